/*
 * Drives the infant passenger form: it decides which optional fields the view shows, bounds the
 * date-of-birth picker, fills the form from saved data or a KrisFlyer nominee, and checks the form
 * before submission. Every method pushes results into the view stored by setView, so setView must
 * run before any other call. Each Rx subscription opened here goes into one shared
 * CompositeDisposable. The nationality and passport fields share one condition, the US
 * origin-destination check or the carrier check. That condition decides both whether those fields
 * are shown and whether they must be valid.
 */
package com.quavalor.booking.passengerdetails.passenger.infant;

import com.quavalor.baseui.DateProvider;
import com.quavalor.baseui.widgets.DropdownViewModel;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.passengerdetails.PassengerEdgeCasesHelper;
import com.quavalor.booking.passengerdetails.TitleViewModelFactory;
import com.quavalor.booking.passengerdetails.passenger.AdultPassengerModel;
import com.quavalor.booking.passengerdetails.passenger.BasePassengerDetailsPresenter;
import com.quavalor.booking.passengerdetails.passenger.NomineePassengerHelper;
import com.quavalor.checkin.passengerdetails.info.TravellingPassengerSelectedModelProvider;
import com.quavalor.common.NameFormatter;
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

public class PassengerDetailsInfantPresenter extends BasePassengerDetailsPresenter implements PassengerDetailsInfantContract.Presenter {

    /**
     * Upper age bound in years. It is measured against the last flight's departure date, so the
     * child is still under this age on the day of that flight.
     */
    private static final int MAX_AGE_YEARS = 2;
    /**
     * Minimum age in days, counted back from today rather than from any flight date.
     */
    private static final int MIN_AGE_DAYS = 7;

    private final KrisFlyerProvider krisFlyerProvider;
    private final NameFormatter nameFormatter;
    private final BookingSessionProvider bookingSessionProvider;
    private final FormValidatorObservableBuilderProvider formValidatorObservableBuilderProvider;
    private final FormValidatorObservableMapBuilderProvider formValidatorObservableMapBuilderProvider;
    private final TitleViewModelFactory titleViewModelFactory;
    private final DateProvider dateProvider;
    private final PassengerEdgeCasesHelper passengerEdgeCasesHelper;
    private final SaaCountryProvider countryProvider;
    private final KrisFlyerFeatureFlag krisFlyerFeatureFlag;
    private final TravellingPassengerSelectedModelProvider travellingPassengerSelectedModelProvider;
    /**
     * Collects the subscriptions opened by onViewCreated, prepopulatePassengerData,
     * setupFormValidation, onSubmitButtonClicked, setupTravellingPassengerHandler and the two
     * private KrisFlyer helpers.
     */
    private final CompositeDisposable disposables;
    private final NomineePassengerHelper nomineePassengerHelper;
    /**
     * Contract-specific view reference, kept beside the one passed to the base class so calls such
     * as showDateOfBirthPicker can be made. It stays null until setView runs.
     */
    private PassengerDetailsInfantContract.View view;

    @Inject
    public PassengerDetailsInfantPresenter(KrisFlyerProvider krisFlyerProvider,
                                           NameFormatter nameFormatter,
                                           BookingSessionProvider bookingSessionProvider,
                                           FormValidatorObservableBuilderProvider formValidatorObservableBuilderProvider,
                                           FormValidatorObservableMapBuilderProvider formValidatorObservableMapBuilderProvider,
                                           FormValidator formValidator,
                                           TitleViewModelFactory titleViewModelFactory,
                                           DateProvider dateProvider,
                                           PassengerEdgeCasesHelper passengerEdgeCasesHelper,
                                           SaaCountryProvider countryProvider,
                                           KrisFlyerFeatureFlag krisFlyerFeatureFlag,
                                           TravellingPassengerSelectedModelProvider travellingPassengerSelectedModelProvider,
                                           CompositeDisposable disposables,
                                           NomineePassengerHelper nomineePassengerHelper) {
        // The FormValidator is handed only to the base presenter; this class keeps no field for
        // it.
        super(formValidator);
        this.krisFlyerProvider = krisFlyerProvider;
        this.nameFormatter = nameFormatter;
        this.bookingSessionProvider = bookingSessionProvider;
        this.formValidatorObservableBuilderProvider = formValidatorObservableBuilderProvider;
        this.formValidatorObservableMapBuilderProvider = formValidatorObservableMapBuilderProvider;
        this.titleViewModelFactory = titleViewModelFactory;
        this.dateProvider = dateProvider;
        this.passengerEdgeCasesHelper = passengerEdgeCasesHelper;
        this.countryProvider = countryProvider;
        this.krisFlyerFeatureFlag = krisFlyerFeatureFlag;
        this.travellingPassengerSelectedModelProvider = travellingPassengerSelectedModelProvider;
        this.disposables = disposables;
        this.nomineePassengerHelper = nomineePassengerHelper;
    }

    @Override
    public void setView(PassengerDetailsInfantContract.View view) {
        // Both the base presenter and this class hold the same view instance after this call.
        super.setView(view);
        this.view = view;
    }

    @Override
    public void onViewCreated(final AdultPassengerModel accompanyingAdultPassengerModel, final boolean isTravellingPassenger) {

        // The travelling-passenger section is shown only when the user is logged in to KrisFlyer
        // and the caller passed isTravellingPassenger as true. Any other combination hides it, and
        // the section is updated again on every status emission.
        Disposable krisFlyerStatusDisposable = krisFlyerProvider
                .isLoggedIn()
                .subscribe(isLoggedIn -> {
                    if (isLoggedIn && isTravellingPassenger) {
                        view.showTravellingPassenger();
                    } else {
                        view.hideTravellingPassenger();
                    }
                });

        disposables.add(krisFlyerStatusDisposable);

        // The accompanying adult's name is formatted from the first and last names, then shown on
        // the infant form.
        String fullName = nameFormatter.getFullName(accompanyingAdultPassengerModel.getFirstName(),
                accompanyingAdultPassengerModel.getLastName());
        view.setAccompanyingAdultName(fullName);
    }

    @Override
    public void setupDateOfBirth() {

        // The lower bound uses the last flight of the booking, so an infant who is old enough for
        // the first leg is still checked against the return.
        LocalDate lastFlightDepartureDate = bookingSessionProvider.getLastFlight().getDepartureTime().toLocalDate();

        // The bound is two years before departure plus one day. For example, if departure falls on
        // the 10th of a month, the earliest birth date is the 11th of that month two years
        // earlier, so the child is not yet two when the flight leaves.
        LocalDate boundMinDate = lastFlightDepartureDate.minusYears(MAX_AGE_YEARS).plusDays(1);
        // The latest selectable birth date is seven days before today.
        LocalDate boundMaxDate = dateProvider.today().minusDays(MIN_AGE_DAYS);

        view.showDateOfBirthPicker(boundMinDate, boundMaxDate);
    }

    @Override
    public void prepopulatePassengerData(InfantPassengerModel infantPassengerModel, ArrayList<String> lastTwoAddedPassengers) {

        // A missing saved model gives a null selected id, which is passed on to the dropdown
        // lookup.
        String selectedPassengerId = infantPassengerModel == null
                ? null
                : infantPassengerModel.getTravellingPassenger();

        if (krisFlyerFeatureFlag.enableKfProfileNominees()) {
            // setPassengerDetails runs through doFinally. The saved details are therefore applied
            // only after the nominee list has finished loading, whether that load succeeds or
            // fails.
            setupTravellingPassengerDropdown(selectedPassengerId, lastTwoAddedPassengers, () -> setPassengerDetails(infantPassengerModel));

        } else {
            // With nominees turned off there is nothing to load, so the saved details are applied
            // at once.
            view.hideTravellingPassenger();
            setPassengerDetails(infantPassengerModel);
        }
    }

    @Override
    public void setupFormValidation(Observable<Boolean> title, Observable<Boolean> firstName, Observable<Boolean> lastName, Observable<Boolean> dob,
                                    Observable<Boolean> nationality, Observable<Boolean> passportNumber, Observable<Boolean> passportCountryOfIssue) {

        // The nationality and passport streams are wrapped first, so each counts as valid whenever
        // that field is not required.
        Disposable formValidationDisposable = formValidatorObservableBuilderProvider.get()
                .withValid(title)
                .withValid(firstName)
                .withValid(lastName)
                .withValid(dob)
                .withValid(isNationalityValid(nationality))
                .withValid(isPassportNumberValid(passportNumber))
                .withValid(isPassportCountryOfIssueValid(passportCountryOfIssue))
                .build()
                .subscribe();

        disposables.add(formValidationDisposable);
    }

    @Override
    public void onSubmitButtonClicked(Observable<Boolean> title, Observable<Boolean> firstName, Observable<Boolean> lastName, Observable<Boolean> dob,
                                      Observable<Boolean> isNationalityValid, Observable<Boolean> isPassportNumberValid, Observable<Boolean> isPassportCountryOfIssueValid) {

        // Each validity stream is tied to a field key that the view can scroll to. take(1) makes
        // each click evaluate the form once and then end the subscription.
        Disposable formValidationDisposable = formValidatorObservableMapBuilderProvider.get()
                .withValid("title", title)
                .withValid("lastName", lastName)
                .withValid("firstName", firstName)
                .withValid("dateOfBirth", dob)
                .withValid("nationality", isNationalityValid(isNationalityValid))
                .withValid("passportNumber", isPassportNumberValid(isPassportNumberValid))
                .withValid("countryOfIssue", isPassportCountryOfIssueValid(isPassportCountryOfIssueValid))
                .buildMap()
                .take(1)
                .subscribe(invalidFields -> {
                    // An empty result means every field passed, so the view submits.
                    if (invalidFields.isEmpty()) {
                        view.submitPassengerDetails();
                    } else {
                        // Only the first invalid key is used, so the view scrolls to that single
                        // field.
                        view.scrollToView(invalidFields.get(0));
                    }
                });

        disposables.add(formValidationDisposable);
    }

    @Override
    public void setupTravellingPassengerHandler(Observable<String> selectedPassengerIdObservable) {

        Disposable travellingPassengerDisposable = selectedPassengerIdObservable.subscribe(selectedPassengerId -> {
            // "Not a Nominee" means manual entry: the form is cleared instead of being filled from
            // a profile.
            if (selectedPassengerId.equals("Not a Nominee")) {
                view.resetPassengerDetails();
            } else {
                showNomineePassengerFromKrisFlyerProfile(selectedPassengerId);
            }
        });

        disposables.add(travellingPassengerDisposable);
    }

    @Override
    public void setupPassengerTitle(final String savedTitleString) {
        List<DropdownViewModel<String>> viewModels = titleViewModelFactory.generateChildInfantViewModels(savedTitleString);
        view.showPassengerTitle(viewModels);
    }

    @Override
    public void setupGenderSelectionRadioGroup() {
        // This condition is repeated in the three setup methods below. The fields are only ever
        // shown here, never hidden, so they stay hidden unless the view shows them by default.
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
    public ArrayList<SaaCountry> getCountries() {
        List<SaaCountry> countries = countryProvider.getCountries();
        // A null list from the provider becomes an empty list. Otherwise the items are put into a
        // new ArrayList, which matches the declared return type.
        return countries == null ? new ArrayList<>() : new ArrayList<>(countries);
    }

    @Override
    public ArrayList<SaaCountry> getNationalities() {
        List<SaaCountry> nationalities = countryProvider.getNationalities();
        // A null list of nationalities is handled the same way as a null country list.
        return nationalities == null ? new ArrayList<>() : new ArrayList<>(nationalities);
    }

    /**
     * The "required" flag is computed once, when this method is called. combineLatest gives true
     * when the field is not required; otherwise it follows the input. For example, required false
     * with input false gives true, while required true with input false gives false.
     */
    private Observable<Boolean> isNationalityValid(Observable<Boolean> isNationalityValid) {
        return Observable.combineLatest(
                Observable.just(passengerEdgeCasesHelper.checkOdInfoIsUS()
                        || passengerEdgeCasesHelper.checkCarrierCodeIsKuOrSv()),
                isNationalityValid, (isNationalitySelectionRequired, isNationalitySelected)
                        -> !isNationalitySelectionRequired || isNationalitySelected);
    }

    /**
     * Works like isNationalityValid, but for whether a passport number has been entered.
     */
    private Observable<Boolean> isPassportNumberValid(Observable<Boolean> isPassportNumberValid) {
        return Observable.combineLatest(
                Observable.just(passengerEdgeCasesHelper.checkOdInfoIsUS()
                        || passengerEdgeCasesHelper.checkCarrierCodeIsKuOrSv()),
                isPassportNumberValid, (isPassportNumberRequired, isPassportNumberEntered)
                        -> !isPassportNumberRequired || isPassportNumberEntered);
    }

    /**
     * Works like isNationalityValid, but for the passport country-of-issue selection.
     */
    private Observable<Boolean> isPassportCountryOfIssueValid(Observable<Boolean> isCountryOfIssueValid) {
        return Observable.combineLatest(
                Observable.just(passengerEdgeCasesHelper.checkOdInfoIsUS()
                        || passengerEdgeCasesHelper.checkCarrierCodeIsKuOrSv()),
                isCountryOfIssueValid, (isCountryOfIssueRequired, isCountryOfIssueSelected)
                        -> !isCountryOfIssueRequired || isCountryOfIssueSelected);
    }

    /**
     * finalAction runs in doFinally, so the caller's step runs after success and after error
     * alike. An empty list or an error both hide the travelling-passenger section.
     */
    private void setupTravellingPassengerDropdown(String savedSelectedPassengerId, ArrayList<String> lastTwoAddedPassengers, Action finalAction) {
        Disposable travellingPassengerSingleDisposable = nomineePassengerHelper
                .getInfantTravellingPassengerViewModels(lastTwoAddedPassengers)
                .doFinally(finalAction)
                .subscribe(travellingPassengerViewModels -> {
                    if (travellingPassengerViewModels.isEmpty()) {
                        view.hideTravellingPassenger();
                    } else {
                        // The saved id is matched against the loaded options, and the view then
                        // shows the matching option as the selected one.
                        DropdownViewModel<String> travellingPassenger =
                                travellingPassengerSelectedModelProvider.find(savedSelectedPassengerId, travellingPassengerViewModels);
                        view.showTravellingPassengerDropdown(travellingPassenger, travellingPassengerViewModels);

                        // When the saved selection is a real nominee, the name fields are locked
                        // because they come from the KrisFlyer profile.
                        if (!travellingPassenger.getItemId().equals("Not a Nominee")) {
                            view.disableKrisFlyerProfileNameDetails();
                        }
                    }
                }, throwable -> view.hideTravellingPassenger());

        disposables.add(travellingPassengerSingleDisposable);
    }

    private void showNomineePassengerFromKrisFlyerProfile(String passengerId) {

        // The profile lookup for the chosen id fills and locks the form when it returns a model.
        // When it returns no value, the form is cleared instead.
        Disposable nomineePassengerDisposable = nomineePassengerHelper
                .getInfantPassengerModelFromKfProfile(passengerId)
                .subscribe(nomineePassengerResult -> {
                    if (nomineePassengerResult.getHasValue()) {
                        // The cast relies on the helper's infant lookup returning an
                        // InfantPassengerModel.
                        view.setPassengerDetails((InfantPassengerModel) nomineePassengerResult.getPassengerModel());
                        view.disableKrisFlyerProfileNameDetails();
                    } else {
                        view.resetPassengerDetails();
                    }
                });

        disposables.add(nomineePassengerDisposable);
    }

    private void setPassengerDetails(InfantPassengerModel infantPassengerModel) {
        // A null model leaves the form as it is.
        if (infantPassengerModel != null) {
            view.setPassengerDetails(infantPassengerModel);
        }
    }
}
