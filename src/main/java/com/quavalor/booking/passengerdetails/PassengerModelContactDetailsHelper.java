/*
 * Copies the leading passenger's email address and phone number onto an adult or child passenger
 * who chose to reuse passenger 1's contact details, returning a new model. In every other case the
 * passenger passed in is returned unchanged. The nested config reads the type string once and
 * casts the model to the matching subtype, so each update method can reach the getters specific to
 * that type. Infants and unknown types are never changed.
 */
package com.quavalor.booking.passengerdetails;

import android.support.annotation.Nullable;

import com.quavalor.booking.passengerdetails.passenger.AdultPassengerModel;
import com.quavalor.booking.passengerdetails.passenger.BasePassengerModel;
import com.quavalor.booking.passengerdetails.passenger.child.ChildPassengerModel;

import javax.inject.Inject;

public class PassengerModelContactDetailsHelper {

    @Inject
    public PassengerModelContactDetailsHelper() {
    }

    /**
     * A null leading passenger, such as before passenger 1 has been added, returns the input as
     * is. Type matching uses the exact strings "ADULT" and "CHILD".
     */
    public BasePassengerModel updateContactDetails(BasePassengerModel passenger,
                                                   @Nullable AdultPassengerModel leadingPassenger) {
        if (leadingPassenger == null) {
            return passenger;
        } else {
            PassengerConfig passengerConfig = new PassengerConfig(passenger, leadingPassenger);
            switch (passengerConfig.getPassengerType()) {
                case "ADULT":
                    return updateAdultContactDetails(passengerConfig);
                case "CHILD":
                    return updateChildContactDetails(passengerConfig);
                default:
                    return passenger;
            }
        }
    }

    private BasePassengerModel updateAdultContactDetails(PassengerConfig passengerConfig) {
        // When the passenger has opted out, the same instance is returned rather than a copy.
        if (!passengerConfig.adultPassengerModel.isUsePassenger1ContactDetails()) {
            return passengerConfig.adultPassengerModel;
        }
        // Every field comes from the adult except email (fifth argument) and phone (second to
        // last), which come from the leading passenger. Arguments are positional, so any
        // reordering of the AdultPassengerModel constructor must be mirrored here. The opt-in flag
        // is kept, so a later add copies the contact details again.
        return new AdultPassengerModel(
                passengerConfig.adultPassengerModel.getTitle(),
                passengerConfig.adultPassengerModel.getFirstName(),
                passengerConfig.adultPassengerModel.getLastName(),
                passengerConfig.adultPassengerModel.getTravellingPassenger(),
                passengerConfig.leadingPassenger.getEmailAddress(),
                passengerConfig.adultPassengerModel.isMinor(),
                passengerConfig.adultPassengerModel.getDateOfBirth(),
                passengerConfig.adultPassengerModel.getGender(),
                passengerConfig.adultPassengerModel.getNationality(),
                passengerConfig.adultPassengerModel.getPassportNumber(),
                passengerConfig.adultPassengerModel.getPassportCountryOfIssue(),
                passengerConfig.adultPassengerModel.isUsePassenger1ContactDetails(),
                passengerConfig.adultPassengerModel.isReceivePromotions(),
                passengerConfig.adultPassengerModel.getFrequentFlyer(),
                passengerConfig.adultPassengerModel.getGstInformationModel(),
                passengerConfig.leadingPassenger.getPhoneNumber(),
                passengerConfig.adultPassengerModel.getPassengerIndex()
        );
    }

    private BasePassengerModel updateChildContactDetails(PassengerConfig passengerConfig) {
        if (!passengerConfig.childPassengerModel.isUsePassenger1ContactDetails()) {
            return passengerConfig.childPassengerModel;
        }
        // The child constructor uses a different order from the adult one: email and phone follow
        // frequent flyer and come before the opt-in and promotions flags.
        return new ChildPassengerModel(
                passengerConfig.childPassengerModel.getTitle(),
                passengerConfig.childPassengerModel.getFirstName(),
                passengerConfig.childPassengerModel.getLastName(),
                passengerConfig.childPassengerModel.getTravellingPassenger(),
                passengerConfig.childPassengerModel.getDateOfBirth(),
                passengerConfig.childPassengerModel.getGender(),
                passengerConfig.childPassengerModel.getNationality(),
                passengerConfig.childPassengerModel.getPassportNumber(),
                passengerConfig.childPassengerModel.getPassportCountryOfIssue(),
                passengerConfig.childPassengerModel.getPassengerIndex(),
                passengerConfig.childPassengerModel.getFrequentFlyer(),
                passengerConfig.leadingPassenger.getEmailAddress(),
                passengerConfig.leadingPassenger.getPhoneNumber(),
                passengerConfig.childPassengerModel.isUsePassenger1ContactDetails(),
                passengerConfig.childPassengerModel.isReceivePromotions());
    }

    /**
     * Pairs a passenger with the leading adult. Only the subtype field matching passengerType is
     * set and the other stays null, so callers must switch on the same type string.
     */
    private static class PassengerConfig {
        private BasePassengerModel passengerModel;
        private final String passengerType;

        AdultPassengerModel adultPassengerModel;
        AdultPassengerModel leadingPassenger;
        ChildPassengerModel childPassengerModel;

        PassengerConfig(BasePassengerModel passengerModel, AdultPassengerModel leadingPassenger) {
            this.passengerType = passengerModel.getPassengerType();
            this.passengerModel = passengerModel;
            this.leadingPassenger = leadingPassenger;
            assignByPassengerType();
        }

        String getPassengerType() {
            return passengerType;
        }

        void assignByPassengerType() {
            switch (getPassengerType()) {
                case "ADULT":
                   // The cast relies on the type string matching the runtime class; a mismatch
                   // throws ClassCastException while the config is being built.
                   adultPassengerModel = (AdultPassengerModel) passengerModel;
                   break;
                case "CHILD":
                   childPassengerModel = (ChildPassengerModel) passengerModel;
                   break;
                case "INFANT":
                default:
                    break;
            }
        }
    }
}
