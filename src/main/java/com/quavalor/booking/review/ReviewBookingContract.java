/*
 * Defines the two sides of the review-booking screen. View lists what the presenter can ask the
 * screen to show or navigate to. Presenter lists the user and lifecycle events the screen reports
 * back, and setView links the two before any other presenter call.
 */
package com.quavalor.booking.review;

import com.quavalor.booking.FareDetailModel;
import com.quavalor.booking.FareViewModel;
import com.quavalor.booking.TravellingPassenger;
import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.seatmap.SeatMapData;
import com.quavalor.seatmap.SeatSelectedData;

import java.util.List;

public class ReviewBookingContract {
  /**
   * Implemented by the screen; the presenter drives every visible change through these calls,
   * including spinner, error and navigation.
   */
  public interface View {

    void showTotalFare(PassengerCountModel passengerCountModel, FareViewModel fareViewModel);

    void updateSeatInformation(String seatPrice);

    void showError();

    void proceedToSeatSelection(SeatMapData seatMapData);

    void proceedToCostBreakdown(FareDetailModel fareDetailModel, PassengerCountModel passengerCountModel, List<TravellingPassenger> passengers, SeatSelectedData seatSelectedData);

    void updateFare(FareViewModel fareViewModel);

    void showPassengerNames(String passengerNames);

    void showLoadingSpinner();

    void hideLoadingSpinner();

    void proceedToSelectPayment();

    void showSupportCardError();

    void showSeatMapErrorPopUp();

    void showSeatMapErrorMessage();

    void hideSeatMapErrorMessage();

    void showSeatUnavailableError();

    void showSessionTimeoutErrorPopUp(String errorCode);
  }

  public interface Presenter {
    void setView(View view);

    void onViewCreated();

    void onTotalFareClicked();

    void onSeatSelectionClicked();

    void onSelectPaymentClicked();

    void onViewPaused();

    /**
     * seataSelection may be null; the presenter then makes no seat-update request.
     */
    void updateSelectedSeatInformation(SeatSelectedData seataSelection);
  }
}
