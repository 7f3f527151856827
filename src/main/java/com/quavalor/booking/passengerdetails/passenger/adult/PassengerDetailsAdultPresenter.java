/*
 * Drives the adult passenger form in the booking flow: it decides which fields are shown, prefills
 * them from a saved passenger model or a profile, and validates the form before submit. The view
 * must be set with setView before any other call, because almost every method calls back into it.
 * prepopulatePassengerData records the 1-based passengerIndex that the "use same as passenger 1"
 * and nominee logic read later. Every Rx subscription goes into one CompositeDisposable, which
 * onDestroy clears. Route and carrier checks from passengerEdgeCasesHelper decide both which
 * fields are shown and which are mandatory, so the two stay in step.
 */
package com.quavalor.booking.passengerdetails.passenger.adult;

import com.quavalor.baseui.widgets.DropdownViewModel;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.passengerdetails.LeadPassengerTransformer;
import com.quavalor.booking.passengerdetails.PassengerEdgeCasesHelper;
import com.quavalor.booking.passengerdetails.PhoneTypeViewModelFactory;
import com.quavalor.booking.passengerdetails.SelectedContactDetailFinder;
import com.quavalor.booking.passengerdetails.SelectedContactDetailResult;
import com.quavalor.booking.passengerdetails.TitleViewModelFactory;
import com.quavalor.booking.passengerdetails.passenger.AdultPassengerModel;
import com.quavalor.booking.passengerdetails.passenger.BasePassengerDetailsPresenter;
import com.quavalor.booking.passengerdetails.passenger.NomineePassengerHelper;
import com.quavalor.checkin.passengerdetails.info.TravellingPassengerSelectedModelProvider;
import com.quavalor.featureflag.booking.PassengerDetailsFeatureFlag;
import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag;
import com.quavalor.krisflyer.ContactDetail;
import com.quavalor.krisflyer.KrisFlyerProfileResult;
import com.quavalor.krisflyer.KrisFlyerProvider;
import com.quavalor.saa.country.SaaCountry;
import com.quavalor.saa.country.SaaCountryProvider;
import com.quavalor.support.formvalidation.FormValidator;
import com.quavalor.support.formvalidation.FormValidatorObservableBuilderProvider;
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilderProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

public class PassengerDetailsAdultPresenter extends BasePassengerDetailsPresenter implements PassengerDetailsAdultContract.Presenter {

    /**
     * Number of years subtracted from the first flight's departure date to get the earliest date
     * the date-of-birth picker allows.
     */
    private static final int MIN_AGE_YEARS = 12;

    private final FormValidatorObservableBuilderProvider formValidatorObservableBuilderProvider;
    private final FormValidatorObservableMapBuilderProvider formValidatorObservableMapBuilderProvider;

    private final TravellingPassengerSelectedModelProvider travellingPassengerSelectedModelProvider;
    private final PhoneTypeViewModelFactory phoneTypeViewModelFactory;
    private final KrisFlyerProvider krisFlyerProvider;
    private final BookingSessionProvider bookingSessionProvider;
    private final LeadPassengerTransformer leadPassengerTransformer;
    private final NomineePassengerHelper nomineePassengerHelper;
    private final SelectedContactDetailFinder selectedContactDetailFinder;
    private final TitleViewModelFactory titleViewModelFactory;
    private final PassengerEdgeCasesHelper passengerEdgeCasesHelper;
    private final SaaCountryProvider countryProvider;
    /**
     * Holds every subscription this presenter opens. onDestroy clears it, so work started after
     * that is not disposed by it.
     */
    private final CompositeDisposable disposables;
    private final KrisFlyerFeatureFlag krisFlyerFeatureFlag;
    private final PassengerDetailsFeatureFlag passengerDetailsFeatureFlag;

    /**
     * Kept as the adult-specific contract type so this class can call adult-only view methods; the
     * base class gets the same instance through super.setView.
     */
    private PassengerDetailsAdultContract.View view;

    /**
     * 1-based position set by prepopulatePassengerData. Until then it is 0, so
     * setupUseSameAsPassenger1Listener always shows the contact form and a nominee lookup gets
     * index 0.
     */
    private int passengerIndex;

    @Inject
    public PassengerDetailsAdultPresenter(FormValidator formValidator,
        FormValidatorObservableBuilderProvider formValidatorObservableBuilderProvider,
        FormValidatorObservableMapBuilderProvider formValidatorObservableMapBuilderProvider,
        TitleViewModelFactory titleViewModelFactory,
        TravellingPassengerSelectedModelProvider travellingPassengerSelectedModelProvider,
        PhoneTypeViewModelFactory phoneTypeViewModelFactory,
        KrisFlyerProvider krisFlyerProvider,
        BookingSessionProvider bookingSessionProvider,
        LeadPassengerTransformer leadPassengerTransformer,
        NomineePassengerHelper nomineePassengerHelper,
        SelectedContactDetailFinder selectedContactDetailFinder,
        PassengerEdgeCasesHelper passengerEdgeCasesHelper,
        SaaCountryProvider countryProvider,
        CompositeDisposable compositeDisposable,
        KrisFlyerFeatureFlag krisFlyerFeatureFlag,
        PassengerDetailsFeatureFlag passengerDetailsFeatureFlag) {
        // The form validator goes only to the base presenter; this class builds its own validation
        // chains from the two builder providers.
        super(formValidator);
        this.formValidatorObservableBuilderProvider = formValidatorObservableBuilderProvider;
        this.formValidatorObservableMapBuilderProvider = formValidatorObservableMapBuilderProvider;
        this.travellingPassengerSelectedModelProvider = travellingPassengerSelectedModelProvider;
        this.phoneTypeViewModelFactory = phoneTypeViewModelFactory;
        this.krisFlyerProvider = krisFlyerProvider;
        this.bookingSessionProvider = bookingSessionProvider;
        this.leadPassengerTransformer = leadPassengerTransformer;
        this.nomineePassengerHelper = nomineePassengerHelper;
        this.selectedContactDetailFinder = selectedContactDetailFinder;
        this.titleViewModelFactory = titleViewModelFactory;
        this.passengerEdgeCasesHelper = passengerEdgeCasesHelper;
        this.countryProvider = countryProvider;
        this.disposables = compositeDisposable;
        this.krisFlyerFeatureFlag = krisFlyerFeatureFlag;
        this.passengerDetailsFeatureFlag = passengerDetailsFeatureFlag;
    }

    @Override
    public void setView(PassengerDetailsAdultContract.View passengerDetailsView) {
        // Both the base class and this class must hold the view, because the base presenter is
        // given the view too.
        super.setView(passengerDetailsView);
        this.view = passengerDetailsView;
    }

    @Override
    public void prepopulatePassengerData(AdultPassengerModel passengerModel, int index,
        ArrayList<String> listOfAdults) {
        // Must be stored before the listeners run, because setupUseSameAsPassenger1Listener and
        // nominee lookups read this index.
        passengerIndex = index;
        boolean isFirstPassenger = index == 1;
        String travellingPassenger = passengerModel == null ? null : passengerModel.getTravellingPassenger();

        if (isFirstPassenger) {
            // Passenger 1 cannot copy from itself, so the checkbox is hidden; every other
            // passenger starts with it shown and ticked.
            view.hideUseSameAsPassenger1Checkbox();
        } else {
            view.showUseSameAsPassenger1Checkbox();
            view.checkUseSameAsPassenger1Checkbox();
        }

        // Saved details are applied in doFinally, after the dropdown stream completes or fails, so
        // they are set after the dropdown selection instead of racing it.
        setupTravellingPassenger(isFirstPassenger, travellingPassenger, listOfAdults,
            () -> setPassengerDetails(passengerModel));

        // Name fields are locked when the nominee flag is on and any named traveller other than
        // "Not a Nominee" is chosen, or when the flag is off and the choice is "Lead Passenger". A
        // null traveller never locks them.
        if ((krisFlyerFeatureFlag.enableKfProfileNominees() && travellingPassenger != null && !"Not a Nominee".equals(
            travellingPassenger)) ||
            (!krisFlyerFeatureFlag.enableKfProfileNominees() && "Lead Passenger".equals(travellingPassenger))) {
            view.disableKrisFlyerProfileNameDetails();
        }
    }

    @Override
    public void setupNewsAndPromotions(Observable<Boolean> isPassengerNewsAndPromotionsWithPassenger1Ticked,
        int passengerPosition) {
        // With the news flag off, every emission maps to false and the section stays hidden.
        // Example with the flag on: position 2 with the passenger-1 box ticked maps to false, so
        // the section is hidden; position 1 always maps to true.
        Disposable disposable = isPassengerNewsAndPromotionsWithPassenger1Ticked
            .map(isPromotionsSelected -> passengerDetailsFeatureFlag.enableShowNewsAndPromotions() &&
                isUsingIndividualPersonalEmail(passengerPosition, isPromotionsSelected))
            .subscribe((isPromotionsVisible) -> {
                if (isPromotionsVisible) {
                    view.showNewsAndPromotions();
                } else {
                    view.hideNewsAndPromotions();
                }
            });

        disposables.add(disposable);
    }

    @Override
    public void setupFormValidation(Observable<Boolean> titleNotSelectedErrors, Observable<Boolean> lastNameErrors,
        Observable<Boolean> firstNameErrors, Observable<Boolean> dateOfBirthErrors,
        Observable<Boolean> nationalityErrors,
        Observable<Boolean> passportNumberErrors, Observable<Boolean> passportCountryOfIssueErrors,
        Observable<Boolean> frequentFlyerErrors, Observable<Boolean> gstInfoErrors, Observable<Boolean> emailErrors,
        Observable<Boolean> isContactDetailSelectedErrors, Observable<Boolean> countryCodeErrors,
        Observable<CharSequence> phoneNumberTexts, Observable<Boolean> phoneNumberErrors) {

        // Runs with no result handler. Date of birth, nationality, passport number and country of
        // issue are wrapped so they count as valid whenever the route does not make them
        // mandatory.
        Disposable disposable = formValidatorObservableBuilderProvider.get()
            .withValid(titleNotSelectedErrors)
            .withValidIfNotSelected(phoneNumberErrors, isContactDetailSelectedErrors)
            .withValid(firstNameErrors)
            .withValid(lastNameErrors)
            .withValid(isDateOfBirthValid(dateOfBirthErrors))
            .withValid(isNationalityValid(nationalityErrors))
            .withValid(isPassportNumberValid(passportNumberErrors))
            .withValid(isPassportCountryOfIssueValid(passportCountryOfIssueErrors))
            .withValid(frequentFlyerErrors)
            .withValid(gstInfoErrors)
            .withValidIfNotSelected(emailErrors, isContactDetailSelectedErrors)
            .withValidIfNotSelected(countryCodeErrors, isContactDetailSelectedErrors)
            .build()
            .subscribe();

        disposables.add(disposable);
    }

    @Override
    public void onSubmitButtonClicked(Observable<Boolean> titleNotSelectedErrors, Observable<Boolean> lastNameErrors,
        Observable<Boolean> firstNameErrors, Observable<Boolean> dateOfBirthErrors,
        Observable<Boolean> nationalityErrors,
        Observable<Boolean> passportNumberErrors, Observable<Boolean> passportCountryOfIssueErrors,
        Observable<Boolean> frequentFlyerErrors, Observable<Boolean> gstInfoErrors, Observable<Boolean> emailErrors,
        Observable<Boolean> isContactDetailSelectedErrors, Observable<Boolean> countryCodeErrors,
        Observable<CharSequence> phoneNumberTexts, Observable<Boolean> phoneNumberErrors) {
        // Builds a keyed result for each field. The keys are what scrollToView gets, so changing a
        // key changes where the form scrolls on error.
        Disposable disposable = formValidatorObservableMapBuilderProvider.get()
            .withValid("title", titleNotSelectedErrors)
            .withValid("lastName", lastNameErrors)
            .withValid("firstName", firstNameErrors)
            .withValid("dateOfBirth", isDateOfBirthValid(dateOfBirthErrors))
            .withValid("nationality", isNationalityValid(nationalityErrors))
            .withValid("passportNumber", isPassportNumberValid(passportNumberErrors))
            .withValid("countryOfIssue", isPassportCountryOfIssueValid(passportCountryOfIssueErrors))
            .withValid("frequentFlyer", frequentFlyerErrors)
            .withValid("gstInfo", gstInfoErrors)
            .withValidIfNotSelected("emailAddress", emailErrors, isContactDetailSelectedErrors)
            .withValidIfNotSelected("countryCode", countryCodeErrors, isContactDetailSelectedErrors)
            .withValidIfNotSelected("phoneNumber", phoneNumberErrors, isContactDetailSelectedErrors)
            .buildMap()
            .take(1)
            .subscribe(formValidationErrors -> {
                // An empty result means every field passed. Otherwise the form scrolls to the
                // first entry in the list.
                if (formValidationErrors.isEmpty()) {
                    view.submitPassengerDetails();
                } else {
                    view.scrollToView(formValidationErrors.get(0));
                }
            });

        disposables.add(disposable);


    }

    @Override
    public Observable<Boolean> setupUnder18Listener(Observable<Boolean> isUnder18) {
        // The side effect only runs once the caller subscribes to the returned stream. Each
        // emission shows or hides the field, with no extra state kept here.
        return isUnder18.doOnNext(isUnder18Ticked -> {
            if (isUnder18Ticked) {
                view.showDateOfBirthField();
            } else {
                view.hideDateOfBirthField();
            }
        });
    }

    @Override
    public Observable<Boolean> setupUseSameAsPassenger1Listener(Observable<Boolean> isUsingSameAsPassenger1Checkbox) {
        return isUsingSameAsPassenger1Checkbox.doOnNext(isNotPassenger1 -> {
            // The contact form is hidden only when the box is ticked and this is passenger 2 or
            // later. Any other case shows the form and clears the phone and email so copied values
            // do not stay.
            if (isNotPassenger1 && passengerIndex > 1) {
                view.hidePassengerContactDetailsForm();
            } else {
                view.showPassengerContactDetailsForm();
                view.clearContactDetail();
                view.clearEmail();
            }
        });
    }

    @Override
    public void onPhoneTypeClicked() {
        List<DropdownViewModel<String>> phoneTypeViewModels = phoneTypeViewModelFactory.getPhoneTypeViewModels();
        view.showPhoneTypeDropdown(phoneTypeViewModels);
    }

    @Override
    public void onPhoneTypeSelected(DropdownViewModel<String> selectedPhoneTypeViewModel, int adapterPosition) {
        // Only dropdown position 1 is prefilled from the logged-in profile. Any other position
        // just clears the phone fields.
        if (adapterPosition == 1) {
            Disposable disposable = krisFlyerProvider.getProfile()
                .subscribe(krisFlyerProfileResult -> {
                    // When not logged in, or when no profile is returned, the phone fields are
                    // cleared instead of left holding an old value.
                    if (isLoggedInWithProfile(krisFlyerProfileResult)) {
                        List<ContactDetail> contactDetails = krisFlyerProfileResult.getKrisFlyerProfile().getContactDetails();
                        // The selected item's id is the key used to pick the matching contact
                        // entry from the profile.
                        showContactDetail(selectedPhoneTypeViewModel.getItemId(), contactDetails);
                    } else {
                        view.clearContactDetail();
                    }
                });

            disposables.add(disposable);
        } else {
            view.clearContactDetail();
        }
    }

    @Override
    public void setupPassengerTitle() {
        List<DropdownViewModel<String>> dropdownViewModels = titleViewModelFactory.generateViewModels();
        view.showPassengerTitle(dropdownViewModels);
    }

    @Override
    public void setupTravellingPassengerHandler(Observable<String> travellingPassengerName) {
        Disposable disposable = travellingPassengerName
            .subscribe(nomineeName -> {
                // "Not a Nominee" clears the form, "Lead Passenger" loads the account holder's
                // profile, and any other name is looked up as a nominee for this passenger index.
                if ("Not a Nominee".equals(nomineeName)) {
                    view.resetPassengerDetails();
                } else if ("Lead Passenger".equals(nomineeName)) {
                    showLeadPassengerFromKrisFlyerProfile();
                } else {
                    showNomineePassengerFromKrisFlyerProfile(nomineeName);
                }
            });

        disposables.add(disposable);
    }

    @Override
    public void onDestroy() {
        // clear() disposes every held subscription but leaves the container usable, unlike
        // dispose(), which would dispose anything added later at once.
        disposables.clear();
    }

    @Override
    public void setupGstTravelling() {
        if (passengerEdgeCasesHelper.checkOriginFromIndia()) {
            view.showGstInformation();
        } else {
            view.hideGstInformation();
        }
    }

    @Override
    public void setupDateOfBirth() {
        // Uses the same five checks as isDateOfBirthValid, so a shown field is also a required
        // one. Changing one list without the other leaves them out of step.
        if (passengerEdgeCasesHelper.checkOdInfoIsBrazil()
            || passengerEdgeCasesHelper.checkOdInfoIsSouthAfrica()
            || passengerEdgeCasesHelper.checkOdInfoIsUS()
            || passengerEdgeCasesHelper.checkCarrierCodeIsKuOrSv()
            || passengerEdgeCasesHelper.checkOriginFromUk()) {
            view.showDateOfBirthField();
            // Takes the departure of the first flight in the booking session, so the session must
            // hold at least one flight before this runs.
            LocalDate localDate = bookingSessionProvider.getFirstFlight().getDepartureTime().toLocalDate();
            LocalDate minDate = localDate.minusYears(MIN_AGE_YEARS);
            view.showDateOfBirthPicker(minDate);
        } else {
            view.hideDateOfBirthField();
        }
    }

    @Override
    public void setupGenderSelectionRadioGroup() {
        // These four setup methods only ever show their field. They never hide it, so the view's
        // default state decides what happens when neither check passes.
        if (passengerEdgeCasesHelper.checkOdInfoIsUS() || passengerEdgeCasesHelper.checkCarrierCodeIsKuOrSv()) {
            view.showGenderSelection();
        }
    }

    @Override
    public void setupPassportNationality() {
        if (passengerEdgeCasesHelper.checkOdInfoIsUS() || passengerEdgeCasesHelper.checkCarrierCodeIsKuOrSv()) {
            view.showPassportNationality();
        }
    }

    @Override
    public void setupPassportNumber() {
        if (passengerEdgeCasesHelper.checkOdInfoIsUS() || passengerEdgeCasesHelper.checkCarrierCodeIsKuOrSv()) {
            view.showPassportNumber();
        }
    }

    @Override
    public void setupPassportCountryOfIssue() {
        if (passengerEdgeCasesHelper.checkOdInfoIsUS() || passengerEdgeCasesHelper.checkCarrierCodeIsKuOrSv()) {
            view.showPassportCountryOfIssueSelection();
        }
    }

    @Override
    public void setDefaultPhoneType() {
        List<DropdownViewModel<String>> phoneTypeViewModels = phoneTypeViewModelFactory.getPhoneTypeViewModels();
        // Assumes the factory returns at least one phone type. The first entry is used as the
        // default, and an empty list would throw IndexOutOfBoundsException here.
        DropdownViewModel<String> homePhoneType = phoneTypeViewModels.get(0);
        view.showDefaultPhoneType(homePhoneType);
    }

    @Override
    public ArrayList<SaaCountry> getCountries() {
        List<SaaCountry> countries = countryProvider.getCountries();
        // A null list from the provider becomes an empty list. Otherwise a new ArrayList is
        // returned, so changes by the caller do not reach the provider's list.
        if (countries == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(countries);
    }

    @Override
    public ArrayList<SaaCountry> getNationalities() {
        List<SaaCountry> nationalities = countryProvider.getNationalities();
        // Same null-to-empty handling and copy as getCountries, using the provider's nationality
        // list.
        if (nationalities == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(nationalities);
    }

    /**
     * Resolves the selected phone type id against the profile's contact entries, then hands the
     * result to the overload below.
     */
    private void showContactDetail(String phoneTypeValue, List<ContactDetail> contactDetails) {
        SelectedContactDetailResult selectedContactDetailResult = selectedContactDetailFinder
            .findSelectedContactDetail(phoneTypeValue, contactDetails);

        showContactDetail(selectedContactDetailResult);
    }

    private boolean isLoggedInWithProfile(KrisFlyerProfileResult krisFlyerProfileResult) {
        // Both checks are needed: a logged-in result can still carry a null profile, and the
        // caller dereferences the profile straight after.
        return krisFlyerProfileResult.isLoggedIn() && krisFlyerProfileResult.getKrisFlyerProfile() != null;
    }

    private void showContactDetail(SelectedContactDetailResult selectedContactDetailResult) {
        // A match fills dialing code, area code and number together. With no match the fields are
        // cleared, so an earlier selection's number does not stay.
        if (selectedContactDetailResult.isFound()) {
            ContactDetail contactDetail = selectedContactDetailResult.getContactDetail();
            view.showContactDetail(contactDetail.getDialingCode(), contactDetail.getAreaCode(), contactDetail.getPhoneNumber());
        } else {
            view.clearContactDetail();
        }
    }

    private void showLeadPassengerFromKrisFlyerProfile() {
        Disposable disposable = krisFlyerProvider.getProfile()
            .subscribe(krisFlyerProfileResult -> {
                // Converts the profile into an adult model, then fills and locks the name fields
                // through showPassengerDetails.
                AdultPassengerModel leadPassengerModel = leadPassengerTransformer.transform(krisFlyerProfileResult.getKrisFlyerProfile());
                showPassengerDetails(leadPassengerModel);
            });
        disposables.add(disposable);
    }

    private void showNomineePassengerFromKrisFlyerProfile(String nomineeName) {
        // The lookup gets this passenger's index as well as the name. A result with no value
        // resets the form instead of leaving the last passenger's data.
        Disposable disposable = nomineePassengerHelper.getAdultPassengerModelFromKfProfile(nomineeName, passengerIndex)
            .subscribe(nomineeResult -> {
                if (nomineeResult.getHasValue()) {
                    // The nominee result is cast to the adult model, so the helper must return an
                    // adult model for any result that has a value.
                    showPassengerDetails((AdultPassengerModel) nomineeResult.getPassengerModel());
                } else {
                    view.resetPassengerDetails();
                }
            });

        disposables.add(disposable);
    }

    private void setupTravellingPassenger(boolean isFirstPassenger, String travellingPassenger, ArrayList<String> listOfAdults, Action doOnFinally) {
        // The doOnFinally action also runs when this stream fails or is disposed, so the caller's
        // saved details are applied in those cases too.
        Disposable disposable = nomineePassengerHelper
            .getTravellingPassengerViewModels(listOfAdults)
            .doFinally(doOnFinally)
            .subscribe((travellingPassengerDropdownViewModels) -> {
                // With no nominees the dropdown is hidden. Otherwise it is shown when the nominee
                // flag is on or this is passenger 1. If neither holds and the list is not empty,
                // the dropdown is left untouched.
                if (travellingPassengerDropdownViewModels.isEmpty()) {
                    view.hideTravellingPassengerDropdown();
                } else if (krisFlyerFeatureFlag.enableKfProfileNominees() || (!krisFlyerFeatureFlag.enableKfProfileNominees() && isFirstPassenger)) {
                    DropdownViewModel<String> selectedPassenger =
                    travellingPassengerSelectedModelProvider.find(travellingPassenger, travellingPassengerDropdownViewModels);
                    view.showTravellingPassengerDropdown(selectedPassenger, travellingPassengerDropdownViewModels);
                }
            }, throwable -> view.hideTravellingPassengerDropdown());

        disposables.add(disposable);
    }

    private Observable<Boolean> isDateOfBirthValid(Observable<Boolean> dateOfBirthFieldErrors) {
        // The mandatory check uses the same route and carrier-code checks that show the field in
        // setupDateOfBirth.
        boolean isDateOfBirthMandatory = passengerEdgeCasesHelper.checkOdInfoIsBrazil() ||
            passengerEdgeCasesHelper.checkOdInfoIsSouthAfrica() ||
            passengerEdgeCasesHelper.checkOdInfoIsUS() ||
            passengerEdgeCasesHelper.checkCarrierCodeIsKuOrSv() ||
            passengerEdgeCasesHelper.checkOriginFromUk();

        // The mandatory flag is read once, when the chain is built. combineLatest emits only after
        // the field stream has emitted at least once, and it emits again on every field emission.
        return Observable.combineLatest(
            Observable.just(isDateOfBirthMandatory),
            dateOfBirthFieldErrors,
            (mandatory, hasErrors) -> !mandatory || hasErrors);
    }

    private Observable<Boolean> isNationalityValid(Observable<Boolean> nationalityFieldErrors) {
        // Nationality and the two passport fields below share the same rule: required only when
        // the US route check or the carrier check passes, the same checks that show those fields.
        boolean isNationalityMandatory =
            passengerEdgeCasesHelper.checkOdInfoIsUS() ||
                passengerEdgeCasesHelper.checkCarrierCodeIsKuOrSv();

        return Observable.combineLatest(
            Observable.just(isNationalityMandatory),
            nationalityFieldErrors,
            (mandatory, hasErrors) -> !mandatory || hasErrors);
    }

    private Observable<Boolean> isPassportNumberValid(Observable<Boolean> passportNumberFieldErrors) {
        boolean isPassportNumberMandatory =
            passengerEdgeCasesHelper.checkOdInfoIsUS() ||
                passengerEdgeCasesHelper.checkCarrierCodeIsKuOrSv();

        return Observable.combineLatest(
            Observable.just(isPassportNumberMandatory),
            passportNumberFieldErrors,
            (mandatory, hasErrors) -> !mandatory || hasErrors);
    }

    private Observable<Boolean> isPassportCountryOfIssueValid(Observable<Boolean> countryOfIssueFieldErrors) {
        boolean isPassportCountryOfIssueMandatory =
            passengerEdgeCasesHelper.checkOdInfoIsUS() ||
                passengerEdgeCasesHelper.checkCarrierCodeIsKuOrSv();

        return Observable.combineLatest(
            Observable.just(isPassportCountryOfIssueMandatory),
            countryOfIssueFieldErrors,
            (mandatory, hasErrors) -> !mandatory || hasErrors);
    }

    private void showPassengerDetails(AdultPassengerModel nomineePassengerModel) {
        // Used for profile-sourced data, so the name fields are locked after filling, unlike
        // setPassengerDetails below.
        view.setPassengerDetails(nomineePassengerModel);
        view.disableKrisFlyerProfileNameDetails();
    }

    private void setPassengerDetails(AdultPassengerModel nomineePassengerModel) {
        // A null model, for example on a first visit, leaves the form as it is. Fields are not
        // locked here, because prepopulatePassengerData decides locking itself.
        if (nomineePassengerModel != null) {
            view.setPassengerDetails(nomineePassengerModel);
        }
    }

    private boolean isUsingIndividualPersonalEmail(int passengerPosition, Boolean isPassengerNewsAndPromotionsWithPassenger1Ticked) {
        // Passenger 1 always uses its own email. Later passengers do so only when they have not
        // ticked the share-with-passenger-1 box. Position 0 or below gives false.
        return passengerPosition == 1 || (!isPassengerNewsAndPromotionsWithPassenger1Ticked && passengerPosition > 1);
    }
}
