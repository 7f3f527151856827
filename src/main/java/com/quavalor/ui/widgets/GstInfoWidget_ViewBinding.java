/*
 * Looks up the GST form's views inside a root view, stores each one in the matching field of a
 * GstInfoWidget, and clears those fields again on unbind. The two-argument constructor does every
 * lookup, and the one-argument form uses the widget itself as the root. The target reference is
 * the only shared state: while it is set the bindings are live, and unbind clears it, so each
 * binding can be released only once.
 */
package com.quavalor.ui.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.baseui.widgets.SqMaterialEditText;

public class GstInfoWidget_ViewBinding implements Unbinder {
  /**
   * Holds the widget being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private GstInfoWidget target;

  @UiThread
  public GstInfoWidget_ViewBinding(GstInfoWidget target) {
    // Searches inside the widget itself, so the widget's layout must already be inflated when this
    // runs.
    this(target, target);
  }

  @UiThread
  public GstInfoWidget_ViewBinding(GstInfoWidget target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source, and the quoted field name appears in the
    // error. gstContainer is kept as a plain View, with no type check.
    target.gstContainer = Utils.findRequiredView(source, R.id.gstinfo_container, "field 'gstContainer'");
    target.gstInfoContainer = Utils.findRequiredViewAsType(source, R.id.gstinfo_info_container, "field 'gstInfoContainer'", LinearLayout.class);
    target.gstCheckbox = Utils.findRequiredViewAsType(source, R.id.gstinfo_checkbox, "field 'gstCheckbox'", CheckBox.class);
    target.gstRegistrationNumber = Utils.findRequiredViewAsType(source, R.id.gstinfo_registration_number, "field 'gstRegistrationNumber'", FormValidationEditText.class);
    target.gstBusinessName = Utils.findRequiredViewAsType(source, R.id.gstinfo_business_name, "field 'gstBusinessName'", FormValidationEditText.class);
    target.gstBusinessEmail = Utils.findRequiredViewAsType(source, R.id.gstinfo_business_email, "field 'gstBusinessEmail'", FormValidationEditText.class);
    // The country code is a dropdown field and the area code a SqMaterialEditText, unlike the
    // FormValidationEditText fields around them. The layout must declare these matching types or
    // the typed lookup throws.
    target.gstCountryCode = Utils.findRequiredViewAsType(source, R.id.gstinfo_country_code, "field 'gstCountryCode'", FormValidationDropdownField.class);
    target.gstAreaCode = Utils.findRequiredViewAsType(source, R.id.gstinfo_area_code, "field 'gstAreaCode'", SqMaterialEditText.class);
    target.gstPhoneNumber = Utils.findRequiredViewAsType(source, R.id.gstinfo_phone_number, "field 'gstPhoneNumber'", FormValidationEditText.class);
    target.addressLine1 = Utils.findRequiredViewAsType(source, R.id.gstinfo_business_address_line1, "field 'addressLine1'", FormValidationEditText.class);
    target.addressLine2 = Utils.findRequiredViewAsType(source, R.id.gstinfo_business_address_line2, "field 'addressLine2'", FormValidationEditText.class);
    target.cityTown = Utils.findRequiredViewAsType(source, R.id.gstinfo_city_town, "field 'cityTown'", FormValidationEditText.class);
    target.stateProvince = Utils.findRequiredViewAsType(source, R.id.gstinfo_state_province, "field 'stateProvince'", FormValidationEditText.class);
    target.postalCode = Utils.findRequiredViewAsType(source, R.id.gstinfo_postal_code, "field 'postalCode'", FormValidationEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GstInfoWidget target = this.target;
    // A binding that was already released throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding counts as released even while the
    // fields below are being nulled.
    this.target = null;

    target.gstContainer = null;
    target.gstInfoContainer = null;
    target.gstCheckbox = null;
    target.gstRegistrationNumber = null;
    target.gstBusinessName = null;
    target.gstBusinessEmail = null;
    target.gstCountryCode = null;
    target.gstAreaCode = null;
    target.gstPhoneNumber = null;
    target.addressLine1 = null;
    target.addressLine2 = null;
    target.cityTown = null;
    target.stateProvince = null;
    target.postalCode = null;
  }
}
