/*
 * Drives the choice of one flight per trip segment. Each pick reported by a fragment is stored
 * both in a local list and in the booking session. The presenter then either opens the next
 * segment's fragment or, on the last segment, requests a trip summary. currentTripIndex is shared
 * state that picks the segment, the fragment tag and the list slot; a pick advances it only after
 * the next segment's recommendation IDs arrive, and a back press decrements it. The summary
 * response is saved into the booking session before the view moves on, and all subscriptions live
 * in a CompositeDisposable that is cleared on pause.
 */
package com.quavalor.booking.flightselection;

import com.quavalor.R;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.FareDetailModel;
import com.quavalor.booking.FlightModel;
import com.quavalor.booking.flightsearch.FareDetailModelMapper;
import com.quavalor.booking.showflights.CurrentTripFinder;
import com.quavalor.booking.showflights.FlightModelConverterV2;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.flightsearchresults.TripSegment;
import com.quavalor.msl.flights.FlightsService;
import com.quavalor.msl.flights.summary.TripSummaryResponse;
import com.quavalor.msl.flights.summary.v2.TripSummaryRequestV2;
import com.quavalor.network.MslException;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FlightSelectionPresenterV2 implements FlightSelectionContractV2.Presenter {

  private FlightSelectionContractV2.View view;
  /**
   * Index of the segment being chosen; 0 gets the departure title and any higher value the return
   * title.
   */
  private int currentTripIndex = 0;

  private final BookingSessionProvider bookingSessionProvider;

  private final CurrentTripFinder currentTripFinder;
  private final RecommendationIdFinder recommendationIdFinder;
  private final FlightsService flightsService;
  private final TripSummaryRequestFactory tripSummaryRequestFactory;
  private final FareDetailModelMapper fareDetailModelMapper;
  private final FlightModelConverterV2 flightModelConverterV2;
  private final CompositeDisposable compositeDisposable;
  /**
   * Picks in trip order; slot i holds the flight chosen for trip i.
   */
  private List<FlightViewModelV2> selectedFlightViewModels = new ArrayList<>();
  /**
   * Sort order handed to each newly added fragment; onSorted replaces it.
   */
  private String currentSorting = "DEPARTURE_TIME";
  private BookingFeatureFlag bookingFeatureFlag;


  @Inject
  public FlightSelectionPresenterV2(BookingSessionProvider bookingSessionProvider,
                                    CurrentTripFinder currentTripFinder,
                                    RecommendationIdFinder recommendationIdFinder,
                                    FlightsService flightsService,
                                    TripSummaryRequestFactory tripSummaryRequestFactory,
                                    FareDetailModelMapper fareDetailModelMapper,
                                    FlightModelConverterV2 flightModelConverterV2,
                                    BookingFeatureFlag bookingFeatureFlag,
                                    CompositeDisposable compositeDisposable) {

    this.bookingSessionProvider = bookingSessionProvider;
    this.currentTripFinder = currentTripFinder;
    this.recommendationIdFinder = recommendationIdFinder;
    this.flightsService = flightsService;
    this.tripSummaryRequestFactory = tripSummaryRequestFactory;
    this.fareDetailModelMapper = fareDetailModelMapper;
    this.flightModelConverterV2 = flightModelConverterV2;
    this.bookingFeatureFlag = bookingFeatureFlag;
    this.compositeDisposable = compositeDisposable;
  }


  @Override
  public void setView(FlightSelectionContractV2.View view) {
    this.view = view;
  }

  /**
   * Package-visible setter outside the contract, for setting the trip index directly.
   */
  void setCurrentTripIndex(int currentTripIndex) {
    this.currentTripIndex = currentTripIndex;
  }

  @Override
  public void onViewCreated(String tripType) {
    // The first fragment gets no fare family, a zero price and no recommendation IDs, since
    // nothing has been picked yet.
    view.addFragment(currentTripIndex, true, null, BigDecimal.ZERO, new ArrayList<>(), currentSorting);
    bookingSessionProvider.saveTripType(tripType);
  }

  @Override
  public void onFlightSelectionFragmentCreated() {
    // Looks up the segment for the current index in the session and sends it to the fragment
    // tagged with that index.
    TripSegment tripSegment = currentTripFinder.findTripByIndex(bookingSessionProvider.getTripSegment(), currentTripIndex);
    view.showTripDetails(tripSegment, String.valueOf(currentTripIndex));
    updateActivityTitle();
  }

  @Override
  public void onFlightSelected(FlightViewModelV2 flightViewModel) {

    // A repeated pick on a trip whose slot is already filled replaces it: with two picks and index
    // 1, size - 1 equals 1, so the last pick is dropped from both the list and the session before
    // the new one is added.
    if (selectedFlightViewModels.size() - 1 == currentTripIndex) {
      selectedFlightViewModels.remove(selectedFlightViewModels.size() - 1);
      bookingSessionProvider.removeLastFlight();
    }

    selectedFlightViewModels.add(flightViewModel);

    // Update booking session with current selected flight details
    FlightModel flightModel = flightModelConverterV2.convert(flightViewModel);
    bookingSessionProvider.addFlight(flightModel);

    // On the last segment (for example index 1 of two), the summary is requested with this
    // flight's recommendation ID; the feature flag chooses the V3 or the V2 endpoint.
    if (currentTripIndex >= bookingSessionProvider.getTripSegment().size() - 1) {
      TripSummaryRequestV2 tripSummaryRequestV2 = tripSummaryRequestFactory.getRequestV2(flightViewModel.getRecommendationId());
      Observable<TripSummaryResponse> tripSummaryResponse = bookingFeatureFlag.enableMP2Services() ? flightsService.getSummaryV3(tripSummaryRequestV2) : flightsService.getSummaryV2(tripSummaryRequestV2);

      // The spinner shows on subscribe and is hidden by doFinally on success, error or disposal.
      Disposable disposable = tripSummaryResponse
              .doOnSubscribe(disposable1 -> view.showLoadingSpinner())
              .doFinally(() -> view.hideLoadingSpinner())
              .subscribe(result -> handleTripSummary(result, flightViewModel.getRecommendationId(), flightViewModel),
                      throwable -> handleTripSummaryError(throwable));

      // Tracked so that onViewPaused can cancel the request along with any other pending work.
      compositeDisposable.add(disposable);
    } else {
      // Earlier segments lead to the next segment's fragment instead.
      showNextTripSegment(flightViewModel);
    }
  }

  @Override
  public void onBackPressed() {

    // Only the list removal checks for empty; the session removal and the decrement always run, so
    // each call must match exactly one popped fragment.
    if (selectedFlightViewModels.size() > 0) {
      selectedFlightViewModels.remove(selectedFlightViewModels.size() - 1);
    }

    bookingSessionProvider.removeLastFlight();
    currentTripIndex--;
    updateActivityTitle();
  }

  @Override
  public void onViewPaused() {
    // clear disposes every pending subscription but leaves the container usable for later adds.
    compositeDisposable.clear();
  }

  @Override
  public void onSorted(String sortedBy) {
    // Affects only fragments added after this call.
    currentSorting = sortedBy;
  }

  private void showNextTripSegment(FlightViewModelV2 flightViewModel) {
    // Uses the segment at the index not yet advanced, where the picked flight lives, to collect
    // its recommendation IDs for the picked fare family.
    TripSegment tripSegment = currentTripFinder.findTripByIndex(bookingSessionProvider.getTripSegment(), currentTripIndex);
    Disposable recommendationDisposable = recommendationIdFinder
        .findRecommendationIds(tripSegment,
            flightViewModel.getFlightId(),
            flightViewModel.getFareFamily().getFareFamilyCode())
        .subscribe(recommendationIds -> {
          // The index advances only once the IDs arrive, so the new fragment's tag and the next
          // onFlightSelectionFragmentCreated lookup both refer to the next segment.
          currentTripIndex += 1;
          view.addFragment(currentTripIndex,
              false,
              flightViewModel.getFareFamily().getFareFamilyCode(),
              flightViewModel.getPriceInfo().getPrice(),
              recommendationIds,
              currentSorting);
        });
    compositeDisposable.add(recommendationDisposable);
  }

  private void updateActivityTitle() {
    // Any index above 0 shows the return title, for example index 1 on a round trip.
    if (currentTripIndex > 0) {
      view.updateTitle(R.string.select_flight_return_page_title);
    } else {
      view.updateTitle(R.string.select_flight_departure_page_title);
    }
  }

  private void handleTripSummary(TripSummaryResponse response, int recommendationId,
                                 FlightViewModelV2 flightViewModel) {
    // Stores the response's session, the mapped fare details, the flight's card surcharge and the
    // chosen recommendation ID in the booking session, then hands all picks and the fare
    // conditions to the view.
    bookingSessionProvider.saveSession(response.getCslSession());
    FareDetailModel fareDetailModel = fareDetailModelMapper.mapFrom(response.getFareDetails());
    bookingSessionProvider.saveFareDetail(fareDetailModel);
    bookingSessionProvider.savePotentialCreditCardSurcharge(flightViewModel.getCreditCardSurcharge());
    bookingSessionProvider.saveRecommendationId(recommendationId);
    view.proceedToTripSummary(selectedFlightViewModels, response.getFareConditions());
  }

  private void handleTripSummaryError(Throwable throwable) {
    // Only an MslException whose code is SESSION_TIMEOUT_FAILURE gets the timeout popup, with its
    // CSL error code as the message; every other failure, including non-MSL errors, gets the
    // generic dialog.
    if ("SESSION_TIMEOUT_FAILURE".equals(getErrorCode(throwable))) {
      view.showSessionTimeoutErrorPopUp(getCslErrorCode(throwable));
    } else {
      view.showError();
    }
  }

  /**
   * Returns null for any non-MSL throwable, which the constant-first equals above treats as no
   * match.
   */
  private String getErrorCode(Throwable throwable) {
    if (throwable instanceof MslException) {
      return ((MslException) throwable).getExceptionModel().getCode();
    }
    return null;
  }

  private String getCslErrorCode(Throwable throwable) {
    if (throwable instanceof MslException) {
      return ((MslException) throwable).getExceptionModel().getCslErrorCode();
    }
    return null;
  }
}
