/*
 * Pairs the calls the completed screen makes to its presenter with the view's callbacks: the
 * loading spinner, proceed, and generic or Msl errors.
 */
package com.quavalor.checkin.completed;

public class CheckInCompletedContract {
    public interface Presenter {
        void setView(View view);

        void onViewCheckInSummaryClicked();
        void onBackButtonPressed();
        void onViewPaused();
    }

    public interface View {
        void showLoadingSpinner();
        void hideLoadingSpinner();

        void proceed();

        void showGenericError();
        void showMslError(String title, String message);
    }
}
