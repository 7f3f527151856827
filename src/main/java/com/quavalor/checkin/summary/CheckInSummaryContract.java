/*
 * Declares the two sides of the check-in summary screen. The View is what the activity implements
 * to show segments, passenger counts, the loading spinner and errors. The Presenter receives the
 * view, resume and pause events, and the results returned from check-in completion and seat
 * selection.
 */
package com.quavalor.checkin.summary;

import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.seatmap.SeatSelectedData;

import java.util.List;

public class CheckInSummaryContract {

    public interface View {

        void showFlightSegments(List<FlightSegment> flightSegments, int checkedInCount, int notCheckedInCount);

        void showCheckInCompleted();

        void showLoadingSpinner();

        void hideLoadingSpinner();

        void showMslError(String errorTitle, String errorDescription);

        void showGenericError();
    }

    public interface Presenter {

        void setView(View view);

        void onViewResumed();

        void onViewPaused();

        void onCheckedInSuccessfulResult();

        void updateSelectedSeat(SeatSelectedData data);
    }
}
