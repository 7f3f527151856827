/*
 * Payment-details screen base that turns taps on the terms links into presenter calls and carries
 * out the presenter's answers. Butter Knife binds the total-fare widget, the accept-conditions
 * checkbox and seven click targets, and each click method forwards to the presenter. The presenter
 * fetches the content and calls back into the View methods here. Link answers open a web view with
 * the received string, full fare conditions and restricted items open their own activities, and
 * errors go through the injected dialog factory. Both setters must run before the first click or
 * error, since nothing here checks for null.
 */
package com.quavalor.booking.payment.details.base;

import android.content.DialogInterface;
import android.support.v7.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.base.webview.WebViewProgressActivity;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.booking.BaseBookingActivity;
import com.quavalor.booking.FareViewModel;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.FullFareConditionsActivity;
import com.quavalor.dangerousgoods.ProhibitedItemsActivity;
import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.foundation.FoundationActivity;
import com.quavalor.msl.fareconditions.full.FullFareCondition;
import com.quavalor.ui.widgets.TotalFareWidget;

import java.util.List;

public abstract class BaseBookingPaymentDetailsActivity extends BaseBookingActivity implements BaseBookingPaymentDetailsContract.View {

    /**
     * Filled from the layout by Butter Knife and set back to null when the binding is unbound.
     */
    @BindView(R.id.payment_details_total_fare)
    TotalFareWidget totalFareWidget;
    @BindView(R.id.payment_details_accept_conditions_checkbox)
    public AppCompatCheckBox acceptConditionsCheckbox;
    private BaseBookingPaymentDetailsContract.Presenter presenter;
    private AlertDialogFactory dialogFactory;

    /**
     * Every click handler calls through this presenter without a null check, so it has to be set
     * before the view can be tapped.
     */
    public void setPresenter(BaseBookingPaymentDetailsContract.Presenter presenter) {
        this.presenter = presenter;
    }

    public void setDialogFactory(AlertDialogFactory dialogFactory) {
        this.dialogFactory = dialogFactory;
    }

    /**
     * Pushes the passenger counts and fare into the widget, then shows its chevron on every
     * update.
     */
    @Override
    public void updateTopBanner(PassengerCountModel passengerCountModel, FareViewModel fareViewModel) {
        totalFareWidget.setPassengerCounts(passengerCountModel);
        totalFareWidget.setFare(fareViewModel);
        totalFareWidget.showChevron();
    }

    @OnClick(R.id.payment_details_tnc_full_fare_conditions)
    public void onFullFareConditionsClicked() {
        presenter.onFullFareConditionsClicked();
    }

    @OnClick(R.id.payment_details_conditions_carriage)
    public void onConditionsCarriageClicked() {
        presenter.onConditionsCarriageClicked();
    }

    @OnClick(R.id.payment_details_conditions_use)
    public void onConditionsOnlineBookingClicked() {
        presenter.onConditionsOnlineBookingClicked();
    }

    @OnClick(R.id.payment_details_privacy_policy)
    public void onPrivacyPolicyClicked() {
        presenter.onPrivacyPolicyClicked();
    }

    @OnClick(R.id.payment_details_restricted_items)
    public void onRestrictedItemsClicked() {
        presenter.onRestrictedItemsClicked();
    }

    @OnClick(R.id.payment_details_seat_selection)
    public void onSeatTermsAndConditionsClicked() {
        presenter.onSeatTermsAndConditionsClicked();
    }

    @OnClick(R.id.payment_details_additional_baggage)
    public void onAdditionalBaggageClicked() {
        presenter.onAdditionalBaggageClicked();
    }

    /**
     * Receives the list the presenter got from the fare-conditions service and hands it to the
     * next screen unchanged.
     */
    @Override
    public void proceedToFullFareConditions(List<FullFareCondition> fullFareConditions) {
        FullFareConditionsActivity.startInstance(this, fullFareConditions);
    }

    @Override
    public void showConditionsCarriage(String conditionsCarriage) {
        startWebViewProgressInstance(conditionsCarriage);
    }

    @Override
    public void showConditionsOnlineBooking(String conditionsOnlineBooking) {
        startWebViewProgressInstance(conditionsOnlineBooking);
    }

    @Override
    public void showPrivacyPolicy(String privacyPolicy) {
        startWebViewProgressInstance(privacyPolicy);
    }

    @Override
    public void showSeatTermsAndConditions(String seatTermsAndConditions) {
        startWebViewProgressInstance(seatTermsAndConditions);
    }

    @Override
    public void showAdditionalBaggage(String additionalBaggage) {
        startWebViewProgressInstance(additionalBaggage);
    }

    @Override
    public void showLoadingSpinner() {
        showNonCancellableSqLoadingDialog();
    }

    @Override
    public void hideLoadingSpinner() {
        hideSqLoadingDialog();
    }

    /**
     * Uses the generic title and message from resources, for cases where no server text is passed
     * on.
     */
    @Override
    public void showError() {
        dialogFactory.getOkDialog(this, R.string.generic_error_popup_title, R.string.generic_error_popup_message).show();
    }

    @Override
    public void showError(String message) {
        dialogFactory.getOkDialog(this, message).show();
    }

    /**
     * Tapping the popup's button hands this activity and the action_search id to
     * FoundationActivity.navigateUpTo, rather than only closing the dialog.
     */
    @Override
    public void showSessionTimeoutErrorPopUp(String message) {
        DialogInterface.OnClickListener listener = (dialog, which) -> FoundationActivity.navigateUpTo(this, R.id.action_search);
        dialogFactory.getSessionTimeoutErrorPopup(this, message, listener).show();
    }

    @Override
    public void showRestrictedItems() {
        ProhibitedItemsActivity.startInstance(this);
    }

    /**
     * All five terms links go through here, so they open the same web view setup and differ only
     * in the string passed as the URL.
     */
    private void startWebViewProgressInstance(String url) {
        WebViewProgressActivity.Companion.startInstance(this, url, null, "", "SQAPPTYPE=mobile", 3);
    }

}
