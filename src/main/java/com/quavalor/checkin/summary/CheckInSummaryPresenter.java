/*
 * Drives the check-in summary screen. It reads flight segments from the session, counts checked-in
 * and not-checked-in passengers, and hands both to the view. It also sends seat changes to the
 * seat-map service. setView must be called before any other method, since every path ends in a
 * view call. Seat updates run as subscriptions held in the injected CompositeDisposable, which
 * onViewPaused clears, so a pause cancels any update still in flight.
 */
package com.quavalor.checkin.summary;

import com.quavalor.checkin.CheckInSessionProvider;
import com.quavalor.checkin.seatmap.CheckInUpdateSeatRequestFactory;
import com.quavalor.checkin.seatmap.UpdateSeatHelper;
import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.msl.seatmap.MslSeatMapService;
import com.quavalor.msl.seatmap.checkin.CheckInUpdateSeatRequest;
import com.quavalor.network.MslException;
import com.quavalor.network.MslExceptionModel;
import com.quavalor.seatmap.SeatSelectedData;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class CheckInSummaryPresenter implements CheckInSummaryContract.Presenter {

  private final CheckInSummaryPassengerCountProvider passengerCountProvider;
  private final CheckInSessionProvider sessionProvider;
  private final CheckInUpdateSeatRequestFactory checkInUpdateSeatRequestFactory;
  private final MslSeatMapService mslSeatMapService;
  private final CompositeDisposable compositeDisposable;
  private final UpdateSeatHelper updateSeatHelper;

  private CheckInSummaryContract.View view;

  @Inject
  public CheckInSummaryPresenter(
      CheckInSummaryPassengerCountProvider passengerCountProvider,
      CheckInSessionProvider sessionProvider,
      CheckInUpdateSeatRequestFactory checkInUpdateSeatRequestFactory,
      MslSeatMapService mslSeatMapService,
      CompositeDisposable compositeDisposable,
      UpdateSeatHelper updateSeatHelper
  ) {
    this.passengerCountProvider = passengerCountProvider;
    this.sessionProvider = sessionProvider;
    this.checkInUpdateSeatRequestFactory = checkInUpdateSeatRequestFactory;
    this.mslSeatMapService = mslSeatMapService;
    this.compositeDisposable = compositeDisposable;
    this.updateSeatHelper = updateSeatHelper;
  }

  @Override
  public void setView(CheckInSummaryContract.View view) {
    this.view = view;
  }

  @Override
  public void onViewResumed() {
    showSegments();
  }

  @Override
  public void onCheckedInSuccessfulResult() {
    // Redraws from the session first, so the list behind the completion message reflects the
    // segments as stored at that moment.
    showSegments();
    view.showCheckInCompleted();
  }

  @Override
  public void updateSelectedSeat(SeatSelectedData seatSelectedData) {
    CheckInUpdateSeatRequest request = checkInUpdateSeatRequestFactory.getRequest(
        seatSelectedData);
    // A null request from the factory means no call is made and nothing on screen changes.
    if (request != null) {
      // The spinner shows when the request is subscribed, and doFinally hides it on success, error
      // or disposal, so clearing the composite on pause also removes it.
      Disposable updateSeatDisposable = mslSeatMapService.updateCheckInSeat(request)
          .doOnSubscribe(d -> view.showLoadingSpinner())
          .doFinally(() -> view.hideLoadingSpinner())
          .subscribe(response -> {
            // Only a 204 response updates the stored segments; any other successful status code
            // leaves the session and the list unchanged.
            if (response.code() == 204) {
              // Applies the chosen seat to the segments read from the session, saves the result
              // back, then redraws from the session so the view and stored state match.
              List<FlightSegment> updatedSegments = updateSeatHelper.updateSeatInSegment(sessionProvider.getSegments(), seatSelectedData);
              sessionProvider.saveSegments(updatedSegments);
              showSegments();
            }
          }, this::handleError);
      // Tracked so onViewPaused can dispose it; clear() rather than dispose() keeps the composite
      // usable for updates after the next resume.
      compositeDisposable.add(updateSeatDisposable);
    }
  }

  @Override
  public void onViewPaused() {
    compositeDisposable.clear();
  }

  /**
   * An MslException carries a model whose title and message are shown as given; every other
   * throwable gets the generic error dialog.
   */
  private void handleError(Throwable throwable) {
    if (throwable instanceof MslException) {
      MslExceptionModel exceptionModel = ((MslException) throwable)
          .getExceptionModel();
      view.showMslError(exceptionModel.getTitle(), exceptionModel.getMessage());
    }
    else {
      view.showGenericError();
    }
  }

  /**
   * Shared by the resume, check-in-success and seat-update paths. It reads the session on every
   * call, so it shows whatever segments were last saved.
   */
  private void showSegments() {
    List<FlightSegment> flightSegments = sessionProvider.getSegments();
    CheckInSummaryPassengerCountProvider.PassengerCountPair passengerCount = passengerCountProvider
        .getPassengerCount(flightSegments);
    view.showFlightSegments(flightSegments, passengerCount.getCheckedInCount(),
        passengerCount.getNotCheckedInCount());
  }
}
