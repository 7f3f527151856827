/*
 * Decides whether one passenger's form data is complete, as a single boolean. isComplete
 * dispatches on the type string to one of three isValid overloads. Each overload checks a base set
 * of fields, then adds rules switched on by flags read from the injected PassengerEdgeCasesHelper
 * on every call. Every test is a presence check through isNotNullAndNotEmpty, so a value of only
 * spaces counts as filled.
 */
package com.quavalor.booking.passengerdetails;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.quavalor.booking.passengerdetails.passenger.AdultPassengerModel;
import com.quavalor.booking.passengerdetails.passenger.BasePassengerModel;
import com.quavalor.booking.passengerdetails.passenger.GstInformationModel;
import com.quavalor.booking.passengerdetails.passenger.PhoneNumberModel;
import com.quavalor.booking.passengerdetails.passenger.child.ChildPassengerModel;
import com.quavalor.booking.passengerdetails.passenger.infant.InfantPassengerModel;

import javax.inject.Inject;

public class PassengerModelValidator {

    private PassengerEdgeCasesHelper passengerEdgeCasesHelper;

    @Inject
    public PassengerModelValidator(PassengerEdgeCasesHelper passengerEdgeCasesHelper) {
        this.passengerEdgeCasesHelper = passengerEdgeCasesHelper;
    }

    /**
     * The type must be non-null, because switching on a null String throws NullPointerException.
     * The model must also be the subclass that string names, or the cast throws
     * ClassCastException. Any other string, such as "adult" in lowercase, returns false.
     */
    public boolean isComplete(BasePassengerModel passengerModel) {
        String passengerType = passengerModel.getPassengerType();
        switch (passengerType) {
            case "ADULT":
                return isValid((AdultPassengerModel) passengerModel);
            case "CHILD":
                return isValid((ChildPassengerModel) passengerModel);
            case "INFANT":
                return isValid((InfantPassengerModel) passengerModel);
            default:
                return false;
        }
    }

    /**
     * Each later stage runs only while isValid is still true, so the first failing stage ends the
     * checks and skips the remaining helper calls.
     */
    private boolean isValid(AdultPassengerModel passengerModel) {
        boolean isValid = isNotNullAndNotEmpty(passengerModel.getTitle())
                && isNotNullAndNotEmpty(passengerModel.getLastName())
                && isNotNullAndNotEmpty(passengerModel.getEmailAddress())
                && isValidPhoneNumber(passengerModel.getPhoneNumber());

        // Assigning instead of and-ing is enough, because this branch is only entered with isValid
        // already true.
        if (isValid && (passengerEdgeCasesHelper.checkOdInfoIsUS() || passengerEdgeCasesHelper.checkCarrierCodeIsKuOrSv())) {
            isValid = validateUsMandatoryFieldsForAdult(passengerModel);
        }

        // BRAZIL, SOUTH AFRICA DOB CAN NOT BE EMPTY
        if (isValid && (passengerEdgeCasesHelper.checkOdInfoIsSouthAfrica()
                || passengerEdgeCasesHelper.checkOdInfoIsBrazil())) {
            // Date of birth is checked again because the US branch above may not have run; when it
            // did run and pass, this test has already passed.
            isValid = isNotNullAndNotEmpty(passengerModel.getDateOfBirth());
        }

        // GST checks come last, and they pass outright when the adult has no GST model.
        if (isValid && passengerEdgeCasesHelper.checkOriginFromIndia()) {
            isValid = validateIndiaGstInfoMandatoryFieldsForAdult(passengerModel);
        }

        return isValid;
    }

    private boolean isValid(ChildPassengerModel passengerModel) {
        boolean isValid = isNotNullAndNotEmpty(passengerModel.getTitle())
                && isNotNullAndNotEmpty(passengerModel.getLastName())
                && isNotNullAndNotEmpty(passengerModel.getDateOfBirth())
                && isNotNullAndNotEmpty(passengerModel.getEmailAddress())
                && isValidPhoneNumber(passengerModel.getPhoneNumber());

        // && binds tighter than ?:, so this reads (isValid && (US || KuOrSv)) ? usCheck : isValid.
        // Missing base fields give false, so isValid (false) is returned. A complete child on a
        // route with neither flag set returns isValid (true).
        return isValid && (passengerEdgeCasesHelper.checkOdInfoIsUS() || passengerEdgeCasesHelper
                .checkCarrierCodeIsKuOrSv()) ? validateUsMandatoryFieldsForChild(passengerModel) : isValid;
    }

    private boolean isValid(InfantPassengerModel passengerModel) {
        boolean isValid = isNotNullAndNotEmpty(passengerModel.getTitle()) && isNotNullAndNotEmpty(
                passengerModel.getLastName()) && isNotNullAndNotEmpty(passengerModel.getDateOfBirth());

        // Infants have no email or phone requirement, and the same operator precedence as in the
        // child version applies.
        return isValid && (passengerEdgeCasesHelper.checkOdInfoIsUS() || passengerEdgeCasesHelper
                .checkCarrierCodeIsKuOrSv()) ? validateUsMandatoryFieldsForInfant(passengerModel) : isValid;
    }

    /**
     * Date of birth appears here only for adults, because the child and infant base checks already
     * require it.
     */
    private boolean validateUsMandatoryFieldsForAdult(AdultPassengerModel passengerModel) {
        return isNotNullAndNotEmpty(passengerModel.getGender()) && isNotNullAndNotEmpty(
                passengerModel.getDateOfBirth()) && isNotNullAndNotEmpty(
                passengerModel.getNationality()) && isNotNullAndNotEmpty(
                passengerModel.getPassportNumber()) && isNotNullAndNotEmpty(
                passengerModel.getPassportCountryOfIssue());
    }

    private boolean validateIndiaGstInfoMandatoryFieldsForAdult(AdultPassengerModel passengerModel) {

        GstInformationModel gstInformationModel = passengerModel.getGstInformationModel();
        // Once a GST model exists, all ten fields must be present, both address lines included, so
        // a partly filled form fails.
        return gstInformationModel == null ||
                (isNotNullAndNotEmpty(gstInformationModel.getRegistrationNumber())
                && isNotNullAndNotEmpty(gstInformationModel.getBusinessName())
                && isNotNullAndNotEmpty(gstInformationModel.getBusinessEmail())
                && isNotNullAndNotEmpty(gstInformationModel.getCountryCode())
                && isNotNullAndNotEmpty(gstInformationModel.getPhoneNumber())
                && isNotNullAndNotEmpty(gstInformationModel.getAddressLine1())
                && isNotNullAndNotEmpty(gstInformationModel.getAddressLine2())
                && isNotNullAndNotEmpty(gstInformationModel.getCityTown())
                && isNotNullAndNotEmpty(gstInformationModel.getStateProvince())
                && isNotNullAndNotEmpty(gstInformationModel.getPostalCode()));
    }

    private boolean validateUsMandatoryFieldsForChild(ChildPassengerModel passengerModel) {
        return isNotNullAndNotEmpty(passengerModel.getGender()) && isNotNullAndNotEmpty(
                passengerModel.getNationality()) && isNotNullAndNotEmpty(
                passengerModel.getPassportNumber()) && isNotNullAndNotEmpty(
                passengerModel.getPassportCountryOfIssue());
    }

    private boolean validateUsMandatoryFieldsForInfant(InfantPassengerModel passengerModel) {
        return isNotNullAndNotEmpty(passengerModel.getGender()) && isNotNullAndNotEmpty(
                passengerModel.getNationality()) && isNotNullAndNotEmpty(
                passengerModel.getPassportNumber()) && isNotNullAndNotEmpty(
                passengerModel.getPassportCountryOfIssue());
    }

    /**
     * A null model fails before any getter is called; otherwise type, dialing code and number must
     * all be present.
     */
    private boolean isValidPhoneNumber(PhoneNumberModel phoneNumberModel) {
        return phoneNumberModel != null
                && isNotNullAndNotEmpty(phoneNumberModel.getType())
                && isNotNullAndNotEmpty(phoneNumberModel.getDialingCode())
                && isNotNullAndNotEmpty(phoneNumberModel.getPhoneNumber());
    }

    /**
     * Whitespace such as " " passes, because String.isEmpty looks only at length.
     */
    private boolean isNotNullAndNotEmpty(@Nullable String stringToCheck) {
        return stringToCheck != null && isNotEmpty(stringToCheck);
    }

    private boolean isNotEmpty(@NonNull String stringToCheck) {
        return !stringToCheck.isEmpty();
    }
}
