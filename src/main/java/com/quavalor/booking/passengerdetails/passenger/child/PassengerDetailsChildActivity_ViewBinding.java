/*
 * Binds the child passenger-details screen's views to fields of PassengerDetailsChildActivity
 * using ButterKnife, and removes that binding again. The constructor lets the base binding run
 * first, then looks up each required view under a root view and stores it in the activity. It also
 * wires the save button to onSaveButtonClicked. unbind reverses this by nulling the fields,
 * detaching the click listener and finally unbinding the base. The binding keeps the target and
 * the save button view so unbind can reach them, and unbind may run only once.
 */
package com.quavalor.booking.passengerdetails.passenger.child;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.baseui.widgets.SqDropdownTextView;
import com.quavalor.booking.passengerdetails.passenger.BasePassengerDetailsActivity_ViewBinding;
import com.quavalor.ui.widgets.DateWidget;
import com.quavalor.ui.widgets.FormValidationDropdownField;
import com.quavalor.ui.widgets.FormValidationEditText;
import com.quavalor.ui.widgets.FrequentFlyerWidget;
import com.quavalor.ui.widgets.GenderSelectionWidget;

public class PassengerDetailsChildActivity_ViewBinding extends BasePassengerDetailsActivity_ViewBinding {
  /**
   * Non-null while bound; unbind clears it and relies on null to detect a second call.
   */
  private PassengerDetailsChildActivity target;

  /**
   * Raw reference to the save button, kept only so unbind can remove its click listener.
   */
  private View view7f0a0655;

  /**
   * Must run on the main thread, like the two-argument constructor it calls.
   */
  @UiThread
  public PassengerDetailsChildActivity_ViewBinding(PassengerDetailsChildActivity target) {
    // Uses the activity window's decor view as the lookup root, so the content view must already
    // be set; otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PassengerDetailsChildActivity_ViewBinding(final PassengerDetailsChildActivity target,
      View source) {
    // Base-class views are bound before this class's own.
    super(target, source);

    this.target = target;

    View view;
    // Each findRequiredViewAsType throws an IllegalStateException naming the quoted field if the
    // id is not found under source, and also fails if the view is not of the given class. The
    // quoted string is used only in that error message.
    target.passengerType = Utils.findRequiredViewAsType(source, R.id.passengerdetails_form_passenger_type_title, "field 'passengerType'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.passengerdetails_child_scroll_view, "field 'scrollView'", ScrollView.class);
    target.travellingPassengerField = Utils.findRequiredViewAsType(source, R.id.passengerdetails_travelling_passenger, "field 'travellingPassengerField'", SqDropdownTextView.class);
    target.titleField = Utils.findRequiredViewAsType(source, R.id.passengerdetails_title, "field 'titleField'", FormValidationDropdownField.class);
    target.lastNameField = Utils.findRequiredViewAsType(source, R.id.passengerdetails_last_name, "field 'lastNameField'", FormValidationEditText.class);
    target.noFirstNameCheckbox = Utils.findRequiredViewAsType(source, R.id.firstname_no_first_name_checkbox, "field 'noFirstNameCheckbox'", CheckBox.class);
    target.dateOfBirthField = Utils.findRequiredViewAsType(source, R.id.passengerdetails_date_of_birth_field, "field 'dateOfBirthField'", DateWidget.class);
    target.genderSelectionWidget = Utils.findRequiredViewAsType(source, R.id.passengerdetails_gender_selection, "field 'genderSelectionWidget'", GenderSelectionWidget.class);
    target.nationalityField = Utils.findRequiredViewAsType(source, R.id.passengerdetails_nationality_field, "field 'nationalityField'", FormValidationDropdownField.class);
    target.passportNumberField = Utils.findRequiredViewAsType(source, R.id.passengerdetails_passport_number_field, "field 'passportNumberField'", FormValidationEditText.class);
    target.passportCountryOfIssue = Utils.findRequiredViewAsType(source, R.id.passengerdetails_passport_country_of_issue_field, "field 'passportCountryOfIssue'", FormValidationDropdownField.class);
    target.frequentFlyerWidget = Utils.findRequiredViewAsType(source, R.id.passengerdetails_frequent_flyer_widget, "field 'frequentFlyerWidget'", FrequentFlyerWidget.class);
    target.useSameAsPassenger1Checkbox = Utils.findRequiredViewAsType(source, R.id.passengerdetails_contact_use_same_as_passenger_1_checkbox, "field 'useSameAsPassenger1Checkbox'", CheckBox.class);
    // Looked up without a target class, so the contact details container is stored as a plain
    // View.
    target.passengerContactDetailsFormContainer = Utils.findRequiredView(source, R.id.passengerdetails_form_contact_details_container, "field 'passengerContactDetailsFormContainer'");
    target.passengerEmailAddressField = Utils.findRequiredViewAsType(source, R.id.passengerdetails_email_address, "field 'passengerEmailAddressField'", FormValidationEditText.class);
    target.passengerPhoneNumberTypeField = Utils.findRequiredViewAsType(source, R.id.passengerdetails_phone_number_type, "field 'passengerPhoneNumberTypeField'", SqDropdownTextView.class);
    target.passengerPhoneNumberCountryCodeField = Utils.findRequiredViewAsType(source, R.id.passengerdetails_country_code, "field 'passengerPhoneNumberCountryCodeField'", FormValidationDropdownField.class);
    target.passengerPhoneNumberAreaCodeField = Utils.findRequiredViewAsType(source, R.id.passengerdetails_area_code, "field 'passengerPhoneNumberAreaCodeField'", FormValidationEditText.class);
    target.passengerPhoneNumberField = Utils.findRequiredViewAsType(source, R.id.passengerdetails_phone_number, "field 'passengerPhoneNumberField'", FormValidationEditText.class);
    // The save button is fetched once as a plain View so the same object can be cast for the field
    // and kept for the listener. The description names both the field and the method, so a missing
    // view is reported against both.
    view = Utils.findRequiredView(source, R.id.passengerdetails_form_passenger_save_button, "field 'saveButton' and method 'onSaveButtonClicked'");
    target.saveButton = Utils.castView(view, R.id.passengerdetails_form_passenger_save_button, "field 'saveButton'", AppCompatButton.class);
    view7f0a0655 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
    // main-loop pass, so a rapid double tap calls onSaveButtonClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Uses the final constructor parameter captured by the listener, not the field that unbind
        // later clears.
        target.onSaveButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PassengerDetailsChildActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to views after the binding is
    // released.
    target.passengerType = null;
    target.scrollView = null;
    target.travellingPassengerField = null;
    target.titleField = null;
    target.lastNameField = null;
    target.noFirstNameCheckbox = null;
    target.dateOfBirthField = null;
    target.genderSelectionWidget = null;
    target.nationalityField = null;
    target.passportNumberField = null;
    target.passportCountryOfIssue = null;
    target.frequentFlyerWidget = null;
    target.useSameAsPassenger1Checkbox = null;
    target.passengerContactDetailsFormContainer = null;
    target.passengerEmailAddressField = null;
    target.passengerPhoneNumberTypeField = null;
    target.passengerPhoneNumberCountryCodeField = null;
    target.passengerPhoneNumberAreaCodeField = null;
    target.passengerPhoneNumberField = null;
    target.saveButton = null;

    // Removing the listener drops the button's reference to the anonymous listener, which captures
    // the activity.
    view7f0a0655.setOnClickListener(null);
    view7f0a0655 = null;

    // Base bindings are cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}
