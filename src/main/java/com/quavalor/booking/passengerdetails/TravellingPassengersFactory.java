/*
 * Turns the passenger form models into TravellingPassenger objects for a booking. create first
 * scans the whole list to key each infant by the index of its parent. It then walks the list again
 * in order, mapping each adult and child to one TravellingPassenger and folding any infant into
 * the record of the adult whose index matches. Infants therefore never appear as entries of their
 * own, so the result can be shorter than the input. Identity documents are attached only when one
 * of the injected helper's two checks is true, and the private helpers copy the nested phone,
 * frequent flyer and GST models into their booking counterparts.
 */
package com.quavalor.booking.passengerdetails;

import android.support.annotation.Nullable;

import com.quavalor.booking.ContactDetails;
import com.quavalor.booking.FrequentFlyerInfo;
import com.quavalor.booking.GstInformation;
import com.quavalor.booking.IdentityDocument;
import com.quavalor.booking.InfantDetails;
import com.quavalor.booking.TravellingPassenger;
import com.quavalor.booking.passengerdetails.passenger.AdultPassengerModel;
import com.quavalor.booking.passengerdetails.passenger.BasePassengerModel;
import com.quavalor.booking.passengerdetails.passenger.FrequentFlyerModel;
import com.quavalor.booking.passengerdetails.passenger.GstInformationModel;
import com.quavalor.booking.passengerdetails.passenger.PhoneNumberModel;
import com.quavalor.booking.passengerdetails.passenger.child.ChildPassengerModel;
import com.quavalor.booking.passengerdetails.passenger.infant.InfantPassengerModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class TravellingPassengersFactory {
    /**
     * Queried every time an identity document might be built, so its answers at the moment create
     * runs decide whether documents are attached.
     */
    private PassengerEdgeCasesHelper passengerEdgeCasesHelper;

    @Inject
    TravellingPassengersFactory(PassengerEdgeCasesHelper passengerEdgeCasesHelper) {
        this.passengerEdgeCasesHelper = passengerEdgeCasesHelper;
    }

    /**
     * Returns one entry per adult and child, in input order. For example, adult 1, an infant with
     * parent 1 and child 2 give two entries, and the adult's entry carries the infant's details.
     * An empty list gives an empty result, and any type string other than the three handled ones
     * throws IllegalArgumentException.
     */
    public List<TravellingPassenger> create(List<BasePassengerModel> passengers) {
        // Built before the main loop so an infant can be attached to its adult even when the
        // infant comes earlier in the list.
        Map<Integer, InfantPassengerModel> infantsWithIndexByAdult
                = associateInfantsByAdult(passengers);

        List<TravellingPassenger> travellingPassengers = new ArrayList<>();

        for (BasePassengerModel passenger : passengers) {
            switch (passenger.getPassengerType()) {
                case "ADULT":
                    final AdultPassengerModel adultPassenger = (AdultPassengerModel) passenger;
                    // The first argument is true only for the passenger whose index is 1, and the
                    // same index is also passed as its decimal string.
                    travellingPassengers.add(new TravellingPassenger(adultPassenger.getPassengerIndex() == 1,
                            adultPassenger.getPassengerType(),
                            String.valueOf(adultPassenger.getPassengerIndex()),
                            adultPassenger.getTitle(),
                            adultPassenger.getFirstName(),
                            adultPassenger.getLastName(),
                            adultPassenger.getEmailAddress(),
                            adultPassenger.isReceivePromotions(),
                            adultPassenger.getDateOfBirth(),
                            adultPassenger.getGender(),
                            getContactDetails(adultPassenger.getPhoneNumber()),
                            getFrequentFlyerInfo(adultPassenger.getFrequentFlyer()),
                            getGstInformation(adultPassenger.getGstInformationModel()),
                            getInfantDetails(infantsWithIndexByAdult.get(passenger.getPassengerIndex())),
                            getIdentityDocument(adultPassenger)));
                    break;
                case "CHILD":
                    final ChildPassengerModel childPassenger = (ChildPassengerModel) passenger;
                    // Children get no GST information and no infant details, so those two
                    // arguments are null.
                    travellingPassengers.add(new TravellingPassenger(childPassenger.getPassengerIndex() == 1,
                            childPassenger.getPassengerType(),
                            String.valueOf(childPassenger.getPassengerIndex()),
                            childPassenger.getTitle(),
                            childPassenger.getFirstName(),
                            childPassenger.getLastName(),
                            childPassenger.getEmailAddress(),
                            childPassenger.isReceivePromotions(),
                            childPassenger.getDateOfBirth(),
                            childPassenger.getGender(),
                            getContactDetails(childPassenger.getPhoneNumber()),
                            getFrequentFlyerInfo(childPassenger.getFrequentFlyer()),
                            null,
                            null,
                            getIdentityDocumentForChild(childPassenger)));
                    break;
                // Infants are already held in the map and emitted inside their parent's record, so
                // they add no entry here.
                case "INFANT":
                    break;
                default:
                    throw new IllegalArgumentException("Unknown Passenger type");
            }
        }

        return travellingPassengers;
    }

    /**
     * Builds a document from the adult's passport fields with the literal "P" when either helper
     * check is true, and returns null otherwise.
     */
    private IdentityDocument getIdentityDocument(AdultPassengerModel adultPassenger) {
        return (passengerEdgeCasesHelper.checkOdInfoIsUS() ||
                passengerEdgeCasesHelper.checkCarrierCodeIsKuOrSv())
                ? new IdentityDocument("",
                adultPassenger.getDateOfBirth(),
                adultPassenger.getPassportNumber(),
                "P",
                adultPassenger.getGender(),
                adultPassenger.getNationality(),
                adultPassenger.getPassportCountryOfIssue(),
                null) : null;
    }

    /**
     * Applies the same rule and argument order as getIdentityDocument to the child model.
     */
    private IdentityDocument getIdentityDocumentForChild(ChildPassengerModel childPassenger) {
        return (passengerEdgeCasesHelper.checkOdInfoIsUS() ||
                passengerEdgeCasesHelper.checkCarrierCodeIsKuOrSv())
                ? new IdentityDocument("", childPassenger.getDateOfBirth(), childPassenger.getPassportNumber(),
                "P", childPassenger.getGender(), childPassenger.getNationality(),
                childPassenger.getPassportCountryOfIssue(), null) : null;
    }

    /**
     * Keys each infant by its parent index, in insertion order. If two infants name the same
     * parent, the later one replaces the earlier one.
     */
    private Map<Integer, InfantPassengerModel> associateInfantsByAdult(List<BasePassengerModel> passengers) {
        Map<Integer, InfantPassengerModel> infantPassengersByParentKey = new LinkedHashMap<>();
        for (BasePassengerModel passenger : passengers) {
            if (passenger.getPassengerType().equals("INFANT")) {
                final InfantPassengerModel infantPassenger = (InfantPassengerModel) passenger;
                infantPassengersByParentKey.put(infantPassenger.getParentIndex(), infantPassenger);
            }
        }
        return infantPassengersByParentKey;
    }

    /**
     * Returns null for a missing infant. Otherwise it copies the infant's fields, with the parent
     * index as a string in the second slot, and attaches an identity document under the same
     * helper checks used for adults and children.
     */
    @Nullable
    private InfantDetails getInfantDetails(InfantPassengerModel infantPassenger) {
        if (infantPassenger == null) {
            return null;
        }
        IdentityDocument identityDocument = (passengerEdgeCasesHelper.checkOdInfoIsUS() ||
                passengerEdgeCasesHelper.checkCarrierCodeIsKuOrSv())
                ? new IdentityDocument("",
                infantPassenger.getDateOfBirth(),
                infantPassenger.getPassportNumber(),
                "P",
                infantPassenger.getGender(),
                infantPassenger.getNationality(),
                infantPassenger.getPassportCountryOfIssue(),
                null) : null;

        return new InfantDetails(infantPassenger.getPassengerType(),
                String.valueOf(infantPassenger.getParentIndex()),
                infantPassenger.getTitle(),
                infantPassenger.getFirstName(),
                infantPassenger.getLastName(),
                infantPassenger.getDateOfBirth(),
                infantPassenger.getGender(),
                identityDocument
        );
    }

    /**
     * Copies type, dialing code, area code and number. The phone model is dereferenced without a
     * check, so callers must pass a non-null one.
     */
    private ContactDetails getContactDetails(PhoneNumberModel phoneNumber) {
        return new ContactDetails(phoneNumber.getType(),
                phoneNumber.getDialingCode(),
                phoneNumber.getAreaCode(),
                phoneNumber.getPhoneNumber());
    }

    /**
     * Returns null for a null model, and otherwise its airline code and membership number.
     */
    @Nullable
    private FrequentFlyerInfo getFrequentFlyerInfo(@Nullable FrequentFlyerModel frequentFlyerInfo) {
        if (frequentFlyerInfo == null) {
            return null;
        }

        return new FrequentFlyerInfo(frequentFlyerInfo.getAirlineCode(),
                frequentFlyerInfo.getMembershipNumber());
    }

    /**
     * Returns null for a null model, and otherwise copies all eleven GST fields in the same order.
     */
    @Nullable
    private GstInformation getGstInformation(@Nullable GstInformationModel gstInformationModel) {
        if (gstInformationModel == null) {
            return null;
        }

        return new GstInformation(gstInformationModel.getRegistrationNumber(),
                gstInformationModel.getBusinessName(),
                gstInformationModel.getBusinessEmail(),
                gstInformationModel.getCountryCode(),
                gstInformationModel.getAreaCode(),
                gstInformationModel.getPhoneNumber(),
                gstInformationModel.getAddressLine1(),
                gstInformationModel.getAddressLine2(),
                gstInformationModel.getCityTown(),
                gstInformationModel.getStateProvince(),
                gstInformationModel.getPostalCode());
    }
}
