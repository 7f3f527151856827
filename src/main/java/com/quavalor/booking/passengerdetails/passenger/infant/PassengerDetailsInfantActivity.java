/*
 * Screen for entering or editing one infant passenger, launched for a result with the passenger
 * index, the accompanying adult, any earlier form data and a list of travelling passengers.
 * `onCreateView` connects the presenter, asks it to set up each field and to prepopulate from the
 * launch extras. The presenter then drives the view through the contract methods below. `onResume`
 * and the save button hand the fields' validity streams to the presenter, which can call back
 * `scrollToView` or `submitPassengerDetails`. Submitting returns an InfantPassengerModel to the
 * caller and finishes. Nationality and passport country are picked in CountryPickerActivity and
 * come back through `onActivityResult`.
 */
package com.quavalor.booking.passengerdetails.passenger.infant;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.quavalor.baseui.widgets.SqMaterialEditText;
import com.quavalor.booking.passengerdetails.passenger.AdultPassengerModel;
import com.quavalor.booking.passengerdetails.passenger.BasePassengerDetailsActivity;
import com.quavalor.featureflag.booking.PassengerDetailsFeatureFlag;
import com.quavalor.saa.country.SaaCountryConverter;
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilder;
import com.quavalor.ui.ArrayAdapterFactory;
import com.quavalor.ui.picker.country.CountryPickerActivity;
import com.quavalor.ui.widgets.DateWidget;
import com.quavalor.ui.widgets.FormValidationDropdownField;
import com.quavalor.ui.widgets.FormValidationEditText;
import com.quavalor.ui.widgets.GenderSelectionWidget;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

/**
 * Thin view over PassengerDetailsInfantContract; form state lives in the widgets and is read back
 * only when submitting.
 */
public class PassengerDetailsInfantActivity extends BasePassengerDetailsActivity
    implements PassengerDetailsInfantContract.View {
  @Inject PassengerDetailsInfantContract.Presenter presenter;
  @Inject DatePickerDialogFactory datePickerDialogFactory;
  @Inject ArrayAdapterFactory adapterFactory;
  @Inject AlertDialogFactory dialogFactory;
  @Inject KeyboardManager keyboardManager;
  @Inject SaaCountryConverter countryConverter;
  @Inject DateFormatter dateFormatter;
  @Inject PassengerDetailsFeatureFlag passengerDetailsFeatureFlag;
  @Inject ScrollViewHelper scrollViewHelper;

  @BindView(R.id.passengerdetails_form_passenger_type_title) TextView passengerType;
  /**
   * Dropdown whose selected values are Strings; its selected value is copied into the submitted
   * model.
   */
  @BindView(R.id.passengerdetails_travelling_passenger)
  SqDropdownTextView<String> travellingPassengerField;

  @BindView(R.id.passengerdetails_title) FormValidationDropdownField titleField;
  @BindView(R.id.passengerdetails_last_name) FormValidationEditText lastNameField;
  /**
   * Shown or hidden only by `handleFeatureFlag`; its content is not copied into the submitted
   * model.
   */
  @BindView(R.id.passengerdetails_meal_type) SqMaterialEditText mealTypeField;

  @BindView(R.id.passengerdetails_date_of_birth_field) DateWidget dateOfBirthField;
  @BindView(R.id.passengerdetails_gender_selection)
  GenderSelectionWidget genderSelectionWidget;
  @BindView(R.id.passengerdetails_nationality_field)
  FormValidationDropdownField nationalityField;

  @BindView(R.id.passengerdetails_passport_number_field)
  FormValidationEditText passportNumberField;
  @BindView(R.id.passengerdetails_passport_country_of_issue_field)
  FormValidationDropdownField passportCountryOfIssue;

  /**
   * Filled read-only by `setAccompanyingAdultName`; the adult itself travels in the intent extra,
   * not in this field.
   */
  @BindView(R.id.passengerdetails_accompanying_adult)
  SqMaterialEditText accompanyingAdultField;

  @BindView(R.id.passengerdetails_form_passenger_save_button)
  AppCompatButton saveButton;

  @BindView(R.id.passengerdetails_infant_scroll_view) ScrollView scrollView;

  /**
   * Caller entry point. `passengerFormData` may be null for a passenger not yet filled in, which
   * `onCreateView` tolerates. The caller gets the result back under `requestCode` with the model
   * stored in the extra "result_passenger_model".
   */
  public static void startInstanceForResult(
      Activity activity, int passengerIndex, AdultPassengerModel accompanyingAdult,
      InfantPassengerModel passengerFormData, ArrayList<String> travellingPassengers,
      int requestCode) {
    Intent intent = getIntent(activity, PassengerDetailsInfantActivity.class, passengerIndex);
    intent.putExtra(IntentExtras.ACCOMPANYING_ADULT, accompanyingAdult);
    intent.putExtra(IntentExtras.PASSENGER_FORM_DATA, passengerFormData);
    intent.putExtra(IntentExtras.TRAVELLING_PASSENGER, travellingPassengers);
    activity.startActivityForResult(intent, requestCode);
  }

  @Override protected int getLayoutResId() {
    return R.layout.activity_passenger_details_infant;
  }

  /**
   * Casts the Application, so it requires the running application to be an SqApplication;
   * dependencies come from the flight search component held by the scope manager.
   */
  @Override public void injectDependency() {
    ((SqApplication) getApplication()).getAppComponent().scopeManager()
        .getFlightSearchComponent().inject(this);
  }

  @Override public void onCreateView(@Nullable Bundle savedInstanceState) {
    // The view must be attached before any setup call, because the presenter answers those calls
    // through this view.
    presenter.setView(this);
    super.setPresenter(presenter);

    // Null when no earlier data was passed; here only its title is read, guarded by the null check
    // below.
    InfantPassengerModel passengerFormData = getPassengerFormDataFromIntent();

    presenter.setupGenderSelectionRadioGroup();
    presenter.setupPassportNationality();
    presenter.setupPassportNumber();
    presenter.setupPassportCountryOfIssue();
    presenter.onViewCreated(getAccompanyingAdult(),false);

    accompanyingAdultField.setVisibility(View.VISIBLE);
    dateOfBirthField.setVisibility(View.VISIBLE);

    passengerType.setText(R.string.cib_passenger_details_form_infant_title);
    presenter.setupPassengerTitle(passengerFormData == null ? null : passengerFormData.getTitle());
    presenter.setupDateOfBirth();
    // `distinctUntilChanged` stops the handler firing again when the user re-selects the passenger
    // already chosen.
    presenter.setupTravellingPassengerHandler(travellingPassengerField.onUserSelectedValueChanges()
        .distinctUntilChanged());
    // Reads the form data extra a second time; this runs after the field setups so that
    // prepopulated values land in widgets that are already configured.
    presenter.prepopulatePassengerData(getPassengerFormDataFromIntent(),
        getTravellingPassengersFromIntent());
    handleFeatureFlag();
  }

  @Override protected void onResume() {
    super.onResume();
    // Re-run on every resume, including a return from the country picker, with fresh validity
    // streams from the seven validated fields.
    presenter.setupFormValidation(
        titleField.onValidChanges(),
        firstNameWidget.onValidChanges(),
        lastNameField.onValidChanges(),
        dateOfBirthField.onValidChanges(),
        nationalityField.onValidChanges(),
        passportNumberField.onValidChanges(),
        passportCountryOfIssue.onValidChanges());
    super.setupFieldValidation();
  }

  @OnClick(R.id.passengerdetails_form_passenger_save_button)
  public void onSaveButtonClicked() {
    // Passes the same seven streams as `onResume`; the presenter decides whether to submit or to
    // point at an invalid field.
    presenter.onSubmitButtonClicked(
        titleField.onValidChanges(),
        firstNameWidget.onValidChanges(),
        lastNameField.onValidChanges(),
        dateOfBirthField.onValidChanges(),
        nationalityField.onValidChanges(),
        passportNumberField.onValidChanges(),
        passportCountryOfIssue.onValidChanges());
  }

  @Override public void showTravellingPassenger() {
    travellingPassengerField.setVisibility(View.VISIBLE);
  }

  /**
   * Installs the adapter before setting the text and selected id, so the field shows the chosen
   * passenger on its options list.
   */
  @Override
  public void showTravellingPassengerDropdown(DropdownViewModel<String> selectedPassenger, List<DropdownViewModel<String>> passengerOptions) {
    DropdownAdapter<String> dropdownAdapter = adapterFactory.getDropdownAdapter(this, passengerOptions);
    travellingPassengerField.setDropdownAdapter(dropdownAdapter, dialogFactory);
    travellingPassengerField.setVisibility(View.VISIBLE);
    travellingPassengerField.setText(selectedPassenger.getItemText());
    travellingPassengerField.setSelectedValue(selectedPassenger.getItemId(), false);
  }

  @Override public void hideTravellingPassenger() {
    travellingPassengerField.setVisibility(View.GONE);
  }

  /**
   * Disabled before the text is set, so the adult's name is shown but cannot be edited.
   */
  @Override public void setAccompanyingAdultName(String adultName) {
    accompanyingAdultField.setFieldEnabled(false);
    accompanyingAdultField.setText(adultName);
  }

  /**
   * Nationality and passport country arrive as ISO alpha-3 codes. The converter turns each into a
   * display name, and the code is kept as the selected value that is submitted later. A null
   * gender leaves the widget's current choice, which defaults to "MALE".
   */
  @Override public void setPassengerDetails(InfantPassengerModel passengerFormData) {
    titleField.setText(passengerFormData.getTitle());
    lastNameField.setText(passengerFormData.getLastName());
    dateOfBirthField.setText(passengerFormData.getDateOfBirth());
    nationalityField.setValue(countryConverter.convertIsoAlpha3CountryCodeToNationalityName
        (passengerFormData.getNationality()), passengerFormData.getNationality());
    passportNumberField.setText(passengerFormData.getPassportNumber());
    passportCountryOfIssue.setValue(countryConverter.convertIsoAlpha3CountryCodeToCountryName
        (passengerFormData.getPassportCountryOfIssue()), passengerFormData.getPassportCountryOfIssue());
    firstNameWidget.setFirstNameContainEmpty(passengerFormData.getFirstName());

    if (passengerFormData.getGender() != null) {
      genderSelectionWidget.setGender(passengerFormData.getGender());
    }
  }

  @Override public void enableSaveButton() {
    saveButton.setEnabled(true);
  }

  @Override public void disableSaveButton() {
    saveButton.setEnabled(false);
  }

  @Override public void showPassengerTitle(List<DropdownViewModel<String>> titleOptions) {
    DropdownAdapter<String> dropdownAdapter = adapterFactory.getDropdownAdapter(this, titleOptions);
    titleField.setDropdownAdapter(dropdownAdapter, dialogFactory);
  }

  /**
   * Despite the parameter names these are dates, used to bound the date-of-birth picker.
   */
  @Override public void showDateOfBirthPicker(LocalDate minDateLabel, LocalDate maxDateLabel) {
    dateOfBirthField.setMaxDate(maxDateLabel);
    dateOfBirthField.setMinDate(minDateLabel);
  }

  /**
   * Making the widget visible also sets "MALE", so a gender is always selected once the widget is
   * shown.
   */
  @Override public void showGenderSelection() {
    genderSelectionWidget.setVisibility(View.VISIBLE);
    genderSelectionWidget.setGender("MALE");
  }

  /**
   * Tapping the field opens the nationality list; the answer returns in `onActivityResult` under
   * NATIONALITY_REQUEST_CODE.
   */
  @Override public void showPassportNationality() {
    nationalityField.setVisibility(View.VISIBLE);
    nationalityField.setOnEditTextClickListener(
        () -> setupNationalityPicker(IntentExtras.NATIONALITY_REQUEST_CODE,
            R.string.passenger_details_nationality_page_title,
            R.string.passenger_details_nationality_search));
  }

  @Override public void showPassportNumber() {
    passportNumberField.setVisibility(View.VISIBLE);
  }

  /**
   * Same pattern as nationality, but it lists countries and returns under
   * PASSPORT_COUNTRY_REQUEST_CODE.
   */
  @Override public void showPassportCountryOfIssueSelection() {
    passportCountryOfIssue.setVisibility(View.VISIBLE);
    passportCountryOfIssue.setOnEditTextClickListener(
        () -> setupCountryPicker(IntentExtras.PASSPORT_COUNTRY_REQUEST_CODE,
            R.string.passenger_details_passport_country_region_page_title,
            R.string.passenger_details_passport_country_region_search));
  }

  /**
   * Locks the three name fields; only `resetPassengerDetails` turns them back on.
   */
  @Override public void disableKrisFlyerProfileNameDetails() {
    titleField.setEnabled(false);
    lastNameField.setEnabled(false);
    firstNameWidget.setEnabled(false);
  }

  /**
   * Dropdown fields are cleared in both their text and their selected value, so an old code cannot
   * survive into a submit. Gender goes back to "MALE". The travelling passenger and accompanying
   * adult fields are left as they are.
   */
  @Override public void resetPassengerDetails() {
    titleField.setText(null);
    titleField.setSelectedValue(null);
    titleField.setEnabled(true);
    lastNameField.setText("");
    lastNameField.setEnabled(true);
    firstNameWidget.resetFirstName();
    firstNameWidget.setEnabled(true);
    genderSelectionWidget.setGender("MALE");
    dateOfBirthField.setText("");
    nationalityField.setText(null);
    nationalityField.setSelectedValue(null);
    passportNumberField.setText("");
    passportCountryOfIssue.setText(null);
    passportCountryOfIssue.setSelectedValue(null);
  }

  /**
   * Validates all seven fields first so each one shows its error state, then scrolls to the single
   * field named by the result. An unknown identifier scrolls nowhere, and the keyboard is closed
   * in every case.
   */
  @Override public void scrollToView(FormValidatorObservableMapBuilder.ValidationResult result) {
    titleField.validateDropdownField();
    lastNameField.validateField();
    firstNameWidget.validateFirstNameWidget();
    dateOfBirthField.validateDateWidget();
    nationalityField.validateDropdownField();
    passportNumberField.validateField();
    passportCountryOfIssue.validateDropdownField();

    // These identifier strings must match the ones the presenter's validation map uses; a renamed
    // key silently falls into the default branch.
    switch (result.getIdentifier()) {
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
      default:
        break;
    }

    keyboardManager.closeKeyboard(this, scrollView.getWindowToken());
  }

  /**
   * Requires the accompanying adult extra, whose passenger index links the infant to that adult.
   * Gender is null when its widget is not shown. Empty dropdowns yield "" rather than null,
   * through `getSelectedValue("")`.
   */
  @Override public void submitPassengerDetails() {
    InfantPassengerModel passengerFormData;

    passengerFormData = new InfantPassengerModel(
        titleField.getText(),
        firstNameWidget.getFirstName(),
        lastNameField.getText(),
        travellingPassengerField.getSelectedValue(),
        dateOfBirthField.getText(),
        genderSelectionWidget.isShown() ? genderSelectionWidget.getSelected() : null,
        nationalityField.getSelectedValue(""),
        passportNumberField.getText(),
        passportCountryOfIssue.getSelectedValue(""),
        getPassengerIndex(),
        getAccompanyingAdult().getPassengerIndex());

    Intent resultIntent = new Intent();
    // The caller reads the model back under this exact key.
    resultIntent.putExtra("result_passenger_model", passengerFormData);
    setResult(RESULT_OK, resultIntent);
    finish();
  }

  /**
   * `data` is read only on RESULT_OK, so a cancelled picker leaves the field's value unchanged.
   * Validation still runs either way, so a field left empty shows its error.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case IntentExtras.NATIONALITY_REQUEST_CODE:
        if (resultCode == RESULT_OK) {
          nationalityField.setValue(data.getStringExtra("COUNTRY_NAME"),
                  data.getStringExtra("COUNTRY_CODE_3_ALPHA"));
        }
        nationalityField.validateDropdownField();
        break;
      case IntentExtras.PASSPORT_COUNTRY_REQUEST_CODE:
        if (resultCode == RESULT_OK) {
          passportCountryOfIssue.setValue(data.getStringExtra("COUNTRY_NAME"),
                  data.getStringExtra("COUNTRY_CODE_3_ALPHA"));
        }
        passportCountryOfIssue.validateDropdownField();
        break;
      default:
        // nothing to do
    }
  }

  /**
   * Differs from `setupNationalityPicker` only in the list it sends: `getCountries()` here,
   * `getNationalities()` there.
   */
  private void setupCountryPicker(int requestCode, @StringRes int title, @StringRes int searchHint) {
    Intent countryListIntent = new Intent(this, CountryPickerActivity.class);
    countryListIntent.putExtra("ACTIVITY_TITLE", title);
    countryListIntent.putExtra("SEARCH_HINT", searchHint);
    countryListIntent.putParcelableArrayListExtra("DATA_LIST",
            presenter.getCountries());
    startActivityForResult(countryListIntent, requestCode);
  }

  private void setupNationalityPicker(int requestCode, @StringRes int title, @StringRes int searchHint) {
    Intent countryListIntent = new Intent(this, CountryPickerActivity.class);
    countryListIntent.putExtra("ACTIVITY_TITLE", title);
    countryListIntent.putExtra("SEARCH_HINT", searchHint);
    countryListIntent.putParcelableArrayListExtra("DATA_LIST",
            presenter.getNationalities());
    startActivityForResult(countryListIntent, requestCode);
  }

  /**
   * When the flag is on, nothing is changed and the meal type field keeps the visibility set in
   * the layout.
   */
  private void handleFeatureFlag() {
    if (!passengerDetailsFeatureFlag.showInfantMealTypeField()) {
      mealTypeField.setVisibility(View.GONE);
    }
  }

  private AdultPassengerModel getAccompanyingAdult() {
    return getIntent().getParcelableExtra(IntentExtras.ACCOMPANYING_ADULT);
  }

  private InfantPassengerModel getPassengerFormDataFromIntent() {
    return getIntent().getParcelableExtra(IntentExtras.PASSENGER_FORM_DATA);
  }

  /**
   * Returns null when the launcher passed no travelling passenger list.
   */
  @Nullable private ArrayList<String> getTravellingPassengersFromIntent() {
    return getIntent().getStringArrayListExtra(IntentExtras.TRAVELLING_PASSENGER);
  }

  /**
   * Extra keys shared with `startInstanceForResult`. The two request codes must stay distinct,
   * because `onActivityResult` tells the nationality and passport country pickers apart only by
   * them.
   */
  static class IntentExtras {

    static final String PASSENGER_FORM_DATA = "passenger_form_data";
    static final String TRAVELLING_PASSENGER = "travelling_passengers";
    public static final String ACCOMPANYING_ADULT = "accompanyingAdult";

    static final int NATIONALITY_REQUEST_CODE = 1010;
    static final int PASSPORT_COUNTRY_REQUEST_CODE = 1020;
  }
}
