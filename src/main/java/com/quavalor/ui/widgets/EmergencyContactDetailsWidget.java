/*
 * Shows an emergency contact form as one of two sets of four fields, name, relation, country code
 * dropdown and phone number: an optional set and a mandatory set, each in its own container. The
 * widget reports whether the shown set is valid. Each constructor runs setup, which injects
 * dependencies, inflates and binds the views and starts validation tracking. Callers switch sets
 * with setEmergencyContactFields, which copies the entered text across. They read and write values
 * through getEmergencyContactData and setEmergencyContactData, and observe validity through
 * onValidChanges. Every validation subscription feeds that subject and is held in one
 * CompositeDisposable, which is cleared on detach and partly rebuilt on reattach.
 */
package com.quavalor.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.checkin.passengerdetails.EmergencyContactFormData;
import com.quavalor.checkin.passengerdetails.info.CountryDropdownViewModelFactory;
import com.quavalor.checkin.passengerdetails.info.PhoneCountryCodeViewModelFactory;
import com.quavalor.saa.country.SaaCountryProvider;
import com.quavalor.saa.usstatecity.SaaUsStateCityProvider;
import com.quavalor.support.formvalidation.FormValidator;
import com.quavalor.support.formvalidation.FormValidatorObservableBuilderProvider;
import com.quavalor.ui.ArrayAdapterFactory;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EmergencyContactDetailsWidget extends LinearLayout {
    @Inject
    FormValidator formValidator;
    @Inject
    FormValidatorObservableBuilderProvider formValidatorObservableBuilderProvider;
    /**
     * The four views below and the four *Mandatory views after them are parallel sets in the same
     * order. Each method that reads or writes one set has a matching branch for the other.
     */
    @BindView(R.id.passengerdetails_emergency_contact_name_field)
    FormValidationEditText emergencyContactNameField;
    @BindView(R.id.passengerdetails_emergency_contact_relation_field)
    FormValidationEditText emergencyRelationNameField;
    @BindView(R.id.passengerdetails_emergency_contact_country_code_field)
    FormValidationDropdownField emergencyCountryCodeField;
    @BindView(R.id.passengerdetails_emergency_contact_phone_number_field)
    FormValidationEditText emergencyContactPhoneNumberField;
    @BindView(R.id.passengerdetails_emergency_contact_name_field_mandatory)
    FormValidationEditText emergencyContactNameFieldMandatory;
    @BindView(R.id.passengerdetails_emergency_contact_relation_field_mandatory)
    FormValidationEditText emergencyRelationNameFieldMandatory;
    @BindView(R.id.passengerdetails_emergency_contact_country_code_field_mandatory)
    FormValidationDropdownField emergencyCountryCodeFieldMandatory;
    @BindView(R.id.passengerdetails_emergency_contact_phone_number_field_mandatory)
    FormValidationEditText emergencyContactPhoneNumberFieldMandatory;
    @BindView(R.id.passengerdetails_emergency_contact_details_container_mandatory)
    LinearLayout mandatoryEmergencyContactFields;
    @BindView(R.id.passengerdetails_emergency_contact_details_container_optional)
    LinearLayout optionalEmergencyContactFields;
    @Inject
    AlertDialogFactory dialogFactory;
    @Inject
    SaaCountryProvider countryProvider;
    @Inject
    SaaUsStateCityProvider stateCityProvider;
    @Inject
    ArrayAdapterFactory adapterFactory;
    @Inject
    CountryDropdownViewModelFactory countryViewModelFactory;
    @Inject
    PhoneCountryCodeViewModelFactory phoneCountryCodeViewModelFactory;
    /**
     * Starts at true, so subscribers see valid before any field has reported. Being a
     * BehaviorSubject, it replays the latest value to each new subscriber.
     */
    private BehaviorSubject<Boolean> onValidChanges;
    /**
     * Last value passed to setEmergencyContactData; may be null, which
     * populateEmergencyContactDetails treats as a request to clear the optional fields.
     */
    private EmergencyContactFormData emergencyContactFormData;
    /**
     * Holds every validation subscription made by this widget. onDetachedFromWindow uses clear
     * rather than dispose, so the container stays usable and later adds after reattach still take
     * effect.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Kept apart from the composite so onAttachedToWindow can tell whether the combined
     * subscription from setupValidationFields was disposed by a detach.
     */
    private Disposable validationSubscription;

    /**
     * Every constructor runs setup, so the context must be an Activity whose application is
     * SqApplication, or the casts there throw ClassCastException.
     */
    public EmergencyContactDetailsWidget(final Context context) {
        super(context);
        setup();
    }

    public EmergencyContactDetailsWidget(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public EmergencyContactDetailsWidget(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    /**
     * Only text is copied when switching sets, so anything a caller configures on a dropdown must
     * be done on this one and on the mandatory one separately.
     */
    public FormValidationDropdownField getEmergencyCountryCodeField() {
        return emergencyCountryCodeField;
    }

    public FormValidationDropdownField getEmergencyCountryCodeFieldMandatory() {
        return emergencyCountryCodeFieldMandatory;
    }

    /**
     * Makes the requested set visible and hides the other. When the requested container was not
     * already visible, its four fields are first filled from the other set, so entered values
     * survive the switch. It also subscribes that set's own validation to onValidChanges, in
     * addition to the combined subscription, and adds it to the composite. Each call adds one more
     * subscription.
     */
    public void setEmergencyContactFields(final boolean isMandatory) {
        Disposable emergencyContactSubscription;
        if (isMandatory) {
            // Carry the entered values over when switching to the mandatory fields
            if (mandatoryEmergencyContactFields.getVisibility() != VISIBLE) {
                // The container is made visible before the copy, and the copy only happens on a
                // real switch, so calling with the same flag twice does not overwrite the shown
                // fields.
                mandatoryEmergencyContactFields.setVisibility(VISIBLE);
                emergencyContactNameFieldMandatory.setText(emergencyContactNameField.getText());
                emergencyRelationNameFieldMandatory.setText(emergencyRelationNameField.getText());
                emergencyCountryCodeFieldMandatory.setText(emergencyCountryCodeField.getText());
                emergencyContactPhoneNumberFieldMandatory.setText(emergencyContactPhoneNumberField.getText());
            }
            optionalEmergencyContactFields.setVisibility(GONE);
            emergencyContactSubscription = getMandatoryValidation().subscribe(onValidChanges::onNext);
        } else {
            // Carry the entered values over when switching to the optional fields
            if (optionalEmergencyContactFields.getVisibility() != VISIBLE) {
                // Mirror of the mandatory branch: text moves from the mandatory set into the
                // optional set only when the optional container was hidden.
                optionalEmergencyContactFields.setVisibility(VISIBLE);
                emergencyContactNameField.setText(emergencyContactNameFieldMandatory.getText());
                emergencyRelationNameField.setText(emergencyRelationNameFieldMandatory.getText());
                emergencyCountryCodeField.setText(emergencyCountryCodeFieldMandatory.getText());
                emergencyContactPhoneNumberField.setText(emergencyContactPhoneNumberFieldMandatory.getText());
            }
            mandatoryEmergencyContactFields.setVisibility(GONE);
            emergencyContactSubscription = getOptionalValidation().subscribe(onValidChanges::onNext);
        }
        // Added to the composite so a detach disposes it. onAttachedToWindow rebuilds only the
        // combined subscription, not this one.
        compositeDisposable.add(emergencyContactSubscription);
    }

    /**
     * Returns one text-change stream per optional field, in the order name, relation, country
     * code, phone number. RxTextView.textChanges emits the current text on subscription and must
     * be subscribed on the main thread.
     */
    public List<Observable<CharSequence>> getOptionalEmergencyContactFields() {
        final List<Observable<CharSequence>> outputList = new ArrayList<>();
        outputList.add(RxTextView.textChanges(emergencyContactNameField.getEditText()));
        outputList.add(RxTextView.textChanges(emergencyRelationNameField.getEditText()));
        outputList.add(RxTextView.textChanges(emergencyCountryCodeField.getEditText()));
        outputList.add(RxTextView.textChanges(emergencyContactPhoneNumberField.getEditText()));
        return outputList;
    }

    /**
     * Same as getOptionalEmergencyContactFields but over the mandatory set, in the same order, so
     * callers can index both lists alike.
     */
    public List<Observable<CharSequence>> getMandatoryEmergencyContactFields() {
        final List<Observable<CharSequence>> outputList = new ArrayList<>();
        outputList.add(RxTextView.textChanges(emergencyContactNameFieldMandatory.getEditText()));
        outputList.add(RxTextView.textChanges(emergencyRelationNameFieldMandatory.getEditText()));
        outputList.add(RxTextView.textChanges(emergencyCountryCodeFieldMandatory.getEditText()));
        outputList.add(RxTextView.textChanges(emergencyContactPhoneNumberFieldMandatory.getEditText()));
        return outputList;
    }

    /**
     * Checks the optional set when its container is visible and the mandatory set otherwise,
     * including when neither is visible. Each text field is focused and then unfocused, which puts
     * it through a focus change. The dropdown has no such step and is checked through
     * validateDropdownField instead.
     */
    public void validateEmergencyContactWidget() {
        if (optionalEmergencyContactFields.getVisibility() == VISIBLE) {
            emergencyContactNameField.requestFocus();
            emergencyContactNameField.clearFocus();
            emergencyRelationNameField.requestFocus();
            emergencyRelationNameField.clearFocus();
            emergencyContactPhoneNumberField.requestFocus();
            emergencyContactPhoneNumberField.clearFocus();
            emergencyCountryCodeField.validateDropdownField();
        } else {
            emergencyContactNameFieldMandatory.requestFocus();
            emergencyContactNameFieldMandatory.clearFocus();
            emergencyRelationNameFieldMandatory.requestFocus();
            emergencyRelationNameFieldMandatory.clearFocus();
            emergencyContactPhoneNumberFieldMandatory.requestFocus();
            emergencyContactPhoneNumberFieldMandatory.clearFocus();
            emergencyCountryCodeFieldMandatory.validateDropdownField();
        }
    }

    /**
     * Order matters: injection must come before the validation setup, which uses
     * formValidatorObservableBuilderProvider. Binding must come after inflation, because the views
     * bound by id only exist once the layout is inflated into this widget.
     */
    private void setup() {
        ((SqApplication) ((Activity) getContext()).getApplication()).getAppComponent().inject(this);
        // Passing this as root with attach true adds the layout's views as children of this
        // LinearLayout.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_emergency_contact_details, this, true);
        ButterKnife.bind(this);
        // Created before setupValidationFields, because that method subscribes
        // onValidChanges::onNext and would otherwise capture a null subject.
        onValidChanges = BehaviorSubject.createDefault(true);

        this.setOrientation(LinearLayout.VERTICAL);
        setupValidationFields();
    }

    public Observable<Boolean> onValidChanges() {
        return onValidChanges;
    }

    /**
     * Reads the optional set when its container is visible and the mandatory set in every other
     * case. This is the same rule used by validateEmergencyContactWidget, so the values returned
     * are the ones just validated.
     */
    public EmergencyContactFormData getEmergencyContactData() {
        if (optionalEmergencyContactFields.getVisibility() == VISIBLE) {
            return new EmergencyContactFormData(emergencyContactNameField.getText(),
                    emergencyRelationNameField.getText(),
                    emergencyCountryCodeField.getText(),
                    emergencyContactPhoneNumberField.getText());
        } else {
            return new EmergencyContactFormData(emergencyContactNameFieldMandatory.getText(),
                    emergencyRelationNameFieldMandatory.getText(),
                    emergencyCountryCodeFieldMandatory.getText(),
                    emergencyContactPhoneNumberFieldMandatory.getText());
        }
    }

    /**
     * Stores the data and writes it into whichever set is visible at call time; passing null
     * clears the optional set.
     */
    public void setEmergencyContactData(EmergencyContactFormData emergencyContactFormData) {
        this.emergencyContactFormData = emergencyContactFormData;
        populateEmergencyContactDetails();
    }

    private void populateEmergencyContactDetails() {
        // Copied into a local so the posted lambda writes the data that was current at call time,
        // even if the field is replaced before the post runs.
        final EmergencyContactFormData emergencyContactFormData = this.emergencyContactFormData;
        if (emergencyContactFormData == null) {
            // The writes are posted to the view's message queue rather than done inline. With null
            // data only the optional fields are cleared; the mandatory fields keep their text.
            emergencyContactNameField.post(() -> {
                emergencyContactNameField.setText(null);
                emergencyRelationNameField.setText(null);
                emergencyCountryCodeField.setText(null);
                emergencyContactPhoneNumberField.setText(null);
            });
        } else if (optionalEmergencyContactFields.getVisibility() == VISIBLE) {
            emergencyContactNameField.post(() -> {
                emergencyContactNameField.setText(emergencyContactFormData.getName());
                emergencyRelationNameField.setText(emergencyContactFormData.getRelation());
                emergencyCountryCodeField.setText(emergencyContactFormData.getCountryCode());
                emergencyContactPhoneNumberField.setText(emergencyContactFormData.getPhoneNumber());
            });
        } else {
            // The set is chosen by visibility at call time, not when the posted block runs, so a
            // switch in between leaves the data in the now hidden set.
            emergencyContactNameFieldMandatory.post(() -> {
                emergencyContactNameFieldMandatory.setText(emergencyContactFormData.getName());
                emergencyRelationNameFieldMandatory.setText(emergencyContactFormData.getRelation());
                emergencyCountryCodeFieldMandatory.setText(emergencyContactFormData.getCountryCode());
                emergencyContactPhoneNumberFieldMandatory.setText(emergencyContactFormData.getPhoneNumber());
            });
        }
    }

    @Override
    protected void onAttachedToWindow() {
        // After a detach the composite was cleared, which disposed validationSubscription, so the
        // combined validation is rebuilt here. On the first attach the subscription is live and
        // nothing is redone.
        super.onAttachedToWindow();
        // Restores the validation subscription disposed on detach.
        if (validationSubscription != null && validationSubscription.isDisposed()) {
            setupValidationFields();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposes every subscription, both the combined one and any added by
        // setEmergencyContactFields, so the field streams stop feeding onValidChanges while
        // detached.
        compositeDisposable.clear();
    }

    private void setupValidationFields() {
        // Combines the validity of both sets and forwards the one belonging to the shown set.
        // combineLatest emits only after both sets have emitted at least once. Until then
        // subscribers see the subject's previous value, true at first.
        validationSubscription = Observable.combineLatest(
                getMandatoryValidation(),
                getOptionalValidation(),
                (mandatoryValid, optionalValid) -> {
                    // Visibility is read when either set emits, not when the sets are toggled. A
                    // switch alone produces no new value until one of the fields reports again.
                    if (mandatoryEmergencyContactFields.getVisibility() == VISIBLE) {
                        return mandatoryValid;
                    } else {
                        return optionalValid;
                    }
                }).subscribe(onValidChanges::onNext);
        // Stored in validationSubscription first so onAttachedToWindow can check isDisposed on
        // exactly this subscription.
        compositeDisposable.add(validationSubscription);
    }

    /**
     * Collects each mandatory field's validity stream, in the same order as
     * getMandatoryEmergencyContactFields, and hands the list to a builder from the injected
     * provider to form one Observable of Boolean.
     */
    private Observable<Boolean> getMandatoryValidation() {
        List<Observable<Boolean>> validationList = new ArrayList<>();
        validationList.add(emergencyContactNameFieldMandatory.onValidChanges());
        validationList.add(emergencyRelationNameFieldMandatory.onValidChanges());
        validationList.add(emergencyCountryCodeFieldMandatory.onValidChanges());
        validationList.add(emergencyContactPhoneNumberFieldMandatory.onValidChanges());
        return formValidatorObservableBuilderProvider.get()
                .withValidList(validationList).build();
    }

    /**
     * Same as getMandatoryValidation but over the optional fields.
     */
    private Observable<Boolean> getOptionalValidation() {
        List<Observable<Boolean>> validationList = new ArrayList<>();
        validationList.add(emergencyContactNameField.onValidChanges());
        validationList.add(emergencyRelationNameField.onValidChanges());
        validationList.add(emergencyCountryCodeField.onValidChanges());
        validationList.add(emergencyContactPhoneNumberField.onValidChanges());
        return formValidatorObservableBuilderProvider.get()
                .withValidList(validationList).build();
    }
}
