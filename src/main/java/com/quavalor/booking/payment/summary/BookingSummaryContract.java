/*
 * Pairs the summary screen's view and presenter interfaces. The presenter receives lifecycle and
 * click events and answers by calling display and navigation methods on the view it was given
 * through setView.
 */
package com.quavalor.booking.payment.summary;

public class BookingSummaryContract {
    public interface View {
        void showPnrNumber(String pnrNumber);

        void showPaidAmount(String fare, String currency);

        void proceedToMyTripList();

        void showLoadingSpinner();

        void hideLoadingSpinner();

        void showErrorPopup();

        void showCcvWarningMessage();

        void showEmdFailureWarningMessage();

        void showInAppReviewPopup();

        void goToPlayStore(String playStoreUrl);
    }

    public interface Presenter {
        /**
         * The shown presenter calls the view without a null check, so this must come before
         * onViewCreated.
         */
        void setView(View view);

        void onViewCreated();

        void onViewPaused();

        void onTripDetailsClicked();

        void onDoNotAskAgainClicked();

        void onLaterClicked();

        void onRateNowClicked();
    }
}
