/*
 * Connects the view fields of a CheckInPassengerDetailsActivity to the views of its inflated
 * layout and wires up the submit button. The constructor looks up each view by resource id under a
 * root view, checks its class, and assigns it to the matching activity field. The submit button
 * instead gets a debouncing click listener that calls onSubmitClicked. unbind reverses all of
 * this: it nulls every field, removes the listener and marks the binding as cleared, so it may run
 * only once. The activity's view fields are therefore non-null only between construction and
 * unbind.
 */
package com.quavalor.checkin.passengerdetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.baseui.widgets.SqMaterialEditText;
import com.quavalor.ui.widgets.DateWidget;
import com.quavalor.ui.widgets.EmergencyContactDetailsWidget;
import com.quavalor.ui.widgets.FirstNameWidget;
import com.quavalor.ui.widgets.FormValidationDropdownField;
import com.quavalor.ui.widgets.FormValidationEditText;
import com.quavalor.ui.widgets.FrequentFlyerWidget;
import com.quavalor.ui.widgets.GenderSelectionWidget;
import com.quavalor.ui.widgets.UsApisWidget;

public class CheckInPassengerDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets this to null, and that null is how a second unbind call
   * is detected.
   */
  private CheckInPassengerDetailsActivity target;

  /**
   * The submit button is not stored on the activity, so this reference is the only way unbind can
   * reach the button to remove its listener.
   */
  private View submitButtonView;

  @UiThread
  public CheckInPassengerDetailsActivity_ViewBinding(CheckInPassengerDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; otherwise the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lets a caller bind against any view tree, not only the activity window; every id looked up
   * below must exist under source.
   */
  @UiThread
  public CheckInPassengerDetailsActivity_ViewBinding(final CheckInPassengerDetailsActivity target,
      View source) {
    this.target = target;

    // Holds only the submit button, the one view here that gets a listener rather than a field.
    View view;
    // findRequiredViewAsType throws if the id is missing under source or if the view is not of the
    // given class; the quoted description names the field in that error, so the description must
    // be kept in step with the field name.
    target.fullName = Utils.findRequiredViewAsType(source, R.id.passengerdetails_full_name, "field 'fullName'", TextView.class);
    target.salutation = Utils.findRequiredViewAsType(source, R.id.passengerdetails_salutation_field, "field 'salutation'", SqMaterialEditText.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.passengerdetails_last_name_field, "field 'lastName'", SqMaterialEditText.class);
    target.firstNameWidget = Utils.findRequiredViewAsType(source, R.id.passengerdetails_first_name_field, "field 'firstNameWidget'", FirstNameWidget.class);
    target.dateOfBirth = Utils.findRequiredViewAsType(source, R.id.passengerdetails_date_of_birth_field, "field 'dateOfBirth'", DateWidget.class);
    target.genderSelectionMale = Utils.findRequiredViewAsType(source, R.id.gender_selection_male, "field 'genderSelectionMale'", RadioButton.class);
    target.genderSelectionFemale = Utils.findRequiredViewAsType(source, R.id.gender_selection_female, "field 'genderSelectionFemale'", RadioButton.class);
    target.genderRadioGroup = Utils.findRequiredViewAsType(source, R.id.gender_selection_group, "field 'genderRadioGroup'", RadioGroup.class);
    target.euResidencyConfirmationWidget = Utils.findRequiredViewAsType(source, R.id.passengerdetails_eu_residency, "field 'euResidencyConfirmationWidget'", EuResidencyConfirmationWidget.class);
    target.nationality = Utils.findRequiredViewAsType(source, R.id.passengerdetails_nationality_field, "field 'nationality'", FormValidationDropdownField.class);
    target.passportNumber = Utils.findRequiredViewAsType(source, R.id.passengerdetails_passport_number_field, "field 'passportNumber'", FormValidationEditText.class);
    target.passportCountry = Utils.findRequiredViewAsType(source, R.id.passengerdetails_passport_country_of_issue_field, "field 'passportCountry'", FormValidationDropdownField.class);
    target.passportExpiry = Utils.findRequiredViewAsType(source, R.id.passengerdetails_passport_expiry_date_field, "field 'passportExpiry'", DateWidget.class);
    target.frequentFlyerWidget = Utils.findRequiredViewAsType(source, R.id.passengerdetails_frequent_flyer_widget, "field 'frequentFlyerWidget'", FrequentFlyerWidget.class);
    target.adultUsApisWidget = Utils.findRequiredViewAsType(source, R.id.passengerdetails_adult_usapis_widget, "field 'adultUsApisWidget'", UsApisWidget.class);
    target.infantUsApisWidget = Utils.findRequiredViewAsType(source, R.id.passengerdetails_infant_usapis_widget, "field 'infantUsApisWidget'", UsApisWidget.class);
    target.sameAsPassenger1Checkbox = Utils.findRequiredViewAsType(source, R.id.passengerdetails_contact_use_same_as_passenger_1, "field 'sameAsPassenger1Checkbox'", CheckBox.class);
    // No class argument here, so only the view's presence is checked and not its type; the
    // emergency contact form and the infant card below are looked up the same way.
    target.contactDetailsForm = Utils.findRequiredView(source, R.id.passengerdetails_contact_details_container, "field 'contactDetailsForm'");
    target.contactDetailsEmailAddress = Utils.findRequiredViewAsType(source, R.id.passengerdetails_contact_details_email_address_field, "field 'contactDetailsEmailAddress'", FormValidationEditText.class);
    target.contactDetailsPhoneNumberType = Utils.findRequiredViewAsType(source, R.id.passengerdetails_contact_details_phone_number_type_field, "field 'contactDetailsPhoneNumberType'", FormValidationDropdownField.class);
    target.contactDetailsCountryCode = Utils.findRequiredViewAsType(source, R.id.passengerdetails_contact_details_country_code_field, "field 'contactDetailsCountryCode'", FormValidationDropdownField.class);
    target.contactDetailsAreaCode = Utils.findRequiredViewAsType(source, R.id.passengerdetails_contact_details_area_code_field, "field 'contactDetailsAreaCode'", SqMaterialEditText.class);
    target.contactDetailsPhoneNumber = Utils.findRequiredViewAsType(source, R.id.passengerdetails_contact_details_phone_number_field, "field 'contactDetailsPhoneNumber'", FormValidationEditText.class);
    target.sameAsPassenger1EmergencyContactCheckbox = Utils.findRequiredViewAsType(source, R.id.passengerdetails_emergency_contact_use_same_as_passenger_1, "field 'sameAsPassenger1EmergencyContactCheckbox'", CheckBox.class);
    target.emergencyContactDetailsForm = Utils.findRequiredView(source, R.id.passengerdetails_emergency_contact_details_container, "field 'emergencyContactDetailsForm'");
    target.emergencyContactWidget = Utils.findRequiredViewAsType(source, R.id.passengerdetails_adult_emergency_contact_widget, "field 'emergencyContactWidget'", EmergencyContactDetailsWidget.class);
    // The infant card and all the infant fields that follow are required too, so the layout must
    // contain them even for a booking without an infant.
    target.infantPassengerDetails = Utils.findRequiredView(source, R.id.passengerdetails_infant_card, "field 'infantPassengerDetails'");
    target.infantFullName = Utils.findRequiredViewAsType(source, R.id.passengerdetails_infant_full_name, "field 'infantFullName'", TextView.class);
    target.infantSalutation = Utils.findRequiredViewAsType(source, R.id.passengerdetails_infant_salutation_field, "field 'infantSalutation'", SqMaterialEditText.class);
    target.infantLastName = Utils.findRequiredViewAsType(source, R.id.passengerdetails_infant_last_name_field, "field 'infantLastName'", SqMaterialEditText.class);
    target.infantFirstNameWidget = Utils.findRequiredViewAsType(source, R.id.passengerdetails_infant_first_name_field, "field 'infantFirstNameWidget'", FirstNameWidget.class);
    target.infantDateOfBirth = Utils.findRequiredViewAsType(source, R.id.passengerdetails_infant_date_of_birth_field, "field 'infantDateOfBirth'", DateWidget.class);
    target.infantGender = Utils.findRequiredViewAsType(source, R.id.passengerdetails_infant_gender_selection, "field 'infantGender'", GenderSelectionWidget.class);
    target.infantNationality = Utils.findRequiredViewAsType(source, R.id.passengerdetails_infant_nationality_field, "field 'infantNationality'", FormValidationDropdownField.class);
    target.infantPassportNumber = Utils.findRequiredViewAsType(source, R.id.passengerdetails_infant_passport_number_field, "field 'infantPassportNumber'", FormValidationEditText.class);
    target.infantPassportCountry = Utils.findRequiredViewAsType(source, R.id.passengerdetails_infant_passport_country_of_issue_field, "field 'infantPassportCountry'", FormValidationDropdownField.class);
    target.infantPassportExpiryDate = Utils.findRequiredViewAsType(source, R.id.passengerdetails_infant_passport_expiry_date_field, "field 'infantPassportExpiryDate'", DateWidget.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.check_in_passenger_details_scroll_view, "field 'scrollView'", ScrollView.class);
    target.scanPassport = Utils.findRequiredViewAsType(source, R.id.passengerdetails_passport_scan_button, "field 'scanPassport'", AppCompatButton.class);
    target.scanInfantPassport = Utils.findRequiredViewAsType(source, R.id.passengerdetails_infant_passport_scan_button, "field 'scanInfantPassport'", AppCompatButton.class);
    // The description names the method instead of a field, so a missing submit button is reported
    // against onSubmitClicked.
    view = Utils.findRequiredView(source, R.id.passengerdetails_submit_button, "method 'onSubmitClicked'");
    submitButtonView = view;
    // Butterknife's debouncing listener ignores a click that arrives before its reset has been
    // posted back to the main thread, so a rapid double tap calls onSubmitClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Uses the final constructor parameter, not the field that unbind clears; no click reaches
        // this after unbind, because unbind removes the listener.
        target.onSubmitClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The activity is copied to a local before the field is cleared, so the rest of the method can
    // still reach it once the binding is marked as cleared.
    CheckInPassengerDetailsActivity target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these references lets the views be collected once the activity's view tree is gone;
    // any activity code that runs after unbind and reads these fields will see null.
    target.fullName = null;
    target.salutation = null;
    target.lastName = null;
    target.firstNameWidget = null;
    target.dateOfBirth = null;
    target.genderSelectionMale = null;
    target.genderSelectionFemale = null;
    target.genderRadioGroup = null;
    target.euResidencyConfirmationWidget = null;
    target.nationality = null;
    target.passportNumber = null;
    target.passportCountry = null;
    target.passportExpiry = null;
    target.frequentFlyerWidget = null;
    target.adultUsApisWidget = null;
    target.infantUsApisWidget = null;
    target.sameAsPassenger1Checkbox = null;
    target.contactDetailsForm = null;
    target.contactDetailsEmailAddress = null;
    target.contactDetailsPhoneNumberType = null;
    target.contactDetailsCountryCode = null;
    target.contactDetailsAreaCode = null;
    target.contactDetailsPhoneNumber = null;
    target.sameAsPassenger1EmergencyContactCheckbox = null;
    target.emergencyContactDetailsForm = null;
    target.emergencyContactWidget = null;
    target.infantPassengerDetails = null;
    target.infantFullName = null;
    target.infantSalutation = null;
    target.infantLastName = null;
    target.infantFirstNameWidget = null;
    target.infantDateOfBirth = null;
    target.infantGender = null;
    target.infantNationality = null;
    target.infantPassportNumber = null;
    target.infantPassportCountry = null;
    target.infantPassportExpiryDate = null;
    target.scrollView = null;
    target.scanPassport = null;
    target.scanInfantPassport = null;

    // The listener is removed before the reference is dropped, so the button no longer holds the
    // anonymous listener, which itself holds the activity.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
