/*
 * Connects the adult passenger details layout to the activity. Each required view is looked up by
 * id under the source view and stored in one of the activity's fields, and three views get click
 * listeners that call activity methods. The base passenger-details binding runs first through
 * super. unbind reverses the work, clearing fields and listeners before handing off to the base. A
 * binding can be unbound only once, and the target field serves as the bound flag.
 */
package com.quavalor.booking.passengerdetails.passenger.adult;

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
import com.quavalor.ui.widgets.GstInfoWidget;

public class PassengerDetailsAdultActivity_ViewBinding extends
        BasePassengerDetailsActivity_ViewBinding {

    /**
     * Non-null while bound; unbind sets it to null and relies on that to refuse a second call.
     */
    private PassengerDetailsAdultActivity target;

    /**
     * Views that carry listeners are kept here so unbind can detach those listeners; the two info
     * icon containers have no activity field at all.
     */
    private View saveButtonView;
    private View singaporeAirlinesInfoView;
    private View singaporeAirlinesPartnersInfoView;

    @UiThread
    public PassengerDetailsAdultActivity_ViewBinding(PassengerDetailsAdultActivity target) {
        // Uses the window's decor view as the search root, so ids anywhere in the activity's
        // content can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PassengerDetailsAdultActivity_ViewBinding(final PassengerDetailsAdultActivity target,
                                                     View source) {
        // super binds the base class's views first; this constructor then fills only the adult
        // form's fields.
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the given class; the quoted text names the field in that error.
        target.scrollView = Utils.findRequiredViewAsType(source,
                R.id.passengerdetails_adult_scroll_view, "field 'scrollView'",
                ScrollView.class);
        target.passengerType = Utils.findRequiredViewAsType(source,
                R.id.passengerdetails_form_passenger_type_title, "field 'passengerType'",
                TextView.class);
        target.travellingPassengerField = Utils.findRequiredViewAsType(source,
                R.id.passengerdetails_travelling_passenger,
                "field 'travellingPassengerField'", SqDropdownTextView.class);
        target.titleField = Utils.findRequiredViewAsType(source,
                R.id.passengerdetails_title, "field 'titleField'",
                FormValidationDropdownField.class);
        target.lastNameField = Utils.findRequiredViewAsType(source,
                R.id.passengerdetails_last_name, "field 'lastNameField'",
                FormValidationEditText.class);
        target.dateOfBirthField = Utils.findRequiredViewAsType(source,
                R.id.passengerdetails_date_of_birth_field, "field 'dateOfBirthField'",
                DateWidget.class);
        target.genderSelectionWidget = Utils.findRequiredViewAsType(source,
                R.id.passengerdetails_gender_selection, "field 'genderSelectionWidget'",
                GenderSelectionWidget.class);
        target.nationalityField = Utils.findRequiredViewAsType(source,
                R.id.passengerdetails_nationality_field, "field 'nationalityField'",
                FormValidationDropdownField.class);
        target.passportNumberField = Utils.findRequiredViewAsType(source,
                R.id.passengerdetails_passport_number_field, "field 'passportNumberField'",
                FormValidationEditText.class);
        target.passportCountryOfIssue = Utils.findRequiredViewAsType(source,
                R.id.passengerdetails_passport_country_of_issue_field,
                "field 'passportCountryOfIssue'", FormValidationDropdownField.class);
        target.frequentFlyerWidget = Utils.findRequiredViewAsType(source,
                R.id.passengerdetails_frequent_flyer_widget, "field 'frequentFlyerWidget'",
                FrequentFlyerWidget.class);
        target.useSameAsPassenger1Checkbox = Utils.findRequiredViewAsType(source,
                R.id.passengerdetails_contact_use_same_as_passenger_1_checkbox,
                "field 'useSameAsPassenger1Checkbox'", CheckBox.class);
        target.gstInfoWidget = Utils.findRequiredViewAsType(source,
                R.id.passengerdetails_gst_info, "field 'gstInfoWidget'",
                GstInfoWidget.class);
        // Stored as a plain View with no cast, so any view type at this id is accepted.
        target.passengerContactDetailsFormContainer = Utils.findRequiredView(source,
                R.id.passengerdetails_form_contact_details_container,
                "field 'passengerContactDetailsFormContainer'");
        target.passengerEmailAddressField = Utils.findRequiredViewAsType(source,
                R.id.passengerdetails_email_address, "field 'passengerEmailAddressField'",
                FormValidationEditText.class);
        target.passengerPhoneNumberTypeField = Utils.findRequiredViewAsType(source,
                R.id.passengerdetails_phone_number_type, "field 'passengerPhoneNumberTypeField'",
                SqDropdownTextView.class);
        target.passengerPhoneNumberCountryCodeField = Utils.findRequiredViewAsType(source,
                R.id.passengerdetails_country_code, "field 'passengerPhoneNumberCountryCodeField'",
                FormValidationDropdownField.class);
        target.passengerPhoneNumberAreaCodeField = Utils.findRequiredViewAsType(source,
                R.id.passengerdetails_area_code, "field 'passengerPhoneNumberAreaCodeField'",
                FormValidationEditText.class);
        target.passengerPhoneNumberField = Utils.findRequiredViewAsType(source,
                R.id.passengerdetails_phone_number, "field 'passengerPhoneNumberField'",
                FormValidationEditText.class);
        target.passengerNewsAndPromotionsContainer = Utils.findRequiredView(source,
                R.id.passengerdetails_news_and_promotions_container,
                "field 'passengerNewsAndPromotionsContainer'");
        // One local is reused for all three clickable views; each view is saved to its own field
        // before the local is reassigned.
        View view;
        view = Utils.findRequiredView(source, R.id.passengerdetails_form_passenger_save_button,
                "field 'saveButton' and method 'onSaveButtonClicked'");
        // castView checks the same view against AppCompatButton, so the save button is both a
        // typed field and a click target.
        target.saveButton = Utils.castView(view, R.id.passengerdetails_form_passenger_save_button,
                "field 'saveButton'", AppCompatButton.class);
        saveButtonView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // first one, so a rapid double tap calls onSaveButtonClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSaveButtonClicked();
            }
        });
        // The info icon containers are bound only for their clicks; the activity gets no reference
        // to them.
        view = Utils.findRequiredView(source, R.id.passengerdetails_form_passenger_singapore_airlines_info_icon_container,
                "method 'onSingaporeAirlinesInfoIconClicked'");
        singaporeAirlinesInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSingaporeAirlinesInfoIconClicked();
            }
        });
        // Clicks on the partner info icon go to a different handler from the main info icon.
        view = Utils.findRequiredView(source, R.id.passengerdetails_form_passenger_singapore_airlines_partners_info_icon_container,
                "method 'onSingaporeAirlinesInfoPartnerIconClicked'");
        singaporeAirlinesPartnersInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSingaporeAirlinesInfoPartnerIconClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Copying the target to a local lets the field be cleared right away while the activity's
        // views are still reachable for nulling.
        PassengerDetailsAdultActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field set in the constructor is nulled, so the activity holds no view references
        // after unbind.
        target.scrollView = null;
        target.passengerType = null;
        target.travellingPassengerField = null;
        target.titleField = null;
        target.lastNameField = null;
        target.dateOfBirthField = null;
        target.genderSelectionWidget = null;
        target.nationalityField = null;
        target.passportNumberField = null;
        target.passportCountryOfIssue = null;
        target.frequentFlyerWidget = null;
        target.useSameAsPassenger1Checkbox = null;
        target.gstInfoWidget = null;
        target.passengerContactDetailsFormContainer = null;
        target.passengerEmailAddressField = null;
        target.passengerPhoneNumberTypeField = null;
        target.passengerPhoneNumberCountryCodeField = null;
        target.passengerPhoneNumberAreaCodeField = null;
        target.passengerPhoneNumberField = null;
        target.passengerNewsAndPromotionsContainer = null;
        target.saveButton = null;

        // Listeners are removed through the stored views, because the activity's saveButton field
        // is already null and the info containers never had a field.
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
        singaporeAirlinesInfoView.setOnClickListener(null);
        singaporeAirlinesInfoView = null;
        singaporeAirlinesPartnersInfoView.setOnClickListener(null);
        singaporeAirlinesPartnersInfoView = null;

        // The base binding is unbound last, after this class has released its own views.
        super.unbind();
    }
}
