/*
 * Butter Knife binding for the infant passenger details screen. The constructor first lets the
 * base binding bind its own views. It then looks up each view by resource id under the given root,
 * checks its type, and stores it in the activity's fields. The save button also gets a click
 * listener that calls onSaveButtonClicked. unbind undoes this in reverse: it clears the fields,
 * removes the listener, and then lets the base binding clean up.
 */
package com.quavalor.booking.passengerdetails.passenger.infant;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.baseui.widgets.SqDropdownTextView;
import com.quavalor.baseui.widgets.SqMaterialEditText;
import com.quavalor.booking.passengerdetails.passenger.BasePassengerDetailsActivity_ViewBinding;
import com.quavalor.ui.widgets.DateWidget;
import com.quavalor.ui.widgets.FormValidationDropdownField;
import com.quavalor.ui.widgets.FormValidationEditText;
import com.quavalor.ui.widgets.GenderSelectionWidget;

public class PassengerDetailsInfantActivity_ViewBinding extends BasePassengerDetailsActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind; null here means the bindings have already been cleared.
   */
  private PassengerDetailsInfantActivity target;

  /**
   * Kept so that unbind can detach the click listener from the save button.
   */
  private View view2131493289;

  @UiThread
  public PassengerDetailsInfantActivity_ViewBinding(PassengerDetailsInfantActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PassengerDetailsInfantActivity_ViewBinding(final PassengerDetailsInfantActivity target,
      View source) {
    // Runs first so the base class's fields are bound from the same root before this class's
    // fields.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type. The quoted text names the field in that error.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.passengerdetails_infant_scroll_view, "field 'scrollView'", ScrollView.class);
    target.passengerType = Utils.findRequiredViewAsType(source, R.id.passengerdetails_form_passenger_type_title, "field 'passengerType'", TextView.class);
    target.travellingPassengerField = Utils.findRequiredViewAsType(source, R.id.passengerdetails_travelling_passenger, "field 'travellingPassengerField'", SqDropdownTextView.class);
    target.accompanyingAdultField = Utils.findRequiredViewAsType(source, R.id.passengerdetails_accompanying_adult, "field 'accompanyingAdultField'", SqMaterialEditText.class);
    target.titleField = Utils.findRequiredViewAsType(source, R.id.passengerdetails_title, "field 'titleField'", FormValidationDropdownField.class);
    target.lastNameField = Utils.findRequiredViewAsType(source, R.id.passengerdetails_last_name, "field 'lastNameField'", FormValidationEditText.class);
    target.dateOfBirthField = Utils.findRequiredViewAsType(source, R.id.passengerdetails_date_of_birth_field, "field 'dateOfBirthField'", DateWidget.class);
    target.genderSelectionWidget = Utils.findRequiredViewAsType(source, R.id.passengerdetails_gender_selection, "field 'genderSelectionWidget'", GenderSelectionWidget.class);
    target.nationalityField = Utils.findRequiredViewAsType(source, R.id.passengerdetails_nationality_field, "field 'nationalityField'", FormValidationDropdownField.class);
    target.passportNumberField = Utils.findRequiredViewAsType(source, R.id.passengerdetails_passport_number_field, "field 'passportNumberField'", FormValidationEditText.class);
    target.passportCountryOfIssue = Utils.findRequiredViewAsType(source, R.id.passengerdetails_passport_country_of_issue_field, "field 'passportCountryOfIssue'", FormValidationDropdownField.class);
    target.mealTypeField = Utils.findRequiredViewAsType(source, R.id.passengerdetails_meal_type, "field 'mealTypeField'", SqMaterialEditText.class);
    // Looked up as a plain View so one reference can be cast into saveButton and also kept for the
    // listener.
    view = Utils.findRequiredView(source, R.id.passengerdetails_form_passenger_save_button, "field 'saveButton' and method 'onSaveButtonClicked'");
    target.saveButton = Utils.castView(view, R.id.passengerdetails_form_passenger_save_button, "field 'saveButton'", AppCompatButton.class);
    view2131493289 = view;
    // Butter Knife's debouncing listener ignores repeat clicks that come in right after one it is
    // still handling, so a quick double tap calls onSaveButtonClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSaveButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PassengerDetailsInfantActivity target = this.target;
    // A second unbind fails here instead of clearing fields on an activity that is already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.passengerType = null;
    target.travellingPassengerField = null;
    target.accompanyingAdultField = null;
    target.titleField = null;
    target.lastNameField = null;
    target.dateOfBirthField = null;
    target.genderSelectionWidget = null;
    target.nationalityField = null;
    target.passportNumberField = null;
    target.passportCountryOfIssue = null;
    target.mealTypeField = null;
    target.saveButton = null;

    // The anonymous listener captures target, so removing it stops the button from keeping the
    // activity reachable.
    view2131493289.setOnClickListener(null);
    view2131493289 = null;

    // Base bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
