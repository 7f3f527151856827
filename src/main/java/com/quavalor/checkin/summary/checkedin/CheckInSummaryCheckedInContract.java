/*
 * Declares the two sides of the checked-in summary screen. The view shows list items, an empty
 * state, seat maps, a spinner and errors, while the presenter receives the view, lifecycle events
 * and seat-edit taps. The outer class only groups the two interfaces.
 */
package com.quavalor.checkin.summary.checkedin;

import com.quavalor.checkin.common.list.CheckInListViewModel;
import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.seatmap.SeatMapData;

import java.util.List;

public class CheckInSummaryCheckedInContract {

  public interface View {

    void showSegments(List<CheckInListViewModel> itemsList);

    void showNoPassengers();

    void goToSeatMap(SeatMapData seatMapData);

    /**
     * A second seat-map route that opens a page by URL, with a title and subtitle, instead of
     * passing seat-map data.
     */
    void goToSeatMap(String title, String subtitle, String url);

    void showLoadingSpinner();

    void hideLoadingSpinner();

    void showGenericError();

    void showMslError(String errorTitle, String errorMessage);
  }

  public interface Presenter {

    void setView(View view);

    void onViewResumed();

    void onViewPaused();

    void onCheckInEditSeatClicked(FlightSegment flightSegment, int flightSegmentIndex);
  }
}
