/*
 * Converts an optional frequent flyer model into the request's FrequentFlyerInfo. Every path
 * returns a non-null object.
 */
package com.quavalor.booking.passengerdetails;

import android.support.annotation.Nullable;

import com.quavalor.booking.passengerdetails.passenger.FrequentFlyerModel;
import com.quavalor.msl.booking.passengers.BookingPassengerDetailsRequest;

import javax.inject.Inject;

public class FrequentFlyerInfoConverter {

    @Inject
    public FrequentFlyerInfoConverter() {
    }

    @Nullable
    public BookingPassengerDetailsRequest.FrequentFlyerInfo convert(@Nullable FrequentFlyerModel adult) {
        // Three cases give the blank pair: no model, a null airline code, or an empty membership
        // number. So a model with airline code "X" and membership "" still sends ("", "").
        // BookingPassengerRequestConverter, by contrast, sends null for missing info.
        if (adult == null
                || adult.getAirlineCode() == null
                || adult.getMembershipNumber().isEmpty()) {
            // No frequent flyer number: send empty strings
            return new BookingPassengerDetailsRequest.FrequentFlyerInfo("", "");
        }
        else {
            return new BookingPassengerDetailsRequest.FrequentFlyerInfo(
                    adult.getAirlineCode(),
                    adult.getMembershipNumber()
            );
        }
    }

}
