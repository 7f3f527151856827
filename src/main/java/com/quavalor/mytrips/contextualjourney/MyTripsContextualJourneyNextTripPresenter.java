/*
 * Runs the next-trip screen's check-in, baggage status and boarding pass flows. Each flow builds a
 * request and subscribes to an Rx stream, with spinner calls around it. On success it calls a
 * launch method on the view, and on failure it maps the throwable to a view error. Every
 * subscription goes into one CompositeDisposable, which onViewDetachedFromWindow clears. Check-in
 * chains two calls: segments, then OD messages, with the second call unable to fail the flow. A
 * boarding pass is looked up in stored data first, and the network is used only if nothing is
 * found and the device is online. view must be set before any action.
 */
package com.quavalor.mytrips.contextualjourney;

import com.quavalor.baseui.DateTimeFormatter;
import com.quavalor.featureflag.checkin.CheckInFeatureFlag;
import com.quavalor.msl.checkin.CheckInService;
import com.quavalor.msl.checkin.boardingpass.BoardingPass;
import com.quavalor.msl.checkin.boardingpass.CheckInBoardingPassRequest;
import com.quavalor.msl.checkin.segment.CheckInSegmentRequest;
import com.quavalor.msl.checkin.segment.CheckInSegmentRequestFactory;
import com.quavalor.msl.checkin.segment.CheckInSegmentResponse;
import com.quavalor.msl.mytrips.MyTripsService;
import com.quavalor.msl.mytrips.baggagedetails.BaggageDetailsRequest;
import com.quavalor.msl.mytrips.baggagedetails.BaggageDetailsRequestFactory;
import com.quavalor.msl.mytrips.details.Passenger;
import com.quavalor.msl.mytrips.details.Passengers;
import com.quavalor.msl.odmessages.OdMessagesRequest;
import com.quavalor.msl.odmessages.OdMessagesRequestFactory;
import com.quavalor.msl.odmessages.OdMessagesResponse;
import com.quavalor.msl.odmessages.OdMessagesService;
import com.quavalor.mytrips.details.CheckInBoardingPassRequestFactory;
import com.quavalor.network.MslException;
import com.quavalor.network.MslExceptionModel;
import com.quavalor.trip.details.TripProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyTripsContextualJourneyNextTripPresenter implements MyTripsContextualJourneyNextTripContract.Presenter {

  private final CheckInSegmentRequestFactory checkInSegmentRequestFactory;
  private final OdMessagesRequestFactory odMessagesRequestFactory;
  private final CheckInBoardingPassRequestFactory boardingPassRequestFactory;
  private final BaggageDetailsRequestFactory baggageDetailsRequestFactory;
  private final CheckInService checkInService;
  private final OdMessagesService odMessagesService;
  private final CompositeDisposable compositeDisposable;
  private final TripProvider tripProvider;
  private final CheckInFeatureFlag checkInFeatureFlag;
  private final DateTimeFormatter dateTimeFormatter;
  private final MyTripsService myTripsService;
  /**
   * Set through setView and read inside stream callbacks; it is not cleared here, so the pending
   * work is what clearing the disposables stops.
   */
  private MyTripsContextualJourneyNextTripContract.View view;

  @Inject
  public MyTripsContextualJourneyNextTripPresenter(CheckInSegmentRequestFactory checkInSegmentRequestFactory,
                                                   OdMessagesRequestFactory odMessagesRequestFactory,
                                                   CheckInBoardingPassRequestFactory boardingPassRequestFactory,
                                                   BaggageDetailsRequestFactory baggageDetailsRequestFactory,
                                                   CheckInService checkInService,
                                                   OdMessagesService odMessagesService,
                                                   CompositeDisposable compositeDisposable,
                                                   TripProvider tripProvider,
                                                   CheckInFeatureFlag checkInFeatureFlag,
                                                   DateTimeFormatter dateTimeFormatter,
                                                   MyTripsService myTripsService) {
    this.checkInSegmentRequestFactory = checkInSegmentRequestFactory;
    this.odMessagesRequestFactory = odMessagesRequestFactory;
    this.boardingPassRequestFactory = boardingPassRequestFactory;
    this.baggageDetailsRequestFactory = baggageDetailsRequestFactory;
    this.checkInService = checkInService;
    this.odMessagesService = odMessagesService;
    this.compositeDisposable = compositeDisposable;
    this.tripProvider = tripProvider;
    this.checkInFeatureFlag = checkInFeatureFlag;
    this.dateTimeFormatter = dateTimeFormatter;
    this.myTripsService = myTripsService;
  }

  @Override
  public void setView(MyTripsContextualJourneyNextTripContract.View view) {
    this.view = view;
  }

  @Override
  public void onViewDetachedFromWindow() {
    // clear() disposes current subscriptions but leaves the container usable, so later actions can
    // add to it again.
    compositeDisposable.clear();
  }

  @Override
  public void setRefreshFlag(String bookingReference) {
    tripProvider.setRefreshFlag(true, bookingReference);
  }

  @Override
  public void onCheckInClicked(String bookingRef, String lastName) {
    // The flag is set before the request is made, so it stays set even if check-in fails.
    setRefreshFlag(bookingRef);
    CheckInSegmentRequest checkInSegmentRequest = checkInSegmentRequestFactory.getRequest(bookingRef, lastName);
    // The spinner is shown on subscribe. On success it stays up until getOdMessage finishes; on
    // error it is hidden here after the error is shown.
    Disposable d = checkInService.getCheckInSegments(checkInSegmentRequest)
        .doOnSubscribe(disposable -> view.showLoadingSpinner())
        .subscribe(this::getOdMessage,
            throwable -> {
              handleError(throwable);
              view.hideLoadingSpinner();
            });

    compositeDisposable.add(d);
  }

  @Override
  public void onBaggageStatusLinkClicked(boolean isOnline, List<Passengers> passengers, String segmentDate,
                                         String origin, String destination, String flightNumber, String bookingReference) {
    // Collects all passengers' bag tags into one list; for example, tags [A1], null and [B2, B3]
    // give [A1, B2, B3].
    List<String> bagTags = new ArrayList<>();
    for (Passengers passenger : passengers) {
      // Null or empty tag lists are skipped; if no passenger has tags, the request is built with
      // an empty list.
      if (passenger.getBagTags() != null && !passenger.getBagTags().isEmpty()) {
        bagTags.addAll(passenger.getBagTags());
      }
    }

    // segmentDate goes through getSegmentDateOnly before being used as the request's flight date.
    String flightDate = dateTimeFormatter.getSegmentDateOnly(segmentDate);
    // The request is built before the online check, so it is built even when offline and then
    // unused.
    BaggageDetailsRequest request = baggageDetailsRequestFactory.getRequest(bagTags, flightDate, origin,
        destination, flightNumber, bookingReference);

    if (isOnline) {
      // doOnTerminate hides the spinner after either success or error.
      Disposable d = myTripsService.getBaggageDetails(request)
          .doOnSubscribe(disposable -> view.showLoadingSpinner())
          .doOnTerminate(() -> view.hideLoadingSpinner())
          .subscribe(
              baggageDetailsResponse -> view.launchBaggageDetails(passengers, baggageDetailsResponse.getBagStatus(),
                  origin, destination, flightNumber, bookingReference),
              throwable -> MyTripsContextualJourneyNextTripPresenter.this.handleError(throwable)
          );

      compositeDisposable.add(d);
    } else {
      // Offline: no request is sent and no spinner is shown.
      view.showBaggageOfflineError();
    }
  }

  private void getOdMessage(CheckInSegmentResponse checkInSegmentResponse) {
    // Builds the OD messages request from the check-in response's segments, with "ICE" as the
    // second argument.
    OdMessagesRequest odMessagesRequest = odMessagesRequestFactory.getRequest(checkInSegmentResponse.getSegments(), "ICE");

    // Called on check-in success, while the spinner is still showing.
    Disposable d = odMessagesService.getOdMessages(odMessagesRequest)
        .doOnTerminate(() -> view.hideLoadingSpinner())
        .onErrorReturnItem(new OdMessagesResponse())
        .subscribe(odMessagesResponse -> view.launchCheckIn(checkInSegmentResponse, odMessagesResponse));

    compositeDisposable.add(d);
  }

  @Override
  public void onBoardingPassClicked(boolean isOnline, String bookingRef, int segmentIndex,
                                    boolean isCheckedInFlight, List<Passenger> passengers) {
    // The stored lookup shows no spinner; its errors use the boarding pass error mapping.
    Disposable d = tripProvider.getBoardingPassesOffline(bookingRef, segmentIndex)
        .subscribe(boardingPasses -> MyTripsContextualJourneyNextTripPresenter.this.handleOfflineBoardingPass(boardingPasses, isOnline,
            bookingRef, segmentIndex, isCheckedInFlight, passengers),
            throwable -> MyTripsContextualJourneyNextTripPresenter.this.handleBoardingPassException(throwable));

    compositeDisposable.add(d);
  }

  private void handleOfflineBoardingPass(List<BoardingPass> boardingPasses, boolean isOnline,
                                         String bookingRef, int segmentIndex,
                                         boolean isCheckedInFlight, List<Passenger> passengers) {
    // Null or empty means nothing is stored: fetch if online, otherwise show the boarding pass
    // error.
    if (boardingPasses == null || boardingPasses.isEmpty()) {
      if (isOnline) {
        CheckInBoardingPassRequest boardingPassRequest = boardingPassRequestFactory.getRequest(bookingRef, passengers);
        // The network fetch uses a request built from the reference and passengers, plus the
        // segment index.
        Disposable d = tripProvider.getBoardingPasses(boardingPassRequest, segmentIndex)
            .doOnSubscribe(disposable -> view.showLoadingSpinner())
            .doOnTerminate(() -> view.hideLoadingSpinner())
            .subscribe(
              pass -> {
                // An empty network result is shown the same way as a generic boarding pass
                // failure.
                if (pass == null || pass.isEmpty()) {
                  view.showBoardingPassError();
                } else {
                  view.launchBoardingPass(pass, bookingRef, segmentIndex, isCheckedInFlight, passengers);
                }
              },
              throwable -> MyTripsContextualJourneyNextTripPresenter.this.handleBoardingPassException(throwable));

        compositeDisposable.add(d);
      } else {
        view.showBoardingPassError();
      }

    } else {
      // Stored passes are shown directly, with no network call even when online.
      view.launchBoardingPass(boardingPasses, bookingRef, segmentIndex, isCheckedInFlight, passengers);
    }
  }

  /**
   * Maps boarding pass failures to three outcomes: a specific operating-airline error, the
   * server's own title and message, or a generic boarding pass error.
   */
  private void handleBoardingPassException(Throwable throwable) {
    if (throwable instanceof MslException) {
      MslExceptionModel model = ((MslException) throwable).getExceptionModel();
      // The literal comes first, so a null code is a safe mismatch and falls through to
      // showMslError.
      if ("MBP_OPR_AL_ERR".equals(model.getCode())) {
        view.showBoardingPassOperationAirlinesError();
      } else {
        view.showMslError(model.getTitle(), model.getMessage());
      }
    } else {
      // Non-MSL failures show the boarding pass error here, not the generic error used by
      // handleError.
      view.showBoardingPassError();
    }
  }

  /**
   * Shared by check-in and baggage. MSL failures show the server-supplied title and message; any
   * other throwable shows the generic error.
   */
  private void handleError(Throwable throwable) {
    if (throwable instanceof MslException) {
      MslExceptionModel exception = ((MslException) throwable).getExceptionModel();
      view.showMslError(exception.getTitle(), exception.getMessage());
    } else {
      view.showGenericError();
    }
  }
}
