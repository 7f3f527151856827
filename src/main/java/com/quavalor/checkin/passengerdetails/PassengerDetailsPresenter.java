/*
 * Drives the check-in passenger details form. It fills the form from one flight segment's
 * passenger and any attached infant, sets the allowed date ranges, supplies the country,
 * nationality and sorted US state lists, and keeps passport-scan state for the adult and the
 * infant. validateSubmitButton builds a validator that onSubmit and onSubmitV2 later read once.
 * With no failures, they send the passenger updates, fetch the segments again, save them to the
 * session and navigate back. setView must come before any call that uses the view. Every
 * subscription goes into one shared CompositeDisposable, which onViewPaused clears, so the
 * listeners must be set up again after a pause.
 */
package com.quavalor.checkin.passengerdetails;

import com.ralnevio.documentreader.api.results.DocumentReaderResults;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.booking.passengerdetails.PhoneTypeViewModelFactory;
import com.quavalor.checkin.CheckInSegmentProvider;
import com.quavalor.checkin.CheckInSessionProvider;
import com.quavalor.checkin.passengerdetails.passportscan.PassportScanDataConverter;
import com.quavalor.checkin.passengerdetails.passportscan.PassportScanFormData;
import com.quavalor.common.PassengerDateOfBirthHelper;
import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.msl.checkin.segment.FlightSegmentPassenger;
import com.quavalor.network.MslException;
import com.quavalor.network.MslExceptionModel;
import com.quavalor.saa.country.SaaCountry;
import com.quavalor.saa.country.SaaCountryProvider;
import com.quavalor.saa.usstatecity.SaaUsStateCity;
import com.quavalor.saa.usstatecity.SaaUsStateCityProvider;
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilder;
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilderProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

public class PassengerDetailsPresenter implements PassengerDetailsContract.Presenter {

    /**
     * Pattern for the date-of-birth text: two-digit day and month and a four-digit year, with a
     * space on each side of every slash.
     */
    private static final String VIEW_DATE_FORMAT = "dd / MM / yyyy";
    /**
     * Number of months added to the departure day to get the earliest passport expiry the form
     * accepts.
     */
    private static final int PASSPORT_VALIDITY_RULE_MONTHS = 6;

    private final DateFormatter dateFormatter;
    private final PassengerDateOfBirthHelper passengerDateOfBirthHelper;
    private final PassengerFactory passengerFactory;
    private final SaaCountryProvider countryProvider;
    private final SaaUsStateCityProvider stateCityProvider;
    private final PhoneTypeViewModelFactory phoneTypeViewModelFactory;
    private final FormValidatorObservableMapBuilderProvider formValidatorObservableMapBuilderProvider;
    private final FlightSegmentPassengerExtractor flightSegmentPassengerExtractor;
    private final CheckInSessionProvider sessionProvider;
    private final CheckInUpdatePassengerProvider updatePassengerProvider;
    private final CheckInSegmentProvider segmentProvider;
    /**
     * Holds every subscription this presenter starts. onViewPaused clears it, which stops the
     * listeners and any update still in flight.
     */
    private final CompositeDisposable disposables;
    private final PassportScanDataConverter passportScanDataConverter;

    /**
     * Stays null until setView is called. Nearly every public method and every subscription
     * callback dereferences it.
     */
    private PassengerDetailsContract.View view;
    /**
     * Null until validateSubmitButton runs or a submit creates an empty builder. Each
     * validateSubmitButton call replaces it, so only the latest field observables are checked.
     */
    private FormValidatorObservableMapBuilder formValidatorObservableMapBuilder;

    /**
     * Adult and infant scan flags. setScanResult sets them, and the swipe listeners reset them to
     * false once a field is reported as changed. They are exposed through the getters further
     * down.
     */
    private Boolean passportSwipe = false;
    private Boolean infantPassportSwipe = false;
    /**
     * Last names from the latest accepted adult and infant scans. They stay null until a scan of
     * that type succeeds.
     */
    private String passportLastName = null;
    private String infantPassportLastName = null;

    @Inject
    public PassengerDetailsPresenter(DateFormatter dateFormatter,
                              PassengerDateOfBirthHelper passengerDateOfBirthHelper,
                              PassengerFactory passengerFactory,
                              SaaCountryProvider countryProvider,
                              SaaUsStateCityProvider stateCityProvider,
                              PhoneTypeViewModelFactory phoneTypeViewModelFactory,
                              FormValidatorObservableMapBuilderProvider formValidatorObservableMapBuilderProvider,
                              FlightSegmentPassengerExtractor flightSegmentPassengerExtractor,
                              CheckInSessionProvider sessionProvider,
                              CheckInUpdatePassengerProvider updatePassengerProvider,
                              CheckInSegmentProvider segmentProvider,
                              CompositeDisposable disposables,
                              PassportScanDataConverter passportScanDataConverter) {
        this.dateFormatter = dateFormatter;
        this.passengerDateOfBirthHelper = passengerDateOfBirthHelper;
        this.passengerFactory = passengerFactory;
        this.countryProvider = countryProvider;
        this.stateCityProvider = stateCityProvider;
        this.phoneTypeViewModelFactory = phoneTypeViewModelFactory;
        this.formValidatorObservableMapBuilderProvider = formValidatorObservableMapBuilderProvider;
        this.flightSegmentPassengerExtractor = flightSegmentPassengerExtractor;
        this.sessionProvider = sessionProvider;
        this.updatePassengerProvider = updatePassengerProvider;
        this.segmentProvider = segmentProvider;
        this.disposables = disposables;
        this.passportScanDataConverter = passportScanDataConverter;
    }

    @Override
    public void setView(PassengerDetailsContract.View view) {
        this.view = view;
    }

    @Override
    public void setupListenerForUsApisVisaCitizenshipStatusDropdown(Observable<Boolean> isVisaSelected) {
        // Each emission switches the emergency-contact labels: true drops the optional keyword and
        // false shows it, so the labels follow the latest selection.
        Disposable isusApisVisaCitizenshipDropdownSubscibed = isVisaSelected
                .subscribe(selectedCitizenshipStatus -> {
                    if (selectedCitizenshipStatus) {
                        view.showEmergencyContactFieldsWithoutOptionalKeyword();
                    } else {
                        view.showEmergencyContactFieldsWithOptionalKeyword();
                    }
                });

        // Registered so that onViewPaused stops this listener along with the others.
        disposables.add(isusApisVisaCitizenshipDropdownSubscibed);
    }

    @Override
    public void validateSubmitButton(FlightSegment flightSegment, String passengerId, Observable<CharSequence> lastName, Observable<Integer> gender, Map<String, Observable<Boolean>> isItemValid, Map<String, Observable<Boolean>> isInfantItemValid) {
        // The rules are: the last name must have a value, the gender must have a selection, and
        // every observable in isItemValid must report valid.
        formValidatorObservableMapBuilder = formValidatorObservableMapBuilderProvider
                .get()
                .hasValue("lastName", lastName)
                .hasSelection("gender", gender)
                .withValidMap(isItemValid);

        // The passenger is looked up only to decide whether the infant's validity map also counts.
        FlightSegmentPassenger passenger = flightSegmentPassengerExtractor.getPassengerForId(flightSegment, passengerId);

        // The infant rules are added only when the passenger has an infant id. Otherwise
        // isInfantItemValid is ignored and cannot block submission.
        if (hasInfant(passenger)) {
            formValidatorObservableMapBuilder = formValidatorObservableMapBuilder
                    .withValidMap(isInfantItemValid);
        }
    }

    @Override
    public void onSubmit(String passengerId, PassengerFormData passengerFormData, PassengerFormData infantFormData, FlightSegment flightSegment) {

        // Guards a submit that comes before validateSubmitButton. The fresh builder has none of
        // the last-name, gender or map rules that validateSubmitButton adds.
        if (formValidatorObservableMapBuilder == null) {
            formValidatorObservableMapBuilder = formValidatorObservableMapBuilderProvider.get();
        }

        // take(1) reads one snapshot of the failed rules and then completes. A later field change
        // cannot trigger a second update from the same tap.
        Disposable submitButtonSubscribed = formValidatorObservableMapBuilder
                .buildMap()
                .take(1)
                .subscribe(
                        failedValidationResults -> {

                            // An empty list means every rule passed. Any failure sends the user to
                            // the invalid fields instead of updating.
                            if (failedValidationResults.isEmpty()) {
                                proceedToUpdatePassenger(passengerId, passengerFormData, infantFormData, flightSegment);
                            } else {
                                scrollToInvalidField(failedValidationResults);
                            }
                        });

        disposables.add(submitButtonSubscribed);
    }

    @Override
    public void onSubmitV2(String passengerId, PassengerFormData passengerFormData, PassengerFormData infantFormData) {

        if (formValidatorObservableMapBuilder == null) {
            formValidatorObservableMapBuilder = formValidatorObservableMapBuilderProvider.get();
        }

        Disposable submitButtonSubscribed = formValidatorObservableMapBuilder
                .buildMap()
                .take(1)
                .subscribe(
                        failedValidationResults -> {
                            if (failedValidationResults.isEmpty()) {
                                // The segments come from the session at the moment validation
                                // passes, not when the button was tapped.
                                proceedToUpdatePassengerForAllSegments(passengerId, passengerFormData, infantFormData, sessionProvider.getSegments());
                            } else {
                                scrollToInvalidField(failedValidationResults);
                            }
                        });

        disposables.add(submitButtonSubscribed);
    }

    @Override
    public void populatePassenger(FlightSegment flightSegment, String id) {
        // The passenger is found by id in the given segment and converted to form data for the
        // view.
        FlightSegmentPassenger flightSegmentPassenger = flightSegmentPassengerExtractor.getPassengerForId(flightSegment, id);
        PassengerFormData passengerFormData = passengerFactory.getPassenger(flightSegmentPassenger);

        FlightSegmentPassenger flightSegmentPassengerOne = flightSegmentPassengerExtractor.getFirstPassenger(flightSegment);

        // The option to copy passenger 1's details is offered to every passenger except the first.
        // It is also offered when the segment has no first passenger.
        if (flightSegmentPassengerOne == null || !id.equals(flightSegmentPassengerOne.getPassengerId())) {
            view.showUsePassenger1ContactDetails();
            view.showUsePassenger1EmergencyContactDetails();
        } else {
            view.hideUsePassenger1ContactDetails();
            view.hideUsePassenger1EmergencyContactDetails();
        }

        // The adult form is filled after the copy options are set. The infant section comes after
        // that, and only if there is an infant.
        view.populatePassenger(passengerFormData);

        showInfantIfPresent(flightSegment, flightSegmentPassenger);
    }

    @Override
    public void setScanResult(DocumentReaderResults scanResult, int scanType) {
        // A null result from the converter is treated as an unreadable scan and shown as a scan
        // error.
        PassportScanFormData passportScanFormData = passportScanDataConverter.convert(scanResult);

        if (passportScanFormData != null) {
            // SCAN_ADULT is the adult form and SCAN_INFANT is the infant form. Any other type is
            // dropped without an error, and the stored scan state stays as it was.
            if (scanType == CheckInPassengerDetailsActivity.PassportScanType.SCAN_ADULT) {
                // The swipe flag and last name from the scan are kept, so the getters report the
                // scan until an edit resets the flag.
                passportSwipe = passportScanFormData.getPassportSwipe();
                passportLastName = passportScanFormData.getLastName();
                view.populatePassportData(passportScanFormData);
            } else if (scanType == CheckInPassengerDetailsActivity.PassportScanType.SCAN_INFANT) {
                infantPassportSwipe = passportScanFormData.getPassportSwipe();
                infantPassportLastName = passportScanFormData.getLastName();
                view.populateInfantPassportData(passportScanFormData);
            }
        } else {
            view.showPassportScanError();
        }
    }

    @Override
    public void onViewPaused() {
        // clear disposes the current subscriptions but leaves the container usable, so the setup
        // methods can add new ones after the view resumes.
        disposables.clear();
    }

    @Override
    public void setDateOfBirth(int year, int month, int day) {
        // The picked year, month and day are formatted with VIEW_DATE_FORMAT and shown as text.
        String dateOfBirth = dateFormatter.formatDate(year, month, day, VIEW_DATE_FORMAT);
        view.setDateOfBirth(dateOfBirth);
    }

    @Override
    public void setupPassportExpiryDate(String departureDateTime) {
        // The time of day is dropped and six months are added to the departure day. plusMonths
        // clamps to the end of the month, so a departure on day 31 gives day 30 when the target
        // month has 30 days.
        LocalDate passportExpiryDate = dateFormatter.formatIsoDateTime(departureDateTime)
                .toLocalDate()
                .plusMonths(PASSPORT_VALIDITY_RULE_MONTHS);

        view.setupPassportExpiryDate(passportExpiryDate);
    }

    @Override
    public void setupInfantPassportExpiryDate(String departureDateTime) {
        // Uses the same six-month rule, applied to the infant's expiry picker.
        LocalDate passportExpiryDate = dateFormatter.formatIsoDateTime(departureDateTime).toLocalDate().plusMonths(PASSPORT_VALIDITY_RULE_MONTHS);
        view.setupInfantPassportExpiryDate(passportExpiryDate);
    }

    @Override
    public void setupDateOfBirth(FlightSegment flightSegment, String id) {
        // The passenger's own type and the departure day pick the allowed date-of-birth range.
        FlightSegmentPassenger flightSegmentPassenger = flightSegmentPassengerExtractor.getPassengerForId(flightSegment, id);
        LocalDate departureDate = dateFormatter.formatIsoDateTime(flightSegment.getDepartureDateTime()).toLocalDate();

        // The range is computed from the departure date, not from today.
        PassengerDateOfBirthHelper.ValidDateOfBirth range = passengerDateOfBirthHelper.getValidPeriod(flightSegmentPassenger.getPassengerType(), departureDate);
        view.setupDateOfBirth(range);
    }

    @Override
    public void setupInfantDateOfBirth(String departureDateTime) {
        LocalDate departureDate = dateFormatter.formatIsoDateTime(departureDateTime).toLocalDate();
        // The infant picker always asks for the "INFANT" range, whatever type the adult has.
        PassengerDateOfBirthHelper.ValidDateOfBirth range = passengerDateOfBirthHelper.getValidPeriod("INFANT", departureDate);
        view.setupInfantDateOfBirth(range);
    }

    @Override
    public void setupPhoneTypes() {
        // The phone-type options come from the factory, and the view shows them as given.
        view.showPhoneTypes(phoneTypeViewModelFactory.getPhoneTypeViewModels());
    }

    @Override
    public void setupUseSameAsPassenger1ContactDetailsListener(Observable<Boolean> onCheckboxChange, FlightSegment flightSegment) {
        Disposable useSameAsPassenger1ContactDetailsSubscribed = onCheckboxChange
                .doOnNext(isChecked -> {
                    // When ticked, the contact form is hidden and filled with passenger 1's
                    // contact details. When unticked, the form is only shown again, and nothing
                    // here clears the copied values.
                    if (isChecked) {
                        view.hidePassengerDetailsContactForm();

                        // Passenger 1 is looked up again on every tick, in the segment passed at
                        // setup.
                        FlightSegmentPassenger passenger1 = flightSegmentPassengerExtractor.getFirstPassenger(flightSegment);
                        ContactDetailsFormData contactDetailsFormData = passengerFactory.getPassenger(passenger1).getContactDetails();
                        view.populateContactDetails(contactDetailsFormData);
                    } else {
                        view.showPassengerDetailsContactForm();
                    }
                })
                .subscribe();

        disposables.add(useSameAsPassenger1ContactDetailsSubscribed);
    }

    @Override
    public void setupUseSameAsPassenger1EmergencyContactDetailsListener(Observable<Boolean> onCheckboxChange, FlightSegment flightSegment) {
        Disposable useSameAsPassenger1EmergencyDetailsSubscribed = onCheckboxChange
                .doOnNext(isChecked -> {
                    if (isChecked) {
                        // Works the same way as the contact checkbox, but copies passenger 1's
                        // emergency contact.
                        view.hidePassengerDetailsEmergencyContactForm();

                        FlightSegmentPassenger passenger1 = flightSegmentPassengerExtractor.getFirstPassenger(flightSegment);
                        EmergencyContactFormData emergencyContactFormData = passengerFactory.getPassenger(passenger1).getEmergencyContact();
                        view.populateEmergencyContactDetails(emergencyContactFormData);
                    } else {
                        view.showPassengerDetailsEmergencyContactForm();
                    }
                })
                .subscribe();

        disposables.add(useSameAsPassenger1EmergencyDetailsSubscribed);
    }

    // Any changed field invalidates the scanned passport flag.
    @Override
    public void setupPassportSwipeListener(BehaviorSubject<Boolean> citizenshipStatus,
                                           BehaviorSubject<Boolean> nationality,
                                           BehaviorSubject<Boolean> documentType,
                                           BehaviorSubject<Boolean> dateOfBirth,
                                           BehaviorSubject<Boolean> givenNames,
                                           BehaviorSubject<Boolean> surname) {
        // combineLatest emits only after all six subjects have a value, then again on each change.
        // With only surname true, the OR is true and the adult flag becomes false. Nothing here
        // sets the flag back to true; only setScanResult can.
        Disposable subscibed = Observable.combineLatest(citizenshipStatus, nationality, documentType, dateOfBirth, givenNames, surname,
                (citizenshipStatusItem, nationalityItem, documentTypeItem, dateOfBirthItem, givenNamesItem, surnameItem)
                        -> citizenshipStatusItem || nationalityItem || documentTypeItem || dateOfBirthItem || givenNamesItem || surnameItem)
                .subscribe(
                        anyFieldChanged -> {
                            if (anyFieldChanged) {
                                passportSwipe = false;
                            }
                        });

        disposables.add(subscibed);
    }

    @Override
    public void setupInfantPassportSwipeListener(BehaviorSubject<Boolean> citizenshipStatus,
                                                 BehaviorSubject<Boolean> nationality,
                                                 BehaviorSubject<Boolean> documentType,
                                                 BehaviorSubject<Boolean> dateOfBirth,
                                                 BehaviorSubject<Boolean> givenNames,
                                                 BehaviorSubject<Boolean> surname) {
        // Same rule as the adult listener, but it clears only the infant's scan flag.
        Disposable subscibed = Observable.combineLatest(citizenshipStatus, nationality, documentType, dateOfBirth, givenNames, surname,
                (citizenshipStatusItem, nationalityItem, documentTypeItem, dateOfBirthItem, givenNamesItem, surnameItem)
                        -> citizenshipStatusItem || nationalityItem || documentTypeItem || dateOfBirthItem || givenNamesItem || surnameItem)
                .subscribe(
                        anyFieldChanged -> {
                            if (anyFieldChanged) {
                                infantPassportSwipe = false;
                            }
                        });

        disposables.add(subscibed);
    }

    @Override
    public ArrayList<SaaCountry> getCountries() {
        List<SaaCountry> countries = countryProvider.getCountries();
        // Returns a new list built from the provider's countries. A null result gives an empty
        // list instead of null.
        return countries == null ? new ArrayList<>() : new ArrayList<>(countries);
    }

    @Override
    public ArrayList<SaaCountry> getNationalities() {
        List<SaaCountry> nationalities = countryProvider.getNationalities();
        // Copied the same way as the countries, and a null result also becomes an empty list.
        return nationalities == null ? new ArrayList<>() : new ArrayList<>(nationalities);
    }

    @Override
    public ArrayList<SaaUsStateCity> getSortedStates() {
        // A null result gives an empty list. Otherwise the list from the provider is sorted in
        // place before it is copied.
        List<SaaUsStateCity> usStateCities = stateCityProvider.getUsStatesCities();
        if (usStateCities == null) {
            return new ArrayList<>();
        }

        // compareTo orders state names by character code, so "Texas" sorts before "alabama". A
        // null state name would throw here.
        Collections.sort(usStateCities, (usStateCity, otherUsStateCity) ->
                usStateCity.getStateName().compareTo(otherUsStateCity.getStateName()));

        return new ArrayList<>(usStateCities);
    }

    @Override
    public Boolean getPassportSwipe() {
        // These getters return the latest scan state. The flag may have been reset by an edit
        // since the scan.
        return passportSwipe;
    }

    @Override
    public Boolean getInfantPassportSwipe() {
        return infantPassportSwipe;
    }

    @Override
    public String getPassportLastName() {
        return passportLastName;
    }

    @Override
    public String getInfantPassportLastName() {
        return infantPassportLastName;
    }

    private void proceedToUpdatePassenger(String passengerId,
                                          PassengerFormData passengerFormData,
                                          PassengerFormData infantFormData,
                                          FlightSegment flightSegment) {
        // The booking reference and last name from the session are used for both the update and
        // the segment re-fetch.
        String bookingReference = sessionProvider.getBookingReference();
        String lastName = sessionProvider.getLastName();

        FlightSegmentPassenger passenger = flightSegmentPassengerExtractor.getPassengerForId(flightSegment, passengerId);

        // The map is keyed by passenger id. The infant's form data is added under its own id only
        // when the adult has an infant.
        Map<String, PassengerFormData> passengersMap = new HashMap<>();
        passengersMap.put(passengerId, passengerFormData);

        if (hasInfant(passenger)) {
            passengersMap.put(passenger.getInfantPassengerId(), infantFormData);
        }

        // flatMap re-fetches the segments only after the update succeeds. An error from either
        // call goes to handleError, and doFinally hides the spinner on both paths and on disposal.
        Disposable updatePassengersSubscribed = updatePassengerProvider.updatePassengers(bookingReference, passengersMap, flightSegment)
                .flatMap(flightSegments -> segmentProvider.getSegments(bookingReference, lastName))
                .doOnSubscribe(disposable -> view.showLoadingSpinner())
                .doFinally(() -> view.hideLoadingSpinner())
                .subscribe(
                        flightSegments -> {
                            // The re-fetched segments replace the session copy before the screen
                            // closes, so the previous screen sees the updated data.
                            sessionProvider.saveSegments(flightSegments);
                            view.navigateBackWithResult();
                        },
                        this::handleError
                );

        disposables.add(updatePassengersSubscribed);
    }

    private void proceedToUpdatePassengerForAllSegments(String passengerId,
                                                        PassengerFormData passengerFormData,
                                                        PassengerFormData infantFormData,
                                                        List<FlightSegment> segments) {
        String bookingReference = sessionProvider.getBookingReference();
        String lastName = sessionProvider.getLastName();

        // The session must hold at least one segment, or get(0) throws before any request. Only
        // the first segment decides whether the infant is sent.
        FlightSegmentPassenger passenger = flightSegmentPassengerExtractor.getPassengerForId(segments.get(0), passengerId);

        Map<String, PassengerFormData> passengersMap = new HashMap<>();
        passengersMap.put(passengerId, passengerFormData);

        if (hasInfant(passenger)) {
            passengersMap.put(passenger.getInfantPassengerId(), infantFormData);
        }

        // The same chain as the single-segment update, but updatePassengersV2 receives every
        // segment. Its result is ignored, and only its success starts the segment re-fetch.
        Disposable updatePassengersSubscribed = updatePassengerProvider.updatePassengersV2(bookingReference, passengersMap, segments)
                .flatMap(ignored -> segmentProvider.getSegments(bookingReference, lastName))
                .doOnSubscribe(disposable -> view.showLoadingSpinner())
                .doFinally(() -> view.hideLoadingSpinner())
                .subscribe(
                        flightSegments -> {
                            sessionProvider.saveSegments(flightSegments);
                            view.navigateBackWithResult();
                        },
                        this::handleError
                );

        disposables.add(updatePassengersSubscribed);
    }

    private void handleError(Throwable throwable) {
        // An MslException carries a model whose title and message are shown to the user. Any other
        // error shows a generic message.
        if (throwable instanceof MslException) {
            MslExceptionModel exceptionModel = ((MslException) throwable).getExceptionModel();
            view.showMslError(exceptionModel.getTitle(), exceptionModel.getMessage());
        } else {
            view.showGenericError();
        }
    }

    private void scrollToInvalidField(List<FormValidatorObservableMapBuilder.ValidationResult> failedValidations) {
        // The failed results go to the view, which uses them to scroll to the invalid field.
        view.scrollToView(failedValidations);
    }

    private void showInfantIfPresent(FlightSegment flightSegment, FlightSegmentPassenger flightSegmentPassenger) {
        // The infant is looked up by its id in the same segment as the adult, then converted to
        // form data for the infant section.
        if (hasInfant(flightSegmentPassenger)) {
            FlightSegmentPassenger infant = flightSegmentPassengerExtractor.getPassengerForId(flightSegment, flightSegmentPassenger.getInfantPassengerId());
            PassengerFormData infantFormData = passengerFactory.getPassenger(infant);
            view.showInfantPassengerDetails(infantFormData);
        }
    }

    private boolean hasInfant(FlightSegmentPassenger flightSegmentPassenger) {
        // A null passenger counts as having no infant, so callers can pass a failed lookup without
        // a separate null check.
        return flightSegmentPassenger != null && flightSegmentPassenger.getInfantPassengerId() != null;
    }
}
