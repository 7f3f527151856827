/*
 * Runs the Google Pay payment-details screen. Its static starters put the segment ids, and for
 * logged-in users the surcharge details, into the launching Intent. Presenter and views are wired
 * in onCreateView. A tap on the Google Pay button is blocked until the conditions checkbox is
 * ticked, and then goes to the presenter. The presenter starts the Google Pay sheet under request
 * code IntentExtras.GOOGLE_PAYMENT_REQUEST, and the sheet's result comes back through
 * onActivityResult. The presenter's outcomes come back through the View methods, which open
 * confirmation or ticketing-failure screens or show dialogs.
 */
package com.quavalor.booking.payment.details.googlepay;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.android.gms.wallet.PaymentData;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.booking.DoubleClickHelper;
import com.quavalor.booking.payment.SurchargeDetails;
import com.quavalor.booking.payment.confirm.BookingConfirmationActivity;
import com.quavalor.booking.payment.details.base.BaseBookingPaymentDetailsActivity;
import com.quavalor.booking.payment.ticketfailure.TicketFailureType;
import com.quavalor.booking.payment.ticketfailure.TicketingFailureActivity;
import com.quavalor.foundation.FoundationActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GooglePayPaymentDetailsActivity extends BaseBookingPaymentDetailsActivity implements GooglePayPaymentDetailsContract.View {

    @Inject
    GooglePayPaymentDetailsContract.Presenter presenter;

    @BindView(R.id.payment_details_gpay_button)
    AppCompatImageButton gPayButton;
    @BindView(R.id.payment_details_accept_conditions_checkbox_error_message)
    TextView acceptConditionCheckboxErrorMessage;

    @Inject
    AlertDialogFactory dialogFactory;

    /**
     * Copies the list into an ArrayList because putStringArrayListExtra only accepts that type.
     * This starter alone adds the surcharge details extra.
     */
    public static void startInstanceForLoggedInUser(Context context, SurchargeDetails surchargeDetails, List<String> segmentIdList) {
        Intent intent = getIntentForPayment(context, new ArrayList<>(segmentIdList));
        intent.putExtra(IntentExtras.SURCHARGE_DETAILS, surchargeDetails);
        context.startActivity(intent);
    }

    /**
     * Same Intent as the logged-in starter, but without the SURCHARGE_DETAILS extra.
     */
    public static void startInstanceForNotLoggedInUser(Context context, List<String> segmentIdList) {
        context.startActivity(getIntentForPayment(context, new ArrayList<>(segmentIdList)));
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_googlepay_payment_details;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.payment_details_page_title;
    }

    @Override
    public void injectDependency() {
        ((SqApplication) getApplication()).getAppComponent().scopeManager().getFlightSearchComponent().inject(this);
    }

    /**
     * The base class gets the presenter and dialog factory first. setView must run before
     * onViewCreated so that anything the presenter reports lands on this screen.
     */
    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        setPresenter(presenter);
        setDialogFactory(dialogFactory);
        presenter.setView(this);
        presenter.onViewCreated();
    }

    /**
     * Only the Google Pay request code is handled here; other request codes fall through
     * untouched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == IntentExtras.GOOGLE_PAYMENT_REQUEST) {
            // Any result other than RESULT_OK, including the user cancelling the sheet, shows the
            // generic payment error instead of calling the presenter.
            if (resultCode == Activity.RESULT_OK) {
                PaymentData paymentData = PaymentData.getFromIntent(data);
                // The segment ids come from this screen's own launch Intent, not from the Google
                // Pay result.
                presenter.handleGooglePay(getSegmentIdList(), paymentData);
            } else {
                showPaymentError();
            }
        }
    }

    /**
     * Ticking the box hides the conditions error, and unticking it shows the error again straight
     * away.
     */
    @OnCheckedChanged(R.id.payment_details_accept_conditions_checkbox)
    public void onCheckChanged(boolean isChecked) {
        acceptConditionCheckboxErrorMessage.setVisibility(isChecked ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.payment_details_gpay_button)
    public void onGPayClicked() {
        // A repeated tap, as reported by DoubleClickHelper, is dropped so the Google Pay sheet is
        // not requested twice.
        if (DoubleClickHelper.isDoubleClicked()) {
            return;
        }
        // If the conditions are unaccepted, the error text is shown and the presenter is never
        // reached.
        if (!acceptConditionsCheckbox.isChecked()) {
            acceptConditionCheckboxErrorMessage.setVisibility(View.VISIBLE);
        } else {
            presenter.onGPayClicked(this, IntentExtras.GOOGLE_PAYMENT_REQUEST);
        }
    }

    @Override
    public void proceedToBookingConfirmation() {
        BookingConfirmationActivity.startInstance(this);
    }

    @Override
    public void showTicketingFailure() {
        TicketingFailureActivity.startInstance(this);
    }

    @Override
    public void showPaymentError() {
        dialogFactory.getOkDialog(this, R.string.payment_generic_error_popup_title, R.string.payment_generic_error_popup_message).show();
    }

    @Override
    public void showSessionTimeoutErrorPopUp(String errorCode) {
        // Confirming the session-timeout dialog navigates back up to the search destination.
        DialogInterface.OnClickListener onClickListener = (dialog, which) -> FoundationActivity.navigateUpTo(this, R.id.action_search);
        dialogFactory.getSessionTimeoutErrorPopup(this, errorCode, onClickListener).show();
    }

    @Override
    public void showTimeoutTicketingFailure() {
        TicketingFailureActivity.startInstance(this, TicketFailureType.TIMEOUT);
    }

    /**
     * Reads back the list that getIntentForPayment stored. It returns null if the activity was
     * started without that extra.
     */
    private List<String> getSegmentIdList() {
        return getIntent().getStringArrayListExtra(IntentExtras.SEGMENT_ID_LIST);
    }

    private static Intent getIntentForPayment(Context context, ArrayList<String> segmentIdList) {
        Intent intent = new Intent(context, GooglePayPaymentDetailsActivity.class);
        intent.putStringArrayListExtra(IntentExtras.SEGMENT_ID_LIST, segmentIdList);
        return intent;
    }

    /**
     * Intent keys plus the request code that pairs the presenter's Google Pay launch with
     * onActivityResult.
     */
    static class IntentExtras {
        static final String SEGMENT_ID_LIST = "segmentIdList";
        /**
         * Passed to the presenter in onGPayClicked and compared in onActivityResult, so both sides
         * must use this one value.
         */
        public static final int GOOGLE_PAYMENT_REQUEST = 100;
        static final String SURCHARGE_DETAILS = "surchargeDetails";
    }
}
