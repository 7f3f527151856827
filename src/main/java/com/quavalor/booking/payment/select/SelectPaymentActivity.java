/*
 * Screen where the user picks credit/debit card or Google Pay before entering payment details. The
 * activity is the passive View of SelectPaymentContract: it forwards clicks and lifecycle events
 * to the injected presenter, and the presenter calls back to update the fare banner, the surcharge
 * message, the payment-card list and Google Pay availability. The segment id list comes in through
 * the launching Intent and is passed on to whichever details screen opens next. Feature flags
 * decide whether the warning and the Google Pay option are shown at all.
 */
package com.quavalor.booking.payment.select;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.base.webview.WebViewProgressActivity;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.InlineImageTextFactory;
import com.quavalor.booking.BaseBookingActivity;
import com.quavalor.booking.FareDetailModel;
import com.quavalor.booking.FareViewModel;
import com.quavalor.booking.TravellingPassenger;
import com.quavalor.booking.costbreakdown.CostBreakdownActivity;
import com.quavalor.booking.payment.SurchargeDetails;
import com.quavalor.booking.payment.TokenPaymentDetail;
import com.quavalor.booking.payment.details.BookingPaymentDetailsActivity;
import com.quavalor.booking.payment.details.googlepay.GooglePayPaymentDetailsActivity;
import com.quavalor.booking.payment.select.paymenttypes.PaymentTypeViewModel;
import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.krisflyer.Address;
import com.quavalor.seatmap.SeatSelectedData;
import com.quavalor.ui.widgets.TotalFareWidget;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelectPaymentActivity extends BaseBookingActivity implements SelectPaymentContract.View {

    @BindView(R.id.select_payment_total_fare)
    TotalFareWidget totalFareWidget;

    @BindView(R.id.select_payment_method_credit_debit_type_list)
    RecyclerView paymentTypeList;

    @BindView(R.id.select_payment_method_credit_debit_button)
    AppCompatRadioButton creditCardButton;

    @BindView(R.id.select_payment_method_google_pay_button)
    AppCompatRadioButton googlePayButton;

    @BindView(R.id.select_payment_method_creditcard_surcharge_message)
    AppCompatTextView creditCardSurchargeMessage;

    @BindView(R.id.payment_warning)
    View paymentWarning;

    @Inject
    SelectPaymentContract.Presenter presenter;

    @Inject
    AlertDialogFactory dialogFactory;

    @Inject
    InlineImageTextFactory inlineImageTextFactory;

    @Inject
    BookingFeatureFlag bookingFeatureFlag;

    @Inject
    PaymentTypeAdapter paymentTypeAdapter;

    /**
     * Keys for the extras this screen reads from its Intent.
     */
    public static class IntentExtras {
        public static final String SEGMENT_ID_LIST = "segmentIdList";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_select_payment;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.payment_page_title;
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar home arrow goes through onBackPressed, so it behaves like the system back
        // button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public static void startInstance(Context context, List<String> segmentIdList) {
        Intent intent = new Intent(context, SelectPaymentActivity.class);
        // The list is copied into an ArrayList because putStringArrayListExtra only accepts
        // ArrayList, so any List implementation can be passed in.
        intent.putStringArrayListExtra(IntentExtras.SEGMENT_ID_LIST, new ArrayList<>(segmentIdList));
        context.startActivity(intent);
    }

    @Override
    public void injectDependency() {
        ((SqApplication) getApplication())
                .getAppComponent()
                .scopeManager()
                .getFlightSearchComponent()
                .inject(this);
    }

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        // setView must come first, because the presenter calls below may call back into the view
        // right away.
        presenter.setView(this);
        // Views are shown or hidden before the presenter runs, so Google Pay stays hidden unless
        // its flag is on.
        handleFeatureFlag();
        // The adapter is attached before the presenter can call showPaymentCardList, so the first
        // list it sends is drawn.
        setupPaymentCardList();

        presenter.onViewCreated();
        presenter.setupPaymentTypes();

        // Google Pay setup is asked for only when the flag is on. Otherwise showGooglePayAvailable
        // is never reached and the button stays hidden.
        if (bookingFeatureFlag.enableGooglePay()) {
            presenter.setupGooglePay();
        }
    }

    @Override
    protected void onPause() {
        // Guards against a null presenter field so pausing never throws.
        if (presenter != null) {
            presenter.onViewPaused();
        }
        super.onPause();
    }

    @OnClick(R.id.select_payment_method_go_to_payment_details_button)
    public void onPaymentDetailsClicked() {
        presenter.onPaymentDetailsClicked();
    }

    @Override
    public void updateTopBanner(PassengerCountModel passengerCountModel, FareViewModel fareViewModel) {
        totalFareWidget.setPassengerCounts(passengerCountModel);
        totalFareWidget.setFare(fareViewModel);
        totalFareWidget.showChevron();
    }

    private void handleFeatureFlag() {
        paymentWarning.setVisibility(bookingFeatureFlag.showPaymentWarning() ? View.VISIBLE : View.GONE);
        googlePayButton.setVisibility(bookingFeatureFlag.enableGooglePay() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showPaymentDetails(List<TokenPaymentDetail> tokenPaymentDetails, @Nullable SurchargeDetails surchargeDetails, Address address) {
        // Credit card is checked first and wins if both radio buttons report checked. If neither
        // is checked, nothing opens.
        if (creditCardButton.isChecked()) {
            BookingPaymentDetailsActivity.startInstanceForLoggedInUser(this, tokenPaymentDetails, surchargeDetails, address, getSegmentIdList());
        } else if (googlePayButton.isChecked()) {
            GooglePayPaymentDetailsActivity.startInstanceForLoggedInUser(this, surchargeDetails, getSegmentIdList());
        }
    }

    @Override
    public void showPaymentDetailsForNotLoggedInUser() {
        // Uses the same radio-button priority as showPaymentDetails, but for the not-logged-in
        // entry points, which need only the segment ids.
        if (creditCardButton.isChecked()) {
            BookingPaymentDetailsActivity.startInstanceForNotLoggedInUser(this, getSegmentIdList());
        } else if (googlePayButton.isChecked()) {
            GooglePayPaymentDetailsActivity.startInstanceForNotLoggedInUser(this, getSegmentIdList());
        }
    }

    @Override
    public void showError(String errorMessage) {
        dialogFactory.getOkDialog(this, errorMessage).show();
    }

    @Override
    public void showLoadingSpinner() {
        showSqLoadingDialog();
    }

    @Override
    public void hideLoadingSpinner() {
        hideSqLoadingDialog();
    }

    @Override
    public void showCreditCardSurchargeFee(String currency, BigDecimal fee) {
        // The fee is formatted with BigDecimal's own text form, so its scale is kept. For example,
        // currency "USD" and fee 12.50 fill the string as "USD" and "12.50".
        String surchargeMessage = getString(R.string.payment_select_payment_method_credit_card_service_fee_message, currency, String.valueOf(fee));
        // Adds an info icon to the end of the message, which hints that the text can be tapped
        // (onCreditCardSurchargeMessageClicked).
        SpannableString textWithInlineEndImage = inlineImageTextFactory.getTextWithInlineEndImage(surchargeMessage, R.drawable.ic_info_grey);
        creditCardSurchargeMessage.setText(textWithInlineEndImage);
        creditCardSurchargeMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCreditCardSurchargeFee() {
        creditCardSurchargeMessage.setVisibility(View.GONE);
    }

    @Override
    public void proceedToCreditCardSurcharge(String surchargeInfoUrl) {
        // Opens the surcharge info page in a web view. Every argument other than the URL is a
        // fixed literal passed to WebViewProgressActivity unchanged.
        WebViewProgressActivity.Companion.startInstance(this, surchargeInfoUrl, null, "", "SQAPPTYPE=mobile", 3);
    }

    @Override
    public void proceedToCostBreakdown(List<TravellingPassenger> passengers, FareDetailModel fareDetailModel, SeatSelectedData seatSelectedData) {
        // Passes null as the fourth argument to CostBreakdownActivity.
        CostBreakdownActivity.startInstance(this, passengers, fareDetailModel, null, seatSelectedData);
    }

    @Override
    public void showPaymentCardList(List<PaymentTypeViewModel> viewModels) {
        paymentTypeAdapter.setItems(viewModels);
    }

    @OnClick(R.id.select_payment_method_creditcard_surcharge_message)
    public void onCreditCardSurchargeMessageClicked() {
        presenter.onCreditCardSurchargeMessageClicked();
    }

    @OnClick(R.id.select_payment_total_fare)
    void onTotalFareClicked() {
        presenter.onTotalFareClicked();
    }

    private void setupPaymentCardList() {
        // Horizontal and not reversed, so payment cards scroll side to side from the start.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        paymentTypeList.setLayoutManager(layoutManager);
        paymentTypeList.setAdapter(paymentTypeAdapter);
    }

    private List<String> getSegmentIdList() {
        // Reads the extra stored by startInstance. It is null if the screen was started by an
        // Intent without that extra.
        return getIntent().getStringArrayListExtra(IntentExtras.SEGMENT_ID_LIST);
    }

    @Override
    public void showGooglePayAvailable(boolean available) {
        googlePayButton.setVisibility(available ? View.VISIBLE : View.GONE);
        // Checking Google Pay when it is available makes it the default choice. When it is not
        // available, it is unchecked as well as hidden, so showPaymentDetails cannot pick it.
        googlePayButton.setChecked(available);
    }
}
