/*
 * Android form section that captures US APIS passenger data: redress and known traveller numbers,
 * country of residence, and a visa/citizenship status that reveals either a permanent resident
 * card section or a US visiting address section. setup injects dependencies, inflates and binds
 * the layout, then wires the status dropdown and the combined validation; both subscriptions live
 * in one CompositeDisposable that is cleared on detach and rebuilt on reattach. Stored data flows
 * in through populateUsApisInfo, which maps status codes to dropdown labels and section
 * visibility. It flows out through getters that map labels back to codes and return null for
 * hidden sections. Validity of the visible fields is combined with the citizen flag and
 * republished through onValidChanges.
 */
package com.quavalor.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.widgets.DropdownAdapter;
import com.quavalor.baseui.widgets.DropdownViewModel;
import com.quavalor.checkin.passengerdetails.PermanentResidentCardTypeViewModelFactory;
import com.quavalor.checkin.passengerdetails.UsStateCityViewModelFactory;
import com.quavalor.checkin.passengerdetails.VisaCitizenshipStatusViewModelFactory;
import com.quavalor.checkin.passengerdetails.info.CountryDropdownViewModelFactory;
import com.quavalor.msl.checkin.segment.PrCardDetails;
import com.quavalor.msl.checkin.segment.UsApis;
import com.quavalor.msl.checkin.segment.UsApisAddressInfo;
import com.quavalor.saa.country.SaaCountryConverter;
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

public class UsApisWidget extends LinearLayout {
    /**
     * Display pattern for the card expiry date; stored values use yyyy-MM-dd, so dates are
     * converted in both directions between the two patterns.
     */
    private static final String VIEW_DATE_FORMAT = "dd / MM / yyyy";

    @BindView(R.id.usapis_redress_number)
    FormValidationEditText redressNumberField;
    @BindView(R.id.usapis_known_traveller_number)
    FormValidationEditText knownTravellerNumberField;
    @BindView(R.id.usapis_country_of_residence_dropdown)
    FormValidationDropdownField countryOfResidenceDropdown;
    @BindView(R.id.usapis_permanent_resident_card_country_region_of_issue_dropdown)
    FormValidationDropdownField permanentResidentCardCountryOfIssueDropdown;
    @BindView(R.id.us_apis_visa_status_visiting_state)
    FormValidationDropdownField visitingStateDropdown;
    @BindView(R.id.us_apis_visa_status_visiting_city)
    FormValidationEditText visitingCity;
    @BindView(R.id.usapis_visa_citizenship_status_dropdown)
    FormValidationDropdownField visaCitizenshipDropdown;
    @BindView(R.id.usapis_visa_citizenship_status_information_message_textfield)
    TextView usApisVisaCitizenshipStatusInfoMessage;
    @BindView(R.id.us_apis_visa_status_visiting_address)
    FormValidationEditText usAddress;
    @BindView(R.id.us_apis_visa_status_visiting_zipcode)
    FormValidationEditText usZipcode;
    @BindView(R.id.usapis_us_visiting_more_than_eight_hours_section)
    View visitingUsMoreThanEightHoursSection;
    @BindView(R.id.usapis_permanent_resident_section)
    View permanentResidentSection;
    @BindView(R.id.usapis_permanent_resident_card_type_dropdown)
    FormValidationDropdownField permanentResidentCardTypeDropdown;
    @BindView(R.id.usapis_permanent_resident_card_number)
    FormValidationEditText permanentResidentCardNumber;
    @BindView(R.id.usapis_permanent_resident_card_expiry_date_dropdown)
    DateWidget permanentResidentCardExpiryDateWidget;

    /**
     * Injected fields are filled by the inject call at the start of setup, so none of them may be
     * used before setup has run in a constructor.
     */
    @Inject
    CountryDropdownViewModelFactory countryViewModelFactory;
    @Inject
    PermanentResidentCardTypeViewModelFactory permanentResidentCardTypeViewModelFactory;
    @Inject
    VisaCitizenshipStatusViewModelFactory visaCitizenshipStatusViewModelFactory;
    @Inject
    SaaCountryConverter countryConverter;
    @Inject
    ArrayAdapterFactory adapterFactory;
    @Inject
    AlertDialogFactory dialogFactory;
    @Inject
    DateFormatter dateFormatter;
    @Inject
    SaaCountryProvider countryProvider;
    @Inject
    SaaUsStateCityProvider stateCityProvider;
    @Inject
    UsStateCityViewModelFactory usStateCityViewModelFactory;
    @Inject
    FormValidator formValidator;
    @Inject
    FormValidatorObservableBuilderProvider formValidatorObservableBuilderProvider;

    /**
     * Emits true when the US citizen option applies and false for permanent resident, visiting or
     * transit; it starts at false and feeds the validity combination.
     */
    private BehaviorSubject<Boolean> isUsCitizenObservable;
    /**
     * Republishes the combined form validity; as a BehaviorSubject it replays the latest value to
     * new subscribers and reports true until the combination first emits.
     */
    private BehaviorSubject<Boolean> onValidChanges;
    /**
     * Holds the status dropdown subscription and the validation subscription; its size tells
     * onAttachedToWindow whether they must be rebuilt.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Set only by populateUsApisAddressInfo when stored data carries both a state name and a state
     * code; otherwise it keeps its previous value, null at first.
     */
    private String stateCode = null;

    public UsApisWidget(Context context) {
        super(context);
        setup();
    }

    public UsApisWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public UsApisWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    public FormValidationEditText getRedressTextView() {
        return redressNumberField;
    }

    public FormValidationEditText getKnownTravellerTextView() {
        return knownTravellerNumberField;
    }

    public FormValidationDropdownField getCountryOfResidenceDropdownView() {
        return countryOfResidenceDropdown;
    }

    public FormValidationDropdownField getPermanentResidentCardCountryOfIssueDropdown() {
        return permanentResidentCardCountryOfIssueDropdown;
    }

    public FormValidationDropdownField getVisitingStateDropdown() {
        return visitingStateDropdown;
    }

    public FormValidationEditText getVisitingCityTextView() {
        return visitingCity;
    }

    public String getStateCode() {
        return stateCode;
    }

    /**
     * GONE rather than INVISIBLE, so the hidden widget takes no layout space.
     */
    public void setUsApiInformationWidget(boolean isUsSelected) {
        if (isUsSelected) {
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }
    }

    public Observable<Boolean> onValidChanges() {
        return onValidChanges;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Size is zero only after onDetachedFromWindow cleared the set; on the first attach setup
        // has already added both subscriptions, and re-running the setup methods then would
        // duplicate them.
        if (compositeDisposable.size() == 0) {
            setupVisaCitizenshipStatusDropdown();
            setupValidationFields();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Subscriptions are made in setup(), and clear() disposes them here. onAttachedToWindow
        // makes them again after a reattach.
        compositeDisposable.clear();
    }

    public Observable<Boolean> onUsCitizenSelectionChanges() {
        return isUsCitizenObservable;
    }

    /**
     * The click binding is made by ButterKnife.bind in setup.
     */
    @OnClick(R.id.us_apis_information_text_field)
    public void showUsApisInfoPopup() {
        dialogFactory.getOkDialog(getContext(), R.string.passenger_details_us_apis_info_popup_title,
                R.string.passenger_details_us_apis_info_popup_message).show();
    }

    /**
     * Country of residence is given both as the converted display name and as the raw code; the
     * status and its section are applied last by setVisaCitizenShipDropdown.
     */
    public void populateUsApisInfo(UsApis usApis) {
        redressNumberField.setText(usApis.getRedressNumber());
        knownTravellerNumberField.setText(usApis.getKnownTravellerNumber());
        countryOfResidenceDropdown.setValue(countryConverter.toCountry(usApis.getCountryOfResidence()), usApis.getCountryOfResidence());
        setVisaCitizenShipDropdown(usApis);
    }

    /**
     * @return the status code for the selected visa / citizenship option, or null if none matches
     */
    public String getVisaCitizenShipStatus() {
        // Matches the dropdown text against the localized option labels, so the result follows the
        // display text: text equal to the transit label gives TRANSIT, and an empty or
        // unrecognized selection gives null.
        Resources resources = getResources();
        String visaCitizenShipText = visaCitizenshipDropdown.getText();
        if (resources.getString(R.string.passenger_details_us_apis_visa_status_citizen_dropdown).equals(visaCitizenShipText)) {
            return "CITIZEN";
        } else if (resources.getString(R.string.passenger_details_us_apis_visa_status_permanent_resident_dropdown).equals(visaCitizenShipText)) {
            return "PR";
        } else if (resources.getString(R.string.passenger_details_us_apis_visa_status_visiting_dropdown).equals(visaCitizenShipText)) {
            return "VISITING";
        } else if (resources.getString(R.string.passenger_details_us_apis_visa_status_transit_dropdown).equals(visaCitizenShipText)) {
            return "TRANSIT";
        } else {
            return null;
        }
    }

    /**
     * Note: This method shouldn't be called if sections are not visible as it returns null when sections are hidden
     *
     * @return us apis address details fields shown in the UI
     */
    public UsApisAddressInfo getVisitingUsAddressDetails() {
        // Only GONE counts as hidden here, so the address is built whenever the visiting option
        // has shown the section.
        if (visitingUsMoreThanEightHoursSection.getVisibility() == View.GONE) {
            return null;
        } else {
            // Country name is fixed, while the state contributes both its displayed name and the
            // dropdown's selected value.
            return new UsApisAddressInfo(
                    usAddress.getText(),
                    visitingCity.getText(),
                    "United States of America",
                    visitingStateDropdown.getText(),
                    visitingStateDropdown.getSelectedValue(),
                    usZipcode.getText()
            );
        }
    }

    public PrCardDetails getPrCardDetails() {
        // Returns null when the permanent resident option is not in effect, so callers must handle
        // a missing card.
        if (permanentResidentSection.getVisibility() == View.GONE) {
            return null;
        } else {
            return new PrCardDetails(
                    getPrCardType(),
                    permanentResidentCardNumber.getText(),
                    permanentResidentCardCountryOfIssueDropdown.getSelectedValue(),
                    dateFormatter.formatDate(permanentResidentCardExpiryDateWidget.getText(), VIEW_DATE_FORMAT, "yyyy-MM-dd")
            );
        }
    }

    /**
     * Triggers error messages for the base fields and for the fields of whichever section is visible.
     */
    public void validateUsApisWidget() {
        redressNumberField.validateField();
        knownTravellerNumberField.validateField();
        countryOfResidenceDropdown.validateDropdownField();
        visaCitizenshipDropdown.validateDropdownField();
        // Section fields are validated only when the section is VISIBLE, so hidden sections raise
        // no errors.
        if (permanentResidentSection.getVisibility() == VISIBLE) {
            permanentResidentCardTypeDropdown.validateDropdownField();
            permanentResidentCardCountryOfIssueDropdown.validateDropdownField();
            permanentResidentCardNumber.validateField();
            permanentResidentCardExpiryDateWidget.validateDateWidget();
        }
        if (visitingUsMoreThanEightHoursSection.getVisibility() == VISIBLE) {
            visitingStateDropdown.validateDropdownField();
            visitingCity.validateField();
            usAddress.validateField();
            usZipcode.validateField();
        }
    }

    private void setup() {
        ((SqApplication) ((Activity) getContext()).getApplication()).getAppComponent().inject(this);
        LayoutInflater.from(getContext()).inflate(R.layout.widget_us_apis, this, true);
        // Binding must follow inflation, because the bound views exist only once the layout is
        // inflated into this widget.
        ButterKnife.bind(this);
        // Both subjects are created before the setup methods below, which subscribe to or emit on
        // them.
        isUsCitizenObservable = BehaviorSubject.createDefault(false);
        onValidChanges = BehaviorSubject.createDefault(true);
        setOrientation(LinearLayout.VERTICAL);
        setupVisaCitizenshipStatusDropdown();
        setupPermanentResidentCardTypeDropdown();
        setupValidationFields();
    }

    /**
     * Null card details leave the dropdown and sections unchanged.
     */
    private void populateUsPermanentResidentFields(PrCardDetails prCardDetails) {
        if (prCardDetails == null) {
            return;
        }
        visaCitizenshipDropdown.setText(R.string.passenger_details_us_apis_visa_status_permanent_resident_dropdown);
        // Calls the same handler the dropdown subscription uses for a user choice, showing the
        // card section, hiding the visiting section and emitting false on the citizen flag.
        onUsPermanentResidentOptionSelected();
        // Throws IllegalArgumentException for an unknown card type, which propagates out of
        // populateUsApisInfo before the remaining card fields are set.
        populatePrCardType(prCardDetails.getType());
        permanentResidentCardCountryOfIssueDropdown.setValue(countryConverter.toCountry(prCardDetails.getIssuingCountryCode()), prCardDetails.getIssuingCountryCode());
        populatePrCardExpiryDate(prCardDetails.getExpiryDate());
        permanentResidentCardNumber.setText(prCardDetails.getDocumentNumber());
    }

    private void populateUsApisAddressInfo(UsApisAddressInfo usApisAddressInfo) {
        if (usApisAddressInfo == null) {
            return;
        }
        // Shows the visiting section and emits false on the citizen flag through the same handler
        // a user selection uses.
        visaCitizenshipDropdown.setText(R.string.passenger_details_us_apis_visa_status_visiting_dropdown);
        onVisitingUsOptionSelected();
        usAddress.setText(usApisAddressInfo.getAddress());
        visitingStateDropdown.setText(usApisAddressInfo.getStateName());
        // The city is restored only when both state name and code are present; if either is
        // missing the city is cleared and stateCode keeps its earlier value.
        if (usApisAddressInfo.getStateName() != null && usApisAddressInfo.getStateCode() != null) {
            stateCode = usApisAddressInfo.getStateCode();
            visitingCity.setText(usApisAddressInfo.getCityName());
        } else {
            visitingCity.setText(null);
        }
        usZipcode.setText(usApisAddressInfo.getZipCode());

    }

    /**
     * Each known code sets the matching label; an unknown or null code leaves the dropdown and
     * sections as they were.
     */
    private void setVisaCitizenShipDropdown(UsApis usApis) {
        String visitingStatus = usApis.getVisaCitizenShip();
        // Repeats the steps of the US citizen case in the dropdown subscription, hiding every
        // conditional section and emitting true.
        if ("CITIZEN".equals(visitingStatus)) {
            visaCitizenshipDropdown.setText(R.string.passenger_details_us_apis_visa_status_citizen_dropdown);
            usApisVisaCitizenshipStatusInfoMessage.setVisibility(View.GONE);
            visitingUsMoreThanEightHoursSection.setVisibility(View.GONE);
            permanentResidentSection.setVisibility(View.GONE);
            isUsCitizenObservable.onNext(true);
        } else if ("PR".equals(visitingStatus)) {
            visaCitizenshipDropdown.setText(R.string.passenger_details_us_apis_visa_status_permanent_resident_dropdown);
            populateUsPermanentResidentFields(usApis.getPrCardDetails());
        } else if ("VISITING".equals(visitingStatus)) {
            visaCitizenshipDropdown.setText(R.string.passenger_details_us_apis_visa_status_visiting_dropdown);
            populateUsApisAddressInfo(usApis.getVisitingAddressDetails());
        } else if ("TRANSIT".equals(visitingStatus)) {
            visaCitizenshipDropdown.setText(R.string.passenger_details_us_apis_visa_status_transit_dropdown);
        }
    }

    private String getPrCardType() {
        // Inverse of populatePrCardType; text matching none of the first three labels, including
        // empty text, maps to REENTRY.
        String prCardType = permanentResidentCardTypeDropdown.getText();
        Resources resources = getResources();
        if (resources.getString(R.string.passenger_details_us_apis_visa_status_card_type_military_id_dropdown).equals(prCardType)) {
            return "MILITARY";
        } else if (resources.getString(R.string.passenger_details_us_apis_visa_status_card_type_permanent_resident_dropdown).equals(prCardType)) {
            return "PR";
        } else if (resources.getString(R.string.passenger_details_us_apis_visa_status_card_type_alien_registration_dropdown).equals(prCardType)) {
            return "ALIEN";
        } else {
            return "REENTRY";
        }
    }

    private void setupVisaCitizenshipStatusDropdown() {
        List<DropdownViewModel<String>> visaCitizenShipStatusViewModels = visaCitizenshipStatusViewModelFactory.getVisaCitizenshipStatusViewModels();
        DropdownAdapter<String> visaCitizenShipStatusViewAdapter = adapterFactory.getDropdownAdapter(getContext(), visaCitizenShipStatusViewModels);
        visaCitizenshipDropdown.setDropdownAdapter(visaCitizenShipStatusViewAdapter, dialogFactory);
        // Reacts to user selections by comparing against literal English labels; the disposable is
        // added to the set so detach stops it.
        Disposable disposable = visaCitizenshipDropdown.onUserSelectedValueChanges().subscribe(value -> {
            switch (value) {
                // Citizens need no extra section, so all three conditional views are hidden and
                // the citizen flag emits true.
                case "US citizen":
                    usApisVisaCitizenshipStatusInfoMessage.setVisibility(View.GONE);
                    visitingUsMoreThanEightHoursSection.setVisibility(View.GONE);
                    permanentResidentSection.setVisibility(View.GONE);
                    isUsCitizenObservable.onNext(true);
                    break;

                case "Perm. Resident / Alien Reg. Card":
                    onUsPermanentResidentOptionSelected();
                    break;
                case "Visiting the US (more than 8h)":
                    onVisitingUsOptionSelected();
                    break;
                case "Transit passenger (less than 8h)":
                    // Transit hides the same views as the citizen case but emits false on the
                    // citizen flag.
                    usApisVisaCitizenshipStatusInfoMessage.setVisibility(View.GONE);
                    visitingUsMoreThanEightHoursSection.setVisibility(View.GONE);
                    permanentResidentSection.setVisibility(View.GONE);
                    isUsCitizenObservable.onNext(false);
                    break;

                default:
                    // Other values are ignored
            }
        });
        compositeDisposable.add(disposable);

    }

    private void onUsPermanentResidentOptionSelected() {
        // The visiting section is hidden so that only the card section counts in the validity
        // combination.
        permanentResidentSection.setVisibility(View.VISIBLE);
        usApisVisaCitizenshipStatusInfoMessage.setVisibility(View.VISIBLE);
        usApisVisaCitizenshipStatusInfoMessage.setText(R.string.passenger_details_us_apis_visa_status_permanent_resident_message);
        isUsCitizenObservable.onNext(false);
        visitingUsMoreThanEightHoursSection.setVisibility(View.GONE);
    }

    private void onVisitingUsOptionSelected() {
        // The card section is hidden so that the validity combination does not pick it first.
        visitingUsMoreThanEightHoursSection.setVisibility(View.VISIBLE);
        usApisVisaCitizenshipStatusInfoMessage.setVisibility(View.VISIBLE);
        usApisVisaCitizenshipStatusInfoMessage.setText(R.string.passenger_details_us_apis_visa_status_visiting_message);
        permanentResidentSection.setVisibility(View.GONE);
        isUsCitizenObservable.onNext(false);
    }

    private void setupPermanentResidentCardTypeDropdown() {
        List<DropdownViewModel<String>> perCardTypeViewModels = permanentResidentCardTypeViewModelFactory.getPermanentResidentCardTypeViewModels();
        DropdownAdapter<String> perCardTypeViewAdapter = adapterFactory.getDropdownAdapter(getContext(), perCardTypeViewModels);
        // No selection listener is attached; the chosen card type is read from the dropdown text
        // by getPrCardType.
        permanentResidentCardTypeDropdown.setDropdownAdapter(perCardTypeViewAdapter, dialogFactory);
    }

    private void setupValidationFields() {
        // combineLatest emits only after each of the four sources has emitted once, then
        // recomputes on every later emission from any of them.
        Observable<Boolean> isUsApisFormsValid = Observable.combineLatest(
                getOriginalValidations(),
                getPrCardSectionValidations(),
                getVisitingUsValidations(),
                isUsCitizenObservable,
                (originalValid, prCardSectionValid, visitingUsSectionValid, isUsCitizen) -> {
                    // Section visibility is read when a field's validity emits or when a status
                    // selection emits the citizen flag. The PR section is
                    // checked first, so if both sections were visible, the visiting section's
                    // validity would be ignored.
                    if (permanentResidentSection.getVisibility() == VISIBLE) {
                        // Permanent resident: base fields plus card fields must be valid.
                        return originalValid && prCardSectionValid;
                    } else if (visitingUsMoreThanEightHoursSection.getVisibility() == VISIBLE) {
                        return originalValid && visitingUsSectionValid;
                    } else {
                        // Citizen or transit: only the four base fields decide validity.
                        return originalValid;
                    }
                }
        );

        // Each combined result is forwarded to onValidChanges, so outside subscribers keep the
        // same subject across detach and reattach while the inner chain is rebuilt.
        Disposable disposableValidObservable = isUsApisFormsValid
                .subscribe(isValid -> onValidChanges.onNext(isValid));

        compositeDisposable.add(disposableValidObservable);
    }

    private Observable<Boolean> getOriginalValidations() {
        // The four base fields validated for every status, passed as one list to a builder
        // obtained from the provider.
        List<Observable<Boolean>> originalValidationFields = new ArrayList<>();
        originalValidationFields.add(redressNumberField.onValidChanges());
        originalValidationFields.add(knownTravellerNumberField.onValidChanges());
        originalValidationFields.add(countryOfResidenceDropdown.onValidChanges());
        originalValidationFields.add(visaCitizenshipDropdown.onValidChanges());
        return formValidatorObservableBuilderProvider.get()
                .withValidList(originalValidationFields)
                .build();
    }

    private Observable<Boolean> getPrCardSectionValidations() {
        // Card section fields; their result counts only while the card section is visible.
        List<Observable<Boolean>> prCardSectionValidationFields = new ArrayList<>();
        prCardSectionValidationFields.add(permanentResidentCardTypeDropdown.onValidChanges());
        prCardSectionValidationFields.add(permanentResidentCardNumber.onValidChanges());
        prCardSectionValidationFields.add(permanentResidentCardCountryOfIssueDropdown.onValidChanges());
        prCardSectionValidationFields.add(permanentResidentCardExpiryDateWidget.onValidChanges());
        return formValidatorObservableBuilderProvider.get()
                .withValidList(prCardSectionValidationFields)
                .build();
    }

    private Observable<Boolean> getVisitingUsValidations() {
        // Visiting address fields; their result counts only while the visiting section is visible
        // and the card section is not.
        List<Observable<Boolean>> visitingUsSectionValidationFields = new ArrayList<>();
        visitingUsSectionValidationFields.add(usAddress.onValidChanges());
        visitingUsSectionValidationFields.add(visitingStateDropdown.onValidChanges());
        visitingUsSectionValidationFields.add(visitingCity.onValidChanges());
        visitingUsSectionValidationFields.add(usZipcode.onValidChanges());
        return formValidatorObservableBuilderProvider.get()
                .withValidList(visitingUsSectionValidationFields)
                .build();
    }

    private void populatePrCardType(String cardType) {
        // Maps stored card codes to localized labels; each code here is one that getPrCardType
        // produces from the matching label.
        switch (cardType) {
            case "PR":
                permanentResidentCardTypeDropdown.setText(R.string.passenger_details_us_apis_visa_status_card_type_permanent_resident_dropdown);
                break;
            case "ALIEN":
                permanentResidentCardTypeDropdown.setText(R.string.passenger_details_us_apis_visa_status_card_type_alien_registration_dropdown);
                break;
            case "MILITARY":
                permanentResidentCardTypeDropdown.setText(R.string.passenger_details_us_apis_visa_status_card_type_military_id_dropdown);
                break;
            case "REENTRY":
                permanentResidentCardTypeDropdown.setText(R.string.passenger_details_us_apis_visa_status_card_type_reentry_permit_dropdown);
                break;
            default:
                throw new IllegalArgumentException("Unknown card type");
        }
    }

    private void populatePrCardExpiryDate(String expiryDate) {
        // Converts stored yyyy-MM-dd text into the dd / MM / yyyy pattern shown in the date
        // widget.
        permanentResidentCardExpiryDateWidget.setText(dateFormatter.formatDate(expiryDate, "yyyy-MM-dd", VIEW_DATE_FORMAT));
    }
}
