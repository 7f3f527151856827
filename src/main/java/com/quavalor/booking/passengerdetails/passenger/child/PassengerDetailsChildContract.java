/*
 * Defines the pairing between the child passenger details form and its presenter. The View offers
 * show, hide, fill, clear and enable operations. The Presenter takes view events and per-field
 * validity streams, then calls back into the View. setView has to come before any presenter call
 * that touches the view. onViewPaused ends the subscriptions that the setup and submit methods
 * start, so those must be set up again afterwards.
 */
package com.quavalor.booking.passengerdetails.passenger.child;

import android.support.annotation.CheckResult;

import com.quavalor.baseui.widgets.DropdownViewModel;
import com.quavalor.booking.passengerdetails.passenger.BasePassengerDetailsContract;
import com.quavalor.saa.country.SaaCountry;
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilder;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDate;

public class PassengerDetailsChildContract {

    public interface View extends BasePassengerDetailsContract.View {

        /**
         * The presenter passes the first entry of the invalid-input list built on submit, so only
         * one field is targeted per click.
         */
        void scrollToView(FormValidatorObservableMapBuilder.ValidationResult result);

        void submitPassengerDetails();

        /**
         * The presenter derives both bounds from the first flight's departure date, giving an age
         * of 2 up to just under 12.
         */
        void showDateOfBirthPicker(LocalDate minDate, LocalDate maxDate);

        void showPhoneTypeDropdown(List<DropdownViewModel<String>> countries);

        void showDefaultPhoneType(DropdownViewModel<String> phoneType);

        void showGenderSelection();

        void showPassportNationality();

        void showPassportNumber();

        void showPassportCountryOfIssueSelection();

        void hidePassengerContactDetailsForm();

        void showPassengerContactDetailsForm();

        void clearContactDetail();

        void clearEmail();

        void showPassengerTitle(List<DropdownViewModel<String>> list);

        void showTravellingPassenger();

        /**
         * The selected item comes from the same list that is passed as items. When its id is not
         * "Not a Nominee", the presenter then calls disableKrisFlyerProfileNameDetails.
         */
        void showTravellingPassengerDropdown(DropdownViewModel<String> selected, List<DropdownViewModel<String>> items);

        void hideTravellingPassenger();

        void showUseSameAsPassenger1Checkbox();

        void checkUseSameAsPassenger1Checkbox();

        void resetPassengerDetails();

        void setPassengerDetails(ChildPassengerModel childPassengerModel);

        void disableKrisFlyerProfileNameDetails();

        void enableSaveButton();

        void disableSaveButton();
    }

    public interface Presenter extends BasePassengerDetailsContract.Presenter {
        void setView(View view);

        void onViewCreated(boolean showTravellingPassenger);

        void prePopulatePassengerData(ChildPassengerModel childPassengerModel, ArrayList<String> nomineeNames);

        /**
         * Both this method and onSubmitButtonClicked take the same thirteen streams in the same
         * order. Areas code is the only CharSequence stream; every other one carries validity
         * flags.
         */
        void setupFormValidation(Observable<Boolean> passengerTitle, Observable<Boolean> lastName, Observable<Boolean> dob, Observable<Boolean> nationalityValid, Observable<Boolean> passportNumberValid, Observable<Boolean> passportCountryOfIssueValid, Observable<Boolean> emailObservable, Observable<Boolean> usePassenger1DetailObservable, Observable<Boolean> countryObservable, Observable<CharSequence> areaCodeObservable, Observable<Boolean> contactDetailObservable, Observable<Boolean> frequentFlyerNoObservable, Observable<Boolean> firstNameObservable);

        void onSubmitButtonClicked(Observable<Boolean> passengerTitle, Observable<Boolean> lastName, Observable<Boolean> dob, Observable<Boolean> nationalityValid, Observable<Boolean> passportNumberValid, Observable<Boolean> passportCountryOfIssueValid, Observable<Boolean> emailObservable, Observable<Boolean> usePassenger1DetailObservable, Observable<Boolean> countryObservable, Observable<CharSequence> areaCodeObservable, Observable<Boolean> contactDetailObservable, Observable<Boolean> frequentFlyerNoObservable, Observable<Boolean> firstNameObservable);

        void setupTravellingPassengerHandler(Observable<String> travellingPassengerObservable);

        void setupDateOfBirth();

        void onPhoneTypeClicked();

        void setDefaultPhoneType();

        void setupGenderSelectionRadioGroup();

        void setupPassportNumber();

        void setupPassportCountryOfIssue();

        void setupPassportNationality();

        /**
         * The returned stream shows or hides and clears the contact fields only while someone
         * subscribes to it, so discarding it leaves the checkbox without effect.
         */
        @CheckResult
        Observable<Boolean> setupUseSameAsPassenger1Listener(Observable<Boolean> checkboxObservable);

        void onPhoneTypeSelected();

        void setupPassengerTitle(String title);

        void onViewPaused();

        /**
         * The presenter returns a fresh ArrayList, which is empty rather than null when the
         * provider has nothing.
         */
        ArrayList<SaaCountry> getCountries();

        ArrayList<SaaCountry> getNationalities();
    }
}
