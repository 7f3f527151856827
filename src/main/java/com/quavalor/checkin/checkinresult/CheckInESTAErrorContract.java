/*
 * Pairs the ESTA error screen with its presenter. setView links the two, the view reports clicks,
 * back presses and pauses, and the presenter answers through the show and hide calls.
 */
package com.quavalor.checkin.checkinresult;

public class CheckInESTAErrorContract {

    public interface View {
        void showCheckInSummary();

        void showEstaWebInfo();

        void showGenericError();

        void showMslError(String title, String message);

        void showLoadingSpinner();

        void hideLoadingSpinner();
    }

    public interface Presenter {

        void setView(View view);

        void onViewCheckInSummaryClicked();

        void onBackButtonPressed();

        void onViewPaused();
    }
}
