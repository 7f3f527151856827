/*
 * Booking confirmation screen that acts as the passive view for the summary presenter. On creation
 * it hands itself to the presenter before asking it to load, so each show callback has a view to
 * reach. From then on the presenter decides what is displayed: the reference, the paid amount, the
 * warning banners, the spinner, and the error and review dialogs. Taps on the my-trips button and
 * on the review dialog buttons go to the presenter, and pausing tells the presenter to drop its
 * pending work.
 */
package com.quavalor.booking.payment.summary;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.booking.BaseBookingActivity;
import com.quavalor.foundation.FoundationActivity;

import javax.inject.Inject;

public class BookingSummaryActivity extends BaseBookingActivity implements BookingSummaryContract.View {

    @Inject
    BookingSummaryContract.Presenter presenter;
    @Inject
    CurrencyFormatter currencyFormatter;
    @Inject
    AlertDialogFactory alertDialogFactory;

    @BindView(R.id.booking_summary_booking_reference_number)
    TextView bookingReference;
    @BindView(R.id.booking_summary_paid_with_payment_type)
    TextView paymentType;
    @BindView(R.id.booking_summary_paid_amount)
    TextView paidAmount;
    @BindView(R.id.booking_summary_paid_currency)
    TextView paidCurrency;
    @BindView(R.id.booking_summary_ccv_warning_container)
    LinearLayout ccvWarningContainer;
    @BindView(R.id.booking_summary_emd_failure_warning_container)
    LinearLayout emdFailureWarningContainer;

    /**
     * Starts the screen with no extras; the presenter reads what it shows from the booking
     * session.
     */
    public static void startInstance(Context context) {
        Intent intent = new Intent(context, BookingSummaryActivity.class);
        context.startActivity(intent);
    }

    /**
     * Pulls dependencies from the flight search component, so this screen shares whatever that
     * component holds for the current search. The cast requires the application class to be
     * SqApplication.
     */
    @Override
    public void injectDependency() {
        ((SqApplication) getApplication()).getAppComponent()
                .scopeManager()
                .getFlightSearchComponent()
                .inject(this);
    }

    /**
     * setView must come before onViewCreated, because the presenter calls view methods straight
     * away. The payment line is set here to the fixed credit/debit card subtitle, and the
     * presenter never changes it.
     */
    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        presenter.setView(this);
        paymentType.setText(getString(R.string.booking_summary_paid_with_credit_debit_card_subtitle));
        presenter.onViewCreated();
    }

    @Override
    protected void onPause() {
        // The null check covers a pause while the presenter field is still unset. Pausing clears
        // the presenter's subscriptions, which cancels the delayed review popup and any add-trip
        // call in flight.
        if (presenter != null) {
            presenter.onViewPaused();
        }

        super.onPause();
    }

    @OnClick(R.id.booking_summary_go_to_my_trips)
    void onGoToTripDetailsClicked() {
        presenter.onTripDetailsClicked();
    }

    /**
     * Turns off the back button offered by the base booking activity.
     */
    @Override
    protected boolean enableBackButton() {
        return false;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_booking_summary;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.booking_summary_page_title;
    }

    @Override
    public void showPnrNumber(String pnrNumber) {
        bookingReference.setText(pnrNumber);
    }

    @Override
    public void showPaidAmount(String totalFare, String currencyCode) {
        paidAmount.setText(totalFare);
        paidCurrency.setText(currencyCode);
    }

    /**
     * Finishing after navigating removes this screen from the back stack.
     */
    @Override
    public void proceedToMyTripList() {
        FoundationActivity.navigateUpToMyTrips(this, R.id.action_my_trips);
        finish();
    }

    @Override
    public void showLoadingSpinner() {
        showSqLoadingDialog();
    }

    @Override
    public void hideLoadingSpinner() {
        hideSqLoadingDialog();
    }

    /**
     * Any failure of the add-trip call ends here with the generic error texts.
     */
    @Override
    public void showErrorPopup() {
        alertDialogFactory
                .getOkDialog(this, R.string.generic_error_popup_title, R.string.generic_error_popup_message)
                .show();
    }

    /**
     * Neither warning container is hidden again anywhere in this class, so once shown it stays
     * visible for the life of the screen.
     */
    @Override
    public void showCcvWarningMessage() {
        ccvWarningContainer.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void showEmdFailureWarningMessage() {
        emdFailureWarningContainer.setVisibility(android.view.View.VISIBLE);
    }

    /**
     * Each button forwards to its own presenter handler. Only rate now leads back here, through
     * goToPlayStore.
     */
    @Override
    public void showInAppReviewPopup() {
        alertDialogFactory.getInAppReviewDialog(this,
                R.string.in_app_review_flight_search_popup_title,
                R.string.in_app_review_flight_search_popup_message,
                R.string.in_app_review_flight_search_popup_button_rate_now,
                R.string.later,
                R.string.in_app_review_flight_search_popup_button_dont_ask_again,
                (dialog, which) -> presenter.onRateNowClicked(),
                (dialog, which) -> presenter.onLaterClicked(),
                (dialog, which) -> presenter.onDoNotAskAgainClicked())
                .show();
    }

    /**
     * ACTION_VIEW lets the system pick the app that handles the URL; startActivity throws
     * ActivityNotFoundException if none can.
     */
    @Override
    public void goToPlayStore(String playStoreUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(playStoreUrl));
        startActivity(intent);
    }
}
