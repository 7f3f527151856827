/*
 * Presenter and view interfaces for the confirmation screen; View is package-private, so only this
 * package can implement it.
 */
package com.quavalor.checkin.cancel;

public class CheckInCancelConfirmContract {
    public interface Presenter {
        void setView(View view);

        void onViewCheckInSummaryClicked();

        void onViewPaused();
    }

    interface View {
        void showLoadingSpinner();

        void hideLoadingSpinner();

        void showGenericError();

        void showMslError(String title, String message);

        void launchCheckInSummaryActivity();
    }
}
