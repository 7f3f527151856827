/*
 * Optional GST invoice section for a booking. A checkbox shows or hides the business and address
 * fields, and the widget publishes whether its input is acceptable as a stream of booleans. Setup
 * injects dependencies, inflates and binds the layout, then subscribes to a stream that combines
 * the checkbox state with ten field validity streams and pushes the result into onValidChanges.
 * Detaching from the window clears that subscription and attaching rebuilds it, while the subject
 * itself lasts as long as the widget. The host supplies a callback that opens a country-code
 * picker and writes the choice back through setCountryCodeValue.
 */
package com.quavalor.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.widgets.SqMaterialEditText;
import com.quavalor.booking.passengerdetails.passenger.GstInformationModel;
import com.quavalor.checkin.passengerdetails.info.PhoneCountryCodeViewModelFactory;
import com.quavalor.saa.country.SaaCountryConverter;
import com.quavalor.support.formvalidation.FormValidatorObservableBuilderProvider;
import com.quavalor.ui.ArrayAdapterFactory;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GstInfoWidget extends LinearLayout {
    @Inject
    FormValidatorObservableBuilderProvider formValidatorObservableBuilderProvider;
    @Inject
    AlertDialogFactory dialogFactory;

    @Inject
    ArrayAdapterFactory adapterFactory;

    @Inject
    PhoneCountryCodeViewModelFactory phoneCountryCodeViewModelFactory;

    @Inject
    SaaCountryConverter countryConverter;

    @BindView(R.id.gstinfo_checkbox)
    CheckBox gstCheckbox;

    @BindView(R.id.gstinfo_container)
    View gstContainer;

    @BindView(R.id.gstinfo_info_container)
    LinearLayout gstInfoContainer;

    @BindView(R.id.gstinfo_registration_number)
    FormValidationEditText gstRegistrationNumber;

    @BindView(R.id.gstinfo_business_name)
    FormValidationEditText gstBusinessName;

    @BindView(R.id.gstinfo_business_email)
    FormValidationEditText gstBusinessEmail;

    @BindView(R.id.gstinfo_country_code)
    FormValidationDropdownField gstCountryCode;

    @BindView(R.id.gstinfo_area_code)
    SqMaterialEditText gstAreaCode;

    @BindView(R.id.gstinfo_phone_number)
    FormValidationEditText gstPhoneNumber;

    @BindView(R.id.gstinfo_business_address_line1)
    FormValidationEditText addressLine1;

    @BindView(R.id.gstinfo_business_address_line2)
    FormValidationEditText addressLine2;

    @BindView(R.id.gstinfo_city_town)
    FormValidationEditText cityTown;

    @BindView(R.id.gstinfo_state_province)
    FormValidationEditText stateProvince;

    @BindView(R.id.gstinfo_postal_code)
    FormValidationEditText postalCode;

    /**
     * Holds at most the one validity subscription; its size is how onAttachedToWindow tells
     * whether that subscription is live.
     */
    private CompositeDisposable disposables;
    /**
     * Starts at false and replays its latest value to new subscribers, so a form that subscribes
     * late still sees the current validity; it is not recreated on reattach.
     */
    private BehaviorSubject<Boolean> onValidChanges;
    private GstInfoWidgetCallback gstInfoWidgetCallback;
    /**
     * Kept so the same subscription can be rebuilt after a detach without repeating the rest of
     * setup.
     */
    private Runnable validationSetup;

    public interface GstInfoWidgetCallback {
        void onCountryCodeDropDownClicked();
    }

    public GstInfoWidget(Context context) {
        super(context);
        setup(context);
    }

    public GstInfoWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public GstInfoWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restores the validation subscription disposed on detach.
        if (validationSetup != null && disposables.size() == 0) {
            // The size is zero only after a detach; on the first attach, setup has already
            // subscribed, so this is skipped and no second subscription is made.
            validationSetup.run();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends the validity subscription made in setup; onAttachedToWindow makes it again.
        disposables.clear();
    }

    public void setCallback(GstInfoWidgetCallback callback) {
        this.gstInfoWidgetCallback = callback;
    }

    public void enable() {
        gstContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the whole section without unchecking the box, so isChecked and the validity stream
     * keep their last values.
     */
    public void disable() {
        gstContainer.setVisibility(View.GONE);
    }

    public Observable<Boolean> onValidChanges() {
        return onValidChanges;
    }

    public boolean isChecked() {
        return gstCheckbox.isChecked();
    }

    /**
     * The country code comes from the dropdown's selected value, not its displayed text.
     */
    public GstInformationModel getGstInformationModel() {
        return new GstInformationModel(gstRegistrationNumber.getText(), gstBusinessName.getText(),
                gstBusinessEmail.getText(), gstCountryCode.getSelectedValue(), gstAreaCode.getText(),
                gstPhoneNumber.getText(), addressLine1.getText(), addressLine2.getText(),
                cityTown.getText(), stateProvince.getText(), postalCode.getText());
    }

    public void setGstInformation(GstInformationModel gstModel) {
        // Checking the box first lets the subscribed checkbox stream show the info container
        // before the fields are filled.
        gstCheckbox.setChecked(true);
        gstRegistrationNumber.setText(gstModel.getRegistrationNumber());
        gstBusinessName.setText(gstModel.getBusinessName());
        gstBusinessEmail.setText(gstModel.getBusinessEmail());
        // The raw dialing code is stored as the dropdown value and the converter's formatted form
        // is shown as its text; getGstInformationModel reads back the raw value.
        String formattedCountryCode = countryConverter.convertCountryDialingCodeToFormattedDialingCode(gstModel.getCountryCode());
        gstCountryCode.setSelectedValue(gstModel.getCountryCode());
        gstCountryCode.setText(formattedCountryCode);
        gstAreaCode.setText(gstModel.getAreaCode());
        gstPhoneNumber.setText(gstModel.getPhoneNumber());
        addressLine1.setText(gstModel.getAddressLine1());
        addressLine2.setText(gstModel.getAddressLine2());
        cityTown.setText(gstModel.getCityTown());
        stateProvince.setText(gstModel.getStateProvince());
        postalCode.setText(gstModel.getPostalCode());
    }

    public void validateDropdownField() {
        gstCountryCode.validateDropdownField();
    }

    public void validateGstInfo() {
        // Runs every field's check so that all errors show at once; the area code is not among
        // them, and it is also left out of the validity streams.
        gstRegistrationNumber.validateField();
        gstBusinessName.validateField();
        gstBusinessEmail.validateField();
        gstCountryCode.validateDropdownField();
        gstPhoneNumber.validateField();
        addressLine1.validateField();
        addressLine2.validateField();
        cityTown.validateField();
        stateProvince.validateField();
        postalCode.validateField();
    }

    public void setCountryCodeValue(String selectedValue, String text) {
        gstCountryCode.setValue(selectedValue, text);
    }

    private void setup(Context context) {
        ((SqApplication) ((Activity) getContext()).getApplication()).getAppComponent().inject(this);
        LayoutInflater.from(context).inflate(R.layout.widget_gst_information, this, true);
        this.setOrientation(VERTICAL);
        ButterKnife.bind(this);

        // Clicks on the country code field go to the host callback and are ignored while no
        // callback is set.
        this.gstCountryCode.setOnEditTextClickListener(() -> {
            if (gstInfoWidgetCallback != null) {
                gstInfoWidgetCallback.onCountryCodeDropDownClicked();
            }
        });

        disposables = new CompositeDisposable();
        onValidChanges = BehaviorSubject.createDefault(false);
        validationSetup = () -> {
            // combineLatest waits until both sides have emitted, and the RxBinding checkbox stream
            // starts with the current checked state. Example: with the box unchecked and the
            // fields empty, the result is true; checking the box gives the latest field validity,
            // say false, until every field passes.
            Disposable validity = Observable.combineLatest(setupGstCheckboxCallback(RxCompoundButton.checkedChanges(gstCheckbox)
            ), getMandatoryAndFormatValidation(), (checked, valid) -> {
                if (!checked) {
                    return true;
                }
                return valid;
            }).subscribe(onValidChanges::onNext);
            disposables.add(validity);
        };
        // Subscribes during construction, so disposables already holds one entry before the first
        // attach.
        validationSetup.run();
    }

    private Observable<Boolean> setupGstCheckboxCallback(Observable<Boolean> observable) {
        // Visibility is set as a side effect on every emitted state, including the initial one, so
        // the info container matches the box as soon as the subscription starts.
        return observable.doOnNext(checked -> {
            if (checked) {
                gstInfoContainer.setVisibility(View.VISIBLE);
            } else {
                gstInfoContainer.setVisibility(View.GONE);
            }
        });
    }

    private Observable<Boolean> getMandatoryAndFormatValidation() {
        List<Observable<Boolean>> observableList =  new ArrayList<>();
        observableList.add(gstRegistrationNumber.onValidChanges());
        observableList.add(gstBusinessName.onValidChanges());
        observableList.add(gstBusinessEmail.onValidChanges());
        observableList.add(gstCountryCode.onValidChanges());
        observableList.add(gstPhoneNumber.onValidChanges());
        observableList.add(addressLine1.onValidChanges());
        observableList.add(addressLine2.onValidChanges());
        observableList.add(cityTown.onValidChanges());
        observableList.add(stateProvince.onValidChanges());
        observableList.add(postalCode.onValidChanges());
        // The builder decides how the ten streams merge into one. A fresh builder is taken from
        // the provider on every call, including each reattach.
        return formValidatorObservableBuilderProvider.get()
                .withValidList(observableList)
                .build();
    }
}
