/*
 * Maps a ContactDetails record from the segment data onto ContactDetailsFormData. The country code
 * is turned into a formatted dialing code through the injected SaaCountryConverter, and a default
 * phone type fills in when the source has none.
 */
package com.quavalor.checkin.passengerdetails;

import com.quavalor.msl.checkin.segment.ContactDetails;
import com.quavalor.saa.country.SaaCountryConverter;

import javax.inject.Inject;

public class ContactDetailsFactory {

    /**
     * Phone type used when the source type is an empty string.
     */
    private static final String DEFAULT_PHONE_TYPE = "M";

    private final SaaCountryConverter countryConverter;

    @Inject
    public ContactDetailsFactory(final SaaCountryConverter countryConverter) {
        this.countryConverter = countryConverter;
    }

    public ContactDetailsFormData getContactDetails(final ContactDetails contact) {
        // A missing contact yields null rather than empty form data, so callers must check for
        // null.
        if (contact == null) {
            return null;
        }

        String mslPhoneNumberType = contact.getPhoneNumberType();
        // isEmpty is called on the source type, so getPhoneNumberType must not return null here.
        // An empty value becomes "M"; any other value, such as "H", passes through unchanged.
        final String defaultedPhoneNumberType = mslPhoneNumberType.isEmpty() ? DEFAULT_PHONE_TYPE : mslPhoneNumberType;
        return new ContactDetailsFormData(
                countryConverter.convertCountryCodeToFormattedDialingCode(contact.getCountryCode()),
                contact.getAreaCode(),
                contact.getPhoneNumber(),
                contact.getEmailAddress(),
                defaultedPhoneNumberType
        );
    }
}
