/*
 * Turns an optional phone number model into the request's ContactDetails by copying the type,
 * dialing code, area code and number, in that order.
 */
package com.quavalor.booking.passengerdetails;

import android.support.annotation.Nullable;

import com.quavalor.booking.passengerdetails.passenger.PhoneNumberModel;
import com.quavalor.msl.booking.passengers.BookingPassengerDetailsRequest;

import javax.inject.Inject;

public class ContactDetailsConverter {

    @Inject
    public ContactDetailsConverter() {
    }

    /**
     * Null input yields null rather than an empty object. The dialing code fills the slot that
     * BookingPassengerRequestConverter fills with a country code.
     */
    @Nullable
    public BookingPassengerDetailsRequest.ContactDetails convert(PhoneNumberModel lead) {
        return lead != null
                ? new BookingPassengerDetailsRequest.ContactDetails(
                lead.getType(),
                lead.getDialingCode(),
                lead.getAreaCode(),
                lead.getPhoneNumber())
                : null;
    }

}
