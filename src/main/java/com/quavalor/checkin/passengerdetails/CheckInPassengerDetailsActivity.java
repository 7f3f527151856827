/*
 * Shows a check-in form for one passenger on one flight segment, with an optional infant card, and
 * leaves every decision to an injected presenter that calls back through the
 * PassengerDetailsContract view methods. On creation it asks the presenter to fill the form and
 * set date limits, then wires each dropdown field to a picker activity whose result returns
 * through onActivityResult, keyed by the ResultExtras request codes. Each onResume hands the
 * presenter new reactive streams for the checkboxes, passport field interaction, submit-button
 * validity and US APIS citizenship, and onPause tells it the view has paused. On submit the widget
 * values are gathered into adult and infant PassengerFormData objects for the presenter, while
 * feature flags decide whether EU residency, US APIS, passport scanning and the multi-segment
 * submit path are active.
 */
package com.quavalor.checkin.passengerdetails;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.jakewharton.rxbinding2.widget.RxRadioGroup;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.ralnevio.documentreader.api.DocumentReader;
import com.quavalor.R;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.DatePickerDialogFactory;
import com.quavalor.baseui.helper.ScrollViewHelper;
import com.quavalor.baseui.widgets.DropdownAdapter;
import com.quavalor.baseui.widgets.DropdownViewModel;
import com.quavalor.baseui.widgets.SqMaterialEditText;
import com.quavalor.checkin.BaseCheckInActivity;
import com.quavalor.checkin.passengerdetails.passportscan.PassportScanFormData;
import com.quavalor.common.PassengerDateOfBirthHelper;
import com.quavalor.featureflag.checkin.CheckInFeatureFlag;
import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.msl.checkin.segment.UsApis;
import com.quavalor.saa.country.SaaCountryConverter;
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilder;
import com.quavalor.ui.ArrayAdapterFactory;
import com.quavalor.ui.picker.country.CountryPickerActivity;
import com.quavalor.ui.picker.country.countrycode.CountryCodePickerActivity;
import com.quavalor.ui.picker.state.StatePickerActivity;
import com.quavalor.ui.widgets.DateWidget;
import com.quavalor.ui.widgets.EmergencyContactDetailsWidget;
import com.quavalor.ui.widgets.FirstNameWidget;
import com.quavalor.ui.widgets.FormValidationDropdownField;
import com.quavalor.ui.widgets.FormValidationEditText;
import com.quavalor.ui.widgets.FrequentFlyerWidget;
import com.quavalor.ui.widgets.GenderSelectionWidget;
import com.quavalor.ui.widgets.UsApisWidget;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

import static com.quavalor.checkin.passengerdetails.CheckInPassengerDetailsActivity.ResultExtras.*;

/**
 * Acts as the passive view side of the contract: the presenter calls the public override methods
 * below to show data, errors, spinners and form sections, and user actions flow from the bound
 * widgets into presenter calls.
 */
public class CheckInPassengerDetailsActivity extends BaseCheckInActivity implements PassengerDetailsContract.View {

  /**
   * The view is handed over in onCreateView through setView before any other presenter call, so
   * the presenter's callbacks into this view have a target.
   */
  @Inject
  PassengerDetailsContract.Presenter presenter;

  @Inject
  SaaCountryConverter countryConverter;

  /**
   * Turns a stored phone number type value into the text shown in the phone type dropdown when
   * contact details are populated.
   */
  @Inject
  PhoneNumberTypeConverter phoneNumberTypeConverter;

  @Inject
  AlertDialogFactory alertDialogFactory;

  @Inject
  DatePickerDialogFactory datePickerDialogFactory;

  @Inject
  ArrayAdapterFactory adapterFactory;

  /**
   * Read each time a decision is needed rather than cached, so every method acts on the flag value
   * at the moment it runs.
   */
  @Inject
  CheckInFeatureFlag checkInFeatureFlag;

  /**
   * Used only by scrollToView to bring the first failing field into the scroll view.
   */
  @Inject
  ScrollViewHelper scrollViewHelper;

  @BindView(R.id.check_in_passenger_details_scroll_view)
  ScrollView scrollView;

  /**
   * Display-only name; its text is copied back unchanged into the adult PassengerFormData on
   * submit.
   */
  @BindView(R.id.passengerdetails_full_name)
  TextView fullName;

  @BindView(R.id.passengerdetails_salutation_field)
  SqMaterialEditText salutation;

  @BindView(R.id.passengerdetails_date_of_birth_field)
  DateWidget dateOfBirth;

  @BindView(R.id.passengerdetails_nationality_field)
  FormValidationDropdownField nationality;

  @BindView(R.id.passengerdetails_frequent_flyer_widget)
  FrequentFlyerWidget frequentFlyerWidget;

  @BindView(R.id.passengerdetails_eu_residency)
  EuResidencyConfirmationWidget euResidencyConfirmationWidget;

  @BindView(R.id.passengerdetails_first_name_field)
  FirstNameWidget firstNameWidget;

  /**
   * Only its text changes feed submit-button validation; the last name actually submitted comes
   * from presenter.getPassportLastName, not from this field.
   */
  @BindView(R.id.passengerdetails_last_name_field)
  SqMaterialEditText lastName;

  @BindView(R.id.gender_selection_group)
  RadioGroup genderRadioGroup;

  @BindView(R.id.gender_selection_male)
  RadioButton genderSelectionMale;

  @BindView(R.id.gender_selection_female)
  RadioButton genderSelectionFemale;

  /**
   * Its visibility, together with the US APIS flag, decides through shouldValidateUsApisFields
   * whether US APIS pickers, validation and data are used for both the adult and the infant.
   */
  @BindView(R.id.passengerdetails_adult_usapis_widget)
  UsApisWidget adultUsApisWidget;

  @BindView(R.id.passengerdetails_passport_number_field)
  FormValidationEditText passportNumber;

  @BindView(R.id.passengerdetails_passport_country_of_issue_field)
  FormValidationDropdownField passportCountry;

  @BindView(R.id.passengerdetails_passport_expiry_date_field)
  DateWidget passportExpiry;

  @BindView(R.id.passengerdetails_adult_emergency_contact_widget)
  EmergencyContactDetailsWidget emergencyContactWidget;

  /**
   * Whole contact details section, shown or removed as a unit by the presenter through the show
   * and hide methods below.
   */
  @BindView(R.id.passengerdetails_contact_details_container)
  View contactDetailsForm;

  @BindView(R.id.passengerdetails_contact_details_country_code_field)
  FormValidationDropdownField contactDetailsCountryCode;

  @BindView(R.id.passengerdetails_contact_details_area_code_field)
  SqMaterialEditText contactDetailsAreaCode;

  @BindView(R.id.passengerdetails_contact_details_phone_number_field)
  FormValidationEditText contactDetailsPhoneNumber;

  @BindView(R.id.passengerdetails_contact_details_phone_number_type_field)
  FormValidationDropdownField contactDetailsPhoneNumberType;

  @BindView(R.id.passengerdetails_contact_details_email_address_field)
  FormValidationEditText contactDetailsEmailAddress;

  /**
   * Its checked changes are streamed to the presenter in onResume; its font and size are set in
   * code during onCreateView.
   */
  @BindView(R.id.passengerdetails_contact_use_same_as_passenger_1)
  CheckBox sameAsPassenger1Checkbox;

  /**
   * Infant card container; it is made visible only when the presenter calls
   * showInfantPassengerDetails.
   */
  @BindView(R.id.passengerdetails_infant_card)
  View infantPassengerDetails;

  @BindView(R.id.passengerdetails_infant_full_name)
  TextView infantFullName;

  @BindView(R.id.passengerdetails_infant_first_name_field)
  FirstNameWidget infantFirstNameWidget;

  @BindView(R.id.passengerdetails_infant_usapis_widget)
  UsApisWidget infantUsApisWidget;

  @BindView(R.id.passengerdetails_infant_salutation_field)
  SqMaterialEditText infantSalutation;

  @BindView(R.id.passengerdetails_infant_last_name_field)
  SqMaterialEditText infantLastName;

  @BindView(R.id.passengerdetails_infant_date_of_birth_field)
  DateWidget infantDateOfBirth;

  /**
   * Holds gender as a string selection, unlike the adult radio buttons; submit compares it against
   * "MALE" and "FEMALE".
   */
  @BindView(R.id.passengerdetails_infant_gender_selection)
  GenderSelectionWidget infantGender;

  @BindView(R.id.passengerdetails_infant_nationality_field)
  FormValidationDropdownField infantNationality;

  @BindView(R.id.passengerdetails_infant_passport_number_field)
  FormValidationEditText infantPassportNumber;

  @BindView(R.id.passengerdetails_infant_passport_country_of_issue_field)
  FormValidationDropdownField infantPassportCountry;

  @BindView(R.id.passengerdetails_infant_passport_expiry_date_field)
  DateWidget infantPassportExpiryDate;

  @BindView(R.id.passengerdetails_emergency_contact_details_container)
  View emergencyContactDetailsForm;

  @BindView(R.id.passengerdetails_emergency_contact_use_same_as_passenger_1)
  CheckBox sameAsPassenger1EmergencyContactCheckbox;

  /**
   * Both scan buttons are shown only after the document reader initializes successfully while the
   * scan flag is on; otherwise they are set to GONE.
   */
  @BindView(R.id.passengerdetails_passport_scan_button)
  AppCompatButton scanPassport;

  @BindView(R.id.passengerdetails_infant_passport_scan_button)
  AppCompatButton scanInfantPassport;

  /**
   * Most recent leave dialog, kept so onPause can dismiss it; null until the user first presses
   * back or up.
   */
  private AlertDialog leaveConfirmation;

  /**
   * Last state code returned by the adult visiting-state picker with RESULT_OK; stays null until a
   * state is picked.
   */
  private String adultStateCode = null;
  /**
   * Same as the adult value, but set by the infant visiting-state picker.
   */
  private String infantStateCode = null;

  /**
   * Launches the form from a fragment so the result returns to that fragment under
   * ACTIVITY_RESULT; the passenger id and segment put here are read back by getPassengerId and
   * getSegment on every use.
   */
  public static void startInstanceForResult(Fragment fragment, String passengerId, FlightSegment segment) {
    Intent intent = new Intent(fragment.getContext(), CheckInPassengerDetailsActivity.class);
    intent.putExtra(IntentExtras.PASSENGER_ID, passengerId);
    intent.putExtra(IntentExtras.SEGMENT, segment);
    fragment.startActivityForResult(intent, ResultExtras.ACTIVITY_RESULT);
  }

  @Override
  public void injectDependency() {
    // Fills the @Inject fields of this activity from the Android injector.
    AndroidInjection.inject(this);
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_check_in_passenger_details;
  }

  @Override
  public void onCreateView(@Nullable Bundle savedInstanceState) {
    // Visibility of the EU residency widget is settled from the flag before the presenter
    // populates the form.
    handleEuResidencyFeatureFlag();
    // setView must come before the presenter calls below, since they may call back into this view.
    presenter.setView(this);
    presenter.populatePassenger(getSegment(), getPassengerId());
    // The presenter derives the allowed date-of-birth range from the segment and passenger and
    // returns it through setupDateOfBirth.
    presenter.setupDateOfBirth(getSegment(), getPassengerId());
    // Nationality pickers use the presenter's nationality list while passport and contact pickers
    // use its country list; the request code passed in decides which field onActivityResult fills.
    nationality.setOnEditTextClickListener(() -> setupNationalityPicker(NATIONALITY_REQUEST_CODE, R.string.passenger_details_nationality_dropdown, R.string.passenger_details_nationality_search));
    infantNationality.setOnEditTextClickListener(() -> setupNationalityPicker(INFANT_NATIONALITY_REQUEST_CODE, R.string.passenger_details_nationality_dropdown, R.string.passenger_details_nationality_search));
    passportCountry.setOnEditTextClickListener(() -> setupCountryPicker(PASSPORT_COUNTRY_REQUEST_CODE, R.string.passenger_details_passport_country_region_page_title, R.string.passenger_details_nationality_search));
    infantPassportCountry.setOnEditTextClickListener(() -> setupCountryPicker(INFANT_PASSPORT_COUNTRY_REQUEST_CODE, R.string.passenger_details_passport_country_region_page_title, R.string.passenger_details_nationality_search));
    contactDetailsCountryCode.setOnEditTextClickListener(() -> setupCountryCodePicker(CONTACT_DETAILS_COUNTRY_CODE_REQUEST_CODE, R.string.passenger_details_country_code_dropdown, R.string.passenger_details_country_code_search));
    // Runs after populatePassenger, so shouldValidateUsApisFields sees whatever visibility the
    // adult US APIS widget has at this point; if it is false here, the US APIS picker fields get
    // no click listeners.
    setupUsApisWidgetPickerFields();
    // The minimum passport expiry date is worked out by the presenter from the segment departure
    // time and comes back through setupPassportExpiryDate.
    presenter.setupPassportExpiryDate(getSegment().getDepartureDateTime());
    // Phone type options arrive back through showPhoneTypes, which installs them as the dropdown
    // adapter.
    presenter.setupPhoneTypes();
    setupSameAsPassenger1Checkbox();
    setupSameAsPassenger1EmergencyContactCheckbox();
    setUpEmergencyContactCountryCode();
    // Starts the document reader setup only when the scan flag is on; otherwise it just hides the
    // scan buttons.
    initializePassportScan();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // These listeners are registered on each resume rather than once, so after every pause the
    // presenter receives new streams bound to the same widgets.
    presenter.setupUseSameAsPassenger1ContactDetailsListener(RxCompoundButton.checkedChanges(sameAsPassenger1Checkbox), getSegment());
    presenter.setupUseSameAsPassenger1EmergencyContactDetailsListener(RxCompoundButton.checkedChanges(sameAsPassenger1EmergencyContactCheckbox), getSegment());
    // Each hasUserInteraction value reports whether the user has touched that adult field, letting
    // the presenter judge scanned passport data against manual edits.
    presenter.setupPassportSwipeListener(
        firstNameWidget.hasUserInteraction,
        dateOfBirth.hasUserInteraction,
        nationality.hasUserInteraction,
        passportNumber.hasUserInteraction,
        passportExpiry.hasUserInteraction,
        passportCountry.hasUserInteraction);

    // Same interaction signals for the infant fields, passed to a separate infant listener.
    presenter.setupInfantPassportSwipeListener(
        infantFirstNameWidget.hasUserInteraction,
        infantDateOfBirth.hasUserInteraction,
        infantNationality.hasUserInteraction,
        infantPassportNumber.hasUserInteraction,
        infantPassportCountry.hasUserInteraction,
        infantPassportExpiryDate.hasUserInteraction);

    // Last name text and gender group changes are passed alongside the adult and infant validity
    // maps, whose keys are the identifiers that scrollToView later receives.
    presenter.validateSubmitButton(getSegment(), getPassengerId(), RxTextView.textChanges(lastName.getEditText()),
        RxRadioGroup.checkedChanges(genderRadioGroup), getAdultValidations(), getInfantValidations());

    // combineLatest emits only after both widgets have emitted at least once, then yields true
    // whenever either the adult or the infant is marked as a US citizen.
    if (shouldValidateUsApisFields()) {
      presenter.setupListenerForUsApisVisaCitizenshipStatusDropdown(
          Observable.combineLatest(adultUsApisWidget.onUsCitizenSelectionChanges(),
              infantUsApisWidget.onUsCitizenSelectionChanges(), (adult, infant) -> adult || infant));
    }
  }

  @Override
  protected void onPause() {
    // The dialog is dismissed before super.onPause so it does not stay on screen over a paused
    // activity.
    if (leaveConfirmation != null) {
      leaveConfirmation.dismiss();
    }
    super.onPause();
    // The presenter is told the view paused after the base class has handled the pause.
    presenter.onViewPaused();
  }

  @Override
  protected boolean enableBackButton() {
    return true;
  }

  @Override
  protected int getToolbarTitle() {
    return R.string.passenger_details_form_page_title;
  }

  @Override
  public void onBackPressed() {
    // Back never leaves directly; it opens the leave dialog, whose confirm action calls the
    // superclass back handling.
    showLeaveConfirmation(false);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar home item opens the same dialog, but its confirm action navigates up instead of
    // going back.
    if (item.getItemId() == android.R.id.home) {
      showLeaveConfirmation(true);
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public void populatePassenger(PassengerFormData data) {
    // Every call overwrites the visible fields, so a repeated populate replaces any text the user
    // typed.
    fullName.setText(data.getFullName());
    salutation.setText(data.getTitle());
    lastName.setText(data.getLastName());
    firstNameWidget.setFirstName(data.getFirstName());
    dateOfBirth.setText(data.getDateOfBirth());
    // Both radio buttons are set from their own flags; if both flags are false, neither button
    // ends up checked.
    genderSelectionMale.setChecked(data.isMale());
    genderSelectionFemale.setChecked(data.isFemale());
    nationality.setText(data.getNationality());

    // With no passport data, the passport fields keep their current text instead of being cleared.
    if (data.getPassport() != null) {
      passportNumber.setText(data.getPassport().getNumber());
      passportCountry.setText(data.getPassport().getCountry());
      passportExpiry.setText(data.getPassport().getExpiry());
    }

    if (data.getUsApis() != null) {
      adultUsApisWidget.populateUsApisInfo(data.getUsApis());
    }

    // EU residency is only populated when the flag is on, matching the visibility set in
    // handleEuResidencyFeatureFlag.
    if (checkInFeatureFlag.enableEuResidentSelection()) {
      euResidencyConfirmationWidget.setEuResidency(data.isEuResident());
    }

    if (checkInFeatureFlag.enableUsApisInformationSection()) {
      // A null isUsApisRequired is treated as false before it reaches the widget.
      adultUsApisWidget.setUsApiInformationWidget(data.isUsApisRequired() != null ? data.isUsApisRequired() : false);
    }

    if (data.getFrequentFlyer() != null) {
      frequentFlyerWidget.prepopulateFrequentFlyer(data.getFrequentFlyer().getAirlineCode(), data.getFrequentFlyer().getMembershipNumber());
    }

    // Contact and emergency sections are populated only when the passenger data carries them.
    if (data.getContactDetails() != null) {
      populateContactDetails(data.getContactDetails());
    }

    if (data.getEmergencyContact() != null) {
      populateEmergencyContactDetails(data.getEmergencyContact());
    }
  }

  @Override
  public void populateContactDetails(ContactDetailsFormData data) {
    // Email is always written; the phone fields below are written only when a phone number type is
    // present.
    contactDetailsEmailAddress.setText(data.getEmail());
    if (data.getPhoneNumberType() != null) {
      contactDetailsCountryCode.setText(data.getCountryCode());
      contactDetailsAreaCode.setText(data.getAreaCode());
      contactDetailsPhoneNumber.setText(data.getPhoneNumber());
      // An empty type string leaves the dropdown's shown text unchanged but is still stored as the
      // selected value on the next line, so getSelectedValue at submit returns that empty string.
      if (!data.getPhoneNumberType().isEmpty()) {
        contactDetailsPhoneNumberType.setText(phoneNumberTypeConverter.getPhoneNumberType(data.getPhoneNumberType()));
      }
      contactDetailsPhoneNumberType.setSelectedValue(data.getPhoneNumberType());
    }
  }

  @Override
  public void populateEmergencyContactDetails(EmergencyContactFormData data) {
    emergencyContactWidget.setEmergencyContactData(data);
  }

  @Override
  public void navigateBackWithResult() {
    // Returns RESULT_OK with an empty Intent, so the calling fragment receives only the result
    // code and no data.
    setResult(RESULT_OK, new Intent());
    finish();
  }

  @Override
  public void showGenericError() {
    // Error dialogs are built by the injected factory and shown at once, with no reference kept.
    alertDialogFactory.getGenericErrorDialog(this).show();
  }

  @Override
  public void showMslError(String title, String message) {
    alertDialogFactory.getOkDialog(this, title, message).show();
  }

  @Override
  public void showPassportScanError() {
    alertDialogFactory.getOkDialog(this,
        R.string.passenger_details_form_scan_passport_popup_title, R.string.passenger_details_form_scan_passport_popup_message)
        .show();
  }

  @Override
  public void setDateOfBirth(String value) {
    dateOfBirth.setText(value);
  }

  @Override
  public void setupPassportExpiryDate(LocalDate date) {
    // Sets the lower bound for the adult expiry widget from the date the presenter supplies.
    passportExpiry.setMinDate(date);
  }

  @Override
  public void setupInfantPassportExpiryDate(LocalDate date) {
    infantPassportExpiryDate.setMinDate(date);
  }

  @Override
  public void showPhoneTypes(List<DropdownViewModel<String>> viewModels) {
    // The factory wraps the presenter's view models in an adapter; the dialog factory is passed so
    // the dropdown can present its choices.
    DropdownAdapter<String> adapter = adapterFactory.getPhoneType(this, viewModels);
    contactDetailsPhoneNumberType.setDropdownAdapter(adapter, alertDialogFactory);
  }

  @Override
  public void setupDateOfBirth(PassengerDateOfBirthHelper.ValidDateOfBirth validDateOfBirth) {
    // Both bounds come from the presenter's ValidDateOfBirth result for this passenger and
    // segment.
    dateOfBirth.setMinDate(validDateOfBirth.getMinDate());
    dateOfBirth.setMaxDate(validDateOfBirth.getMaxDate());
  }

  @Override
  public void setupInfantDateOfBirth(PassengerDateOfBirthHelper.ValidDateOfBirth validDateOfBirth) {
    infantDateOfBirth.setMinDate(validDateOfBirth.getMinDate());
    infantDateOfBirth.setMaxDate(validDateOfBirth.getMaxDate());
  }

  @Override
  public void showLoadingSpinner() {
    // Delegates to the loading dialog of the base check-in activity.
    showSqLoadingDialog();
  }

  @Override
  public void hideLoadingSpinner() {
    hideSqLoadingDialog();
  }

  @Override
  public void showPassengerDetailsContactForm() {
    // GONE rather than INVISIBLE takes the section out of layout entirely, so no blank space is
    // left in the scroll view.
    contactDetailsForm.setVisibility(View.VISIBLE);
  }

  @Override
  public void hidePassengerDetailsContactForm() {
    contactDetailsForm.setVisibility(View.GONE);
  }

  @Override
  public void showInfantPassengerDetails(PassengerFormData data) {
    // Infant date limits are requested from the presenter, based on departure time, before the
    // infant fields are filled.
    presenter.setupInfantDateOfBirth(getSegment().getDepartureDateTime());
    presenter.setupInfantPassportExpiryDate(getSegment().getDepartureDateTime());

    infantPassengerDetails.setVisibility(View.VISIBLE);
    infantFullName.setText(data.getFullName());
    infantSalutation.setText(data.getTitle());
    infantLastName.setText(data.getLastName());
    infantFirstNameWidget.setFirstName(data.getFirstName());
    infantDateOfBirth.setText(data.getDateOfBirth());

    // Female is tested first; if the data marks neither gender, no selection is made on the infant
    // widget.
    if (data.isFemale()) {
      infantGender.selectFemale();
    } else if (data.isMale()) {
      infantGender.selectMale();
    }

    if (checkInFeatureFlag.enableUsApisInformationSection()) {
      infantUsApisWidget.setUsApiInformationWidget(data.isUsApisRequired() != null ? data.isUsApisRequired() : false);
    }

    if (data.getUsApis() != null) {
      infantUsApisWidget.populateUsApisInfo(data.getUsApis());
    }

    infantNationality.setText(data.getNationality());

    // With no infant passport data, the infant passport fields keep their current text.
    PassportFormData passport = data.getPassport();
    if (passport != null) {
      infantPassportNumber.setText(passport.getNumber());
      infantPassportCountry.setText(passport.getCountry());
      infantPassportExpiryDate.setText(passport.getExpiry());
    }
  }

  @Override
  public void showUsePassenger1ContactDetails() {
    sameAsPassenger1Checkbox.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideUsePassenger1ContactDetails() {
    sameAsPassenger1Checkbox.setVisibility(View.GONE);
  }

  @Override
  public void hideUsePassenger1EmergencyContactDetails() {
    sameAsPassenger1EmergencyContactCheckbox.setVisibility(View.GONE);
  }

  @Override
  public void showUsePassenger1EmergencyContactDetails() {
    sameAsPassenger1EmergencyContactCheckbox.setVisibility(View.VISIBLE);
  }

  @Override
  public void hidePassengerDetailsEmergencyContactForm() {
    emergencyContactDetailsForm.setVisibility(View.GONE);
  }

  @Override
  public void showPassengerDetailsEmergencyContactForm() {
    emergencyContactDetailsForm.setVisibility(View.VISIBLE);
  }

  @Override
  public void showEmergencyContactFieldsWithoutOptionalKeyword() {
    // The boolean tells the emergency contact widget whether its fields are labelled without the
    // optional keyword (true) or with it (false).
    emergencyContactWidget.setEmergencyContactFields(true);
  }

  @Override
  public void showEmergencyContactFieldsWithOptionalKeyword() {
    emergencyContactWidget.setEmergencyContactFields(false);
  }

  @Override
  public void scrollToView(List<FormValidatorObservableMapBuilder.ValidationResult> validationResultList) {
    // Only the first result is scrolled to; every result is validated
    boolean scrollEnable = true;
    // Example: for results [AdultNationality, InfantPassportNumber], the view scrolls to the
    // nationality field, then marks both the nationality and the infant passport number fields as
    // checked.
    for (FormValidatorObservableMapBuilder.ValidationResult validationResult : validationResultList) {
      // Identifiers must match the keys put in getAdultValidations and getInfantValidations; a
      // result whose identifier has no case is skipped, yet it still uses up the one scroll.
      switch (validationResult.getIdentifier()) {
        case "AdultFirstName":
          if (scrollEnable) {
            scrollViewHelper.scrollToView(scrollView, firstNameWidget);
          }
          firstNameWidget.validateFirstNameWidget();
          break;
        case "AdultDateOfBirth":
          if (scrollEnable) {
            scrollViewHelper.scrollToView(scrollView, dateOfBirth);
          }
          dateOfBirth.validateDateWidget();
          break;
        case "AdultNationality":
          if (scrollEnable) {
            scrollViewHelper.scrollToView(scrollView, nationality);
          }
          nationality.validateDropdownField();
          break;
        case "AdultPassportNumber":
          if (scrollEnable) {
            scrollViewHelper.scrollToView(scrollView, passportNumber);
          }
          passportNumber.validateField();
          break;
        case "AdultPassportCountry":
          if (scrollEnable) {
            scrollViewHelper.scrollToView(scrollView, passportCountry);
          }
          passportCountry.validateDropdownField();
          break;
        case "AdultPassportExpiryDate":
          if (scrollEnable) {
            scrollViewHelper.scrollToView(scrollView, passportExpiry);
          }
          passportExpiry.validateDateWidget();
          break;
        case "AdultEmailAddress":
          if (scrollEnable) {
            scrollViewHelper.scrollToView(scrollView, contactDetailsEmailAddress);
          }
          contactDetailsEmailAddress.validateField();
          break;
        case "AdultPhoneNumberType":
          if (scrollEnable) {
            scrollViewHelper.scrollToView(scrollView, contactDetailsPhoneNumberType);
          }
          contactDetailsPhoneNumberType.validateDropdownField();
          break;
        case "AdultCountryCode":
          if (scrollEnable) {
            scrollViewHelper.scrollToView(scrollView, contactDetailsCountryCode);
          }
          contactDetailsCountryCode.validateDropdownField();
          break;
        case "AdultPhoneNumber":
          if (scrollEnable) {
            scrollViewHelper.scrollToView(scrollView, contactDetailsPhoneNumber);
          }
          contactDetailsPhoneNumber.validateField();
          break;
        case "AdultEmergencyContact":
          if (scrollEnable) {
            scrollViewHelper.scrollToView(scrollView, emergencyContactWidget);
          }
          emergencyContactWidget.validateEmergencyContactWidget();
          break;
        case "AdultFrequentFlyer":
          if (scrollEnable) {
            scrollViewHelper.scrollToView(scrollView, frequentFlyerWidget);
          }
          frequentFlyerWidget.validateFrequentFlyerWidget();
          break;
        case "InfantFirstName":
          if (scrollEnable) {
            scrollViewHelper.scrollToView(scrollView, infantFirstNameWidget);
          }
          infantFirstNameWidget.validateFirstNameWidget();
          break;
        case "InfantDateOfBirth":
          if (scrollEnable) {
            scrollViewHelper.scrollToView(scrollView, infantDateOfBirth);
          }
          infantDateOfBirth.validateDateWidget();
          break;
        case "InfantNationality":
          if (scrollEnable) {
            scrollViewHelper.scrollToView(scrollView, infantNationality);
          }
          infantNationality.validateDropdownField();
          break;
        case "InfantPassportNumber":
          if (scrollEnable) {
            scrollViewHelper.scrollToView(scrollView, infantPassportNumber);
          }
          infantPassportNumber.validateField();
          break;
        case "InfantPassportCountry":
          if (scrollEnable) {
            scrollViewHelper.scrollToView(scrollView, infantPassportCountry);
          }
          infantPassportCountry.validateDropdownField();
          break;
        case "InfantPassportExpiryDate":
          if (scrollEnable) {
            scrollViewHelper.scrollToView(scrollView, infantPassportExpiryDate);
          }
          infantPassportExpiryDate.validateDateWidget();
          break;
        case "AdultUsApis":
          if (scrollEnable) {
            scrollViewHelper.scrollToView(scrollView, adultUsApisWidget);
          }
          adultUsApisWidget.validateUsApisWidget();
          break;
        case "InfantUsApis":
          if (scrollEnable) {
            scrollViewHelper.scrollToView(scrollView, infantUsApisWidget);
          }
          infantUsApisWidget.validateUsApisWidget();
          break;
      }
      // Cleared after the first result whatever its identifier, so later results only run their
      // field validation.
      scrollEnable = false;
    }
  }

  @Override
  public void populatePassportData(PassportScanFormData data) {
    // Null scanned values are replaced with empty strings, so a missing value blanks the field
    // rather than leaving the previous text.
    firstNameWidget.setFirstName(data.getFirstName() == null ? "" : data.getFirstName());
    dateOfBirth.setText(data.getDateOfBirth() == null ? "" : data.getDateOfBirth());
    nationality.setText(data.getNationality() == null ? "" : data.getNationality());
    passportNumber.setText(data.getPassportNumber() == null ? "" : data.getPassportNumber());
    passportCountry.setText(data.getCountryOfIssue() == null ? "" : data.getCountryOfIssue());
    passportExpiry.setText(data.getExpiryDate() == null ? "" : data.getExpiryDate());
  }

  @Override
  public void populateInfantPassportData(PassportScanFormData data) {
    // Same null-to-empty mapping as the adult method, applied to the infant fields.
    infantFirstNameWidget.setFirstName(data.getFirstName() == null ? "" : data.getFirstName());
    infantDateOfBirth.setText(data.getDateOfBirth() == null ? "" : data.getDateOfBirth());
    infantNationality.setText(data.getNationality() == null ? "" : data.getNationality());
    infantPassportNumber.setText(data.getPassportNumber() == null ? "" : data.getPassportNumber());
    infantPassportCountry.setText(data.getCountryOfIssue() == null ? "" : data.getCountryOfIssue());
    infantPassportExpiryDate.setText(data.getExpiryDate() == null ? "" : data.getExpiryDate());
  }

  @OnClick(R.id.passengerdetails_submit_button)
  public void onSubmitClicked() {
    // EU residency is null when the flag is off, so the submitted data carries no value instead of
    // a false answer.
    Boolean euResident = (checkInFeatureFlag.enableEuResidentSelection() ? euResidencyConfirmationWidget.isEuResident() : null);
    Boolean usApisEnabled = checkInFeatureFlag.enableUsApisInformationSection();

    // The document type is the fixed "PASSPORT" string; the swipe data comes from the presenter,
    // which holds the result of the last scan.
    PassportFormData passport = new PassportFormData(
        "PASSPORT",
        passportNumber.getText(),
        passportCountry.getText(),
        passportExpiry.getText(),
        presenter.getPassportSwipe());

    // The same contact and emergency contact objects are attached to both the adult and the infant
    // data below.
    ContactDetailsFormData contactDetails = new ContactDetailsFormData(
        contactDetailsCountryCode.getText(),
        contactDetailsAreaCode.getText(),
        contactDetailsPhoneNumber.getText(),
        contactDetailsEmailAddress.getText(),
        contactDetailsPhoneNumberType.getSelectedValue());

    EmergencyContactFormData emergencyContactDetailsFormData = emergencyContactWidget.getEmergencyContactData();

    // US APIS data is always read from the widget but is attached to the adult only when
    // shouldValidateUsApisFields holds.
    UsApis adultUsApis = new UsApis(
        adultUsApisWidget.getCountryOfResidenceDropdownView().getSelectedValue(),
        adultUsApisWidget.getVisaCitizenShipStatus(),
        adultUsApisWidget.getRedressTextView().getText(),
        adultUsApisWidget.getKnownTravellerTextView().getText(),
        adultUsApisWidget.getVisitingUsAddressDetails(),
        adultUsApisWidget.getPrCardDetails());

    // Evaluated once here and reused for the infant, so both passengers follow the adult widget's
    // US APIS state.
    boolean validateUsApisAdultFields = shouldValidateUsApisFields();

    // Argument order must follow the PassengerFormData constructor; the last name comes from the
    // presenter rather than from the lastName field.
    PassengerFormData adult = new PassengerFormData(
        fullName.getText().toString(),
        salutation.getText(),
        firstNameWidget.getFirstName(),
        presenter.getPassportLastName(),
        dateOfBirth.getText(),
        genderSelectionMale.isChecked(),
        genderSelectionFemale.isChecked(),
        nationality.getText(),
        passport,
        frequentFlyerWidget.getFrequentFlyer(),
        euResident,
        usApisEnabled,
        contactDetails,
        emergencyContactDetailsFormData,
        validateUsApisAdultFields ? adultUsApis : null);

    UsApis infantUsApis = new UsApis(
        infantUsApisWidget.getCountryOfResidenceDropdownView().getSelectedValue(),
        infantUsApisWidget.getVisaCitizenShipStatus(),
        infantUsApisWidget.getRedressTextView().getText(),
        infantUsApisWidget.getKnownTravellerTextView().getText(),
        infantUsApisWidget.getVisitingUsAddressDetails(),
        infantUsApisWidget.getPrCardDetails());

    PassportFormData infantPassport = new PassportFormData(
        "PASSPORT",
        infantPassportNumber.getText(),
        infantPassportCountry.getText(),
        infantPassportExpiryDate.getText(),
        presenter.getInfantPassportSwipe());

    // The infant object is built on every submit, even when the infant card was never shown;
    // frequent flyer and EU residency are always null for the infant.
    PassengerFormData infant = new PassengerFormData(
        infantFullName.getText().toString(),
        infantSalutation.getText(),
        infantFirstNameWidget.getFirstName(),
        presenter.getInfantPassportLastName(),
        infantDateOfBirth.getText(),
        "MALE".equals(infantGender.getSelected()),
        "FEMALE".equals(infantGender.getSelected()),
        infantNationality.getText(),
        infantPassport,
        null,
        null,
        usApisEnabled,
        contactDetails,
        emergencyContactDetailsFormData,
        validateUsApisAdultFields ? infantUsApis : null);

    // The flag chooses between onSubmitV2, which receives no segment, and onSubmit, which is given
    // the current segment.
    if (checkInFeatureFlag.enableUpdatePaxDetailsInAllSegments()) {
      presenter.onSubmitV2(getPassengerId(), adult, infant);
    } else {
      presenter.onSubmit(getPassengerId(), adult, infant, getSegment());
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The superclass sees every result first; the chain below only handles this activity's picker
    // request codes.
    super.onActivityResult(requestCode, resultCode, data);

    // Each branch writes the picked value only on RESULT_OK, because a cancelled picker may return
    // no Intent, but it validates the field either way so a dismissed picker still re-checks it.
    if (requestCode == NATIONALITY_REQUEST_CODE) {
      if (resultCode == RESULT_OK) {
        // The country name becomes the shown text and the country code the stored value of the
        // dropdown.
        nationality.setValue(data.getStringExtra("COUNTRY_NAME"), data.getStringExtra("COUNTRY_CODE"));
      }
      nationality.validateDropdownField();
    } else if (requestCode == INFANT_NATIONALITY_REQUEST_CODE) {
      if (resultCode == RESULT_OK) {
        infantNationality.setValue(data.getStringExtra("COUNTRY_NAME"), data.getStringExtra("COUNTRY_CODE"));
      }
      infantNationality.validateDropdownField();
    } else if (requestCode == PASSPORT_COUNTRY_REQUEST_CODE) {
      if (resultCode == RESULT_OK) {
        passportCountry.setValue(data.getStringExtra("COUNTRY_NAME"), data.getStringExtra("COUNTRY_CODE"));
      }
      passportCountry.validateDropdownField();
    } else if (requestCode == INFANT_PASSPORT_COUNTRY_REQUEST_CODE) {
      if (resultCode == RESULT_OK) {
        infantPassportCountry.setValue(data.getStringExtra("COUNTRY_NAME"), data.getStringExtra("COUNTRY_CODE"));
      }
      infantPassportCountry.validateDropdownField();
    } else if (requestCode == CONTACT_DETAILS_COUNTRY_CODE_REQUEST_CODE) {
      if (resultCode == RESULT_OK) {
        contactDetailsCountryCode.setValue(data.getStringExtra("COUNTRY_NAME"),
            data.getStringExtra("COUNTRY_CODE"));
      }
      contactDetailsCountryCode.validateDropdownField();
    } else if (requestCode == ADULT_COUNTRY_OF_RESIDENCE_REQUEST_CODE) {
      if (resultCode == RESULT_OK) {
        adultUsApisWidget.getCountryOfResidenceDropdownView().setValue(data.getStringExtra("COUNTRY_NAME"),
            data.getStringExtra("COUNTRY_CODE"));
      }
      adultUsApisWidget.getCountryOfResidenceDropdownView().validateDropdownField();
    } else if (requestCode == INFANT_COUNTRY_OF_RESIDENCE_REQUEST_CODE) {
      if (resultCode == RESULT_OK) {
        infantUsApisWidget.getCountryOfResidenceDropdownView().setValue(data.getStringExtra("COUNTRY_NAME"),
            data.getStringExtra("COUNTRY_CODE"));
      }
      infantUsApisWidget.getCountryOfResidenceDropdownView().validateDropdownField();
    } else if (requestCode == ADULT_CARD_COUNTRY_OF_ISSUE_REQUEST_CODE) {
      if (resultCode == RESULT_OK) {
        adultUsApisWidget.getPermanentResidentCardCountryOfIssueDropdown().setValue(data.getStringExtra("COUNTRY_NAME"),
            data.getStringExtra("COUNTRY_CODE"));
      }
      adultUsApisWidget.getPermanentResidentCardCountryOfIssueDropdown().validateDropdownField();
    } else if (requestCode == INFANT_CARD_COUNTRY_OF_ISSUE_REQUEST_CODE) {
      if (resultCode == RESULT_OK) {
        infantUsApisWidget.getPermanentResidentCardCountryOfIssueDropdown().setValue(data.getStringExtra("COUNTRY_NAME"),
            data.getStringExtra("COUNTRY_CODE"));
      }
      infantUsApisWidget.getPermanentResidentCardCountryOfIssueDropdown().validateDropdownField();
    } else if (requestCode == ADULT_STATE_PROVINCE_REQUEST_CODE) {
      if (resultCode == RESULT_OK) {
        adultUsApisWidget.getVisitingStateDropdown().setValue(data.getStringExtra("STATE_NAME"),
            data.getStringExtra("STATE_CODE"));
        adultStateCode = data.getStringExtra("STATE_CODE");
      }

      adultUsApisWidget.getVisitingStateDropdown().validateDropdownField();
    } else if (requestCode == INFANT_STATE_PROVINCE_REQUEST_CODE) {
      if (resultCode == RESULT_OK) {
        infantUsApisWidget.getVisitingStateDropdown().setValue(data.getStringExtra("STATE_NAME"),
            data.getStringExtra("STATE_CODE"));
        infantStateCode = data.getStringExtra("STATE_CODE");
      }

      infantUsApisWidget.getVisitingStateDropdown().validateDropdownField();
    } else if (requestCode == EMERGENCY_CONTACT_OPTIONAL_COUNTRY_CODE_REQUEST_CODE) {
      if (resultCode == RESULT_OK) {
        emergencyContactWidget.getEmergencyCountryCodeField().setValue(data.getStringExtra("COUNTRY_NAME"),
            data.getStringExtra("COUNTRY_CODE"));
      }
      emergencyContactWidget.getEmergencyCountryCodeField().validateDropdownField();
    } else if (requestCode == EMERGENCY_CONTACT_MANDATORY_COUNTRY_CODE_REQUEST_CODE) {
      if (resultCode == RESULT_OK) {
        emergencyContactWidget.getEmergencyCountryCodeFieldMandatory().setValue(data.getStringExtra("COUNTRY_NAME"),
            data.getStringExtra("COUNTRY_CODE"));
      }
      emergencyContactWidget.getEmergencyCountryCodeFieldMandatory().validateDropdownField();
    }
  }

  private void handleEuResidencyFeatureFlag() {
    // Visibility follows the flag on each call; only onCreateView calls it.
    if (checkInFeatureFlag.enableEuResidentSelection()) {
      euResidencyConfirmationWidget.setVisibility(View.VISIBLE);
    } else {
      euResidencyConfirmationWidget.setVisibility(View.GONE);
    }
  }

  private void setupSameAsPassenger1Checkbox() {
    // getDimension already returns pixels, so using COMPLEX_UNIT_PX stops the size from being
    // scaled a second time.
    sameAsPassenger1Checkbox.setTypeface(ResourcesCompat.getFont(this, R.font.proxima_nova_regular));
    sameAsPassenger1Checkbox.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_h3));
  }

  private void setupSameAsPassenger1EmergencyContactCheckbox() {
    sameAsPassenger1EmergencyContactCheckbox.setTypeface(ResourcesCompat.getFont(this, R.font.proxima_nova_regular));
    sameAsPassenger1EmergencyContactCheckbox.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_h3));
  }

  private Map<String, Observable<Boolean>> getAdultValidations() {
    // LinkedHashMap keeps entries in insertion order, so consumers see the adult fields in the
    // order they are put here.
    LinkedHashMap<String, Observable<Boolean>> validationMap = new LinkedHashMap<>();
    validationMap.put("AdultFirstName", firstNameWidget.onValidChanges());
    validationMap.put("AdultDateOfBirth", dateOfBirth.onValidChanges());
    validationMap.put("AdultNationality", nationality.onValidChanges());
    validationMap.put("AdultPassportNumber", passportNumber.onValidChanges());
    validationMap.put("AdultPassportCountry", passportCountry.onValidChanges());
    validationMap.put("AdultPassportExpiryDate", passportExpiry.onValidChanges());
    validationMap.put("AdultEmailAddress", contactDetailsEmailAddress.onValidChanges());
    validationMap.put("AdultPhoneNumberType", contactDetailsPhoneNumberType.onValidChanges());
    validationMap.put("AdultCountryCode", contactDetailsCountryCode.onValidChanges());
    validationMap.put("AdultPhoneNumber", contactDetailsPhoneNumber.onValidChanges());
    validationMap.put("AdultEmergencyContact", emergencyContactWidget.onValidChanges());
    validationMap.put("AdultFrequentFlyer", frequentFlyerWidget.onValidChanges());

    // The US APIS entry is present only while US APIS applies, so a hidden widget cannot block the
    // submit button.
    if (shouldValidateUsApisFields()) {
      validationMap.put("AdultUsApis", adultUsApisWidget.onValidChanges());
    }

    return validationMap;
  }

  private Map<String, Observable<Boolean>> getInfantValidations() {
    // Infant validations have no contact, emergency or frequent flyer entries; those sections are
    // validated under the adult keys only.
    LinkedHashMap<String, Observable<Boolean>> validationMap = new LinkedHashMap<>();
    validationMap.put("InfantFirstName", infantFirstNameWidget.onValidChanges());
    validationMap.put("InfantDateOfBirth", infantDateOfBirth.onValidChanges());
    validationMap.put("InfantNationality", infantNationality.onValidChanges());
    validationMap.put("InfantPassportNumber", infantPassportNumber.onValidChanges());
    validationMap.put("InfantPassportCountry", infantPassportCountry.onValidChanges());
    validationMap.put("InfantPassportExpiryDate", infantPassportExpiryDate.onValidChanges());

    if (shouldValidateUsApisFields()) {
      validationMap.put("InfantUsApis", infantUsApisWidget.onValidChanges());
    }

    return validationMap;
  }

  private String getPassengerId() {
    // Read from the launching Intent on every call; returns null if the extra was never set.
    return getIntent().getStringExtra(IntentExtras.PASSENGER_ID);
  }

  private FlightSegment getSegment() {
    // The segment is unparcelled afresh on each call, so callers receive a new FlightSegment
    // instance every time.
    return getIntent().getParcelableExtra(IntentExtras.SEGMENT);
  }

  private void showLeaveConfirmation(boolean navigateUp) {

    // super.onBackPressed here refers to the superclass, skipping this class's override, which
    // would otherwise just reopen the dialog.
    DialogInterface.OnClickListener onLeave = (dialog, which) -> super.onBackPressed();
    DialogInterface.OnClickListener onNavigateUp = (dialog, which) -> navigateUp();

    // The dialog is stored before it is shown so onPause can dismiss it.
    leaveConfirmation = alertDialogFactory.getLeaveConfirmation(this, R.string.passenger_details_back_button_popup,
        navigateUp ? onNavigateUp : onLeave);
    leaveConfirmation.show();
  }

  private boolean shouldValidateUsApisFields() {
    // Only the flag and the adult widget's visibility are checked; the infant widget's visibility
    // is never consulted.
    return checkInFeatureFlag.enableUsApisInformationSection() && adultUsApisWidget.getVisibility() == View.VISIBLE;
  }

  private void setUpEmergencyContactCountryCode() {
    // Title text is the same for both fields; only the request code differs, and it decides the
    // target field in onActivityResult.
    emergencyContactWidget.getEmergencyCountryCodeField().setOnEditTextClickListener(() -> setupCountryCodePicker(EMERGENCY_CONTACT_OPTIONAL_COUNTRY_CODE_REQUEST_CODE,
        R.string.passenger_details_emergency_contact_mandatory_country_code, R.string.passenger_details_country_code_search));

    emergencyContactWidget.getEmergencyCountryCodeFieldMandatory().setOnEditTextClickListener(
        () -> setupCountryCodePicker(EMERGENCY_CONTACT_MANDATORY_COUNTRY_CODE_REQUEST_CODE,
            R.string.passenger_details_emergency_contact_mandatory_country_code, R.string.passenger_details_country_code_search));
  }

  private void setupUsApisWidgetPickerFields() {
    // When US APIS does not apply at creation time, none of the US APIS dropdowns get a picker,
    // and they stay that way after later visibility changes.
    if (shouldValidateUsApisFields()) {
      adultUsApisWidget.getCountryOfResidenceDropdownView().setOnEditTextClickListener(() ->
          setupCountryPicker(ADULT_COUNTRY_OF_RESIDENCE_REQUEST_CODE,
              R.string.passenger_details_us_apis_country_residence_dropdown, R.string.passenger_details_nationality_search));

      infantUsApisWidget.getCountryOfResidenceDropdownView().setOnEditTextClickListener(() ->
          setupCountryPicker(INFANT_COUNTRY_OF_RESIDENCE_REQUEST_CODE,
              R.string.passenger_details_us_apis_country_residence_dropdown, R.string.passenger_details_nationality_search));

      adultUsApisWidget.getPermanentResidentCardCountryOfIssueDropdown()
          .setOnEditTextClickListener(() -> setupCountryPicker(ADULT_CARD_COUNTRY_OF_ISSUE_REQUEST_CODE,
              R.string.passenger_details_us_apis_visa_status_card_country_dropdown, R.string.passenger_details_nationality_search));

      infantUsApisWidget.getPermanentResidentCardCountryOfIssueDropdown().setOnEditTextClickListener(
          () -> setupCountryPicker(INFANT_CARD_COUNTRY_OF_ISSUE_REQUEST_CODE,
              R.string.passenger_details_us_apis_visa_status_card_country_dropdown, R.string.passenger_details_nationality_search));

      // Visiting-state dropdowns open the state picker, which lists the presenter's sorted states
      // instead of countries.
      adultUsApisWidget.getVisitingStateDropdown().setOnEditTextClickListener(() -> setupStatePicker(ADULT_STATE_PROVINCE_REQUEST_CODE,
          R.string.passenger_details_us_apis_visa_status_visiting_state_dropdown, R.string.passenger_details_us_apis_visa_status_state_province_search));

      infantUsApisWidget.getVisitingStateDropdown().setOnEditTextClickListener(() -> setupStatePicker(INFANT_STATE_PROVINCE_REQUEST_CODE,
          R.string.passenger_details_us_apis_visa_status_visiting_state_dropdown, R.string.passenger_details_us_apis_visa_status_state_province_search));
    }
  }

  /**
   * The value passed as requestCode is the request code that onActivityResult switches on.
   * The list comes from presenter.getCountries().
   */
  private void setupCountryPicker(int requestCode, @StringRes int activityTitle, @StringRes int searchHint) {
    // ACTIVITY_TITLE and SEARCH_HINT carry string resource ids, not text; the picker receives the
    // list itself as parcelable extras.
    Intent intent = new Intent(this, CountryPickerActivity.class);
    intent.putExtra("ACTIVITY_TITLE", activityTitle);
    intent.putExtra("SEARCH_HINT", searchHint);
    intent.putParcelableArrayListExtra("DATA_LIST", presenter.getCountries());
    startActivityForResult(intent, requestCode);
  }

  private void setupNationalityPicker(int requestCode, @StringRes int activityTitle, @StringRes int searchHint) {
    // Same picker screen as setupCountryPicker, but filled with the presenter's nationality list.
    Intent intent = new Intent(this, CountryPickerActivity.class);
    intent.putExtra("ACTIVITY_TITLE", activityTitle);
    intent.putExtra("SEARCH_HINT", searchHint);
    intent.putParcelableArrayListExtra("DATA_LIST", presenter.getNationalities());
    startActivityForResult(intent, requestCode);
  }

  private void setupStatePicker(int requestCode, @StringRes int activityTitle, @StringRes int searchHint) {
    // Uses the state picker screen, whose results carry STATE_ keys rather than COUNTRY_ keys.
    Intent intent = new Intent(this, StatePickerActivity.class);
    intent.putExtra("ACTIVITY_TITLE", activityTitle);
    intent.putExtra("SEARCH_HINT", searchHint);
    intent.putParcelableArrayListExtra("DATA_LIST", presenter.getSortedStates());
    startActivityForResult(intent, requestCode);
  }

  private void setupCountryCodePicker(int requestCode, @StringRes int activityTitle, @StringRes int searchHint) {
    // Country code picker screen, filled with the same country list as the country picker.
    Intent intent = new Intent(this, CountryCodePickerActivity.class);
    intent.putExtra("ACTIVITY_TITLE", activityTitle);
    intent.putExtra("SEARCH_HINT", searchHint);
    intent.putParcelableArrayListExtra("DATA_LIST", presenter.getCountries());
    startActivityForResult(intent, requestCode);
  }

  private void initializePassportScan() {
    if (checkInFeatureFlag.enablePassportScan()) {
      // The spinner covers the reader setup and is hidden in the finally block whatever the
      // outcome.
      showLoadingSpinner();
      try {
        // The raw resource is read into a byte array sized by available() and passed as the data
        // argument of initializeReader.
        InputStream is = getResources().openRawResource(R.raw.regula);
        byte[] density = new byte[is.available()];

        is.read(density);
        // Settings are applied inside the initialization callback, before the buttons are shown,
        // so any scan started from a button already uses them; a failed initialization hides both
        // buttons.
        DocumentReader.Instance().initializeReader(CheckInPassengerDetailsActivity.this, density, (success, error) -> {
          DocumentReader.Instance().customization.status = "Place photo page of passport within the frame to scan.";
          DocumentReader.Instance().customization.showHintMessages = true;
          DocumentReader.Instance().customization.videoCaptureMotionControl = true;
          DocumentReader.Instance().customization.cameraFrame = "id1";
          DocumentReader.Instance().customization.cameraFrameShapeType = 1;
          DocumentReader.Instance().customization.cameraFrameBorderWidth = 4;
          DocumentReader.Instance().customization.cameraFrameLineLength = 40;
          DocumentReader.Instance().customization.resultStatusTextColor = "#FFFFFF";
          DocumentReader.Instance().customization.resultStatusBackgroundColor = "#00266b";
          DocumentReader.Instance().processParams.scenario = "Mrz";
          DocumentReader.Instance().processParams.dateFormat = "dd / MM / yyyy";

          if (success) {
            scanPassport.setVisibility(View.VISIBLE);
            scanInfantPassport.setVisibility(View.VISIBLE);

            // Each button passes its own scan type, so the completion handler knows which
            // passenger the scan belongs to.
            scanPassport.setOnClickListener(v -> DocumentReader.Instance().showScanner(getComplete(PassportScanType.SCAN_ADULT)));
            scanInfantPassport.setOnClickListener(v -> DocumentReader.Instance().showScanner(getComplete(PassportScanType.SCAN_INFANT)));
          } else {
            scanPassport.setVisibility(View.GONE);
            scanInfantPassport.setVisibility(View.GONE);
          }
        });
        is.close();

      } catch (Exception e) {
        // Errors from reading the resource or starting the reader are only logged, and no
        // visibility change is made on this path.
        e.printStackTrace();
      } finally {
        // Runs on success and on failure alike, so the spinner never stays up because of an
        // exception here.
        hideLoadingSpinner();
      }
    } else {
      // With the flag off, both scan buttons are removed from the layout.
      scanPassport.setVisibility(View.GONE);
      scanInfantPassport.setVisibility(View.GONE);
    }
  }

  /**
   * Builds a completion handler that captures the scan type, so one method serves both the adult
   * and the infant scan buttons.
   */
  private DocumentReader.DocumentReaderCompletion getComplete(int scanType) {
    // action: 0 = scan complete, 2 = cancelled, 3 = error
    return (action, results, error) -> {
      if (action == 0) {
        // Scan results reach the presenter only on completion, tagged with the passenger the scan
        // was started for.
        presenter.setScanResult(results, scanType);
      } else if (action == 2) {
        Toast.makeText(CheckInPassengerDetailsActivity.this, "Scanning was cancelled", Toast.LENGTH_LONG).show();
      } else if (action == 3) {
        // Any other action value is ignored and gives the user no feedback.
        Toast.makeText(CheckInPassengerDetailsActivity.this, "Error:" + error, Toast.LENGTH_LONG).show();
      }
    };
  }

  /**
   * Extra keys written by startInstanceForResult and read back by getPassengerId and getSegment.
   */
  static class IntentExtras {
    static final String PASSENGER_ID = "passengerId";
    static final String SEGMENT = "segment";
  }

  /**
   * ACTIVITY_RESULT is the request code the calling fragment uses for this screen, and the other
   * codes identify pickers started from here. The static import at the top lets them be used
   * unqualified, and each picker code must be distinct because onActivityResult tells pickers
   * apart by this value alone.
   */
  public static class ResultExtras {
    //Base Check In results
    public static final int ACTIVITY_RESULT = 1;

    //Adult Passport and Nationality
    public static final int NATIONALITY_REQUEST_CODE = 1000;
    /**
     * Adult and infant versions of a field differ by one, as with 1010 and 1011 for passport
     * country.
     */
    public static final int PASSPORT_COUNTRY_REQUEST_CODE = 1010;

    //Infant Passport and Nationality
    public static final int INFANT_NATIONALITY_REQUEST_CODE = 1001;
    public static final int INFANT_PASSPORT_COUNTRY_REQUEST_CODE = 1011;

    //Adult Contact details
    public static final int CONTACT_DETAILS_COUNTRY_CODE_REQUEST_CODE = 1020;

    //Adult Us Apis
    public static final int ADULT_COUNTRY_OF_RESIDENCE_REQUEST_CODE = 1030;
    public static final int ADULT_CARD_COUNTRY_OF_ISSUE_REQUEST_CODE = 1040;
    public static final int ADULT_STATE_PROVINCE_REQUEST_CODE = 1050;

    //Infant Us Apis
    public static final int INFANT_COUNTRY_OF_RESIDENCE_REQUEST_CODE = 1031;
    public static final int INFANT_CARD_COUNTRY_OF_ISSUE_REQUEST_CODE = 1041;
    public static final int INFANT_STATE_PROVINCE_REQUEST_CODE = 1051;

    //Emergency Contact Country code
    public static final int EMERGENCY_CONTACT_OPTIONAL_COUNTRY_CODE_REQUEST_CODE = 1070;
    public static final int EMERGENCY_CONTACT_MANDATORY_COUNTRY_CODE_REQUEST_CODE = 1071;
  }

  /**
   * Scan types captured by getComplete and passed to presenter.setScanResult to pick the adult or
   * the infant form.
   */
  static class PassportScanType {
    static final int SCAN_ADULT = 0;
    static final int SCAN_INFANT = 1;
  }
}
