/*
 * Wires UsApisWidget's form fields to the views under a given source view and attaches a debounced
 * click on the information field that opens the widget's info popup; unbind reverses both. The
 * binder keeps the widget and the clickable view so unbind can clear the fields and detach the
 * listener. Each binding may be unbound only once.
 */
package com.quavalor.ui.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quavalor.R;

/**
 * Binds the views of UsApisWidget (generated-style ButterKnife binding).
 */
public class UsApisWidget_ViewBinding implements Unbinder {
  /**
   * Set by the constructor, nulled by unbind; null means already unbound.
   */
  private UsApisWidget target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View viewus_apis_information_text_field;

  /**
   * No constructor takes the widget alone, so callers must pass the root view holding these ids.
   */
  @UiThread
  public UsApisWidget_ViewBinding(final UsApisWidget target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent under source or the view has another type, so the
    // layout must contain all fifteen of these views.
    target.redressNumberField = Utils.findRequiredViewAsType(source, R.id.usapis_redress_number, "field 'redressNumberField'", FormValidationEditText.class);
    target.knownTravellerNumberField = Utils.findRequiredViewAsType(source, R.id.usapis_known_traveller_number, "field 'knownTravellerNumberField'", FormValidationEditText.class);
    target.countryOfResidenceDropdown = Utils.findRequiredViewAsType(source, R.id.usapis_country_of_residence_dropdown, "field 'countryOfResidenceDropdown'", FormValidationDropdownField.class);
    target.permanentResidentCardCountryOfIssueDropdown = Utils.findRequiredViewAsType(source, R.id.usapis_permanent_resident_card_country_region_of_issue_dropdown, "field 'permanentResidentCardCountryOfIssueDropdown'", FormValidationDropdownField.class);
    target.visitingStateDropdown = Utils.findRequiredViewAsType(source, R.id.us_apis_visa_status_visiting_state, "field 'visitingStateDropdown'", FormValidationDropdownField.class);
    target.visitingCity = Utils.findRequiredViewAsType(source, R.id.us_apis_visa_status_visiting_city, "field 'visitingCity'", FormValidationEditText.class);
    target.visaCitizenshipDropdown = Utils.findRequiredViewAsType(source, R.id.usapis_visa_citizenship_status_dropdown, "field 'visaCitizenshipDropdown'", FormValidationDropdownField.class);
    target.usApisVisaCitizenshipStatusInfoMessage = Utils.findRequiredViewAsType(source, R.id.usapis_visa_citizenship_status_information_message_textfield, "field 'usApisVisaCitizenshipStatusInfoMessage'", TextView.class);
    target.usAddress = Utils.findRequiredViewAsType(source, R.id.us_apis_visa_status_visiting_address, "field 'usAddress'", FormValidationEditText.class);
    target.usZipcode = Utils.findRequiredViewAsType(source, R.id.us_apis_visa_status_visiting_zipcode, "field 'usZipcode'", FormValidationEditText.class);
    target.visitingUsMoreThanEightHoursSection = Utils.findRequiredViewAsType(source, R.id.usapis_us_visiting_more_than_eight_hours_section, "field 'visitingUsMoreThanEightHoursSection'", View.class);
    target.permanentResidentSection = Utils.findRequiredViewAsType(source, R.id.usapis_permanent_resident_section, "field 'permanentResidentSection'", View.class);
    target.permanentResidentCardTypeDropdown = Utils.findRequiredViewAsType(source, R.id.usapis_permanent_resident_card_type_dropdown, "field 'permanentResidentCardTypeDropdown'", FormValidationDropdownField.class);
    target.permanentResidentCardNumber = Utils.findRequiredViewAsType(source, R.id.usapis_permanent_resident_card_number, "field 'permanentResidentCardNumber'", FormValidationEditText.class);
    target.permanentResidentCardExpiryDateWidget = Utils.findRequiredViewAsType(source, R.id.usapis_permanent_resident_card_expiry_date_dropdown, "field 'permanentResidentCardExpiryDateWidget'", DateWidget.class);
    // The description names the target method rather than a field and appears only in the error
    // thrown when the view is missing.
    View view = Utils.findRequiredView(source, R.id.us_apis_information_text_field, "method 'showUsApisInfoPopup'");
    viewus_apis_information_text_field = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself after handling
    // one, so a fast double tap does not call the popup method twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, so it keeps the widget reachable until unbind
        // removes it.
        target.showUsApisInfoPopup();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UsApisWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above trips on any later call.
    this.target = null;

    // Nulling the fields lets the views be collected even while the widget lives on.
    target.redressNumberField = null;
    target.knownTravellerNumberField = null;
    target.countryOfResidenceDropdown = null;
    target.permanentResidentCardCountryOfIssueDropdown = null;
    target.visitingStateDropdown = null;
    target.visitingCity = null;
    target.visaCitizenshipDropdown = null;
    target.usApisVisaCitizenshipStatusInfoMessage = null;
    target.usAddress = null;
    target.usZipcode = null;
    target.visitingUsMoreThanEightHoursSection = null;
    target.permanentResidentSection = null;
    target.permanentResidentCardTypeDropdown = null;
    target.permanentResidentCardNumber = null;
    target.permanentResidentCardExpiryDateWidget = null;

    // Detaching the listener drops its captured widget reference before the view field is cleared.
    viewus_apis_information_text_field.setOnClickListener(null);
    viewus_apis_information_text_field = null;
  }
}
