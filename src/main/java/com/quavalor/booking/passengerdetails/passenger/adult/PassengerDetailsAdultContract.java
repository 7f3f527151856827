/*
 * Defines the view–presenter contract for an adult passenger's details form. The presenter
 * receives user input as RxJava Observables and drives the view through show, hide, enable, clear
 * and scroll calls. Both nested interfaces also inherit the shared passenger-details contract. The
 * contract itself holds no state, and setView is the only method here that hands the presenter its
 * view.
 */
package com.quavalor.booking.passengerdetails.passenger.adult;

import android.support.annotation.CheckResult;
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

public class PassengerDetailsAdultContract {
    /**
     * Passive side of the form: each method only changes what is shown, and the decisions about
     * when to call them belong to the presenter.
     */
    public interface View extends BasePassengerDetailsContract.View {
        void showGenderSelection();

        void showPassengerTitle(List<DropdownViewModel<String>> titles);

        void checkUseSameAsPassenger1Checkbox();

        void showUseSameAsPassenger1Checkbox();

        void hideUseSameAsPassenger1Checkbox();

        void hideTravellingPassengerDropdown();

        /**
         * Takes both the preselected entry and the full option list, so the view can render the
         * dropdown with a current value in one call.
         */
        void showTravellingPassengerDropdown(DropdownViewModel<String> selectedPassenger, List<DropdownViewModel<String>> passengers);

        void disableKrisFlyerProfileNameDetails();

        void showDateOfBirthField();

        void hideDateOfBirthField();

        /**
         * The picker opens on presetDate rather than on a date the view picks itself.
         */
        void showDateOfBirthPicker(LocalDate presetDate);

        void showGstInformation();

        void hideGstInformation();

        void showPassportNumber();

        void showPassportNationality();

        void showPassportCountryOfIssueSelection();

        void submitPassengerDetails();

        void clearContactDetail();

        void clearEmail();

        void showPhoneTypeDropdown(List<DropdownViewModel<String>> phoneType);

        void showDefaultPhoneType(DropdownViewModel<String> phoneType);

        void showPassengerContactDetailsForm();

        void hidePassengerContactDetailsForm();

        /**
         * areaCode may be null, so implementations must render the contact detail without an area
         * code part.
         */
        void showContactDetail(String countryCode, @Nullable String areaCode, String phoneNumber);

        void setPassengerDetails(AdultPassengerModel adultPassengerModel);

        void resetPassengerDetails();

        /**
         * Receives the form validator's result object so the view can decide which field to bring
         * into sight.
         */
        void scrollToView(FormValidatorObservableMapBuilder.ValidationResult result);

        void enableSaveButton();

        void disableSaveButton();

        void showNewsAndPromotions();

        void hideNewsAndPromotions();
    }

    /**
     * Most setup methods take no arguments and act through the view given in setView; the others
     * take Observables of view events to react to.
     */
    public interface Presenter extends BasePassengerDetailsContract.Presenter {
        void setView(View view);

        void onDestroy();

        void setupPassengerTitle();

        /**
         * CheckResult makes lint warn when the returned Boolean stream is dropped, because its
         * output only takes effect once the caller subscribes to it.
         */
        @CheckResult
        Observable<Boolean> setupUseSameAsPassenger1Listener(Observable<Boolean> checkClicks);

        /**
         * As with the checkbox listener, the date-of-birth stream is returned for the caller to
         * subscribe to rather than consumed here.
         */
        @CheckResult
        Observable<Boolean> setupUnder18Listener(Observable<Boolean> dateOfBirthInput);

        void setupTravellingPassengerHandler(Observable<String> selectedOptionText);

        void setupGenderSelectionRadioGroup();

        void setupDateOfBirth();

        void setupPassportNumber();

        void setupPassportNationality();

        void setupPassportCountryOfIssue();

        void setupGstTravelling();

        ArrayList<SaaCountry> getNationalities();

        /**
         * Gets both the chosen phone-type item and its position in the list.
         */
        void onPhoneTypeSelected(DropdownViewModel<String> passengerPhoneType, int clickPosition);

        void onPhoneTypeClicked();

        void setDefaultPhoneType();

        void setupNewsAndPromotions(Observable<Boolean> newsAndPromotionsClickEvent, int passengerIndex);

        /**
         * The model and the airline code list may both be null, so implementations must handle
         * prepopulating with neither.
         */
        void prepopulatePassengerData(@Nullable AdultPassengerModel adultPassengerModel, int passengerIndex,
                                      @Nullable ArrayList<String> krisFlyerAirlineCodes);

        /**
         * Takes fourteen input streams: thirteen Boolean ones plus the frequent flyer text as
         * CharSequence.
         */
        void setupFormValidation(Observable<Boolean> titleClicked, Observable<Boolean> firstNameTextChanged,
                Observable<Boolean> lastNameTextChanged, Observable<Boolean> dateOfBirth,
                Observable<Boolean> nationality, Observable<Boolean> passportNumberTextChanged,
                Observable<Boolean> passportCountryOfIssue, Observable<Boolean> countryCode,
                Observable<Boolean> areaCode, Observable<Boolean> phoneNumberTextChanged,
                Observable<Boolean> emailTextChanged, Observable<Boolean> gstTravelling,
                Observable<CharSequence> frequentFlyerDetailsTextChanged, Observable<Boolean> newsAndPromotions);

        /**
         * Takes the same fourteen streams in the same order as setupFormValidation, so a change to
         * one signature should be mirrored in the other.
         */
        void onSubmitButtonClicked(Observable<Boolean> titleClicked, Observable<Boolean> firstNameTextChanged,
                Observable<Boolean> lastNameTextChanged, Observable<Boolean> dateOfBirth,
                Observable<Boolean> nationality, Observable<Boolean> passportNumberTextChanged,
                Observable<Boolean> passportCountryOfIssue, Observable<Boolean> countryCode,
                Observable<Boolean> areaCode, Observable<Boolean> phoneNumberTextChanged,
                Observable<Boolean> emailTextChanged, Observable<Boolean> gstTravelling,
                Observable<CharSequence> frequentFlyerDetailsTextChanged, Observable<Boolean> newsAndPromotions);

        ArrayList<SaaCountry> getCountries();
    }
}
