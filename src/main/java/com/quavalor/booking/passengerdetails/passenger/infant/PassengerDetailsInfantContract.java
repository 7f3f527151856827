/*
 * Model-view-presenter contract for the infant passenger form. It pairs a View and a Presenter,
 * and each extends its base passenger details counterpart. The presenter gets its view through
 * setView and then drives the screen through the show, hide, set and enable calls. Form validation
 * uses seven Observable<Boolean> streams, one per validated field, passed in the same fixed order
 * to setupFormValidation and onSubmitButtonClicked.
 */
package com.quavalor.booking.passengerdetails.passenger.infant;

import android.support.annotation.Nullable;

import com.quavalor.baseui.widgets.DropdownViewModel;
import com.quavalor.booking.passengerdetails.passenger.AdultPassengerModel;
import com.quavalor.booking.passengerdetails.passenger.BasePassengerDetailsContract;
import com.quavalor.saa.country.SaaCountry;
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilder;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDate;

public class PassengerDetailsInfantContract {

    public interface View extends BasePassengerDetailsContract.View {

        void setAccompanyingAdultName(String firstName);

        /**
         * The picker should only allow dates between minimumDate and maximumDate.
         */
        void showDateOfBirthPicker(LocalDate minimumDate, LocalDate maximumDate);

        void showGenderSelection();

        void showPassportNumber();

        void showPassportCountryOfIssueSelection();

        void showPassportNationality();

        void showPassengerTitle(List<DropdownViewModel<String>> passengerTitle);

        void setPassengerDetails(InfantPassengerModel infantPassengerModel);

        void submitPassengerDetails();

        /**
         * Takes both the current choice and the full list of adults that can be picked.
         */
        void showTravellingPassengerDropdown(DropdownViewModel<String> selectedAdult, List<DropdownViewModel<String>> listOfAdult);

        void showTravellingPassenger();

        void hideTravellingPassenger();

        void resetPassengerDetails();

        void disableKrisFlyerProfileNameDetails();

        /**
         * Receives the validation result so the view can scroll to the field the result points at.
         */
        void scrollToView(FormValidatorObservableMapBuilder.ValidationResult validationMessage);

        void enableSaveButton();

        void disableSaveButton();
    }

    public interface Presenter extends BasePassengerDetailsContract.Presenter {

        void setupDateOfBirth();

        void setupGenderSelectionRadioGroup();

        ArrayList<SaaCountry> getNationalities();

        void setupPassportNationality();

        void setupPassportNumber();

        void setupPassportCountryOfIssue();

        ArrayList<SaaCountry> getCountries();

        void setupPassengerTitle(String prepopulatedTitle);

        /**
         * shouldDisableKrisFlyer decides whether the view's disableKrisFlyerProfileNameDetails is
         * needed.
         */
        void onViewCreated(AdultPassengerModel adultPassengerModel, boolean shouldDisableKrisFlyer);

        void setupTravellingPassengerHandler(Observable<String> passengersTypeObservable);

        /**
         * prepopulateInfantDetails may be null, so implementations must handle the case with no
         * saved details.
         */
        void prepopulatePassengerData(@Nullable InfantPassengerModel prepopulateInfantDetails, ArrayList<String> titleList);

        /**
         * All seven parameters have the same type, so a swapped argument still compiles. Callers
         * must keep this order (title, last name, date of birth, gender, nationality, passport
         * number, country of issue), which is also the order onSubmitButtonClicked uses.
         */
        void setupFormValidation(Observable<Boolean> titleObservable,
                                 Observable<Boolean> lastNameObservable,
                                 Observable<Boolean> dateOfBirthObservable,
                                 Observable<Boolean> genderObservable,
                                 Observable<Boolean> nationalityObservable,
                                 Observable<Boolean> passportNumberObservable,
                                 Observable<Boolean> countryOfIssueObservable);

        void onSubmitButtonClicked(Observable<Boolean> titleObservable,
                                   Observable<Boolean> lastNameObservable,
                                   Observable<Boolean> dateOfBirthObservable,
                                   Observable<Boolean> genderObservable,
                                   Observable<Boolean> nationalityObservable,
                                   Observable<Boolean> passportNumberObservable,
                                   Observable<Boolean> countryOfIssueObservable);

        /**
         * The view is supplied through this setter rather than a constructor, so it has to be set
         * before any presenter method uses it.
         */
        void setView(View view);
    }

}
