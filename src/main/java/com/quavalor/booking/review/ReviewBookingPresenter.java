/*
 * Drives the review-booking screen. It reads the fare, passengers and seat choice from the booking
 * session, turns them into view models and strings, and tells the screen what to show or where to
 * go. Seat-map loading, seat updates and payment-type lookups run as RxJava streams. Each stream
 * shows a spinner on subscribe, hides it when it ends, and is kept in one CompositeDisposable that
 * onViewPaused clears. setView must be called first, since every path calls the view. Seat updates
 * save their results to the session and set allowToPayment, which later gates the move to payment
 * when payment localization is on.
 */
package com.quavalor.booking.review;

import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.FareDetailModel;
import com.quavalor.booking.FareViewModel;
import com.quavalor.booking.FareViewModelProvider;
import com.quavalor.booking.FareViewModelTransformer;
import com.quavalor.booking.OdInfoHelper;
import com.quavalor.booking.TravellingPassenger;
import com.quavalor.booking.review.seatmap.SeatMapProvider;
import com.quavalor.booking.review.seatmap.SeatMapResult;
import com.quavalor.booking.review.seatmap.SeatSelectedAmountFactory;
import com.quavalor.booking.review.seatmap.UpdateSeatResult;
import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.msl.booking.BookingService;
import com.quavalor.msl.booking.payment.localization.PaymentTypesResponse;
import com.quavalor.seatmap.SeatSelectedData;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class ReviewBookingPresenter implements ReviewBookingContract.Presenter {
  private final BookingSessionProvider bookingSessionProvider;
  private final FareViewModelTransformer fareViewModelTransformer;
  private final TravellingPassengerHelper travellingPassengerHelper;
  private final SeatMapProvider seatMapProvider;
  private final SeatSelectedAmountFactory seatSelectedAmountFactory;
  private final FareViewModelProvider fareViewModelProvider;
  private final CurrencyFormatter currencyFormatter;
  private final BookingService bookingService;
  private final OdInfoHelper odInfoHelper;
  private final UpdateSeatSelectionHelper updateSeatSelectionHelper;
  private final BookingFeatureFlag bookingFeatureFlag;
  /**
   * Holds every in-flight subscription so that pausing the view can stop them all together.
   */
  private final CompositeDisposable compositeDisposable;

  private ReviewBookingContract.View view;
  /**
   * Starts true. A failed seat update, or one that asks for an error popup, sets it to false, and
   * a clean update sets it back to true; only the payment-types stream reads it.
   */
  private boolean allowToPayment = true;

  @Inject
  public ReviewBookingPresenter(BookingSessionProvider bookingSessionProvider,
                                FareViewModelTransformer fareViewModelTransformer,
                                TravellingPassengerHelper travellingPassengerHelper,
                                SeatMapProvider seatMapProvider,
                                SeatSelectedAmountFactory seatSelectedAmountFactory,
                                FareViewModelProvider fareViewModelProvider,
                                CurrencyFormatter currencyFormatter,
                                BookingService bookingService,
                                OdInfoHelper odInfoHelper,
                                UpdateSeatSelectionHelper updateSeatSelectionHelper,
                                BookingFeatureFlag bookingFeatureFlag,
                                CompositeDisposable compositeDisposable) {
    this.bookingSessionProvider = bookingSessionProvider;
    this.fareViewModelTransformer = fareViewModelTransformer;
    this.travellingPassengerHelper = travellingPassengerHelper;
    this.seatMapProvider = seatMapProvider;
    this.seatSelectedAmountFactory = seatSelectedAmountFactory;
    this.fareViewModelProvider = fareViewModelProvider;
    this.currencyFormatter = currencyFormatter;
    this.bookingService = bookingService;
    this.odInfoHelper = odInfoHelper;
    this.updateSeatSelectionHelper = updateSeatSelectionHelper;
    this.bookingFeatureFlag = bookingFeatureFlag;
    this.compositeDisposable = compositeDisposable;
  }

  @Override
  public void setView(ReviewBookingContract.View view) {
    this.view = view;
  }

  @Override
  public void onViewCreated() {
    // Shows the base fare from the session with no seat price; seat costs are added later by
    // updateFareInformation.
    FareDetailModel fareDetailModel = bookingSessionProvider.getFareDetail();
    FareViewModel fareViewModel = fareViewModelTransformer.transform(fareDetailModel);

    PassengerCountModel passengerCountModel = bookingSessionProvider.getPassengerCount();
    List<TravellingPassenger> travellingPassengers = bookingSessionProvider.getPassengers();

    view.showTotalFare(passengerCountModel, fareViewModel);
    view.showPassengerNames(travellingPassengerHelper.getPassengersNames(travellingPassengers));
  }

  @Override
  public void onTotalFareClicked() {
    // Everything passed on is read from the session at click time, so it includes any seat data
    // saved by an earlier seat update.
    FareDetailModel fareDetailModel = bookingSessionProvider.getFareDetail();
    PassengerCountModel passengerCountModel = bookingSessionProvider.getPassengerCount();
    List<TravellingPassenger> travellingPassengers = bookingSessionProvider.getPassengers();
    SeatSelectedData seatSelectedData = bookingSessionProvider.getSeatSelectedData();

    view.proceedToCostBreakdown(fareDetailModel, passengerCountModel, travellingPassengers, seatSelectedData);
  }

  @Override
  public void onSeatSelectionClicked() {
    // doFinally hides the spinner on success, on error or on disposal, including when onViewPaused
    // clears the subscription mid-request. A Success result opens seat selection with its map,
    // UnavailableFailure shows the seat-unavailable error, and any other result shows the generic
    // error.
    Disposable seatMapDisposable = seatMapProvider.getSeatMap()
      .doOnSubscribe(disposable -> view.showLoadingSpinner())
      .doFinally(() -> view.hideLoadingSpinner())
      .subscribe(result -> {
        if (result instanceof SeatMapResult.Success) {
          SeatMapResult.Success success = (SeatMapResult.Success) result;
          view.proceedToSeatSelection(success.getSeatMapData());
        } else if (result instanceof SeatMapResult.UnavailableFailure) {
          view.showSeatUnavailableError();
        } else {
          view.showError();
        }
      });

    // Tracked so that onViewPaused can cancel the request before its callback reaches a paused
    // screen.
    compositeDisposable.add(seatMapDisposable);
  }

  @Override
  public void onSelectPaymentClicked() {
    // With the flag off, the screen moves to payment at once, skipping both the card-type lookup
    // and the allowToPayment check.
    if (bookingFeatureFlag.enablePaymentLocalization()) {
      // The filter reads allowToPayment when the response arrives, not at click time. When the
      // flag is false, the response is dropped: there is no navigation and no error, and only the
      // spinner is hidden. A failed request shows the supported-card error instead.
      Disposable applicableCardsDisposable = bookingService.getPaymentTypes(odInfoHelper.getOriginCountryCode())
        .doOnSubscribe(disposable -> view.showLoadingSpinner())
        .doFinally(() -> view.hideLoadingSpinner())
        .filter(it -> allowToPayment)
        .subscribe(this::handlePaymentTypesResponse,
          e -> view.showSupportCardError());
      compositeDisposable.add(applicableCardsDisposable);
    } else {
      view.proceedToSelectPayment();
    }
  }

  @Override
  public void onViewPaused() {
    // clear disposes the tracked subscriptions but leaves the container usable, so requests
    // started after the view resumes are still tracked.
    compositeDisposable.clear();
  }

  @Override
  public void updateSelectedSeatInformation(SeatSelectedData seataSelection) {
    // Takes the network path only when some segment carries a new seatDetail. Otherwise, including
    // when the argument is null, it falls back to the pre-selected-seat path.
    if (seataSelection != null && isUpdateRequired((seataSelection))) {
      Disposable updateSelectedSeatDisposable = seatMapProvider.updateSeatDetails(seataSelection)
        .doOnSubscribe(disposable -> view.showLoadingSpinner())
        .doFinally(() -> view.hideLoadingSpinner())
        .subscribe(result -> {
          if (result instanceof UpdateSeatResult.Success) {
            UpdateSeatResult.Success success = (UpdateSeatResult.Success) result;
            // Saved first, so the cost breakdown and later steps see the server's result even when
            // no seat is confirmed.
            bookingSessionProvider.saveSeatSelectedData(success.getSeatSelectedData());
            // The fare is recalculated only when the helper reports a confirmed seat; otherwise
            // the displayed fare stays as it was.
            if (updateSeatSelectionHelper.hasAnyConfirmedSeat(success.getSeatSelectedData())) {
              updateFareInformation(success.getSeatSelectedData());
            }

            // An error-popup flag on a successful result blocks payment just as a failed update
            // does.
            if (success.getShowErrorPopup()) {
              showSeatMapError();
              allowToPayment = false;
            } else {
              view.hideSeatMapErrorMessage();
              allowToPayment = true;
            }
          } else if (result instanceof UpdateSeatResult.SessionTimeoutFailure) {
            // A session timeout shows only the timeout popup and leaves allowToPayment unchanged.
            UpdateSeatResult.SessionTimeoutFailure failure = (UpdateSeatResult.SessionTimeoutFailure) result;
            view.showSessionTimeoutErrorPopUp(failure.getErrorCode());
          } else {
            // Any other result type is treated as a seat-map failure.
            showSeatMapError();
            allowToPayment = false;
          }
        });
      compositeDisposable.add(updateSelectedSeatDisposable);
    } else {
      updateIfPreSelectedSeatPresent(seataSelection);
    }
  }

  private void showSeatMapError() {
    view.showSeatMapErrorPopUp();
    view.showSeatMapErrorMessage();
  }

  private void updateFareInformation(SeatSelectedData seatSelectedData) {
    // The total fare and the seat price line are both built from this one seat total, so the two
    // stay consistent.
    BigDecimal totalSeatPrice = seatSelectedAmountFactory.getTotalSeatPrice(seatSelectedData);
    FareViewModel fareViewModel = getFareViewModel(totalSeatPrice);
    view.updateFare(fareViewModel);
    view.updateSeatInformation(getTotalPriceForSeat(totalSeatPrice));
  }

  private String getTotalPriceForSeat(BigDecimal totalSeatPrice) {
    FareDetailModel fareDetail = bookingSessionProvider.getFareDetail();

    String priceValue = currencyFormatter.format(totalSeatPrice, fareDetail.getCurrency().getPrecision());
    // '+' is a char, but the String that follows makes this string concatenation. For example,
    // code "USD" with a formatted value of "12.00" yields "+ USD 12.00".
    return '+' + " " + fareDetail.getCurrency().getCode() + " " + priceValue;
  }

  private FareViewModel getFareViewModel(BigDecimal totalSeatPrice) {
    FareDetailModel fareDetail = bookingSessionProvider.getFareDetail();
    BigDecimal totalFare = fareDetail.getTotalAmount();

    // A null seat price leaves the base total unchanged. For example, a base of 200.00 plus seats
    // at 15.00 gives 215.00, which is passed on with the session currency's precision and code.
    if (totalSeatPrice != null) {
      totalFare = fareDetail.getTotalAmount().add(totalSeatPrice);
    }
    return fareViewModelProvider.get(totalFare,
      fareDetail.getCurrency().getPrecision(),
      fareDetail.getCurrency().getCode());
  }

  /**
   * Becomes true when any segment has a seatDetail, and an empty segment list gives false. The
   * loop visits every segment, but once the flag is set it never goes back to false.
   */
  private boolean isUpdateRequired(SeatSelectedData seatData) {
    boolean isUpdateRequired = false;
    Iterator<SeatSelectedData.Segment> segmentIterator = seatData.getSegments().iterator();
    while (segmentIterator.hasNext()) {
      SeatSelectedData.Segment segment = segmentIterator.next();
      if (!isUpdateRequired && segment.getSeatDetail() != null) {
        isUpdateRequired = true;
      }
    }

    return isUpdateRequired;
  }

  // When a pre-selected seat is present, skip the update-seat call and only show the amount for the selected seat
  private void updateIfPreSelectedSeatPresent(SeatSelectedData seatData) {
    // A null input does nothing. Each segment with an oldSeatDetail saves the whole selection and
    // refreshes the fare from it. If no segment has one, the session and screen are left
    // untouched.
    if (seatData != null) {
      for (SeatSelectedData.Segment segment : seatData.getSegments()) {
        if (segment.getOldSeatDetail() != null) {
          bookingSessionProvider.saveSeatSelectedData(seatData);
          updateFareInformation(seatData);
        }
      }
    }
  }

  private void handlePaymentTypesResponse(PaymentTypesResponse response) {
    // Card types and Google Pay availability are stored in the session before navigation, so they
    // are already saved when the screen moves to payment.
    bookingSessionProvider.savePaymentCardTypeSupports(response.getCardTypes());
    bookingSessionProvider.saveGooglePayEnabled(response.isGooglePayEnabled());
    view.proceedToSelectPayment();
  }
}
