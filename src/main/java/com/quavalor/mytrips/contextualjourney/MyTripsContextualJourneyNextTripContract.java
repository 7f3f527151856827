/*
 * Defines the two halves of the next-trip screen's presenter and view split. The presenter
 * receives user actions together with booking identifiers and makes the service calls. It answers
 * only through View methods: it shows or hides a spinner around calls, calls a launch method to
 * open a screen with the fetched data, or calls a show method for each failure kind. setView must
 * come before any click method, and onViewDetachedFromWindow cancels work still in flight.
 */
package com.quavalor.mytrips.contextualjourney;

import com.quavalor.msl.checkin.boardingpass.BoardingPass;
import com.quavalor.msl.checkin.segment.CheckInSegmentResponse;
import com.quavalor.msl.mytrips.baggagedetails.BagStatus;
import com.quavalor.msl.mytrips.details.Passenger;
import com.quavalor.msl.mytrips.details.Passengers;
import com.quavalor.msl.odmessages.OdMessagesResponse;

import java.util.List;

public interface MyTripsContextualJourneyNextTripContract {

  /**
   * Passive screen side: each method either changes the loading state, opens a follow-up screen
   * with the data it needs, or shows one specific error.
   */
  interface View {
    void showLoadingSpinner();

    void hideLoadingSpinner();

    /**
     * Receives the passengers as passed in, plus the bag statuses returned for them.
     */
    void launchBaggageDetails(List<Passengers> passengers, List<BagStatus> bagStatus, String origin,
                              String destination, String flightNumber, String bookingReference);

    void launchCheckIn(CheckInSegmentResponse checkInSegmentResponse,
                       OdMessagesResponse odMessagesResponse);

    void launchBoardingPass(List<BoardingPass> boardingPasses, String bookingRef, int segmentIndex,
                            boolean isCheckedInFlight, List<Passenger> passengers);

    void showBoardingPassError();

    void showBoardingPassOperationAirlinesError();

    void showMslError(String title, String message);

    void showGenericError();

    void showBaggageOfflineError();
  }

  /**
   * Action side; the implementation keeps the view and calls it from asynchronous callbacks.
   */
  interface Presenter {

    void setView(View view);

    void onViewDetachedFromWindow();

    /**
     * Starts the check-in flow for a booking identified by its reference and a last name.
     */
    void onCheckInClicked(String bookingReference, String lastName);

    /**
     * isOnline decides whether a network fetch is allowed when no stored boarding pass is found.
     */
    void onBoardingPassClicked(boolean isOnline, String bookingRef, int segmentIndex,
                               boolean isCheckedInFlight, List<Passenger> passengers);

    void onBaggageStatusLinkClicked(boolean isOnline, List<Passengers> passengers, String segmentDate,
                                    String origin, String destination, String flightNumber, String bookingReference);

    /**
     * Marks the booking so that its trip data is refreshed.
     */
    void setRefreshFlag(String bookingReference);

  }
}
