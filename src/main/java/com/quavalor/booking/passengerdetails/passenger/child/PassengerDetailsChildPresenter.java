/*
 * Drives the child passenger form. It shows or hides optional sections, fills the form from saved
 * or nominee data, bounds the date-of-birth picker by the first flight's departure, and judges
 * form validity from streams the view supplies. Every subscription goes into one shared
 * CompositeDisposable, which onViewPaused clears. Nationality, passport number and country of
 * issue are shown, and count toward validity, only when the edge-case helper reports a US
 * origin-destination or a Ku/Sv carrier code. Methods that call the view need setView first.
 */
package com.quavalor.booking.passengerdetails.passenger.child;

import com.quavalor.baseui.widgets.DropdownViewModel;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.passengerdetails.PassengerEdgeCasesHelper;
import com.quavalor.booking.passengerdetails.PhoneTypeViewModelFactory;
import com.quavalor.booking.passengerdetails.TitleViewModelFactory;
import com.quavalor.booking.passengerdetails.passenger.BasePassengerDetailsPresenter;
import com.quavalor.booking.passengerdetails.passenger.NomineePassengerHelper;
import com.quavalor.checkin.passengerdetails.info.TravellingPassengerSelectedModelProvider;
import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag;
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

public class PassengerDetailsChildPresenter extends BasePassengerDetailsPresenter implements PassengerDetailsChildContract.Presenter {

    /**
     * Age limits in whole years, applied backwards from the departure date in setupDateOfBirth.
     */
    private static final int MIN_AGE_YEARS = 2;
    private static final int MAX_AGE_YEARS = 12;

    private final FormValidatorObservableBuilderProvider formValidatorObservableBuilderProvider;
    private final FormValidatorObservableMapBuilderProvider formValidatorObservableMapBuilderProvider;

    private final TitleViewModelFactory titleViewModelFactory;
    private final PhoneTypeViewModelFactory phoneTypeViewModelFactory;
    private final KrisFlyerProvider krisFlyerProvider;
    private final BookingSessionProvider bookingSessionProvider;
    private final PassengerEdgeCasesHelper passengerEdgeCasesHelper;
    private final SaaCountryProvider countryProvider;
    private final KrisFlyerFeatureFlag krisFlyerFeatureFlag;
    private final TravellingPassengerSelectedModelProvider travellingPassengerSelectedModelProvider;
    private final NomineePassengerHelper nomineePassengerHelper;
    /**
     * Shared by every subscription this presenter makes; clearing it in onViewPaused stops all of
     * them at once.
     */
    private final CompositeDisposable disposables;

    private PassengerDetailsChildContract.View view;

    @Inject
    public PassengerDetailsChildPresenter(FormValidator formValidator,
                                          FormValidatorObservableBuilderProvider formValidatorObservableBuilderProvider,
                                          FormValidatorObservableMapBuilderProvider formValidatorObservableMapBuilderProvider,
                                          TitleViewModelFactory titleViewModelFactory,
                                          TravellingPassengerSelectedModelProvider travellingPassengerSelectedModelProvider,
                                          PhoneTypeViewModelFactory phoneTypeViewModelFactory,
                                          KrisFlyerProvider krisFlyerProvider,
                                          BookingSessionProvider bookingSessionProvider,
                                          NomineePassengerHelper nomineePassengerHelper,
                                          PassengerEdgeCasesHelper passengerEdgeCasesHelper,
                                          SaaCountryProvider countryProvider,
                                          CompositeDisposable disposables,
                                          KrisFlyerFeatureFlag krisFlyerFeatureFlag) {
        super(formValidator);
        this.formValidatorObservableBuilderProvider = formValidatorObservableBuilderProvider;
        this.formValidatorObservableMapBuilderProvider = formValidatorObservableMapBuilderProvider;
        this.titleViewModelFactory = titleViewModelFactory;
        this.phoneTypeViewModelFactory = phoneTypeViewModelFactory;
        this.krisFlyerProvider = krisFlyerProvider;
        this.bookingSessionProvider = bookingSessionProvider;
        this.passengerEdgeCasesHelper = passengerEdgeCasesHelper;
        this.countryProvider = countryProvider;
        this.krisFlyerFeatureFlag = krisFlyerFeatureFlag;
        this.travellingPassengerSelectedModelProvider = travellingPassengerSelectedModelProvider;
        this.nomineePassengerHelper = nomineePassengerHelper;
        this.disposables = disposables;
    }

    @Override
    public void setView(PassengerDetailsChildContract.View view) {
        // The base presenter keeps its own reference to the view, and this field keeps the
        // child-specific type for the calls made here.
        super.setView(view);
        this.view = view;
    }

    @Override
    public void onViewCreated(boolean showTravellingPassenger) {
        Disposable checkIsLoggedIn = krisFlyerProvider.isLoggedIn()
                .subscribe(isLoggedIn -> {
                    // Each emission re-decides visibility: the travelling-passenger section
                    // appears only when logged in and the caller asked for it, and a false on
                    // either side hides it.
                    if (isLoggedIn && showTravellingPassenger) {
                        view.showTravellingPassenger();
                    } else {
                        view.hideTravellingPassenger();
                    }
                });

        disposables.add(checkIsLoggedIn);
    }

    @Override
    public void prePopulatePassengerData(ChildPassengerModel childPassengerModel, ArrayList<String> nomineeNames) {
        // The same-as-passenger-1 checkbox is shown and ticked before any saved data is applied,
        // so the contact section starts in its linked state.
        view.showUseSameAsPassenger1Checkbox();
        view.checkUseSameAsPassenger1Checkbox();

        // A null model is allowed here; the dropdown lookup then gets a null name, and
        // setPassengerDetails skips filling.
        String travellingPassenger = childPassengerModel == null ? null : childPassengerModel.getTravellingPassenger();

        // With nominees enabled, saved details are applied from doFinally, after the dropdown
        // result is handled, fails or is disposed. Without nominees, they are applied straight
        // away.
        if (krisFlyerFeatureFlag.enableKfProfileNominees()) {
            setupTravellingPassengerDropdown(travellingPassenger, nomineeNames, () -> setPassengerDetails(childPassengerModel));
        } else {
            view.hideTravellingPassenger();
            setPassengerDetails(childPassengerModel);
        }
    }

    @Override
    public void setupFormValidation(Observable<Boolean> passengerTitle, Observable<Boolean> lastName, Observable<Boolean> dob,
                                    Observable<Boolean> nationalityValid, Observable<Boolean> passportNumberValid,
                                    Observable<Boolean> passportCountryOfIssueValid,
                                    Observable<Boolean> emailObservable, Observable<Boolean> usePassenger1DetailObservable,
                                    Observable<Boolean> countryObservable, Observable<CharSequence> areaCodeObservable, Observable<Boolean> contactDetailObservable,
                                    Observable<Boolean> frequentFlyerNoObservable,
                                    Observable<Boolean> firstNameObservable) {
        // Each field's validity feeds one builder; the result is subscribed with no consumer, so
        // only the builder's own side effects matter here.
        Disposable passengerDetailsComboValidation = formValidatorObservableBuilderProvider.get().withValid(passengerTitle)
                .withValid(dob)
                .withValid(isNationalityValid(nationalityValid))
                .withValid(isPassportNumberValid(passportNumberValid))
                .withValid(isPassportCountryOfIssueValid(passportCountryOfIssueValid))
                .withValid(lastName)
                .withValidIfNotSelected(countryObservable, usePassenger1DetailObservable)
                .withValidIfNotSelected(contactDetailObservable, usePassenger1DetailObservable)
                .withValid(firstNameObservable)
                .withValid(frequentFlyerNoObservable)
                .withValidIfNotSelected(emailObservable, usePassenger1DetailObservable)
                .build()
                .subscribe();

        disposables.add(passengerDetailsComboValidation);
    }

    @Override
    public void onSubmitButtonClicked(Observable<Boolean> passengerTitle, Observable<Boolean> lastName, Observable<Boolean> dob,
                                      Observable<Boolean> nationalityValid, Observable<Boolean> passportNumberValid,
                                      Observable<Boolean> passportCountryOfIssueValid,
                                      Observable<Boolean> emailObservable, Observable<Boolean> usePassenger1DetailObservable,
                                      Observable<Boolean> countryObservable, Observable<CharSequence> areaCodeObservable, Observable<Boolean> contactDetailObservable,
                                      Observable<Boolean> frequentFlyerNoObservable, Observable<Boolean> firstNameObservable) {

        // Keys each validity stream by its field-type constant so an invalid result can name the
        // field to scroll to.
        Disposable onSubmitClicked = formValidatorObservableMapBuilderProvider.get().withValid(PassengerDetailsChildFieldType.TITLE, passengerTitle)
                .withValid(PassengerDetailsChildFieldType.LAST_NAME, lastName)
                .withValid(PassengerDetailsChildFieldType.FIRST_NAME, firstNameObservable)
                .withValid(PassengerDetailsChildFieldType.DATE_OF_BIRTH, dob)
                .withValid(PassengerDetailsChildFieldType.NATIONALITY, isNationalityValid(nationalityValid))
                .withValid(PassengerDetailsChildFieldType.PASSPORT_NUMBER, isPassportNumberValid(passportNumberValid))
                .withValid(PassengerDetailsChildFieldType.COUNTRY_OF_ISSUE, isPassportCountryOfIssueValid(passportCountryOfIssueValid))
                .withValid(PassengerDetailsChildFieldType.FREQUENT_FLYER, frequentFlyerNoObservable)
                .withValidIfNotSelected(PassengerDetailsChildFieldType.EMAIL_ADDRESS, emailObservable, usePassenger1DetailObservable)
                .withValidIfNotSelected(PassengerDetailsChildFieldType.COUNTRY_CODE, countryObservable, usePassenger1DetailObservable)
                .withValidIfNotSelected(PassengerDetailsChildFieldType.PHONE_NUMBER, contactDetailObservable, usePassenger1DetailObservable)
                .buildMap()
                .take(1)
                .subscribe(invalidInputs -> {
                    // An empty list means every field passed and the form is submitted. Otherwise
                    // only the first entry, in the order the builder gives, is scrolled to.
                    if (invalidInputs.isEmpty()) {
                        view.submitPassengerDetails();
                    } else {
                        view.scrollToView(invalidInputs.get(0));
                    }
                });

        disposables.add(onSubmitClicked);
    }

    @Override
    public void setupTravellingPassengerHandler(Observable<String> travellingPassengerObservable) {
        Disposable setupTravellingPassengerHandler = travellingPassengerObservable
                .subscribe(selected -> {
                    // "Not a Nominee" is the sentinel id that clears the form. Any other selection
                    // is looked up as a nominee name.
                    if (selected.equals("Not a Nominee")) {
                        view.resetPassengerDetails();
                    } else {
                        showNomineePassengerFromKrisFlyerProfile(selected);
                    }
                });

        disposables.add(setupTravellingPassengerHandler);
    }

    @Override
    public void setupDateOfBirth() {
        // The first flight's departure date is the reference day for both age bounds.
        LocalDate dob = bookingSessionProvider.getFirstFlight().getDepartureTime().toLocalDate();

        // For a departure on month M, day D of year Y, the earliest birth date is Y-12 on M/D plus
        // one day, and the latest is Y-2 on M/D. A child born exactly twelve years before
        // departure is excluded, while one born exactly two years before is accepted.
        LocalDate minDate = dob.minusYears(MAX_AGE_YEARS).plusDays(1);
        LocalDate maxDate = dob.minusYears(MIN_AGE_YEARS);

        view.showDateOfBirthPicker(minDate, maxDate);
    }

    @Override
    public void onPhoneTypeClicked() {
        List<DropdownViewModel<String>> phoneTypes = phoneTypeViewModelFactory.getPhoneTypeViewModels();
        view.showPhoneTypeDropdown(phoneTypes);
    }

    @Override
    public void setDefaultPhoneType() {
        // The first phone type from the factory is the default, so an empty list from the factory
        // would throw here.
        view.showDefaultPhoneType(phoneTypeViewModelFactory.getPhoneTypeViewModels().get(0));
    }

    @Override
    public void setupGenderSelectionRadioGroup() {
        // This method and the next three share one condition and only ever show their field;
        // nothing is hidden when the condition is false.
        if (passengerEdgeCasesHelper.checkOdInfoIsUS()
                || passengerEdgeCasesHelper.checkCarrierCodeIsKuOrSv()) {

            view.showGenderSelection();
        }
    }

    @Override
    public void setupPassportNationality() {
        if (passengerEdgeCasesHelper.checkOdInfoIsUS()
                || passengerEdgeCasesHelper.checkCarrierCodeIsKuOrSv()) {

            view.showPassportNationality();
        }
    }

    @Override
    public void setupPassportNumber() {
        if (passengerEdgeCasesHelper.checkOdInfoIsUS()
                || passengerEdgeCasesHelper.checkCarrierCodeIsKuOrSv()) {
            view.showPassportNumber();
        }
    }

    @Override
    public void setupPassportCountryOfIssue() {
        if (passengerEdgeCasesHelper.checkOdInfoIsUS()
                || passengerEdgeCasesHelper.checkCarrierCodeIsKuOrSv()) {
            view.showPassportCountryOfIssueSelection();
        }
    }

    @Override
    public Observable<Boolean> setupUseSameAsPassenger1Listener(Observable<Boolean> checkboxObservable) {
        // Side effects run per emission, and only once the caller subscribes to the returned
        // stream.
        return checkboxObservable
                .doOnNext(checked -> {
                    // Ticked hides the contact section. Unticked reveals it and clears the contact
                    // detail and email so the fields start empty.
                    if (checked) {
                        view.hidePassengerContactDetailsForm();
                    } else {
                        view.showPassengerContactDetailsForm();
                        view.clearContactDetail();
                        view.clearEmail();
                    }
                });
    }

    @Override
    public void onPhoneTypeSelected() {
        view.clearContactDetail();
    }

    @Override
    public void setupPassengerTitle(String title) {
        List<DropdownViewModel<String>> titleViewModels = titleViewModelFactory.generateChildInfantViewModels(title);
        view.showPassengerTitle(titleViewModels);
    }

    @Override
    public void onViewPaused() {
        // clear disposes every held subscription but keeps the container usable, so setup methods
        // can add to it again after resume.
        disposables.clear();
    }

    @Override
    public ArrayList<SaaCountry> getCountries() {
        List<SaaCountry> countries = countryProvider.getCountries();
        // A null provider result becomes an empty list; otherwise a new ArrayList copy is returned
        // so callers always get the ArrayList type.
        if (countries == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(countries);
    }

    @Override
    public ArrayList<SaaCountry> getNationalities() {
        List<SaaCountry> nationalities = countryProvider.getNationalities();
        if (nationalities == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(nationalities);
    }

    // Only required for US itineraries or KU/SV carriers; otherwise always valid.
    private Observable<Boolean> isNationalityValid(Observable<Boolean> nationalityValidCombinedObservable) {
        // The requirement is read once, when this method is called, and Observable.just replays
        // that one value; later changes in the helper are not seen by this stream.
        Observable<Boolean> isUsOrCarrierKuSv = Observable.just(passengerEdgeCasesHelper.checkOdInfoIsUS()
                || passengerEdgeCasesHelper.checkCarrierCodeIsKuOrSv());

        // Emits once per validity emission. When not required, a false isValid still gives true;
        // when required, the result is isValid itself.
        return Observable.combineLatest(isUsOrCarrierKuSv, nationalityValidCombinedObservable, (isRequired, isValid) -> !isRequired || isValid);
    }

    private Observable<Boolean> isPassportNumberValid(Observable<Boolean> passportNumberValidCombinedObservable) {
        Observable<Boolean> isUsOrCarrierKuSv = Observable.just(passengerEdgeCasesHelper.checkOdInfoIsUS()
                || passengerEdgeCasesHelper.checkCarrierCodeIsKuOrSv());

        return Observable.combineLatest(isUsOrCarrierKuSv, passportNumberValidCombinedObservable, (isRequired, isValid) -> !isRequired || isValid);
    }

    private Observable<Boolean> isPassportCountryOfIssueValid(Observable<Boolean> passportCountryOfIssueValidObservable) {
        Observable<Boolean> isUsOrCarrierKuSv = Observable.just(passengerEdgeCasesHelper.checkOdInfoIsUS()
                || passengerEdgeCasesHelper.checkCarrierCodeIsKuOrSv());

        return Observable.combineLatest(isUsOrCarrierKuSv, passportCountryOfIssueValidObservable, (isRequired, isValid) -> !isRequired || isValid);
    }

    /**
     * Callers pass the action that applies saved details, and doFinally runs it whether the
     * nominee list succeeds or fails.
     */
    private void setupTravellingPassengerDropdown(String travellingPassenger, ArrayList<String> nomineeNames, Action action) {
        Disposable travellingPassengerDropDown = nomineePassengerHelper.getChildTravellingPassengerViewModels(nomineeNames)
                .doFinally(action)
                .subscribe(models -> {
                    // No nominee models hides the section; an error from the helper hides it too,
                    // through the error handler.
                    if (models.isEmpty()) {
                        view.hideTravellingPassenger();
                    } else {
                        // The selection is dereferenced right after, so find must return a
                        // non-null item from models for the saved name, including when that name
                        // is null.
                        DropdownViewModel<String> selectedDropdown = travellingPassengerSelectedModelProvider.find(travellingPassenger, models);

                        view.showTravellingPassengerDropdown(selectedDropdown, models);

                        // Picking a real nominee locks the name fields; the "Not a Nominee" item
                        // leaves them editable.
                        if (!selectedDropdown.getItemId().equals("Not a Nominee")) {
                            view.disableKrisFlyerProfileNameDetails();
                        }
                    }
                }, throwable -> view.hideTravellingPassenger());

        disposables.add(travellingPassengerDropDown);
    }

    private void showNomineePassengerFromKrisFlyerProfile(String travellingPassenger) {
        Disposable showNomineePassenger = nomineePassengerHelper.getChildPassengerModelFromKfProfile(travellingPassenger)
                .subscribe(result -> {
                    // Only a result with a value fills the form, cast to the child model, and
                    // locks the name fields; an empty result clears the form instead.
                    if (result.getHasValue()) {
                        view.setPassengerDetails((ChildPassengerModel) result.getPassengerModel());
                        view.disableKrisFlyerProfileNameDetails();
                    } else {
                        view.resetPassengerDetails();
                    }
                });

        disposables.add(showNomineePassenger);
    }

    private void setPassengerDetails(ChildPassengerModel childPassengerModel) {
        // A null model leaves whatever is already in the form untouched.
        if (childPassengerModel != null) {
            view.setPassengerDetails(childPassengerModel);
        }
    }
}
