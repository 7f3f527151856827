/*
 * Pairs a presenter, told of summary clicks, back presses and pauses, with a view it drives to
 * show the summary, errors or a spinner.
 */
package com.quavalor.checkin.checkinresult;

public class CheckInPartialErrorContract {
    public interface Presenter {

        void setView(View view);

        void onViewCheckInSummaryClicked();

        void onBackButtonPressed();

        void onViewPaused();

    }

    public interface View {

        void showCheckInSummary();

        void showGenericError();

        void showMslError(String title, String message);

        void showLoadingSpinner();

        void hideLoadingSpinner();

    }
}
