/*
 * Maps one TravellingPassenger onto the request's Passenger type. convert copies the plain fields
 * and sends the nested parts through the private helpers: dates are reformatted with
 * DateFormatter, gender strings become one-letter codes, and frequent flyer and infant details
 * become null when they are absent. The GB-minor flag comes from PassengerMinorHelper, which
 * GetFareRequestFactory also uses.
 */
package com.quavalor.booking.passengerdetails;

import android.support.annotation.Nullable;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.booking.ContactDetails;
import com.quavalor.booking.FrequentFlyerInfo;
import com.quavalor.booking.InfantDetails;
import com.quavalor.booking.TravellingPassenger;
import com.quavalor.msl.booking.passengers.BookingPassengerDetailsRequest;

import javax.inject.Inject;

public class BookingPassengerRequestConverter {

    /**
     * Single-letter gender codes that are written into the request; getGenderInfo picks between
     * them.
     */
    private final String maleCode = "M";
    private final String femaleCode = "F";

    private final DateFormatter dateFormatter;
    private PassengerMinorHelper passengerMinorHelper;

    @Inject
    BookingPassengerRequestConverter(DateFormatter dateFormatter, PassengerMinorHelper passengerMinorHelper) {
        this.dateFormatter = dateFormatter;
        this.passengerMinorHelper = passengerMinorHelper;
    }

    /**
     * The argument order must match the Passenger constructor, and the literal false fills a slot
     * that no passenger field sets. getContactDetails reads the contact details directly, so the
     * passenger must carry them.
     */
    public BookingPassengerDetailsRequest.Passenger convert(TravellingPassenger passenger) {
        return new BookingPassengerDetailsRequest.Passenger(
                passenger.getType(),
                passenger.getTitle(),
                passenger.getFirstName(),
                passenger.getLastName(),
                formatDate(passenger.getDateOfBirth()),
                getFrequentFlyerInfo(passenger.getFrequentFlyerInfo()),
                passenger.getEmailAddress(),
                passenger.getReceivePromotions(),
                getGenderInfo(passenger.getGender()),
                getContactDetails(passenger.getContactDetails()),
                passenger.isLeadPassenger(),
                getInfantDetails(passenger.getInfantDetails()),
                false,
                passengerMinorHelper.isGbMinor(passenger));
    }

    private BookingPassengerDetailsRequest.ContactDetails getContactDetails(ContactDetails contactDetails) {
        return new BookingPassengerDetailsRequest.ContactDetails(
                contactDetails.getType(),
                contactDetails.getCountryCode(),
                contactDetails.getAreaCode(),
                contactDetails.getPhoneNumber()
        );
    }

    @Nullable
    private BookingPassengerDetailsRequest.FrequentFlyerInfo getFrequentFlyerInfo(FrequentFlyerInfo frequentFlyerInfo) {
        if (frequentFlyerInfo == null) {
            return null;
        }

        return new BookingPassengerDetailsRequest.FrequentFlyerInfo(
                frequentFlyerInfo.getAirlineCode(),
                frequentFlyerInfo.getMembershipNumber()
        );
    }

    @Nullable
    private BookingPassengerDetailsRequest.InfantDetails getInfantDetails(InfantDetails infantDetails) {
        if (infantDetails == null) {
            return null;
        }

        return new BookingPassengerDetailsRequest.InfantDetails(
                infantDetails.getTitle(),
                infantDetails.getFirstName(),
                infantDetails.getLastName(),
                formatDate(infantDetails.getDateOfBirth()),
                getGenderInfo(infantDetails.getGender())
        );
    }

    /**
     * Hands DateFormatter the value with the pattern pair "dd / MM / yyyy" and "yyyy-MM-dd".
     * LeadPassengerTransformer passes the same pair in reverse, so the two classes move a date
     * such as "05 / 03 / 1990" and "1990-03-05" between the two forms.
     */
    private String formatDate(String dateOfBirthFromUi) {
        return dateFormatter.formatDate(dateOfBirthFromUi, "dd / MM / yyyy", "yyyy-MM-dd");
    }

    /**
     * Null stays null, and "FEMALE" gives "F". "MALE" and any other string, for example "female"
     * in lower case or "OTHER", fall to the default and give "M".
     */
    private String getGenderInfo(String genderFromUi) {
        if (null == genderFromUi) {
            return null;
        }

        switch (genderFromUi) {
            case "FEMALE":
                return femaleCode;

            case "MALE":
            default:
                return maleCode;
        }
    }

}
