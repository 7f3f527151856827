/*
 * Converts an EmergencyContact from the segment data into EmergencyContactFormData. Name and
 * relation are copied as they are; the dialing code and phone number come from the nested
 * ContactDetails, with the country code passed through SaaCountryConverter. A missing nested
 * ContactDetails leaves both phone fields null while name and relation are still filled.
 */
package com.quavalor.checkin.passengerdetails;

import com.quavalor.msl.checkin.segment.ContactDetails;
import com.quavalor.msl.checkin.segment.EmergencyContact;
import com.quavalor.saa.country.SaaCountryConverter;

import javax.inject.Inject;

public class EmergencyContactFactory {

    private final SaaCountryConverter countryConverter;

    @Inject
    public EmergencyContactFactory(final SaaCountryConverter countryConverter) {
        this.countryConverter = countryConverter;
    }

    public EmergencyContactFormData getEmergencyContact(final EmergencyContact contact) {
        // Null input yields null, not empty form data.
        if (contact == null) {
            return null;
        }

        final ContactDetails contactDetails = contact.getContactDetails();

        return new EmergencyContactFormData(
                contact.getName(),
                contact.getRelation(),
                getCountryCode(contactDetails),
                getPhoneNumber(contactDetails)
        );
    }

    /**
     * Tolerates null so an emergency contact without contact details still produces form data.
     */
    private String getPhoneNumber(ContactDetails contactDetails) {
        return contactDetails == null ? null : contactDetails.getPhoneNumber();
    }

    /**
     * The converter runs only when details exist. Unlike ContactDetailsFactory, no area code or
     * email is carried over.
     */
    private String getCountryCode(ContactDetails contactDetails) {
        return contactDetails != null ?
                countryConverter.convertCountryCodeToFormattedDialingCode(contactDetails.getCountryCode()) : null;
    }
}
