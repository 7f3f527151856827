/*
 * Defines the two sides of the passenger details screen as nested interfaces. View holds the calls
 * that fill, show and hide form sections, navigate and report errors; Presenter holds the calls
 * the screen makes for setup, field listening and submission. The presenter gets its View through
 * setView and reports back through it. The screen hands over RxJava observables and
 * BehaviorSubjects so the presenter can react to field changes. Infant-named methods mirror the
 * main passenger's for the infant's part of the form.
 */
package com.quavalor.checkin.passengerdetails;

import com.ralnevio.documentreader.api.results.DocumentReaderResults;
import com.quavalor.baseui.widgets.DropdownViewModel;
import com.quavalor.checkin.passengerdetails.passportscan.PassportScanFormData;
import com.quavalor.common.PassengerDateOfBirthHelper;
import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.saa.country.SaaCountry;
import com.quavalor.saa.usstatecity.SaaUsStateCity;
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilder;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.threeten.bp.LocalDate;

public class PassengerDetailsContract {
    /**
     * Each method changes only what is displayed, or navigates, using data the presenter has
     * already prepared.
     */
    public interface View {
        /**
         * Takes the form data built by ContactDetailsFactory, whose country code is already a
         * formatted dialing code.
         */
        void populateContactDetails(ContactDetailsFormData contactDetails);

        void populatePassportData(PassportScanFormData passportScanFormData);

        void setupDateOfBirth(PassengerDateOfBirthHelper.ValidDateOfBirth validDateOfBirth);

        void setupPassportExpiryDate(LocalDate validPassportExpiryDate);

        void showEmergencyContactFieldsWithoutOptionalKeyword();

        void showPassengerDetailsEmergencyContactForm();

        void showEmergencyContactFieldsWithOptionalKeyword();

        void hidePassengerDetailsEmergencyContactForm();

        /**
         * The date of birth arrives as a ready-made string, unlike Presenter.setDateOfBirth, which
         * takes day, month and year as ints.
         */
        void setDateOfBirth(final String dateOfBirth);

        void navigateBackWithResult();

        void showGenericError();

        void showLoadingSpinner();

        /**
         * Title and message are passed as text for backend errors, while showGenericError takes no
         * arguments.
         */
        void showMslError(String errorTitle, String errorMessage);

        void showPassportScanError();

        void hideLoadingSpinner();

        void populatePassenger(PassengerFormData passenger);

        void showPhoneTypes(List<DropdownViewModel<String>> viewModels);

        void showPassengerDetailsContactForm();

        void hidePassengerDetailsContactForm();

        void populateEmergencyContactDetails(EmergencyContactFormData emergencyContactFormData);

        /**
         * Receives the failed validation results so the view can bring the offending field into
         * sight.
         */
        void scrollToView(List<FormValidatorObservableMapBuilder.ValidationResult> error);

        void setupInfantDateOfBirth(PassengerDateOfBirthHelper.ValidDateOfBirth dateOfBirth);

        void setupInfantPassportExpiryDate(LocalDate validPassportExpiryDate);

        void showInfantPassengerDetails(PassengerFormData passenger);

        void populateInfantPassportData(PassportScanFormData passportScanFormData);

        /**
         * These four methods form two show/hide pairs for the "use passenger 1" options of the
         * contact and emergency contact sections.
         */
        void hideUsePassenger1ContactDetails();

        void showUsePassenger1ContactDetails();

        void hideUsePassenger1EmergencyContactDetails();

        void showUsePassenger1EmergencyContactDetails();
    }

    /**
     * Implemented by the screen's logic; nothing here holds state, so each implementation decides
     * the call order it needs.
     */
    public interface Presenter {
        /**
         * Supplies the View that the other calls update.
         */
        void setView(final PassengerDetailsContract.View view);

        void setupDateOfBirth(FlightSegment segment,
                              String flightId);

        void setupPassportExpiryDate(String flightId);

        void setupInfantPassportExpiryDate(String flightId);

        /**
         * There are two submission paths. onSubmit is keyed by flight id and takes an emergency
         * form plus the selected segment; onSubmitV2 is keyed by passenger id and takes infant
         * form data instead.
         */
        void onSubmit(String flightId,
                      PassengerFormData passengerFormData,
                      PassengerFormData emergencyFormData,
                      FlightSegment selectedSegment);

        void onSubmitV2(String passengerId,
                        PassengerFormData passengerFormData,
                        PassengerFormData infantFormData);

        void populatePassenger(FlightSegment flightSegment, String passengerId);

        void setupPhoneTypes();

        /**
         * Takes streams of field changes and two maps of validity observables keyed by string, so
         * the presenter can combine them to decide whether submission is allowed.
         */
        void validateSubmitButton(FlightSegment flightSegment,
                                  String passengerId,
                                  Observable<CharSequence> flightChanges,
                                  Observable<Integer> relationTypeChanges,
                                  Map<String, Observable<Boolean>> observableSubmitMap, Map<String, Observable<Boolean>> passportFieldsObservableMap);

        /**
         * The picked date arrives as three separate ints.
         */
        void setDateOfBirth(int dayOfMonth, int monthOfYear, int year);

        void setupInfantDateOfBirth(String infantPassengerId);

        /**
         * Passes the raw document reader results together with an int scan type for the presenter
         * to interpret.
         */
        void setScanResult(DocumentReaderResults results, int scanType);

        void onViewPaused();

        /**
         * These lookups return ArrayList rather than List.
         */
        ArrayList<SaaCountry> getNationalities();

        ArrayList<SaaCountry> getCountries();

        ArrayList<SaaUsStateCity> getSortedStates();

        /**
         * Each of the six BehaviorSubjects carries one passport field's change flag. The infant
         * variant takes passportDateOfBirthChanges in place of birthDateChanges.
         */
        void setupPassportSwipeListener(BehaviorSubject<Boolean> surnameChanges, BehaviorSubject<Boolean> passportNumberChanges, BehaviorSubject<Boolean> nationalityChanges, BehaviorSubject<Boolean> expiryDateChanges, BehaviorSubject<Boolean> birthDateChanges, BehaviorSubject<Boolean> genderChanges);

        void setupInfantPassportSwipeListener(BehaviorSubject<Boolean> surnameChanges, BehaviorSubject<Boolean> passportNumberChanges, BehaviorSubject<Boolean> nationalityChanges, BehaviorSubject<Boolean> expiryDateChanges, BehaviorSubject<Boolean> passportDateOfBirthChanges, BehaviorSubject<Boolean> genderChanges);

        /**
         * The screen passes a boolean stream for the "same as passenger 1" toggle, plus the
         * segment the presenter needs in order to work with that passenger's data.
         */
        void setupUseSameAsPassenger1ContactDetailsListener(Observable<Boolean> useSameAsMainPassengerChanges, FlightSegment selectedSegment);

        void setupUseSameAsPassenger1EmergencyContactDetailsListener(Observable<Boolean> useSameAsMainPassengerChanges, FlightSegment selectedSegment);

        /**
         * The return type is a boxed Boolean, so callers should be ready for null.
         */
        Boolean getPassportSwipe();

        Boolean getInfantPassportSwipe();

        String getPassportLastName();

        String getInfantPassportLastName();

        /**
         * A boolean stream for the US APIS visa and citizenship section is handed over to the
         * presenter.
         */
        void setupListenerForUsApisVisaCitizenshipStatusDropdown(Observable<Boolean> showUsApisVisaCitizenshipSubormChanges);
    }
}
