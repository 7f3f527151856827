/*
 * Looks up the ten views of EmergencyContactDetailsWidget by id and stores them in its
 * package-private fields, then clears them again in unbind. The single-argument constructor treats
 * the widget as its own view root, matching ButterKnife.bind(this) in the widget's setup. Each
 * lookup checks that the view exists and has the expected class. The quoted field name is passed
 * only to describe the failure.
 */
package com.quavalor.ui.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class EmergencyContactDetailsWidget_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private EmergencyContactDetailsWidget target;

  @UiThread
  public EmergencyContactDetailsWidget_ViewBinding(EmergencyContactDetailsWidget target) {
    // Uses the widget as both target and search root, so the views must already be inflated into
    // it.
    this(target, target);
  }

  @UiThread
  public EmergencyContactDetailsWidget_ViewBinding(EmergencyContactDetailsWidget target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view is of another class, so a layout that lacks any of these ten ids fails here.
    target.emergencyContactNameField = Utils.findRequiredViewAsType(source, R.id.passengerdetails_emergency_contact_name_field, "field 'emergencyContactNameField'", FormValidationEditText.class);
    target.emergencyRelationNameField = Utils.findRequiredViewAsType(source, R.id.passengerdetails_emergency_contact_relation_field, "field 'emergencyRelationNameField'", FormValidationEditText.class);
    target.emergencyCountryCodeField = Utils.findRequiredViewAsType(source, R.id.passengerdetails_emergency_contact_country_code_field, "field 'emergencyCountryCodeField'", FormValidationDropdownField.class);
    target.emergencyContactPhoneNumberField = Utils.findRequiredViewAsType(source, R.id.passengerdetails_emergency_contact_phone_number_field, "field 'emergencyContactPhoneNumberField'", FormValidationEditText.class);
    target.emergencyContactNameFieldMandatory = Utils.findRequiredViewAsType(source, R.id.passengerdetails_emergency_contact_name_field_mandatory, "field 'emergencyContactNameFieldMandatory'", FormValidationEditText.class);
    target.emergencyRelationNameFieldMandatory = Utils.findRequiredViewAsType(source, R.id.passengerdetails_emergency_contact_relation_field_mandatory, "field 'emergencyRelationNameFieldMandatory'", FormValidationEditText.class);
    target.emergencyCountryCodeFieldMandatory = Utils.findRequiredViewAsType(source, R.id.passengerdetails_emergency_contact_country_code_field_mandatory, "field 'emergencyCountryCodeFieldMandatory'", FormValidationDropdownField.class);
    target.emergencyContactPhoneNumberFieldMandatory = Utils.findRequiredViewAsType(source, R.id.passengerdetails_emergency_contact_phone_number_field_mandatory, "field 'emergencyContactPhoneNumberFieldMandatory'", FormValidationEditText.class);
    // The two containers are bound as plain LinearLayouts. Their visibility is what the widget
    // uses to decide which set is shown.
    target.mandatoryEmergencyContactFields = Utils.findRequiredViewAsType(source, R.id.passengerdetails_emergency_contact_details_container_mandatory, "field 'mandatoryEmergencyContactFields'", LinearLayout.class);
    target.optionalEmergencyContactFields = Utils.findRequiredViewAsType(source, R.id.passengerdetails_emergency_contact_details_container_optional, "field 'optionalEmergencyContactFields'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read, checked and then nulled before the fields are cleared, so a second
    // unbind call throws instead of running again.
    EmergencyContactDetailsWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the bound views are nulled. Injected fields and subscriptions in the widget are not
    // touched, so any widget method that reads a view after unbind fails with a
    // NullPointerException.
    target.emergencyContactNameField = null;
    target.emergencyRelationNameField = null;
    target.emergencyCountryCodeField = null;
    target.emergencyContactPhoneNumberField = null;
    target.emergencyContactNameFieldMandatory = null;
    target.emergencyRelationNameFieldMandatory = null;
    target.emergencyCountryCodeFieldMandatory = null;
    target.emergencyContactPhoneNumberFieldMandatory = null;
    target.mandatoryEmergencyContactFields = null;
    target.optionalEmergencyContactFields = null;
  }
}
