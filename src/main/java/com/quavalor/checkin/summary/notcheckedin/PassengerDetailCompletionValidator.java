/*
 * Tells whether an adult, and an infant travelling with them when one is given, have every
 * required detail. The adult needs personal details, a first regulatory document and contact
 * details. The infant needs the same except contact details. Any null or zero-length string counts
 * as missing.
 */
package com.quavalor.checkin.summary.notcheckedin;

import android.support.annotation.Nullable;

import com.quavalor.msl.checkin.segment.ContactDetails;
import com.quavalor.msl.checkin.segment.FlightSegmentPassenger;
import com.quavalor.msl.checkin.segment.FlightSegmentPassengerDocument;

import java.util.List;

import javax.inject.Inject;

public class PassengerDetailCompletionValidator {

    @Inject
    public PassengerDetailCompletionValidator() {
    }

    /**
     * A null infant means no infant is checked, so only the adult decides the result.
     */
    public boolean isComplete(FlightSegmentPassenger adult, FlightSegmentPassenger infant) {
        return isPassengerComplete(adult, infant);
    }

    private boolean isPassengerComplete(FlightSegmentPassenger adult, FlightSegmentPassenger infant) {
        boolean completed = false;
        if (infant != null) {
            completed = isAdultComplete(adult) && isInfantComplete(infant);
        } else {
            completed = isAdultComplete(adult);
        }
        return completed;
    }

    private boolean isAdultComplete(FlightSegmentPassenger adult) {
        // Contact details are required only here, for the adult.
        return isPersonalDetailsComplete(adult) && isDocumentComplete(adult.getRegulatoryDocuments()) && isContactComplete(adult.getContactDetails());
    }

    private boolean isInfantComplete(FlightSegmentPassenger infant) {
        return isPersonalDetailsComplete(infant) && isDocumentComplete(infant.getRegulatoryDocuments());
    }

    private boolean isPersonalDetailsComplete(FlightSegmentPassenger passenger) {
        return !isEmpty(passenger.getLastName())
                && !isEmpty(passenger.getDateOfBirth())
                && !isEmpty(passenger.getGender())
                && !isEmpty(passenger.getNationality());
    }

    /**
     * Only the first document in the list is checked. With [incomplete, complete] the result is
     * false. A null or empty list is incomplete.
     */
    private boolean isDocumentComplete(@Nullable List<FlightSegmentPassengerDocument> regulatoryDocuments) {
        if (regulatoryDocuments == null || regulatoryDocuments.size() == 0) {
            return false;
        }
        FlightSegmentPassengerDocument document = regulatoryDocuments.get(0);
        return !isEmpty(document.getDocumentNumber())
                && !isEmpty(document.getIssuingCountryCode())
                && !isEmpty(document.getExpiryDate());
    }

    private boolean isContactComplete(@Nullable ContactDetails contactDetails) {
        return contactDetails != null
                && !isEmpty(contactDetails.getEmailAddress())
                && !isEmpty(contactDetails.getCountryCode())
                && !isEmpty(contactDetails.getPhoneNumberType())
                && !isEmpty(contactDetails.getPhoneNumber());
    }

    /**
     * Only null and zero-length strings count as empty. A string of just spaces, such as " ",
     * counts as filled.
     */
    private boolean isEmpty(String string) {
        if (string == null || string.length() == 0) {
            return true;
        }
        return false;
    }
}
