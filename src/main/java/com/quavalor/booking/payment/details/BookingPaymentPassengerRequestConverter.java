/*
 * Maps one booking-side TravellingPassenger to the Passenger object of the msl payment package.
 * Names and identifiers are copied as they are, while gender, date of birth, contact details,
 * frequent flyer data and any attached infant are converted to their payment-package forms. Dates
 * are reformatted through the injected DateFormatter, and gender strings are reduced to one-letter
 * codes. convert is the only entry point, and each private helper handles one nested part.
 */
package com.quavalor.booking.payment.details;

import android.support.annotation.Nullable;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.booking.TravellingPassenger;
import com.quavalor.msl.booking.payment.ContactDetails;
import com.quavalor.msl.booking.payment.FrequentFlyerInfo;
import com.quavalor.msl.booking.payment.InfantDetails;
import com.quavalor.msl.booking.payment.Passenger;

import javax.inject.Inject;

public class BookingPaymentPassengerRequestConverter {

    private final DateFormatter dateFormatter;

    /**
     * These are the one-letter gender codes written into the request.
     */
    private static final String F = "F";
    private static final String M = "M";

    @Inject
    BookingPaymentPassengerRequestConverter(DateFormatter dateFormatter){
        this.dateFormatter = dateFormatter;
    }

    /**
     * Three constructor slots receive a literal null. The other values come from the passenger,
     * and the nested parts are built by the helpers below.
     */
    public Passenger convert(TravellingPassenger travellingPassenger) {
        return new Passenger(
                travellingPassenger.isLeadPassenger(),
                travellingPassenger.getType(),
                travellingPassenger.getTravellerID(),
                travellingPassenger.getTitle(),
                travellingPassenger.getFirstName(),
                travellingPassenger.getLastName(),
                getGender(travellingPassenger.getGender()),
                travellingPassenger.getEmailAddress(),
                null,
                getFormattedDate(travellingPassenger.getDateOfBirth()),
                getContactDetails(travellingPassenger.getContactDetails()),
                getFrequentFlyerInfo(travellingPassenger.getFrequentFlyerInfo()),
                getInfantDetails(travellingPassenger.getInfantDetails()),
                null,
                null
        );
    }

    /**
     * There is no null check here: the passenger's contact details must be present, or the first
     * getter call throws NullPointerException. The method builds the payment package's
     * ContactDetails from the booking package's class of the same name.
     */
    private ContactDetails getContactDetails(com.quavalor.booking.ContactDetails details) {
        return new ContactDetails(
            details.getType(),
            details.getCountryCode(),
            details.getAreaCode(),
            details.getPhoneNumber()
        );
    }

    @Nullable
    private FrequentFlyerInfo getFrequentFlyerInfo(com.quavalor.booking.FrequentFlyerInfo ffInfo) {
        // A missing frequent flyer record becomes null in the request, not an empty object.
        if(ffInfo == null){
            return null;
        }
        return new FrequentFlyerInfo(
            ffInfo.getAirlineCode(),
            ffInfo.getMembershipNumber()
        );
    }

    @Nullable
    private InfantDetails getInfantDetails(com.quavalor.booking.InfantDetails infantDetails) {
        // A passenger without an infant yields null infant details.
        if(infantDetails == null) {
            return null;
        }
        // The infant's date of birth and gender go through the same conversions as the adult's,
        // and the last slot is passed as null.
        return new InfantDetails(
                infantDetails.getType(),
                infantDetails.getTravellerID(),
                infantDetails.getTitle(),
                infantDetails.getFirstName(),
                infantDetails.getLastName(),
                getFormattedDate(infantDetails.getDateOfBirth()),
                getGender(infantDetails.getGender()),
                null
        );
    }

    /**
     * The patterns passed to DateFormatter.formatDate describe an input such as 05 / 03 / 1990,
     * with spaces around the slashes, as day 05, month 03 and year 1990. The output pattern orders
     * the same parts as year, month, day. How null or differently shaped input is handled is left
     * to formatDate.
     */
    @Nullable
    private String getFormattedDate(String dateOfBirth) {
        String input_format = "dd / MM / yyyy";
        String output_format = "yyyy-MM-dd";
        return dateFormatter.formatDate(dateOfBirth, input_format, output_format);
    }

    /**
     * A null gender stays null. The string switch is case-sensitive, so only FEMALE maps to F.
     * MALE and every other non-null value, including lowercase female, map to M.
     */
    @Nullable
    private String getGender(String gender) {
        if(gender == null){
            return null;
        }

        switch(gender) {
            case "FEMALE":
                return F;
            case "MALE":
                return M;
            default:
                return M;
        }
    }
}
