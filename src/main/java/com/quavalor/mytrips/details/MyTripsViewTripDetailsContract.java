/*
 * Defines the two sides of the trip-details screen. The Presenter receives lifecycle events,
 * refresh settings and clicks (baggage status, check-in, boarding pass) from the screen. The View
 * is what the presenter calls back to show loading, errors, flight pages, booking details and the
 * last update time, and to launch the check-in, baggage and boarding-pass screens. setView hands
 * the presenter the View it calls back.
 */
package com.quavalor.mytrips.details;

import com.quavalor.msl.checkin.boardingpass.BoardingPass;
import com.quavalor.msl.checkin.segment.CheckInSegmentResponse;
import com.quavalor.msl.mytrips.baggagedetails.BagStatus;
import com.quavalor.msl.mytrips.details.Passenger;
import com.quavalor.msl.mytrips.details.Passengers;
import com.quavalor.msl.odmessages.OdMessagesResponse;

import java.util.List;

public class MyTripsViewTripDetailsContract {

  public interface Presenter {

    void setView(View view);

    void setRefreshFlag(String refreshFlag);

    void onViewPaused();

    void onViewResumed(boolean isPageSelected, String bookingReference, String selectedTripId);

    void onBaggageStatusLinkClicked(boolean isInternational, List<Passengers> passengersList, String bookingReference, String flightNumber, String departureDate, String flightOrigin, String flightDestination);

    void onCheckInClicked(String flightNumber, String bookingReference);

    void onBoardingPassClicked(boolean isSearchGateway, String bookingRef, int currentSegmentIndex, boolean isOperatingAirlinesTrip, List<Passenger> passengers);
  }

  /**
   * This is the contract's own nested interface, not android.view.View. Code that imports both
   * must qualify one of the names.
   */
  public interface View {

    void showMslError(String errorCode, String errorDescription);

    void showGenericError();

    void showCcvError();

    void showOfflineErrorMessage();

    void showLoadingSpinner();

    void hideLoadingSpinner();

    void showFlightDetails(List<MyTripsTripDetailsPagerItemViewModel> viewModels, int position);

    void showBookingDetails(String bookingRef);

    void showLastUpdatedTime(String lastUpdatedTime);

    void launchCheckIn(CheckInSegmentResponse checkInSegmentResponse, OdMessagesResponse odMessagesResponse);

    void launchBaggageDetails(List<Passengers> passengers, List<BagStatus> baggageStatusList, String bookingReference, String departureDate, String flightNumber, String destination);

    /**
     * Carries the same booking reference, segment index, operating-airline flag and passenger list
     * that onBoardingPassClicked receives, plus the boarding passes.
     */
    void launchBoardingPass(List<BoardingPass> boardingPassList, String bookingRef, int currentSegmentIndex, boolean isOperatingAirlinesTrip, List<Passenger> passengers);

    void showBoardingPassError();

    void showBoardingPassOperationAirlinesError();

    void showBaggageOfflineError();
  }
}
