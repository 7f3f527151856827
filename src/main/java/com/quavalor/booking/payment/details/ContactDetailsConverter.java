/*
 * Maps a passenger phone model to the ContactDetails payment object, field for field.
 */
package com.quavalor.booking.payment.details;

import android.support.annotation.Nullable;

import com.quavalor.booking.passengerdetails.passenger.PhoneNumberModel;
import com.quavalor.msl.booking.payment.ContactDetails;

import javax.inject.Inject;

public class ContactDetailsConverter {

    @Inject
    public ContactDetailsConverter() {
    }

    @Nullable
    public ContactDetails convert(PhoneNumberModel phoneNumberModel) {
        // A null model gives null rather than an empty ContactDetails, so callers must handle the
        // nullable result.
        return phoneNumberModel != null
                ? new ContactDetails(
                phoneNumberModel.getType(),
                phoneNumberModel.getDialingCode(),
                phoneNumberModel.getAreaCode(),
                phoneNumberModel.getPhoneNumber())
                : null;
    }
}
