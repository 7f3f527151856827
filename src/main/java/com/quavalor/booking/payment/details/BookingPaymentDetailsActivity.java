/*
 * Runs the booking payment screen, where the user enters or picks a card and a billing address,
 * and hands every decision to an injected presenter that calls back into this view. The static
 * starters put the segment ids into the launch intent, and for logged-in users also the saved card
 * tokens, the surcharge details and the billing address. The getters read these extras back on
 * each call. onCreateView wires up the presenter and seeds the form. onResume rebuilds the
 * reactive validation and surcharge streams. Pay now sends the current field validity to the
 * presenter. Results from the 3DS page and the country picker come back through onActivityResult,
 * matched by request code.
 */
package com.quavalor.booking.payment.details;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.AppCompatButton;
import android.view.MenuItem;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.ExpiryDateTextWatcher;
import com.quavalor.baseui.helper.KeyboardManager;
import com.quavalor.baseui.helper.ScrollViewHelper;
import com.quavalor.baseui.widgets.DropdownAdapter;
import com.quavalor.baseui.widgets.DropdownViewModel;
import com.quavalor.baseui.widgets.SqWarningMessage;
import com.quavalor.booking.DoubleClickHelper;
import com.quavalor.booking.FareDetailModel;
import com.quavalor.booking.TravellingPassenger;
import com.quavalor.booking.costbreakdown.CostBreakdownActivity;
import com.quavalor.booking.payment.SurchargeDetails;
import com.quavalor.booking.payment.TokenPaymentDetail;
import com.quavalor.booking.payment.confirm.BookingConfirmationActivity;
import com.quavalor.booking.payment.details.base.BaseBookingPaymentDetailsActivity;
import com.quavalor.booking.payment.details.threeds.ThreeDSActivity;
import com.quavalor.booking.payment.ticketfailure.TicketFailureType;
import com.quavalor.booking.payment.ticketfailure.TicketingFailureActivity;
import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.krisflyer.Address;
import com.quavalor.saa.country.SaaCountry;
import com.quavalor.saa.country.SaaCountryConverter;
import com.quavalor.seatmap.SeatSelectedData;
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilder;
import com.quavalor.ui.ArrayAdapterFactory;
import com.quavalor.ui.picker.country.CountryPickerActivity;
import com.quavalor.ui.widgets.FormValidationCardEditText;
import com.quavalor.ui.widgets.FormValidationDropdownField;
import com.quavalor.ui.widgets.FormValidationEditText;
import com.quavalor.ui.widgets.FormValidationExpiryDateEditText;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BookingPaymentDetailsActivity extends BaseBookingPaymentDetailsActivity implements BookingPaymentDetailsContract.View {
    /**
     * Request code for the 3DS page opened by showOtpPage; onActivityResult reads the "pasRes"
     * extra only for this code.
     */
    public static final int THREEDS_REQUEST_CODE = 100;
    /**
     * Request code for the country picker; onActivityResult copies the chosen country name and
     * code into countryField only for this code.
     */
    public static final int COUNTRY_REGION_REQUEST_CODE = 101;

    /**
     * Dropdown of saved cards; a selected value of "0" is the "pay with another card" entry set by
     * setDefaultPayWithAnotherCard.
     */
    @BindView(R.id.payment_details_saved_card) FormValidationDropdownField savedCardField;
    @BindView(R.id.payment_details_card_number) FormValidationCardEditText cardNumberField;
    @BindView(R.id.payment_details_name) FormValidationEditText nameField;
    @BindView(R.id.payment_details_expiry_date) FormValidationExpiryDateEditText expiryDateField;
    @BindView(R.id.payment_details_cvv) FormValidationEditText cvvField;
    @BindView(R.id.payment_details_billing_address_line1) FormValidationEditText addressLine1Field;
    @BindView(R.id.payment_details_billing_address_line2) FormValidationEditText addressLine2Field;
    @BindView(R.id.payment_details_billing_address_city) FormValidationEditText cityField;
    @BindView(R.id.payment_details_billing_address_state) FormValidationEditText stateField;
    @BindView(R.id.payment_details_billing_address_country) FormValidationDropdownField countryField;
    @BindView(R.id.payment_details_billing_address_postal_code) FormValidationEditText postalCodeField;
    @BindView(R.id.payment_details_accept_conditions_checkbox_error_message)
    TextView acceptConditionsWarningMessage;
    @BindView(R.id.payment_details_ccsf_warning_message) SqWarningMessage ccsfWarningMessage;
    @BindView(R.id.payment_warning) TextView paymentWarning;
    @BindView(R.id.payment_details_pay_now_button) AppCompatButton payNowButton;
    @BindView(R.id.payment_details_scroll_view) ScrollView scrollView;

    /**
     * Drives all logic for this screen; it is handed to the base class and given this view in
     * onCreateView before any other presenter call.
     */
    @Inject BookingPaymentDetailsContract.Presenter presenter;
    @Inject AlertDialogFactory dialogFactory;
    @Inject ArrayAdapterFactory adapterFactory;
    @Inject KeyboardManager keyboardManager;
    @Inject ScrollViewHelper scrollViewHelper;
    @Inject SaaCountryConverter countryConverter;
    @Inject BookingFeatureFlag bookingFeatureFlag;

    /**
     * The lists are copied into ArrayLists because the Intent array-list extras only accept
     * ArrayList; ccsfDetails may be null, in which case getCcsfInfo later returns null.
     */
    public static void startInstanceForLoggedInUser(Context context, List<TokenPaymentDetail> tokenPaymentDetails,
                                                    @Nullable SurchargeDetails ccsfDetails, Address billingAddress,
                                                    List<String> segmentIdList) {
        Intent intent = getIntentForPayment(context, new ArrayList<>(segmentIdList));
        intent.putParcelableArrayListExtra(IntentExtras.TOKEN_PAYMENT_DETAILS, new ArrayList<>(tokenPaymentDetails));
        intent.putExtra(IntentExtras.SURCHARGE_DETAILS, ccsfDetails);
        intent.putExtra(IntentExtras.ADDRESS, billingAddress);

        context.startActivity(intent);
    }

    /**
     * Only the segment ids are stored, so getPaymentDetails, getAddress and getCcsfInfo return
     * null on this path, and those nulls are what the presenter receives in onCreateView.
     */
    public static void startInstanceForNotLoggedInUser(Context context, List<String> segmentIdList) {
        context.startActivity(getIntentForPayment(context, new ArrayList<>(segmentIdList)));
    }

    /**
     * Common intent builder for both starters; the segment id list is the one extra every launch
     * carries, and getSegmentIdList reads it back for each payment call.
     */
    private static Intent getIntentForPayment(Context context, ArrayList<String> segmentIdList) {
        Intent intent = new Intent(context, BookingPaymentDetailsActivity.class);
        intent.putStringArrayListExtra(IntentExtras.SEGMENT_ID_LIST, segmentIdList);
        return intent;
    }

    /**
     * The injected fields come from the flight search component, reached through the application's
     * scope manager.
     */
    @Override
    public void injectDependency() {
        ((SqApplication) getApplication())
                .getAppComponent()
                .scopeManager()
                .getFlightSearchComponent()
                .inject(this);
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_payment_details;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.payment_details_page_title;
    }

    /**
     * The presenter gets its view before setupBillingCountry, setupSavedCard and onViewCreate run,
     * because those calls can call back into view methods such as setupCardInformationDropdown or
     * prepopulateAddress.
     */
    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        setPresenter(presenter);
        setDialogFactory(dialogFactory);
        presenter.setView(this);

        Typeface typeface = ResourcesCompat.getFont(this, R.font.proxima_nova_regular);
        acceptConditionsCheckbox.setTypeface(typeface);

        handleFeatureFlag();
        presenter.setupBillingCountry();
        presenter.setupSavedCard(getBaseContext(), getPaymentDetails());
        // Once the saved card dropdown closes, apply the selected card
        savedCardField.onDisplayChanges().subscribe(isShown -> {
            // A false emission means the dropdown was dismissed; its selected value, together with
            // the saved tokens, tells the presenter which card to load.
            if(!isShown) {
                presenter.onSavedCardSelected(savedCardField.getSelectedValue(), getPaymentDetails());
            }
        });
        // Passes the saved tokens, billing address and surcharge details from the intent; all
        // three are null for a user who is not logged in.
        presenter.onViewCreate(getPaymentDetails(), getAddress(), getCcsfInfo());
        // Attaches the shared expiry-date formatter to the raw edit text, so typed input is
        // reformatted as it changes.
        expiryDateField.getEditText().addTextChangedListener(new ExpiryDateTextWatcher(expiryDateField.getEditText()));

        // The presenter answers a tap on the country field by calling showCountryPicker, which
        // opens the picker for a result.
        countryField.setOnEditTextClickListener(() -> presenter.onCountryRegionClicked());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            // The toolbar up arrow asks for confirmation before leaving, with isUp true so that
            // confirming navigates up instead of going back.
            case android.R.id.home:
                showLeaveConfirmation(true);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // An InitialValueObservable emits the field's current text on subscription, so the
        // surcharge logic starts from whatever is already typed.
        InitialValueObservable<CharSequence> cardNumberTextChanged = RxTextView.textChanges(cardNumberField.getEditText());
        // The initial focus state is skipped so only real focus changes count, and share() lets
        // several presenter subscribers use one focus listener.
        Observable<Boolean> cardNumberFocusChanged = RxView.focusChanges(cardNumberField.getEditText()).skipInitialValue().share();

        presenter.onViewResumed();

        // When this flag is on, the button stays enabled and no live validation is set up;
        // validity is then checked only when pay now is tapped.
        if (bookingFeatureFlag.enablePayNowButton()) {
            payNowButton.setEnabled(true);
        } else {
            // Passes thirteen streams: eleven field validities, the card issuer and the checkbox
            // state. The presenter combines them to call enablePayNowButton or
            // disablePayNowButton.
            presenter.setupFormValidation(
                    savedCardField.onValidChanges(),
                    nameField.onValidChanges(),
                    cardNumberField.onValidChanges(),
                    cardNumberField.onIssuerChanges(),
                    expiryDateField.onValidChanges(),
                    cvvField.onValidChanges(),
                    addressLine1Field.onValidChanges(),
                    addressLine2Field.onValidChanges(),
                    cityField.onValidChanges(),
                    stateField.onValidChanges(),
                    postalCodeField.onValidChanges(),
                    countryField.onValidChanges(),
                    RxCompoundButton.checkedChanges(acceptConditionsCheckbox)
            );
        }
        // Checks whether the card is supported whatever the flag says, using focus, validity and
        // issuer changes of the card number.
        presenter.setupSupportedCardValidation(cardNumberField.onFocusChanges(), cardNumberField.onValidChanges(), cardNumberField.onIssuerChanges());
        // Uses the shared focus stream and the text stream from above to decide when the card
        // surcharge should be shown or hidden.
        presenter.setupCardSurcharge(cardNumberFocusChanged, cardNumberTextChanged);
    }

    @Override
    protected void onPause() {
        // The presenter is null-checked before onViewPaused; super.onPause runs after the
        // presenter is told.
        if (presenter != null) {
            presenter.onViewPaused();
        }
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // System back also asks for confirmation, with isUp false.
        showLeaveConfirmation(false);
    }

    private void showLeaveConfirmation(boolean isUp) {
        // Calls super.onBackPressed directly, because calling this class's onBackPressed would
        // just show the same dialog again.
        DialogInterface.OnClickListener backListener = (d, i) -> super.onBackPressed();
        DialogInterface.OnClickListener upListener = (d, i) -> navigateUp();

        // Only the listener for the matching case is attached, so confirming either goes back or
        // navigates up.
        dialogFactory.getLeaveConfirmation(this, R.string.payment_details_back_button_popup, isUp ? upListener : backListener).show();
    }

    private void handleFeatureFlag() {
        // Read once from onCreateView; a flag change does not update the warning until the screen
        // is created again.
        int visibility = bookingFeatureFlag.showPaymentWarning() ? View.VISIBLE : View.GONE;
        paymentWarning.setVisibility(visibility);
    }

    @OnClick(R.id.payment_details_pay_now_button)
    public void onPayNowButtonClicked() {
        // Drops a second tap that DoubleClickHelper counts as part of a double click, so payment
        // is not started twice.
        if (DoubleClickHelper.isDoubleClicked()) {
            return;
        }

        // The warning only appears here; the presenter is still called, and it receives the
        // unchecked state as false.
        if (!acceptConditionsCheckbox.isChecked()) {
            acceptConditionsWarningMessage.setVisibility(View.VISIBLE);
        }

        // Same field streams as onResume, but the checkbox is a one-value snapshot of its state at
        // tap time.
        presenter.onPayNowButtonClicked(
                savedCardField.onValidChanges(),
                nameField.onValidChanges(),
                cardNumberField.onValidChanges(),
                cardNumberField.onIssuerChanges(),
                expiryDateField.onValidChanges(),
                cvvField.onValidChanges(),
                addressLine1Field.onValidChanges(),
                addressLine2Field.onValidChanges(),
                cityField.onValidChanges(),
                stateField.onValidChanges(),
                postalCodeField.onValidChanges(),
                countryField.onValidChanges(),
                Observable.just(acceptConditionsCheckbox.isChecked())
        );
    }

    @OnCheckedChanged(R.id.confirm_checkbox)
    public void onCheckChanged(boolean isChecked) {
        // Checking the box hides the warning and unchecking shows it again, so the warning always
        // tracks the box.
        acceptConditionsWarningMessage.setVisibility(isChecked ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.fare_details_total_price)
    public void onTotalFareClicked() {
        presenter.onTotalFareClicked();
    }

    @Override
    public void proceedToPayment() {
        // The presenter calls this after validation passes; a null third argument marks a normal
        // payment, while showChallengeWarning passes a transaction id.
        CreditCardInputModel creditCardInput = getCreditCardInput();
        presenter.onPayNowClicked(getSegmentIdList(), creditCardInput, null);
    }

    @Override
    public void scrollToErrorField(FormValidatorObservableMapBuilder.ValidationResult result) {
        // Every field is validated first so each one shows its own error message, not only the
        // field that is scrolled to.
        savedCardField.validateDropdownField();
        nameField.validateField();
        cardNumberField.validateField();
        expiryDateField.validateField();
        cvvField.validateField();
        addressLine1Field.validateField();
        addressLine2Field.validateField();
        cityField.validateField();
        stateField.validateField();
        countryField.validateDropdownField();
        postalCodeField.validateField();

        // The identifier names the field the presenter reports; for example "cvv" scrolls to
        // cvvField. An identifier not listed throws IllegalArgumentException.
        switch (result.getIdentifier()) {
            case "savedCardNumber":
                scrollViewHelper.scrollToView(scrollView, savedCardField);
                break;
            case "name":
                scrollViewHelper.scrollToView(scrollView, nameField);
                break;
            case "cardNumber":
                scrollViewHelper.scrollToView(scrollView, cardNumberField);
                break;
            case "expiryDate":
                scrollViewHelper.scrollToView(scrollView, expiryDateField);
                break;
            case "cvv":
                scrollViewHelper.scrollToView(scrollView, cvvField);
                break;
            case "addressLine1":
                scrollViewHelper.scrollToView(scrollView, addressLine1Field);
                break;
            case "addressLine2":
                scrollViewHelper.scrollToView(scrollView, addressLine2Field);
                break;
            case "city":
                scrollViewHelper.scrollToView(scrollView, cityField);
                break;
            case "state":
                scrollViewHelper.scrollToView(scrollView, stateField);
                break;
            case "country":
                scrollViewHelper.scrollToView(scrollView, countryField);
                break;
            case "postalCode":
                scrollViewHelper.scrollToView(scrollView, postalCodeField);
                break;
            case "confirmCheckbox":
                scrollViewHelper.scrollToView(scrollView, acceptConditionsCheckbox);
                break;
            default:
                throw new IllegalArgumentException("Unknown field type");
        }

        // The keyboard is closed after scrolling so it does not cover the field that is now shown.
        keyboardManager.closeKeyboard(this, scrollView.getWindowToken());
    }

    @Override
    public void showPaymentDetail(DropdownViewModel<String> cardInfo, String cardName, String cardNumber, String expiryDate) {
        // With a saved card, name, number and expiry come from the token and are locked;
        // enableCardInput unlocks them again.
        nameField.setFieldEnabled(false);
        cardNumberField.setFieldEnabled(false);
        expiryDateField.setFieldEnabled(false);

        savedCardField.setText(cardInfo.getItemText());
        savedCardField.setSelectedValue(cardInfo.getItemId());

        nameField.setText(cardName);
        cardNumberField.setText(cardNumber);
        expiryDateField.setText(expiryDate);

        // The CVV is cleared and focused so the user types it fresh for the chosen saved card.
        cvvField.clearText();
        cvvField.requestFocus();
    }

    @Override
    public void enablePayNowButton() {
        payNowButton.setEnabled(true);
    }

    @Override
    public void disablePayNowButton() {
        payNowButton.setEnabled(false);
    }

    @Override
    public void proceedToBookingSummary() {
        BookingConfirmationActivity.startInstance(this);
        finish();
    }

    @Override
    public void prepopulateAddress(Address address) {
        addressLine1Field.setText(address.getAddressLine1());
        addressLine2Field.setText(address.getAddressLine2());
        // The field shows the country name from the converter but keeps the code as its selected
        // value, which getCountryCode later reads.
        countryField.setText(countryConverter.toCountry(address.getCountryCode()));
        countryField.setSelectedValue(address.getCountryCode());
        cityField.setText(address.getCity());
        stateField.setText(address.getState());
        postalCodeField.setText(address.getPostalCode());
    }

    @Override
    public void showCardSelection() {
        savedCardField.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCardSelection() {
        savedCardField.setVisibility(View.GONE);
    }

    @Override
    public void show3dsAuthorizeTimeout() {
        TicketingFailureActivity.startInstance(this, TicketFailureType.TIMEOUT);
    }

    @Override
    public void show3dsFailurePopup() {
        dialogFactory.getOkDialog(this, R.string.payment_details_3DS_error_popup_title,
                R.string.payment_details_3DS_error_popup_message).show();
    }

    @Override
    public void showPaymentError() {
        dialogFactory.getOkDialog(
                this,
                R.string.payment_generic_error_popup_title,
                R.string.payment_generic_error_popup_message)
                .show();
    }

    @Override
    public void setDefaultPayWithAnotherCard() {
        savedCardField.setText(R.string.payment_details_credit_debit_card_details_saved_credit_debit_card_pay_with_another_card_dropdown);
        // "0" is the selected value for the "pay with another card" entry, the same value the
        // presenter sees from savedCardField.getSelectedValue.
        savedCardField.setSelectedValue("0");
    }

    @Override
    public void setupCardInformationDropdown(List<DropdownViewModel<String>> cardInformation) {
        DropdownAdapter<String> dropdownAdapter = adapterFactory.getDropdownAdapter(this, cardInformation);
        savedCardField.setDropdownAdapter(dropdownAdapter, dialogFactory);
    }

    @Override
    public void resetCardInformation() {
        nameField.clearText();
        cardNumberField.clearText();
        expiryDateField.clearText();
        cvvField.clearText();
        ccsfWarningMessage.setVisibility(View.GONE);
    }

    @Override
    public void showCcsfInfo(String currencyCode, BigDecimal amount) {
        ccsfWarningMessage.setVisibility(View.VISIBLE);
        // The currency code and amount are format arguments of the string resource, for example
        // "SGD" and 12.50.
        String warningMessage = getString(R.string.payment_details_credit_debit_card_details_credit_card_service_fee_message, currencyCode, amount);
        ccsfWarningMessage.setWarning(warningMessage);
    }

    @Override
    public void hideCcsfInfo() {
        ccsfWarningMessage.setVisibility(View.GONE);
    }

    @Override
    public void proceedToCostBreakdown(List<TravellingPassenger> passengerDetails, FareDetailModel fareDetailModel,
                                       @Nullable BigDecimal orderSeatsPrice, SeatSelectedData seatSelectedData) {
        // Opened on top of this screen without finishing it, so the user returns to the filled
        // form.
        CostBreakdownActivity.startInstance(this, passengerDetails, fareDetailModel, orderSeatsPrice, seatSelectedData);
    }

    @Override
    public void showTicketingFailure() {
        TicketingFailureActivity.startInstance(this);
    }

    @Override
    public void showTimeoutTicketingFailure() {
        TicketingFailureActivity.startInstance(this, TicketFailureType.TIMEOUT);
    }

    @Override
    public void showChallengeWarning(String transactionId) {
        // The listener reads the card input at click time and passes the transaction id on to the
        // presenter's challenge payment call.
        dialogFactory.getAlertDialog(this, R.string.payment_fds_challenge_popup_title, R.string.payment_fds_challenge_popup_message,
                R.string.pay_now, R.string.change_card,
                (dialog, button) -> {
                    CreditCardInputModel creditCardInput = getCreditCardInput();
                    presenter.onChallengeCardPayNowClicked(getSegmentIdList(), creditCardInput, transactionId);
                })
                .show();
    }

    @Override
    public void showExpiryDateErrorMessage() {
        // The field is re-enabled along with the error, so an expiry date locked by a saved card
        // can be corrected.
        expiryDateField.showFormatErrorMessage(getString(R.string.payment_details_credit_debit_card_details_expiry_date_textfield_empty_error));
        expiryDateField.setFieldEnabled(true);
    }

    @Override
    public void hideExpiryDateErrorMessage() {
        expiryDateField.hideFormatErrorMessage();
    }

    @Override
    public void showUnsupportedSavedCardMessage() {
        // Marking the dropdown invalid feeds its validity stream, so the combined validation sees
        // the unsupported card as an error; the hide method sets it back to valid.
        savedCardField.updateValidation(false);
        savedCardField.showError(getString(R.string.payment_details_credit_debit_card_details_credit_debit_card_number_textfield_not_supported_error));
    }

    @Override
    public void hideUnsupportedSavedCardMessage() {
        savedCardField.updateValidation(true);
        savedCardField.hideError();
    }

    @Override
    public void showUnsupportedCardNumberMessage() {
        // Shows the same not-supported text as the saved card case, but on the typed card number
        // field.
        cardNumberField.showUnsupportedMessage(getString(R.string.payment_details_credit_debit_card_details_credit_debit_card_number_textfield_not_supported_error));
    }

    @Override
    public void hideUnsupportedCardNumberMessage() {
        cardNumberField.hideUnsupportedMessage();
    }

    @Override
    public void showOtpPage(String url) {
        // Opened for a result; the outcome comes back in onActivityResult under
        // THREEDS_REQUEST_CODE.
        ThreeDSActivity.startInstance(this, url, THREEDS_REQUEST_CODE);
    }

    @Override
    public void enableCardInput() {
        // Unlocks the fields locked by showPaymentDetail, and moves focus to the name, the first
        // of them.
        cardNumberField.setFieldEnabled(true);
        expiryDateField.setFieldEnabled(true);
        cvvField.setFieldEnabled(true);
        nameField.setFieldEnabled(true);
        nameField.requestFocus();
    }

    @Override
    public void hideCvvError() {
        cvvField.hideError();
    }

    @Override
    public void setupBillingCountryCodeDropdown(List<DropdownViewModel<String>> countryCodes) {
        // The country dropdown gets its adapter from the same factory as the saved card list and
        // shares the screen's dialog factory.
        DropdownAdapter<String> adapter = adapterFactory.getDropdownAdapter(this, countryCodes);
        countryField.setDropdownAdapter(adapter, dialogFactory);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            if (requestCode == THREEDS_REQUEST_CODE) {
                String result = data.getStringExtra("pasRes");
                // The 3DS result string is sent with the segment ids and a fresh snapshot of the
                // card and address fields.
                presenter.threedsValidate(result, getSegmentIdList(), getCreditCardInput());
            } else if (requestCode == COUNTRY_REGION_REQUEST_CODE) {
                countryField.setValue(
                        data.getStringExtra("COUNTRY_NAME"),
                        data.getStringExtra("COUNTRY_CODE")
                );
                // Validating right after setting the value updates the field's error state and
                // validity stream for the new country.
                countryField.validateDropdownField();
            }
        }
    }

    @Override
    public void showCountryPicker(List<SaaCountry> countries) {
        // Reuses the passenger-details country title and search hint strings for the billing
        // address picker.
        setupCountryPicker(COUNTRY_REGION_REQUEST_CODE, R.string.passenger_details_passport_country_region_page_title,
                R.string.passenger_details_passport_country_region_search, (ArrayList<SaaCountry>) countries);
    }

    private void setupCountryPicker(int requestCode, @StringRes int titleId, @StringRes int searchHintId, ArrayList<SaaCountry> countries) {
        Intent intent = new Intent(this, CountryPickerActivity.class);
        // Title and hint are passed as string resource ids, and the list as a parcelable array;
        // the picker returns "COUNTRY_NAME" and "COUNTRY_CODE".
        intent.putExtra("ACTIVITY_TITLE", titleId);
        intent.putExtra("SEARCH_HINT", searchHintId);
        intent.putParcelableArrayListExtra("DATA_LIST", countries);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Intent extras are read on every call and never cached; this returns null when the screen was
     * opened without saved tokens.
     */
    private List<TokenPaymentDetail> getPaymentDetails() {
        return getIntent().getParcelableArrayListExtra(IntentExtras.TOKEN_PAYMENT_DETAILS);
    }

    private List<String> getSegmentIdList() {
        return getIntent().getStringArrayListExtra(IntentExtras.SEGMENT_ID_LIST);
    }

    private Address getAddress() {
        return getIntent().getParcelableExtra(IntentExtras.ADDRESS);
    }

    @Nullable
    private SurchargeDetails getCcsfInfo() {
        return getIntent().getParcelableExtra(IntentExtras.SURCHARGE_DETAILS);
    }

    /**
     * Builds a snapshot of the current field text each time it is called, so it reflects edits
     * made after any earlier call.
     */
    @NonNull
    private CreditCardInputModel getCreditCardInput() {
        AddressInputModel addressInputModel = getAddressInputModel();

        return new CreditCardInputModel(
                cardNumberField.getText(),
                nameField.getText(),
                expiryDateField.getText(),
                cvvField.getText(),
                addressInputModel
        );
    }

    @NonNull
    private AddressInputModel getAddressInputModel() {
        // The country comes from the dropdown's selected code, not the name it displays.
        String countryCode = getCountryCode();

        return new AddressInputModel(
                addressLine1Field.getText(),
                addressLine2Field.getText(),
                cityField.getText(),
                stateField.getText(),
                countryCode,
                postalCodeField.getText()
        );
    }

    private String getCountryCode() {
        return countryField.getSelectedValue();
    }

    /**
     * Extra keys shared by the static starters that write them and the getters that read them
     * back.
     */
    static class IntentExtras {
        static final String TOKEN_PAYMENT_DETAILS = "tokenPaymentDetails";
        static final String SEGMENT_ID_LIST = "segmentIdList";
        static final String SURCHARGE_DETAILS = "surchargeDetails";
        static final String ADDRESS = "address";
    }
}
