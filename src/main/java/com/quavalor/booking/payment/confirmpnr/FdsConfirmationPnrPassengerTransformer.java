/*
 * Builds the passenger list for the PNR confirmation payment request by merging two sources: the
 * passengers held in the booking session and the passenger records from the FDS authorize support
 * model. convertPassengers pairs them by traveller ID. It takes the lead flag, type, title, names,
 * email, contact and frequent flyer data from the FDS record. It takes gender, minor flag, date of
 * birth, infant, GST and identity document data from the session passenger. The infant, identity
 * document, gender, frequent flyer and GST helpers return null when their source is null, and
 * infant and identity document fields reuse the same gender and date conversions as the adult.
 */
package com.quavalor.booking.payment.confirmpnr;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.GstInformation;
import com.quavalor.booking.TravellingPassenger;
import com.quavalor.booking.passengerdetails.PassengerMinorHelper;
import com.quavalor.msl.booking.fdspayment.BookingPaymentFdsAuthorizeRequestSupportModel;
import com.quavalor.msl.booking.payment.Address;
import com.quavalor.msl.booking.payment.ContactDetails;
import com.quavalor.msl.booking.payment.FrequentFlyerInfo;
import com.quavalor.msl.booking.payment.GstContactDetails;
import com.quavalor.msl.booking.payment.GstDetails;
import com.quavalor.msl.booking.payment.IdentityDocument;
import com.quavalor.msl.booking.payment.InfantDetails;
import com.quavalor.msl.booking.payment.MetaData;
import com.quavalor.msl.booking.payment.Passenger;
import com.quavalor.saa.country.SaaCountryConverter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FdsConfirmationPnrPassengerTransformer {
    /**
     * Supplies the session passengers whose order decides the order of the output list.
     */
    private BookingSessionProvider bookingSessionProvider;
    private DateFormatter dateFormatter;
    private SaaCountryConverter saaCountryConverter;
    /**
     * Decides the minor flag of each output passenger from the session passenger, not from the FDS
     * record.
     */
    private PassengerMinorHelper passengerMinorHelper;
    /**
     * Single-letter gender codes written to the request; getGenderInfo maps the session values
     * "MALE" and "FEMALE" onto these.
     */
    private static final String M = "M";
    private static final String F = "F";

    @Inject
    public FdsConfirmationPnrPassengerTransformer(
        BookingSessionProvider bookingSessionProvider,
        DateFormatter dateFormatter,
        SaaCountryConverter saaCountryConverter,
        PassengerMinorHelper passengerMinorHelper) {
        this.bookingSessionProvider = bookingSessionProvider;
        this.dateFormatter = dateFormatter;
        this.saaCountryConverter = saaCountryConverter;
        this.passengerMinorHelper = passengerMinorHelper;
    }

    /**
     * Returns only passengers found in both lists; the argument list is read once per session
     * passenger, so the cost grows with the product of the two list sizes.
     */
    public List<Passenger> convertPassengers(List<BookingPaymentFdsAuthorizeRequestSupportModel.Passenger> passengerList) {
        List<Passenger> passengerList2 = new ArrayList<>();

        // The session list is the outer loop, so the result follows session order, and a session
        // passenger with no FDS record of the same traveller ID is left out.
        for (TravellingPassenger passenger : bookingSessionProvider.getPassengers()) {
            for (BookingPaymentFdsAuthorizeRequestSupportModel.Passenger fdsPassenger : passengerList) {
                // IDs match ignoring case, so "abc1" pairs with "ABC1"; if two FDS records carry
                // the same ID, that session passenger is added once for each of them.
                if (passenger.getTravellerID().equalsIgnoreCase(fdsPassenger.getTravellerID())) {
                    passengerList2.add(new Passenger(
                        fdsPassenger.isLeadPassenger(),
                        fdsPassenger.getType(),
                        fdsPassenger.getTravellerID(),
                        fdsPassenger.getTitle(),
                        fdsPassenger.getFirstName(),
                        fdsPassenger.getLastName(),
                        getGenderInfo(passenger.getGender()),
                        fdsPassenger.getEmailAddress(),
                        passengerMinorHelper.isGbMinor(passenger),
                        getFormattedDate(passenger.getDateOfBirth()),
                        getContactDetails(fdsPassenger.getContactDetails()),
                        getFrequentFlyerInfo(fdsPassenger.getFrequentFlyerInfo()),
                        getInfantDetails(passenger.getInfantDetails()),
                        createGstDetails(passenger),
                        createIdentityDocument(passenger.getIdentityDocument())
                    ));
                }
            }
        }

        return passengerList2;
    }

    /**
     * Converts the session infant into the request type, reformatting its date of birth and gender
     * the same way as the adult's.
     */
    private InfantDetails getInfantDetails(com.quavalor.booking.InfantDetails infantDetails) {
        if (infantDetails != null) {
            return new InfantDetails(
                infantDetails.getType(),
                infantDetails.getTravellerID(),
                infantDetails.getTitle(),
                infantDetails.getFirstName(),
                infantDetails.getLastName(),
                getFormattedDate(infantDetails.getDateOfBirth()),
                getGenderInfo(infantDetails.getGender()),
                createIdentityDocument(infantDetails.getIdentityDocument())
            );
        }
        return null;
    }

    /**
     * Nationality and issuing country are turned from three-letter into two-letter ISO codes by
     * the country converter, and the APIS metadata is copied field by field into a new MetaData.
     */
    private IdentityDocument createIdentityDocument(com.quavalor.booking.IdentityDocument identityDocument) {
        if (identityDocument != null) {
            return new IdentityDocument(
                identityDocument.getDocumentId(),
                getFormattedDate(identityDocument.getDateOfBirth()),
                identityDocument.getDocumentNumber(),
                identityDocument.getDocumentType(),
                getGenderInfo(identityDocument.getGender()),
                saaCountryConverter.convertIsoAlpha3NationalityCodeToIsoAlpha2NationalityCode(identityDocument.getNationality()),
                saaCountryConverter.convertIsoAlpha3CountryCodeToIsoAlpha2CountryCode(identityDocument.getIssuingCountry()),
                new MetaData(identityDocument.getApisMetadata().getTargetValue(),
                    identityDocument.getApisMetadata().getTargetType(),
                    identityDocument.getApisMetadata().getStructureId(),
                    identityDocument.getApisMetadata().getIndex(),
                    identityDocument.getApisMetadata().getApisEntryId()));
        }

        return null;
    }

    /**
     * The switch is case-sensitive, so "FEMALE" gives "F" and "MALE" gives "M", while "female",
     * any other value or null gives null.
     */
    private String getGenderInfo(String gender) {
        if (gender != null) {
            switch (gender) {
                case "FEMALE":
                    return F;
                case "MALE":
                    return M;
                default:
                    break;
            }
        }
        return null;
    }

    private FrequentFlyerInfo getFrequentFlyerInfo(BookingPaymentFdsAuthorizeRequestSupportModel.Passenger.FrequentFlyerInfo fdsAuthorizeRequestSupportModel) {
        if (fdsAuthorizeRequestSupportModel != null) {
            return new FrequentFlyerInfo(
                fdsAuthorizeRequestSupportModel.getAirlineCode(),
                fdsAuthorizeRequestSupportModel.getMembershipNumber()
            );
        }
        return null;
    }

    /**
     * Copies the four FDS phone fields into the request type one to one.
     */
    private ContactDetails getContactDetails(BookingPaymentFdsAuthorizeRequestSupportModel.Passenger.ContactDetails contactDetails) {
        return new ContactDetails(
            contactDetails.getType(),
            contactDetails.getCountryCode(),
            contactDetails.getAreaCode(),
            contactDetails.getPhoneNumber());
    }

    private GstDetails createGstDetails(TravellingPassenger passenger) {
        GstInformation gstInformation = passenger.getGstInformation();
        if (gstInformation != null) {
            // Address and phone parts are regrouped into nested Address and GstContactDetails
            // objects; a null area code is sent as an empty string, while the other fields pass
            // through unchanged.
            return new GstDetails(
                gstInformation.getRegistrationNumber(),
                gstInformation.getBusinessName(),
                gstInformation.getBusinessEmail(),
                new Address(
                    gstInformation.getAddressLine1(),
                    gstInformation.getAddressLine2(),
                    gstInformation.getCityTown(),
                    gstInformation.getStateProvince(),
                    gstInformation.getPostalCode()
                ),
                new GstContactDetails(gstInformation.getCountryCode(),
                    gstInformation.getAreaCode() == null ? "" : gstInformation.getAreaCode(),
                    gstInformation.getPhoneNumber())
            );
        } else {
            return null;
        }
    }

    /**
     * Passes the session pattern, with spaces around the slashes, and the ISO output pattern to
     * DateFormatter; by these patterns "07 / 03 / 1990" becomes "1990-03-07".
     */
    private String getFormattedDate(String dob) {
        String input = "dd / MM / yyyy";
        String output = "yyyy-MM-dd";
        return dateFormatter.formatDate(dob, input, output);
    }
}
