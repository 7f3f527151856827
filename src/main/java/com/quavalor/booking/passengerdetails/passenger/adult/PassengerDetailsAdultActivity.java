/*
 * Hosts the adult passenger details form: it reads the passenger's saved data and the list of
 * travelling passengers from the launching intent, wires every field to the injected presenter,
 * and returns the finished model to the caller. The presenter drives the screen through the
 * contract's show, hide and set methods, while this activity turns its widgets into observables
 * for validation. The order in onCreateView matters: the view is attached and the checkbox subject
 * is seeded before any presenter setup, and prepopulation runs only after validation is wired.
 * Country, nationality and dialing-code choices go out to picker activities and come back through
 * onActivityResult, routed by request code. Submitting either scrolls to the first invalid field
 * or packs all field values into an AdultPassengerModel, sets it as the result and finishes.
 */
package com.quavalor.booking.passengerdetails.passenger.adult;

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
import com.quavalor.booking.passengerdetails.passenger.AdultPassengerModel;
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
import com.quavalor.ui.widgets.GstInfoWidget;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

public class PassengerDetailsAdultActivity extends BasePassengerDetailsActivity implements PassengerDetailsAdultContract.View, GstInfoWidget.GstInfoWidgetCallback {

    @BindView(R.id.passengerdetails_form_passenger_type_title)
    TextView passengerType;

    @BindView(R.id.passengerdetails_title)
    FormValidationDropdownField titleField;

    @BindView(R.id.passengerdetails_last_name)
    FormValidationEditText lastNameField;

    @BindView(R.id.passengerdetails_date_of_birth_field)
    DateWidget dateOfBirthField;

    @BindView(R.id.passengerdetails_travelling_passenger)
    SqDropdownTextView<String> travellingPassengerField;

    @BindView(R.id.passengerdetails_frequent_flyer_widget)
    FrequentFlyerWidget frequentFlyerWidget;

    @BindView(R.id.passengerdetails_email_address)
    FormValidationEditText passengerEmailAddressField;

    @BindView(R.id.passengerdetails_phone_number_type)
    SqDropdownTextView<String> passengerPhoneNumberTypeField;

    @BindView(R.id.passengerdetails_country_code)
    FormValidationDropdownField passengerPhoneNumberCountryCodeField;

    @BindView(R.id.passengerdetails_area_code)
    FormValidationEditText passengerPhoneNumberAreaCodeField;

    @BindView(R.id.passengerdetails_phone_number)
    FormValidationEditText passengerPhoneNumberField;

    @BindView(R.id.passengerdetails_adult_scroll_view)
    ScrollView scrollView;

    @BindView(R.id.passengerdetails_form_passenger_save_button)
    AppCompatButton saveButton;

    @BindView(R.id.passengerdetails_gender_selection)
    GenderSelectionWidget genderSelectionWidget;

    @BindView(R.id.passengerdetails_nationality_field)
    FormValidationDropdownField nationalityField;

    @BindView(R.id.passengerdetails_passport_number_field)
    FormValidationEditText passportNumberField;

    @BindView(R.id.passengerdetails_passport_country_of_issue_field)
    FormValidationDropdownField passportCountryOfIssue;

    @BindView(R.id.passengerdetails_contact_use_same_as_passenger_1_checkbox)
    CheckBox useSameAsPassenger1Checkbox;

    @BindView(R.id.passengerdetails_news_and_promotions_container)
    View passengerNewsAndPromotionsContainer;

    @BindView(R.id.passengerdetails_form_contact_details_container)
    View passengerContactDetailsFormContainer;

    @BindView(R.id.passengerdetails_gst_info)
    GstInfoWidget gstInfoWidget;

    @Inject PassengerDetailsFeatureFlag passengerDetailsFeatureFlag;

    @Inject DateFormatter dateFormatter;
    @Inject KeyboardManager keyboardManager;
    @Inject AlertDialogFactory dialogFactory;
    @Inject ArrayAdapterFactory adapterFactory;
    @Inject DatePickerDialogFactory datePickerDialogFactory;
    @Inject PassengerDetailsAdultContract.Presenter presenter;
    @Inject ScrollViewHelper scrollViewHelper;
    @Inject SaaCountryConverter countryConverter;
    @Inject KrisFlyerContactTypeConverter contactCodeConverter;

    /**
     * Carries the checkbox state as a stream; a BehaviorSubject replays its latest value, so a
     * subscriber added after seeding still gets the current state at once.
     */
    BehaviorSubject<Boolean> useSameAsPassenger1 = BehaviorSubject.create();

    /**
     * The parent activity gets the edited model back in its onActivityResult under requestCode, in
     * the "result_passenger_model" extra set by submitPassengerDetails. The passenger index goes
     * into the intent through the inherited getIntent helper and is read back via
     * getPassengerIndex.
     */
    public static void startInstanceForResult(Activity parent,
                                              int passengerIndex,
                                              AdultPassengerModel passengerFormData,
                                              ArrayList<String> travellingPassengers,
                                              int requestCode) {
        Intent intent = getIntent(parent, PassengerDetailsAdultActivity.class, passengerIndex);
        intent.putExtra(IntentExtra.PASSENGER_FORM_DATA, passengerFormData);
        intent.putExtra(IntentExtra.TRAVELLING_PASSENGER, travellingPassengers);
        parent.startActivityForResult(intent, requestCode);
    }

    @Override
    public void injectDependency() {
        ((SqApplication) getApplication()).getAppComponent().scopeManager().getFlightSearchComponent().inject(this);
    }

    @Override
    public void onCreateView(@Nullable Bundle bundle) {
        // The view must be attached before any presenter setup call below, because those calls
        // answer back through the contract methods of this activity.
        presenter.setView(this);
        super.setPresenter(presenter);
        // Seeds useSameAsPassenger1 now, so that the presenter listener built from it further down
        // sees the checkbox's current state straight away.
        setupUseSameAsPassenger1Checkbox();

        passengerType.setText(R.string.cib_passenger_details_form_adult_title);
        passengerContactDetailsFormContainer.setVisibility(View.VISIBLE);

        // May be null if the launching intent carried no form data.
        AdultPassengerModel passengerFormData = getPassengerFormDataFromIntent();

        passengerPhoneNumberTypeField.setOnEditTextClickListener(() -> presenter.onPhoneTypeClicked());
        // Sets the default phone type before prepopulation runs, so any phone type set during
        // prepopulation comes after it.
        presenter.setDefaultPhoneType();

        // The contact-details dialing code uses its own request code, distinct from the GST one,
        // so onActivityResult writes the result to this field and not to the GST widget.
        passengerPhoneNumberCountryCodeField.setOnEditTextClickListener(() -> setupCountryCodePicker(
                IntentExtra.CONTACT_DETAILS_COUNTRY_CODE_REQUEST_CODE,
                R.string.passenger_details_country_code_page_title,
                R.string.passenger_details_country_code_search));
        presenter.setupPassengerTitle();
        presenter.setupGenderSelectionRadioGroup();
        presenter.setupPassportNationality();
        presenter.setupPassportNumber();
        presenter.setupPassportCountryOfIssue();
        setupEdgeCases();

        Observable<Boolean> newsAndPromotionObservable = presenter.setupUseSameAsPassenger1Listener(useSameAsPassenger1);
        // The fourteen streams are passed in a fixed order that onSaveButtonClicked repeats
        // argument for argument. The area code is passed as raw text changes rather than a
        // validity stream, and the news-and-promotions slot gets the presenter's stream derived
        // from the checkbox subject.
        presenter.setupFormValidation(titleField.onValidChanges(),
                lastNameField.onValidChanges(),
                firstNameWidget.onValidChanges(),
                dateOfBirthField.onValidChanges(),
                nationalityField.onValidChanges(),
                passportNumberField.onValidChanges(),
                passportCountryOfIssue.onValidChanges(),
                frequentFlyerWidget.onValidChanges(),
                gstInfoWidget.onValidChanges(),
                passengerEmailAddressField.onValidChanges(),
                newsAndPromotionObservable,
                passengerPhoneNumberCountryCodeField.onValidChanges(),
                RxTextView.textChanges(passengerPhoneNumberAreaCodeField.getEditText()),
                passengerPhoneNumberField.onValidChanges());

        // distinctUntilChanged drops a repeat pick of the same passenger, so the handler only
        // fires when the selection really changes.
        presenter.setupTravellingPassengerHandler(travellingPassengerField.onUserSelectedValueChanges().distinctUntilChanged());

        // Prepopulation and the news-and-promotions setup both take the passenger index, which
        // came in through the intent extras set in startInstanceForResult.
        int passengerIndex = getPassengerIndex();
        presenter.prepopulatePassengerData(passengerFormData, passengerIndex, getTravellingPassengersFromIntent());
        presenter.setupNewsAndPromotions(useSameAsPassenger1, passengerIndex);
        presenter.setupGstTravelling();
    }

    @Override
    protected void onDestroy() {
        // Guards the case where injection never ran and presenter is still null; the presenter is
        // told first, then the base class tears down.
        if (presenter != null) {
            presenter.onDestroy();
        }

        super.onDestroy();
    }

    @Override
    public void setPassengerDetails(AdultPassengerModel passengerFormData) {
        // Set first; the change listener from setupUseSameAsPassenger1Checkbox forwards the new
        // state into useSameAsPassenger1.
        useSameAsPassenger1Checkbox.setChecked(passengerFormData.isUsePassenger1ContactDetails());
        titleField.setText(passengerFormData.getTitle());
        lastNameField.setText(passengerFormData.getLastName());
        dateOfBirthField.setText(passengerFormData.getDateOfBirth());
        // The field shows the nationality name derived from the three-letter country code, while
        // the code itself is kept as the selected value that submitPassengerDetails reads back.
        nationalityField.setValue(
                countryConverter.convertIsoAlpha3CountryCodeToNationalityName(passengerFormData.getNationality()),
                passengerFormData.getNationality());
        passportNumberField.setText(passengerFormData.getPassportNumber());
        firstNameWidget.setFirstNameContainEmpty(passengerFormData.getFirstName());

        // With no saved gender the widget keeps whatever it already shows, such as the MALE
        // default set by showGenderSelection.
        if (passengerFormData.getGender() != null) {
            genderSelectionWidget.setGender(passengerFormData.getGender());
        }

        // The frequent flyer widget is cleared when the model has none, while the phone, country
        // of issue and GST helpers leave their fields as they are when the model has no value.
        setFrequentFlyerInfo(passengerFormData);
        passengerEmailAddressField.setText(passengerFormData.getEmailAddress());
        setPhoneNumberInfo(passengerFormData);
        setupPassportCountryOfIssue(passengerFormData);
        setGstInformation(passengerFormData);
    }

    @Override
    public void resetPassengerDetails() {
        // Clears both the displayed text and the selected value of each dropdown, since
        // submitPassengerDetails reads the selected value and not the text.
        titleField.setText(null);
        titleField.setSelectedValue(null);
        // Re-enables the name fields that disableKrisFlyerProfileNameDetails may have locked.
        titleField.setEnabled(true);
        lastNameField.setText("");
        lastNameField.setEnabled(true);
        firstNameWidget.resetFirstName();
        firstNameWidget.setEnabled(true);

        frequentFlyerWidget.resetFrequentFlyer();
        passengerEmailAddressField.setText("");
        passengerEmailAddressField.setEnabled(true);
        // Goes back to MALE, the same default that showGenderSelection applies.
        genderSelectionWidget.setGender("MALE");
        dateOfBirthField.setText("");
        nationalityField.setText(null);
        nationalityField.setSelectedValue(null);
        passportNumberField.setText("");
        passportCountryOfIssue.setText(null);
        passportCountryOfIssue.setSelectedValue(null);
        // Also restores the default phone type through the presenter and re-enables the phone
        // fields.
        resetPassengerPhoneNumberDetails();
    }

    @Override
    public void disableKrisFlyerProfileNameDetails() {
        // Locks title, last name and first name; only resetPassengerDetails enables them again.
        titleField.setEnabled(false);
        lastNameField.setEnabled(false);
        firstNameWidget.setEnabled(false);
    }

    @Override
    public void showTravellingPassengerDropdown(DropdownViewModel<String> selectedValue,
                                                List<DropdownViewModel<String>> passengers) {
        // Builds a fresh adapter on each call, so a second call replaces the previous list and
        // selection.
        DropdownAdapter<String> dropdownAdapter = adapterFactory.getDropdownAdapter(this, passengers);
        travellingPassengerField.setDropdownAdapter(dropdownAdapter, dialogFactory);
        travellingPassengerField.setVisibility(View.VISIBLE);
        travellingPassengerField.setText(selectedValue.getItemText());
        // Shows the text and stores the id of the preselected passenger; submitPassengerDetails
        // reads this id into the model.
        travellingPassengerField.setSelectedValue(selectedValue.getItemId(), false);
    }

    @Override
    public void hideTravellingPassengerDropdown() {
        travellingPassengerField.setVisibility(View.GONE);
    }

    @Override
    public void showContactDetail(String countryCodeForDisplay, @Nullable String areaCode, String phoneNumber) {
        // The raw country code is kept as the selected value, while the field displays the
        // formatted dialing code the converter derives from it.
        String formattedDialingCode = countryConverter.convertCountryDialingCodeToFormattedDialingCode(countryCodeForDisplay);
        passengerPhoneNumberCountryCodeField.setText(formattedDialingCode);
        passengerPhoneNumberCountryCodeField.setSelectedValue(countryCodeForDisplay);
        passengerPhoneNumberAreaCodeField.setText(areaCode);
        passengerPhoneNumberField.setText(phoneNumber);
    }

    @Override
    public void clearContactDetail() {
        // Clears text and selected value together, so a later submit does not send a stale dialing
        // code.
        passengerPhoneNumberCountryCodeField.setText(null);
        passengerPhoneNumberCountryCodeField.setSelectedValue(null);
        passengerPhoneNumberAreaCodeField.setText(null);
        passengerPhoneNumberField.setText(null);
    }

    @Override
    public void clearEmail() {
        passengerEmailAddressField.setText("");
    }

    @Override
    public void showUseSameAsPassenger1Checkbox() {
        useSameAsPassenger1Checkbox.setVisibility(View.VISIBLE);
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
    public void hideUseSameAsPassenger1Checkbox() {
        useSameAsPassenger1Checkbox.setVisibility(View.GONE);
    }

    @Override
    public void checkUseSameAsPassenger1Checkbox() {
        useSameAsPassenger1Checkbox.setChecked(true);
    }

    @Override
    public void showNewsAndPromotions() {
        passengerNewsAndPromotionsContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNewsAndPromotions() {
        passengerNewsAndPromotionsContainer.setVisibility(View.GONE);
    }

    @OnClick(R.id.passengerdetails_form_passenger_singapore_airlines_info_icon_container)
    public void onSingaporeAirlinesInfoIconClicked() {
        // Both info icons open a plain OK dialog with fixed title and message resources and change
        // no form state.
        dialogFactory.getOkDialog(this,
                R.string.passenger_details_singapore_airlines_popup_title,
                R.string.passenger_details_singapore_airlines_popup_message).show();
    }

    @OnClick(R.id.passengerdetails_form_passenger_singapore_airlines_partners_info_icon_container)
    public void onSingaporeAirlinesInfoPartnerIconClicked() {
        dialogFactory.getOkDialog(this,
                R.string.passenger_details_singapore_airlines_partners_title,
                R.string.passenger_details_singapore_airlines_partners_message).show();
    }

    @OnClick(R.id.passengerdetails_form_passenger_save_button)
    public void onSaveButtonClicked() {
        // Unlike onCreateView, this takes a one-off snapshot of the checkbox state at click time
        // instead of the presenter's live stream.
        Observable<Boolean> newsAndPromotionObservable = Observable.just(useSameAsPassenger1Checkbox.isChecked());

        // Arguments follow the same order as setupFormValidation; the presenter decides between
        // scrollToView and submitPassengerDetails.
        presenter.onSubmitButtonClicked(titleField.onValidChanges(),
                lastNameField.onValidChanges(),
                firstNameWidget.onValidChanges(),
                dateOfBirthField.onValidChanges(),
                nationalityField.onValidChanges(),
                passportNumberField.onValidChanges(),
                passportCountryOfIssue.onValidChanges(),
                frequentFlyerWidget.onValidChanges(),
                gstInfoWidget.onValidChanges(),
                passengerEmailAddressField.onValidChanges(),
                newsAndPromotionObservable,
                passengerPhoneNumberCountryCodeField.onValidChanges(),
                RxTextView.textChanges(passengerPhoneNumberAreaCodeField.getEditText()),
                passengerPhoneNumberField.onValidChanges());
    }

    @Override
    public void enableSaveButton() {
        saveButton.setEnabled(true);
    }

    @Override
    public void disableSaveButton() {
        saveButton.setEnabled(false);
    }

    @Override
    public void showDateOfBirthField() {
        dateOfBirthField.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDateOfBirthField() {
        dateOfBirthField.setVisibility(View.GONE);
    }

    @Override
    public void showPhoneTypeDropdown(List<DropdownViewModel<String>> phoneTypeDropdown) {
        // The dialog's click listener writes the chosen type back into the field and informs the
        // presenter.
        DropdownAdapter<String> adapter = adapterFactory.getPhoneType(this, phoneTypeDropdown);

        dialogFactory.getDialog(this,
                adapter,
                getPhoneTypeDropdownListener(passengerPhoneNumberTypeField, adapter))
                .show();
    }

    @Override
    public void showPassengerTitle(List<DropdownViewModel<String>> titles) {
        // Only attaches the choices; the title dropdown shows them when the user taps it.
        DropdownAdapter<String> dropdownAdapter = adapterFactory.getDropdownAdapter(this, titles);
        titleField.setDropdownAdapter(dropdownAdapter, dialogFactory);
    }

    @Override
    public void showGstInformation() {
        // The callback is registered only when GST information is shown, so
        // onCountryCodeDropDownClicked can be reached only after this call.
        gstInfoWidget.enable();
        gstInfoWidget.setCallback(this);
    }

    @Override
    public void hideGstInformation() {
        gstInfoWidget.disable();
    }

    @Override
    public void showDateOfBirthPicker(LocalDate defaultDateOfBirth) {
        // Despite the method name this opens no picker: the given date only becomes the latest
        // date the date widget allows.
        dateOfBirthField.setMaxDate(defaultDateOfBirth);
    }

    @Override
    public void showDefaultPhoneType(DropdownViewModel<String> defaultPhoneType) {
        passengerPhoneNumberTypeField.setText(defaultPhoneType.getItemText());
        // Stores the item id as the selected value, which submitPassengerDetails puts into the
        // PhoneNumberModel; the item text is only for display.
        passengerPhoneNumberTypeField.setSelectedValue(defaultPhoneType.getItemId());
    }

    @Override
    public void showGenderSelection() {
        genderSelectionWidget.setVisibility(View.VISIBLE);
        // Sets MALE each time the widget is shown, so any gender chosen before is replaced.
        genderSelectionWidget.setGender("MALE");
    }

    @Override
    public void showPassportNationality() {
        nationalityField.setVisibility(View.VISIBLE);
        // Nationality uses the nationalities list from the presenter, while the passport country
        // of issue uses the countries list.
        nationalityField.setOnEditTextClickListener(() -> setupNationalityPicker(IntentExtra.NATIONALITY_REQUEST_CODE,
                R.string.passenger_details_nationality_page_title,
                R.string.passenger_details_nationality_search));
    }

    @Override
    public void showPassportNumber() {
        passportNumberField.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPassportCountryOfIssueSelection() {
        this.passportCountryOfIssue.setVisibility(View.VISIBLE);
        this.passportCountryOfIssue.setOnEditTextClickListener((() -> setupCountryPicker(IntentExtra.PASSPORT_COUNTRY_OF_ISSUE_REQUEST_CODE,
                R.string.passenger_details_passport_country_region_page_title,
                R.string.passenger_details_passport_country_region_search)));
    }

    @Override
    public void scrollToView(FormValidatorObservableMapBuilder.ValidationResult validationResult) {
        // Every field is validated first, not just the failing one, so that all errors become
        // visible at once before the scroll.
        titleField.validateDropdownField();
        lastNameField.validateField();
        firstNameWidget.validateFirstNameWidget();
        dateOfBirthField.validateDateWidget();
        nationalityField.validateDropdownField();
        passportNumberField.validateField();
        passportCountryOfIssue.validateDropdownField();
        frequentFlyerWidget.validateFrequentFlyerWidget();
        gstInfoWidget.validateGstInfo();
        passengerEmailAddressField.validateField();
        passengerPhoneNumberCountryCodeField.validateDropdownField();
        passengerPhoneNumberAreaCodeField.validateField();
        passengerPhoneNumberField.validateField();
        // The identifier names the single field to scroll to; each case maps one identifier to its
        // widget.
        String fieldIdentifier = validationResult.getIdentifier();

        switch (fieldIdentifier) {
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
            case "gstInfo":
                scrollViewHelper.scrollToView(scrollView, gstInfoWidget);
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
                // A new validated field needs its own case here, or its identifier ends in this
                // exception.
                throw new IllegalArgumentException("Unknown field type");
        }

        // The keyboard is closed after the scroll, and only when an identifier matched, since the
        // default case throws first.
        keyboardManager.closeKeyboard(this, scrollView.getWindowToken());
    }

    @Override
    public void submitPassengerDetails() {
        // Dialing code and phone type come from selected values, the stored ids, rather than the
        // displayed text; for example a dialing code picked in the picker is stored as its
        // COUNTRY_DIAL_CODE extra, not as the country name the field shows.
        PhoneNumberModel phoneNumberModel = new PhoneNumberModel(
                passengerPhoneNumberTypeField.getSelectedValue(),
                passengerPhoneNumberCountryCodeField.getSelectedValue(),
                passengerPhoneNumberAreaCodeField.getText(),
                passengerPhoneNumberField.getText());

        AdultPassengerModel submissionModel = new AdultPassengerModel(titleField.getText(),
                firstNameWidget.getFirstName(),
                lastNameField.getText(),
                travellingPassengerField.getSelectedValue(),
                passengerEmailAddressField.getText(),
                false,
                dateOfBirthField.getText(),
                genderSelectionWidget.isShown() ? genderSelectionWidget.getSelected() : null,
                nationalityField.getSelectedValue(""),
                passportNumberField.getText(),
                passportCountryOfIssue.getSelectedValue(""),
                useSameAsPassenger1Checkbox.isChecked(),
                false,
                getFrequentFlyerModel(),
                gstInfoWidget.isChecked() ? gstInfoWidget.getGstInformationModel() : null,
                phoneNumberModel,
                getPassengerIndex());

        Intent intent = new Intent();
        // The caller reads the model under this key; setting RESULT_OK before finish() is what
        // delivers it.
        intent.putExtra("result_passenger_model", submissionModel);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Called back by the GST widget; using the GST request code routes the picker's answer to the
     * last branch of onActivityResult.
     */
    @Override
    public void onCountryCodeDropDownClicked() {
        setupCountryCodePicker(IntentExtra.GST_DETAILS_COUNTRY_CODE_REQUEST_CODE,
                R.string.passenger_details_country_code_page_title,
                R.string.passenger_details_country_code_search);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The first three request codes form one if-else chain, and the GST code has its own if
        // after it; each code belongs to exactly one branch.
        if (requestCode == IntentExtra.CONTACT_DETAILS_COUNTRY_CODE_REQUEST_CODE) {
            // data is read only on RESULT_OK; on any other result code the field keeps its current
            // value.
            if (resultCode == Activity.RESULT_OK) {
                // The dialing-code picker returns the country name to display and the dialing code
                // as the id.
                String dialCodeTitle = data.getStringExtra("COUNTRY_NAME");
                String itemId = data.getStringExtra("COUNTRY_DIAL_CODE");
                passengerPhoneNumberCountryCodeField.setValue(dialCodeTitle, itemId);
            }

            // Validation runs even when the picker was cancelled, so a still-empty field shows its
            // error.
            passengerPhoneNumberCountryCodeField.validateDropdownField();
        } else if (requestCode == IntentExtra.NATIONALITY_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                String nationality = data.getStringExtra("COUNTRY_NAME");
                // Country pickers return the three-letter country code as the id, the same form
                // setPassengerDetails feeds to the converter.
                String itemId = data.getStringExtra("COUNTRY_CODE_3_ALPHA");
                nationalityField.setValue(nationality, itemId);
            }

            nationalityField.validateDropdownField();
        } else if (requestCode == IntentExtra.PASSPORT_COUNTRY_OF_ISSUE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                String passportCountryOfIssue = data.getStringExtra("COUNTRY_NAME");
                String itemId = data.getStringExtra("COUNTRY_CODE_3_ALPHA");
                this.passportCountryOfIssue.setValue(passportCountryOfIssue, itemId);
            }

            this.passportCountryOfIssue.validateDropdownField();
        }

        // Same pattern as the contact dialing code, but the value goes into the GST widget and its
        // own dropdown is validated.
        if (requestCode == IntentExtra.GST_DETAILS_COUNTRY_CODE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                String gstCountryName = data.getStringExtra("COUNTRY_NAME");
                String gstCountryCode = data.getStringExtra("COUNTRY_DIAL_CODE");
                gstInfoWidget.setCountryCodeValue(gstCountryName, gstCountryCode);
            }

            gstInfoWidget.validateDropdownField();
        }
    }

    /**
     * A model without frequent flyer data clears the widget, so no values stay behind from an
     * earlier passenger.
     */
    private void setFrequentFlyerInfo(AdultPassengerModel passengerFormData) {
        FrequentFlyerModel frequentFlyerModel = passengerFormData.getFrequentFlyer();

        if (frequentFlyerModel != null) {
            frequentFlyerWidget.prepopulateFrequentFlyer(frequentFlyerModel.getAirlineCode(), frequentFlyerModel.getMembershipNumber());
        } else {
            frequentFlyerWidget.resetFrequentFlyer();
        }
    }

    /**
     * With no phone number model the phone fields keep their current values, such as the default
     * type.
     */
    private void setPhoneNumberInfo(AdultPassengerModel passengerFormData) {
        PhoneNumberModel phoneNumberModel = passengerFormData.getPhoneNumber();

        if (phoneNumberModel != null) {
            passengerPhoneNumberTypeField.setSelectedValue(phoneNumberModel.getType());
            // The stored type code is also the selected value; the converter turns it into the
            // string resource that is displayed.
            passengerPhoneNumberTypeField.setText(contactCodeConverter.getContactTypeStringRes(phoneNumberModel.getType()));
            String formattedDialingCode = countryConverter.convertCountryDialingCodeToFormattedDialingCode(phoneNumberModel.getDialingCode());
            passengerPhoneNumberCountryCodeField.setText(formattedDialingCode);
            passengerPhoneNumberCountryCodeField.setSelectedValue(phoneNumberModel.getDialingCode());
            passengerPhoneNumberAreaCodeField.setText(phoneNumberModel.getAreaCode());
            passengerPhoneNumberField.setText(phoneNumberModel.getPhoneNumber());
        }
    }

    /**
     * A null GST model leaves the widget untouched rather than clearing it.
     */
    private void setGstInformation(AdultPassengerModel adultPassengerModel) {
        if (adultPassengerModel.getGstInformationModel() != null) {
            gstInfoWidget.setGstInformation(adultPassengerModel.getGstInformationModel());
        }
    }

    /**
     * The phone type is reset through the presenter, so the default comes from the same place as
     * in onCreateView.
     */
    private void resetPassengerPhoneNumberDetails() {
        presenter.setDefaultPhoneType();
        passengerPhoneNumberTypeField.setEnabled(true);

        // Empty text and a null selected value together mark the dialing code as unset.
        passengerPhoneNumberCountryCodeField.setText("");
        passengerPhoneNumberCountryCodeField.setSelectedValue(null);
        passengerPhoneNumberCountryCodeField.setEnabled(true);

        passengerPhoneNumberAreaCodeField.setText("");
        passengerPhoneNumberAreaCodeField.setEnabled(true);

        passengerPhoneNumberField.setText("");
        passengerPhoneNumberField.setEnabled(true);
    }

    /**
     * The parameter shadows the field of the same name; the one call site passes that same field.
     */
    private DialogInterface.OnClickListener getPhoneTypeDropdownListener(SqDropdownTextView<String> passengerPhoneNumberTypeField,
                                                                         DropdownAdapter<String> adapter) {
        // which is the row index of the tapped item, used to fetch its model from the same adapter
        // the dialog shows.
        return (dialog, which) -> {
            DropdownViewModel<String> phoneTypeDropdown = adapter.getItem(which);

            passengerPhoneNumberTypeField.setText(phoneTypeDropdown.getItemText());
            passengerPhoneNumberTypeField.setSelectedValue(phoneTypeDropdown.getItemId());
            // The presenter is told only after the field holds the new type and id, together with
            // the passenger index.
            presenter.onPhoneTypeSelected(phoneTypeDropdown, getPassengerIndex());
        };
    }

    @Nullable
    private FrequentFlyerModel getFrequentFlyerModel() {
        // The widget returns null when there is no frequent flyer entry, and that null is passed
        // on into the submitted model.
        FrequentFlyerFormData frequentFlyerForm = frequentFlyerWidget.getFrequentFlyer();

        if (frequentFlyerForm == null) {
            return null;
        }

        return new FrequentFlyerModel(frequentFlyerForm.getAirlineCode(), frequentFlyerForm.getMembershipNumber());
    }

    @Nullable
    private AdultPassengerModel getPassengerFormDataFromIntent() {
        // Reads the parcelable that startInstanceForResult put under PASSENGER_FORM_DATA.
        return getIntent().getParcelableExtra(IntentExtra.PASSENGER_FORM_DATA);
    }

    @Nullable
    private ArrayList<String> getTravellingPassengersFromIntent() {
        // Null if the intent has no list under TRAVELLING_PASSENGER.
        return getIntent().getStringArrayListExtra(IntentExtra.TRAVELLING_PASSENGER);
    }

    private void setupEdgeCases() {
        // Only asks the presenter to set up the date of birth, which may answer through
        // showDateOfBirthField, hideDateOfBirthField or showDateOfBirthPicker.
        presenter.setupDateOfBirth();
    }

    /**
     * The three picker launchers differ only in target activity and data list; title and hint are
     * passed as string resource ids for the picker to resolve.
     */
    private void setupCountryCodePicker(int requestCode, @StringRes int pageTitle, @StringRes int searchHint) {
        Intent intent = new Intent(this, CountryCodePickerActivity.class);
        intent.putExtra("ACTIVITY_TITLE", pageTitle);
        intent.putExtra("SEARCH_HINT", searchHint);
        intent.putParcelableArrayListExtra("DATA_LIST", presenter.getCountries());
        startActivityForResult(intent, requestCode);
    }

    /**
     * Fed with the presenter's countries list; its result carries COUNTRY_NAME and
     * COUNTRY_CODE_3_ALPHA.
     */
    private void setupCountryPicker(int requestCode, @StringRes int pageTitle, @StringRes int searchHint) {
        Intent intent = new Intent(this, CountryPickerActivity.class);
        intent.putExtra("ACTIVITY_TITLE", pageTitle);
        intent.putExtra("SEARCH_HINT", searchHint);
        intent.putParcelableArrayListExtra("DATA_LIST", presenter.getCountries());
        startActivityForResult(intent, requestCode);
    }

    /**
     * Same picker activity as the country picker, but fed with the presenter's nationalities list.
     */
    private void setupNationalityPicker(int requestCode, @StringRes int pageTitle, @StringRes int searchHint) {
        Intent intent = new Intent(this, CountryPickerActivity.class);
        intent.putExtra("ACTIVITY_TITLE", pageTitle);
        intent.putExtra("SEARCH_HINT", searchHint);
        intent.putParcelableArrayListExtra("DATA_LIST", presenter.getNationalities());
        startActivityForResult(intent, requestCode);
    }

    private void setupPassportCountryOfIssue(AdultPassengerModel passengerFormData) {
        // Unlike nationality, the three-letter code is turned into a country name here, not a
        // nationality name.
        if (passengerFormData.getPassportCountryOfIssue() != null) {
            this.passportCountryOfIssue.setValue(
                    countryConverter.convertIsoAlpha3CountryCodeToCountryName(passengerFormData.getPassportCountryOfIssue()),
                    passengerFormData.getPassportCountryOfIssue());
        }
    }

    private void setupUseSameAsPassenger1Checkbox() {
        // Each later check or uncheck, including those made in code by setPassengerDetails or
        // checkUseSameAsPassenger1Checkbox, is pushed into the subject.
        useSameAsPassenger1Checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> useSameAsPassenger1.onNext(isChecked));
        // Emits the starting state once, since the listener fires only on changes.
        useSameAsPassenger1.onNext(useSameAsPassenger1Checkbox.isChecked());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_passenger_details_adult;
    }

    /**
     * Extra keys shared by startInstanceForResult and the getters, plus request codes that must
     * stay distinct so onActivityResult can tell which picker answered.
     */
    static class IntentExtra {

        static final String PASSENGER_FORM_DATA = "passenger_form_data";
        static final String TRAVELLING_PASSENGER = "travelling_passengers";
        static final int CONTACT_DETAILS_COUNTRY_CODE_REQUEST_CODE = 1000;
        static final int NATIONALITY_REQUEST_CODE = 1010;
        static final int PASSPORT_COUNTRY_OF_ISSUE_REQUEST_CODE = 1020;
        static final int GST_DETAILS_COUNTRY_CODE_REQUEST_CODE = 1030;
    }
}
