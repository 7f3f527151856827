/*
 * Defines the two sides of the not-checked-in summary screen: a Presenter that the screen drives
 * with lifecycle events and user actions, and a View the presenter calls back to show lists,
 * spinners and errors or to move on. Most Presenter methods take the list of row view models
 * currently displayed, so the presenter reads and updates the same objects the list shows.
 */
package com.quavalor.checkin.summary.notcheckedin;

import com.quavalor.checkin.common.list.CheckInListViewModel;
import com.quavalor.msl.checkin.segment.FlightSegment;

import java.util.List;

public class CheckInSummaryNotCheckedInContract {

    public interface Presenter {
        void setView(View view);

        void onViewResumed();

        void onViewPaused();

        boolean isValidForCheckIn(List<CheckInListViewModel> viewModels);

        /**
         * Returns a row index to scroll to; the fragment treats a negative result as no error row.
         */
        int getFirstErrorPosition(List<CheckInListViewModel> currentData);

        void onProceedButtonClicked(List<CheckInListViewModel> dataToUpdate);

        void onPassengerUpdateSuccessful();

        void onPassengerCheckChanged(List<CheckInListViewModel> dataToUpdate, int segmentPosition, int passengerPosition, boolean isChecked);

        void onConfirmationCheckChanged(List<CheckInListViewModel> dataToUpdate, boolean isChecked);

        void onPassengerViewEditClick(String referenceNo, String segmentId);

    }

    public interface View {
        void proceed();

        void proceedToPassenger(String referenceNo, FlightSegment flightSegment);

        void showLoadingSpinner();

        void hideLoadingSpinner();

        void showSegments(List<CheckInListViewModel> viewModels);

        void showNoPassenger();

        void showGenericError();

        void showMslError(String title, String message);

        void showPartialCheckInError();

        void showEstaError();

        void showTravelDocument();
    }

}
