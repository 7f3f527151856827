/*
 * Pairs a presenter, told of pauses, summary clicks and back presses, with a view it drives to
 * show the summary, errors or a loading spinner.
 */
package com.quavalor.checkin.checkinresult;

public class CheckInTravelDocumentContract {
    public interface Presenter {

        void setView(View view);

        void onViewPaused();

        void onViewCheckInSummaryClicked();

        void onBackButtonPressed();
    }

    public interface View {

        void showCheckInSummary();

        void showGenericError();

        void showMslError(String title, String message);

        void showLoadingSpinner();

        void hideLoadingSpinner();

    }
}
