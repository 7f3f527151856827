/*
 * Maps the session's travelling passengers onto the authorize request's Passenger type, one output
 * element per input, in input order. Contact details are always copied, while frequent-flyer and
 * identity-document data are optional and left null when absent. An empty input list yields an
 * empty list, and a null list throws NullPointerException at the loop.
 */
package com.quavalor.booking.payment.fdsauthorize;

import com.quavalor.booking.TravellingPassenger;
import com.quavalor.msl.booking.fdspayment.BookingPaymentFdsAuthorizeRequestSupportModel.Passenger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FdsPaymentPassengersFactory {

    @Inject
    public FdsPaymentPassengersFactory() {
    }

    public List<Passenger> create(List<TravellingPassenger> travellingPassengers) {

        List<Passenger> passengerList = new ArrayList<>();

        for (TravellingPassenger passenger : travellingPassengers) {

            // getContactDetails() is dereferenced without a null check, so every passenger must
            // carry contact details or this throws NullPointerException.
            Passenger.ContactDetails contactDetails = new Passenger.ContactDetails(
                    passenger.getContactDetails().getAreaCode(),
                    passenger.getContactDetails().getCountryCode(),
                    passenger.getContactDetails().getPhoneNumber(),
                    passenger.getContactDetails().getType()
            );

            // Stays null when the passenger has no frequent-flyer info, and that null is passed on
            // into the Passenger.
            Passenger.FrequentFlyerInfo frequentFlyerInfo = null;
            if (passenger.getFrequentFlyerInfo() != null) {
                frequentFlyerInfo = new Passenger.FrequentFlyerInfo(
                        passenger.getFrequentFlyerInfo().getAirlineCode(),
                        passenger.getFrequentFlyerInfo().getMembershipNumber()
                );
            }

            Passenger.PassportInfo passportInfo = null;
            // Only the issuing country and document id of the identity document are carried over,
            // into the request's PassportInfo.
            if (passenger.getIdentityDocument() != null) {
                passportInfo = new Passenger.PassportInfo(
                        passenger.getIdentityDocument().getIssuingCountry(),
                        passenger.getIdentityDocument().getDocumentId()
                );
            }

            // The lead-passenger flag, type, title, traveller ID, names and email are copied
            // unchanged.
            Passenger receivedPassenger = new Passenger(
                    passenger.isLeadPassenger(),
                    passenger.getType(),
                    passenger.getTitle(),
                    passenger.getTravellerID(),
                    passenger.getFirstName(),
                    passenger.getLastName(),
                    passenger.getEmailAddress(),
                    contactDetails,
                    frequentFlyerInfo,
                    passportInfo
            );

            passengerList.add(receivedPassenger);
        }

        return passengerList;

    }
}
