/*
 * Runs the screen where one child passenger's booking details are entered or edited, and hands the
 * finished ChildPassengerModel back to the activity that started it. A caller opens it through
 * startInstanceForResult with the passenger index, any existing child model and the names of
 * travelling passengers. onCreateView binds the injected presenter, wires the fields and the
 * validation streams, and then asks the presenter to prefill the form. The presenter drives the
 * screen through the contract's view methods (show, hide, set, enable and clear). Saving either
 * scrolls to a failing field through scrollToView or builds the model in submitPassengerDetails,
 * which finishes with RESULT_OK. Country, nationality and dial-code pickers are started for a
 * result and applied in onActivityResult, and the "same as passenger 1" checkbox state is shared
 * through a BehaviorSubject.
 */
package com.quavalor.booking.passengerdetails.passenger.child;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DatePickerDialogFactory;
import com.quavalor.baseui.helper.KeyboardManager;
import com.quavalor.baseui.helper.ScrollViewHelper;
import com.quavalor.baseui.widgets.DropdownAdapter;
import com.quavalor.baseui.widgets.DropdownViewModel;
import com.quavalor.baseui.widgets.SqDropdownTextView;
import com.quavalor.booking.passengerdetails.passenger.BasePassengerDetailsActivity;
import com.quavalor.booking.passengerdetails.passenger.FrequentFlyerModel;
import com.quavalor.booking.passengerdetails.passenger.KrisFlyerContactTypeConverter;
import com.quavalor.booking.passengerdetails.passenger.PhoneNumberModel;
import com.quavalor.featureflag.booking.PassengerDetailsFeatureFlag;
import com.quavalor.saa.country.SaaCountryConverter;
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilder;
import com.quavalor.ui.ArrayAdapterFactory;
import com.quavalor.ui.picker.country.CountryPickerActivity;
import com.quavalor.ui.picker.country.countrycode.CountryCodePickerActivity;
import com.quavalor.ui.widgets.DateWidget;
import com.quavalor.ui.widgets.FormValidationDropdownField;
import com.quavalor.ui.widgets.FormValidationEditText;
import com.quavalor.ui.widgets.FrequentFlyerFormData;
import com.quavalor.ui.widgets.FrequentFlyerWidget;
import com.quavalor.ui.widgets.GenderSelectionWidget;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

public class PassengerDetailsChildActivity extends BasePassengerDetailsActivity implements PassengerDetailsChildContract.View {

    /**
     * The caller gets the edited child back in its own onActivityResult under requestCode, as the
     * "result_passenger_model" extra. child may be null for a new passenger, because onCreateView
     * only reads a title from it after a null check.
     */
    public static void startInstanceForResult(Activity activity, int passengerIndex, ChildPassengerModel child,
                                              ArrayList<String> travellingPassengers, int requestCode) {
        // getIntent is inherited and stores passengerIndex, which getPassengerIndex reads back
        // when the result model is built.
        Intent intent = getIntent(activity, PassengerDetailsChildActivity.class, passengerIndex);
        intent.putExtra(IntentExtra.PASSENGER_FORM_DATA, child);
        intent.putExtra(IntentExtra.TRAVELLING_PASSENGER, travellingPassengers);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Used as the container that scrollToView scrolls within and as the source of the window token
     * used to close the keyboard.
     */
    @BindView(R.id.passengerdetails_child_scroll_view) ScrollView scrollView;

    @BindView(R.id.passengerdetails_title) FormValidationDropdownField titleField;
    @BindView(R.id.passengerdetails_last_name) FormValidationEditText lastNameField;

    /**
     * The presenter shows or hides this field. Its selected value is written into the result model
     * as the child's travelling passenger.
     */
    @BindView(R.id.passengerdetails_travelling_passenger) SqDropdownTextView<String> travellingPassengerField;

    @BindView(R.id.passengerdetails_date_of_birth_field) DateWidget dateOfBirthField;

    @BindView(R.id.passengerdetails_gender_selection) GenderSelectionWidget genderSelectionWidget;

    @BindView(R.id.passengerdetails_nationality_field) FormValidationDropdownField nationalityField;

    @BindView(R.id.passengerdetails_passport_number_field) FormValidationEditText passportNumberField;

    @BindView(R.id.passengerdetails_passport_country_of_issue_field) FormValidationDropdownField passportCountryOfIssue;

    @BindView(R.id.passengerdetails_frequent_flyer_widget) FrequentFlyerWidget frequentFlyerWidget;

    /**
     * Shown or hidden as a whole by the presenter, so the email and phone fields inside it are
     * only reachable when it is visible.
     */
    @BindView(R.id.passengerdetails_form_contact_details_container) View passengerContactDetailsFormContainer;
    /**
     * Every change to this checkbox is pushed into useSameAsPassenger1 by
     * setupUseSameAsPassenger1Checkbox.
     */
    @BindView(R.id.passengerdetails_contact_use_same_as_passenger_1_checkbox) CheckBox useSameAsPassenger1Checkbox;
    @BindView(R.id.passengerdetails_email_address) FormValidationEditText passengerEmailAddressField;
    @BindView(R.id.passengerdetails_phone_number_type) SqDropdownTextView<String> passengerPhoneNumberTypeField;
    @BindView(R.id.passengerdetails_country_code) FormValidationDropdownField passengerPhoneNumberCountryCodeField;
    @BindView(R.id.passengerdetails_area_code) FormValidationEditText passengerPhoneNumberAreaCodeField;
    @BindView(R.id.passengerdetails_phone_number) FormValidationEditText passengerPhoneNumberField;

    @BindView(R.id.passengerdetails_form_passenger_type_title) TextView passengerType;
    @BindView(R.id.firstname_no_first_name_checkbox) CheckBox noFirstNameCheckbox;
    @BindView(R.id.passengerdetails_form_passenger_save_button) AppCompatButton saveButton;

    /**
     * Filled by injectDependency. Every method below that calls the presenter depends on that
     * injection having run first.
     */
    @Inject PassengerDetailsChildContract.Presenter presenter;
    @Inject DateFormatter dateFormatter;
    @Inject ArrayAdapterFactory adapterFactory;
    @Inject AlertDialogFactory dialogFactory;
    @Inject KeyboardManager keyboardManager;
    @Inject DatePickerDialogFactory datePickerDialogFactory;
    @Inject ScrollViewHelper scrollViewHelper;
    @Inject SaaCountryConverter countryConverter;
    @Inject PassengerDetailsFeatureFlag passengerDetailsFeatureFlag;
    @Inject KrisFlyerContactTypeConverter contactCodeConverter;

    /**
     * A BehaviorSubject replays its latest value to new subscribers, so the initial checkbox state
     * emitted at setup still reaches the observable the presenter builds from it later in
     * onCreateView.
     */
    BehaviorSubject<Boolean> useSameAsPassenger1 = BehaviorSubject.create();

    /**
     * The three request codes are distinct, and onActivityResult depends on that to tell which
     * picker returned. The two keys are shared by startInstanceForResult and the getters that read
     * the intent back.
     */
    static class IntentExtra {
        static final String PASSENGER_FORM_DATA = "passenger_form_data";
        static final String TRAVELLING_PASSENGER = "travelling_passengers";
        static final int CONTACT_DETAILS_COUNTRY_CODE_REQUEST_CODE = 1000;
        static final int NATIONALITY_REQUEST_CODE = 1010;
        static final int PASSPORT_COUNTRY_REQUEST_CODE = 1020;
    }

    @Override
    public void injectDependency() {
        ((SqApplication) getApplication()).getAppComponent().scopeManager().getFlightSearchComponent().inject(this);
    }

    /**
     * Order matters here. setView comes first so that presenter callbacks reach this activity, the
     * checkbox subject gets its first value before the presenter listens to it, and prefilling
     * runs last, once the fields and listeners it touches are set up.
     */
    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        presenter.setView(this);
        super.setPresenter(presenter);
        setupUseSameAsPassenger1Checkbox();

        // This may be null when the caller passed no model, and the title lookup below guards for
        // that case.
        ChildPassengerModel childPassengerModelFromIntent = getPassengerModel();
        presenter.onViewCreated(false);
        presenter.setDefaultPhoneType();
        passengerType.setText(R.string.cib_passenger_details_form_child_title);
        dateOfBirthField.setVisibility(View.VISIBLE);

        passengerPhoneNumberTypeField.setOnEditTextClickListener(() -> presenter.onPhoneTypeClicked());
        presenter.setupDateOfBirth();
        presenter.setupGenderSelectionRadioGroup();
        presenter.setupPassportNationality();
        presenter.setupPassportNumber();
        presenter.setupPassportCountryOfIssue();

        passengerPhoneNumberCountryCodeField.setOnEditTextClickListener(() ->
                setupCountryCodePicker(IntentExtra.CONTACT_DETAILS_COUNTRY_CODE_REQUEST_CODE,
                        R.string.passenger_details_country_code_page_title,
                        R.string.passenger_details_country_code_search));

        // With no model from the intent, a null title is passed, and the presenter sets up the
        // title list with no preset.
        String title = childPassengerModelFromIntent == null ? null : childPassengerModelFromIntent.getTitle();
        presenter.setupPassengerTitle(title);

        // The presenter turns the checkbox subject into the Boolean stream that becomes one of the
        // validation inputs below.
        Observable<Boolean> obsUseSameAsPassenger1ItemSelected = presenter.setupUseSameAsPassenger1Listener(
                useSameAsPassenger1);
        // Thirteen streams are passed, and their order must match the presenter's parameters.
        // onSaveButtonClicked repeats the same order. The area code is passed as raw text changes
        // rather than a validity stream, so the presenter receives the text itself for that field.
        presenter.setupFormValidation(titleField.onValidChanges(),
                lastNameField.onValidChanges(),
                dateOfBirthField.onValidChanges(),
                nationalityField.onValidChanges(),
                passportNumberField.onValidChanges(),
                passportCountryOfIssue.onValidChanges(),
                passengerEmailAddressField.onValidChanges(),
                obsUseSameAsPassenger1ItemSelected,
                passengerPhoneNumberCountryCodeField.onValidChanges(),
                RxTextView.textChanges(passengerPhoneNumberAreaCodeField.getEditText()),
                passengerPhoneNumberField.onValidChanges(),
                firstNameWidget.onValidChanges(),
                frequentFlyerWidget.onValidChanges());

        // distinctUntilChanged drops repeated picks of the same passenger. For example, choosing
        // "A", then "A", then "B" passes only "A" and "B" to the handler.
        Observable<String> obsSelectedTypeName =
                travellingPassengerField.onUserSelectedValueChanges().distinctUntilChanged();
        presenter.setupTravellingPassengerHandler(obsSelectedTypeName);

        // Reads the child model from the intent again, together with the travelling passenger
        // list, which may be null if the caller omitted it.
        presenter.prePopulatePassengerData(getPassengerModel(), getTravellingPassengersFromIntent());
    }

    @Override protected void onDestroy() {
        // The null check keeps teardown from failing when the presenter was never injected.
        if (presenter != null) presenter.onViewPaused();
        super.onDestroy();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_passenger_details_child;
    }

    /**
     * Hands the presenter the same thirteen inputs as onCreateView, in the same order. The
     * checkbox is taken as a single-value snapshot of its state at click time instead of the live
     * subject.
     */
    @OnClick(R.id.passengerdetails_form_passenger_save_button)
    public void onSaveButtonClicked() {
        Observable<Boolean> obsUseSameAsPassenger1ItemSelected = Observable.just(useSameAsPassenger1Checkbox.isChecked());

        presenter.onSubmitButtonClicked(titleField.onValidChanges(),
                lastNameField.onValidChanges(),
                dateOfBirthField.onValidChanges(),
                nationalityField.onValidChanges(),
                passportNumberField.onValidChanges(),
                passportCountryOfIssue.onValidChanges(),
                passengerEmailAddressField.onValidChanges(),
                obsUseSameAsPassenger1ItemSelected,
                passengerPhoneNumberCountryCodeField.onValidChanges(),
                RxTextView.textChanges(passengerPhoneNumberAreaCodeField.getEditText()),
                passengerPhoneNumberField.onValidChanges(),
                firstNameWidget.onValidChanges(),
                frequentFlyerWidget.onValidChanges());
    }

    /**
     * Only sets the allowed range on the date widget, maximum first and then minimum.
     */
    @Override
    public void showDateOfBirthPicker(LocalDate minDate, LocalDate maxDate) {
        dateOfBirthField.setMaxDate(maxDate);
        dateOfBirthField.setMinDate(minDate);
    }

    /**
     * Builds a phone type adapter and shows it in a dialog. Tapping an item runs the listener from
     * getPhoneTypeDropdownListener, which writes the choice into the field and notifies the
     * presenter.
     */
    @Override
    public void showPhoneTypeDropdown(List<DropdownViewModel<String>> phoneTypeDataList) {
        DropdownAdapter<String> phoneTypeAdapter = adapterFactory.getPhoneType(this, phoneTypeDataList);
        dialogFactory.getDialog(this, phoneTypeAdapter,
                getPhoneTypeDropdownListener(passengerPhoneNumberTypeField, phoneTypeAdapter)).show();
    }

    /**
     * The field keeps the display text and the id separately, and the id is what
     * submitPassengerDetails reads through getSelectedValue.
     */
    @Override
    public void showDefaultPhoneType(DropdownViewModel<String> item) {
        passengerPhoneNumberTypeField.setText(item.getItemText());
        passengerPhoneNumberTypeField.setSelectedValue(item.getItemId());
    }

    @Override
    public void showPassengerTitle(List<DropdownViewModel<String>> titles) {
        DropdownAdapter<String> titleAdapter = adapterFactory.getDropdownAdapter(this, titles);
        titleField.setDropdownAdapter(titleAdapter, dialogFactory);
    }

    @Override
    public void showPassengerContactDetailsForm() {
        passengerContactDetailsFormContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePassengerContactDetailsForm() {
        passengerContactDetailsFormContainer.setVisibility(View.GONE);
    }

    @Override
    public void showUseSameAsPassenger1Checkbox() {
        useSameAsPassenger1Checkbox.setVisibility(View.VISIBLE);
    }

    @Override
    public void checkUseSameAsPassenger1Checkbox() {
        useSameAsPassenger1Checkbox.setChecked(true);
    }

    @Override
    public void showTravellingPassenger() {
        travellingPassengerField.setVisibility(View.VISIBLE);
    }

    /**
     * selected must not be null, because its text and id are read directly. The field becomes
     * visible here even without a separate showTravellingPassenger call.
     */
    @Override
    public void showTravellingPassengerDropdown(DropdownViewModel<String> selected,
                                                List<DropdownViewModel<String>> travellingPassengers) {
        DropdownAdapter<String> travellingAdapter = adapterFactory.getDropdownAdapter(this, travellingPassengers);
        travellingPassengerField.setDropdownAdapter(travellingAdapter, dialogFactory);
        travellingPassengerField.setVisibility(View.VISIBLE);
        travellingPassengerField.setText(selected.getItemText());
        travellingPassengerField.setSelectedValue(selected.getItemId(), false);
    }

    @Override
    public void hideTravellingPassenger() {
        travellingPassengerField.setVisibility(View.GONE);
    }

    /**
     * Fills the form from a stored child. Nationality is kept as an ISO alpha-3 code and shown as
     * a nationality name. Gender, frequent flyer, phone and passport country are only applied when
     * present, so a null in any of them leaves that field's current or default value unchanged.
     */
    @Override
    public void setPassengerDetails(ChildPassengerModel child) {
        useSameAsPassenger1Checkbox.setChecked(child.isUsePassenger1ContactDetails());
        titleField.setText(child.getTitle());
        lastNameField.setText(child.getLastName());
        dateOfBirthField.setText(child.getDateOfBirth());
        nationalityField.setValue(
                countryConverter.convertIsoAlpha3CountryCodeToNationalityName(child.getNationality()),
                child.getNationality());
        passportNumberField.setText(child.getPassportNumber());
        // The first name goes through the widget's own setter, which also handles a child saved
        // without a first name.
        firstNameWidget.setFirstNameContainEmpty(child.getFirstName());

        if (child.getGender() != null) {
            genderSelectionWidget.setGender(child.getGender());
        }
        setFrequentFlyerInfo(child);
        passengerEmailAddressField.setText(child.getEmailAddress());

        setPhoneNumberInfo(child);
        setupPassportCountryOfIssue(child);
    }

    /**
     * Locks the three name fields. resetPassengerDetails is the method that re-enables them.
     */
    @Override
    public void disableKrisFlyerProfileNameDetails() {
        titleField.setEnabled(false);
        lastNameField.setEnabled(false);
        firstNameWidget.setEnabled(false);
    }

    /**
     * Validates all twelve fields first so that every invalid field shows its error, not only the
     * first one. It then scrolls to the field named by the result. For example, the identifier
     * "passportNumber" scrolls to passportNumberField before the keyboard is closed.
     */
    @Override
    public void scrollToView(FormValidatorObservableMapBuilder.ValidationResult result) {
        titleField.validateDropdownField();
        lastNameField.validateField();
        firstNameWidget.validateFirstNameWidget();
        dateOfBirthField.validateDateWidget();
        nationalityField.validateDropdownField();
        passportNumberField.validateField();
        passportCountryOfIssue.validateDropdownField();
        frequentFlyerWidget.validateFrequentFlyerWidget();
        passengerEmailAddressField.validateField();
        passengerPhoneNumberCountryCodeField.validateDropdownField();
        passengerPhoneNumberAreaCodeField.validateField();
        passengerPhoneNumberField.validateField();

        // These identifiers must match the ones the validation map builder produces. Any other
        // string throws, and the keyboard is then left open.
        switch(result.getIdentifier()) {
            case "title":
                scrollViewHelper.scrollToView(scrollView, titleField);
                break;
            case "lastName":
                scrollViewHelper.scrollToView(scrollView, lastNameField);
                break;
            case "firstName":
                scrollViewHelper.scrollToView(scrollView, firstNameWidget);
                break;
            case "dateOfBirth":
                scrollViewHelper.scrollToView(scrollView, dateOfBirthField);
                break;
            case "nationality":
                scrollViewHelper.scrollToView(scrollView, nationalityField);
                break;
            case "passportNumber":
                scrollViewHelper.scrollToView(scrollView, passportNumberField);
                break;
            case "countryOfIssue":
                scrollViewHelper.scrollToView(scrollView, passportCountryOfIssue);
                break;
            case "frequentFlyer":
                scrollViewHelper.scrollToView(scrollView, frequentFlyerWidget);
                break;
            case "emailAddress":
                scrollViewHelper.scrollToView(scrollView, passengerEmailAddressField);
                break;
            case "countryCode":
                scrollViewHelper.scrollToView(scrollView, passengerPhoneNumberCountryCodeField);
                break;
            case "areaCode":
                scrollViewHelper.scrollToView(scrollView, passengerPhoneNumberAreaCodeField);
                break;
            case "phoneNumber":
                scrollViewHelper.scrollToView(scrollView, passengerPhoneNumberField);
                break;
            default:
                throw new IllegalArgumentException("Unknown field type");
        }
        keyboardManager.closeKeyboard(this, scrollView.getWindowToken());
    }

    /**
     * Reads every field into a new model and returns it to the caller. The area code and phone
     * number are raw text, while the type and dial code come from the fields' selected ids rather
     * than their display text.
     */
    @Override
    public void submitPassengerDetails() {
        PhoneNumberModel phoneNumberModel = new PhoneNumberModel(passengerPhoneNumberTypeField.getSelectedValue(),
                passengerPhoneNumberCountryCodeField.getSelectedValue(),
                passengerPhoneNumberAreaCodeField.getText(),
                passengerPhoneNumberField.getText());
        // Nationality and passport country fall back to the "" passed to getSelectedValue when
        // nothing is picked. The final argument is always false from this screen.
        ChildPassengerModel child = new ChildPassengerModel(titleField.getText(),
                firstNameWidget.getFirstName(),
                lastNameField.getText(),
                travellingPassengerField.getSelectedValue(),
                dateOfBirthField.getText(),
                genderSelectionWidget.isShown() ? genderSelectionWidget.getSelected() : null,
                nationalityField.getSelectedValue(""),
                passportNumberField.getText(),
                passportCountryOfIssue.getSelectedValue(""),
                getPassengerIndex(),
                getFrequentFlyerModel(),
                passengerEmailAddressField.getText(),
                phoneNumberModel,
                useSameAsPassenger1Checkbox.isChecked(),
                false);
        Intent intent = new Intent();
        intent.putExtra("result_passenger_model", child);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Returns null when the widget reports no frequent flyer entry, and the child is then saved
     * with no frequent flyer.
     */
    @Nullable
    private FrequentFlyerModel getFrequentFlyerModel() {
        FrequentFlyerFormData frequentFlyerFormData = frequentFlyerWidget.getFrequentFlyer();
        if(frequentFlyerFormData == null) {
            return null;
        }
        return new FrequentFlyerModel(
                frequentFlyerFormData.getAirlineCode(),
                frequentFlyerFormData.getMembershipNumber());
    }

    @Override
    public void enableSaveButton() {
        saveButton.setEnabled(true);
    }

    @Override
    public void disableSaveButton() {
        saveButton.setEnabled(false);
    }

    /**
     * Clears the country code, area code and number but leaves the phone type and the email
     * untouched. The country code's text and selected id are both nulled so that the two do not
     * disagree.
     */
    @Override
    public void clearContactDetail() {
        passengerPhoneNumberCountryCodeField.setText(null);
        passengerPhoneNumberCountryCodeField.setSelectedValue(null);
        passengerPhoneNumberAreaCodeField.setText(null);
        passengerPhoneNumberField.setText(null);
    }

    @Override
    public void clearEmail() {
        passengerEmailAddressField.setText("");
    }

    /**
     * Shows the widget with "MALE" preselected, so a gender is always set while the widget is
     * visible.
     */
    @Override
    public void showGenderSelection() {
        genderSelectionWidget.setVisibility(View.VISIBLE);
        genderSelectionWidget.setGender("MALE");
    }

    /**
     * Clicking the field opens the country picker with the presenter's nationality list instead of
     * its country list.
     */
    @Override
    public void showPassportNationality() {
        nationalityField.setVisibility(View.VISIBLE);
        nationalityField.setOnEditTextClickListener(() ->
                setupNationalityPicker(IntentExtra.NATIONALITY_REQUEST_CODE,
                        R.string.passenger_details_nationality_page_title,
                        R.string.passenger_details_nationality_search));
    }

    @Override
    public void showPassportNumber() {
        passportNumberField.setVisibility(View.VISIBLE);
    }

    /**
     * Clicking the field opens the country picker with the presenter's country list. The result
     * arrives under PASSPORT_COUNTRY_REQUEST_CODE.
     */
    @Override
    public void showPassportCountryOfIssueSelection() {
        passportCountryOfIssue.setVisibility(View.VISIBLE);
        passportCountryOfIssue.setOnEditTextClickListener(() ->
                setupCountryPicker(IntentExtra.PASSPORT_COUNTRY_REQUEST_CODE,
                        R.string.passenger_details_passport_country_region_page_title,
                        R.string.passenger_details_passport_country_region_search));
    }

    /**
     * Returns the form to a blank state. It re-enables the title, first and last name fields
     * locked by disableKrisFlyerProfileNameDetails, and restores the "MALE" default gender.
     * Dropdown fields have both their text and selected id cleared.
     */
    @Override
    public void resetPassengerDetails() {
        titleField.setText(null);
        titleField.setSelectedValue(null);
        titleField.setEnabled(true);
        lastNameField.setText("");
        lastNameField.setEnabled(true);
        firstNameWidget.resetFirstName();
        firstNameWidget.setEnabled(true);
        frequentFlyerWidget.resetFrequentFlyer();
        passengerEmailAddressField.setText("");
        passengerEmailAddressField.setEnabled(true);
        genderSelectionWidget.setGender("MALE");
        dateOfBirthField.setText("");
        nationalityField.setText(null);
        nationalityField.setSelectedValue(null);
        passportNumberField.setText("");
        passportCountryOfIssue.setText(null);
        passportCountryOfIssue.setSelectedValue(null);
        // The phone fields are reset separately because that reset also asks the presenter to
        // reapply the default phone type.
        resetPassengerPhoneNumberDetails();
    }

    /**
     * In each branch the value is only written on RESULT_OK, so data is only read when a pick was
     * made. Validation runs either way, so cancelling a picker on an empty field still shows that
     * field's error. The dial code field stores COUNTRY_DIAL_CODE, while nationality and passport
     * country store the alpha-3 code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IntentExtra.CONTACT_DETAILS_COUNTRY_CODE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                passengerPhoneNumberCountryCodeField.setValue(data.getStringExtra("COUNTRY_NAME"),
                        data.getStringExtra("COUNTRY_DIAL_CODE"));
            }
            passengerPhoneNumberCountryCodeField.validateDropdownField();
        } else if (requestCode == IntentExtra.NATIONALITY_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                nationalityField.setValue(data.getStringExtra("COUNTRY_NAME"),
                        data.getStringExtra("COUNTRY_CODE_3_ALPHA"));
            }
            nationalityField.validateDropdownField();
        } else if (requestCode == IntentExtra.PASSPORT_COUNTRY_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                passportCountryOfIssue.setValue(data.getStringExtra("COUNTRY_NAME"),
                        data.getStringExtra("COUNTRY_CODE_3_ALPHA"));
            }
            passportCountryOfIssue.validateDropdownField();
        }
    }

    /**
     * A child without a phone model leaves the phone fields as they are. Otherwise the type label
     * is looked up from the type id, and the dial code is shown formatted while the raw code is
     * kept as the selected value.
     */
    private void setPhoneNumberInfo(ChildPassengerModel child) {
        PhoneNumberModel phoneNumberModel = child.getPhoneNumber();
        if (phoneNumberModel != null) {
            passengerPhoneNumberTypeField.setSelectedValue(phoneNumberModel.getType());
            passengerPhoneNumberTypeField.setText(
                    contactCodeConverter.getContactTypeStringRes(phoneNumberModel.getType()));

            String dialingCode =
                    countryConverter.convertCountryDialingCodeToFormattedDialingCode(phoneNumberModel.getDialingCode());
            passengerPhoneNumberCountryCodeField.setText(dialingCode);
            passengerPhoneNumberCountryCodeField.setSelectedValue(phoneNumberModel.getDialingCode());
            passengerPhoneNumberAreaCodeField.setText(phoneNumberModel.getAreaCode());
            passengerPhoneNumberField.setText(phoneNumberModel.getPhoneNumber());
        }
    }

    /**
     * Prefills the widget only when the stored child has a frequent flyer entry.
     */
    private void setFrequentFlyerInfo(ChildPassengerModel child) {
        FrequentFlyerModel frequentFlyer = child.getFrequentFlyer();
        if (frequentFlyer != null) {
            frequentFlyerWidget.prepopulateFrequentFlyer(
                    frequentFlyer.getAirlineCode(),
                    frequentFlyer.getMembershipNumber());
        }
    }

    /**
     * Converts the stored alpha-3 code to a country name for display and keeps the code as the
     * value. This is skipped when the code is null.
     */
    private void setupPassportCountryOfIssue(ChildPassengerModel child) {
        if (child.getPassportCountryOfIssue() != null) {
            passportCountryOfIssue.setValue(
                    countryConverter.convertIsoAlpha3CountryCodeToCountryName(child.getPassportCountryOfIssue()),
                    child.getPassportCountryOfIssue());
        }
    }

    /**
     * which is the index of the tapped row, so adapter.getItem(which) is the chosen item. The
     * presenter is told only after the field holds the new value.
     */
    private DialogInterface.OnClickListener getPhoneTypeDropdownListener(SqDropdownTextView<String> editText,
            DropdownAdapter<String> adapter) {
        return ((dialog, which) -> {
            DropdownViewModel<String> item = adapter.getItem(which);
            editText.setText(item.getItemText());
            editText.setSelectedValue(item.getItemId());
            presenter.onPhoneTypeSelected();
        });
    }

    /**
     * Returns null when the caller put no model in the intent.
     */
    private ChildPassengerModel getPassengerModel() {
        return getIntent().getParcelableExtra(IntentExtra.PASSENGER_FORM_DATA);
    }

    /**
     * Null when the caller did not supply the extra, and that null is passed straight to the
     * presenter.
     */
    @Nullable
    private ArrayList<String> getTravellingPassengersFromIntent() {
        return getIntent().getStringArrayListExtra(IntentExtra.TRAVELLING_PASSENGER);
    }

    /**
     * Opens the dial-code picker with the presenter's country list. The title and hint are passed
     * as string resource ids, and the picker's result comes back to onActivityResult under
     * requestCode.
     */
    private void setupCountryCodePicker(int requestCode,
                                        @StringRes int titleStringId,
                                        @StringRes int searchHintId) {
        Intent intent = new Intent(this, CountryCodePickerActivity.class);
        intent.putExtra("ACTIVITY_TITLE", titleStringId);
        intent.putExtra("SEARCH_HINT", searchHintId);
        intent.putParcelableArrayListExtra("DATA_LIST", presenter.getCountries());

        startActivityForResult(intent, requestCode);
    }

    /**
     * Uses the same picker as the passport country, but fed with the nationality list.
     */
    private void setupNationalityPicker(int requestCode,
                                        @StringRes int titleStringId,
                                        @StringRes int searchHintId) {
        Intent intent = new Intent(this, CountryPickerActivity.class);
        intent.putExtra("ACTIVITY_TITLE", titleStringId);
        intent.putExtra("SEARCH_HINT", searchHintId);
        intent.putParcelableArrayListExtra("DATA_LIST", presenter.getNationalities());

        startActivityForResult(intent, requestCode);
    }

    /**
     * Also used for the passport country of issue. It differs from the nationality picker only in
     * passing the country list.
     */
    private void setupCountryPicker(int requestCode,
                                    @StringRes int titleStringId,
                                    @StringRes int searchHintId) {
        Intent intent = new Intent(this, CountryPickerActivity.class);
        intent.putExtra("ACTIVITY_TITLE", titleStringId);
        intent.putExtra("SEARCH_HINT", searchHintId);
        intent.putParcelableArrayListExtra("DATA_LIST", presenter.getCountries());

        startActivityForResult(intent, requestCode);
    }

    /**
     * Text is cleared with "" here, while clearContactDetail uses null. Each field is re-enabled
     * so the reset form can be edited again.
     */
    private void resetPassengerPhoneNumberDetails() {
        presenter.setDefaultPhoneType();
        passengerPhoneNumberTypeField.setEnabled(true);
        passengerPhoneNumberCountryCodeField.setText("");
        passengerPhoneNumberCountryCodeField.setSelectedValue(null);
        passengerPhoneNumberCountryCodeField.setEnabled(true);
        passengerPhoneNumberAreaCodeField.setText("");
        passengerPhoneNumberAreaCodeField.setEnabled(true);
        passengerPhoneNumberField.setText("");
        passengerPhoneNumberField.setEnabled(true);
    }

    /**
     * The listener forwards each check change into the subject. The extra onNext then seeds the
     * subject with the current state, so it has a value before the presenter subscribes in
     * onCreateView.
     */
    private void setupUseSameAsPassenger1Checkbox() {
        useSameAsPassenger1Checkbox.setOnCheckedChangeListener((buttonView, isChecked) ->
                useSameAsPassenger1.onNext(isChecked));
        useSameAsPassenger1.onNext(useSameAsPassenger1Checkbox.isChecked());
    }
}
