/*
 * Fills payment-API passenger records with details held in the booking session: GST business
 * details, identity documents in the API's form, the minor flag, and an infant's identity
 * document. convertPassengers matches session travellers to API passengers by traveller ID,
 * ignoring case, and changes the API objects in place. The private create overloads and helpers
 * build the nested objects. They pass the date of birth through the date formatter and convert ISO
 * alpha-3 nationality and country codes to alpha-2.
 */
package com.quavalor.booking.payment.confirmpnr;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.GstInformation;
import com.quavalor.booking.MetaData;
import com.quavalor.booking.TravellingPassenger;
import com.quavalor.booking.passengerdetails.PassengerMinorHelper;
import com.quavalor.msl.booking.payment.Address;
import com.quavalor.msl.booking.payment.GstContactDetails;
import com.quavalor.msl.booking.payment.GstDetails;
import com.quavalor.msl.booking.payment.IdentityDocument;
import com.quavalor.msl.booking.payment.Passenger;
import com.quavalor.saa.country.SaaCountryConverter;

import java.util.List;

import javax.inject.Inject;

public class BookingConfirmationPnrPassengerFactory {

    /**
     * Single-letter gender codes written into identity documents.
     */
    private static final String M = "M";
    private static final String F = "F";

    private BookingSessionProvider bookingSessionProvider;
    private DateFormatter dateFormatter;
    private SaaCountryConverter saaCountryConverter;
    private PassengerMinorHelper passengerMinorHelper;

    @Inject
    public BookingConfirmationPnrPassengerFactory(BookingSessionProvider bookingSessionProvider,
                                                  DateFormatter dateFormatter,
                                                  SaaCountryConverter saaCountryConverter,
                                                  PassengerMinorHelper passengerMinorHelper) {
        this.bookingSessionProvider = bookingSessionProvider;
        this.dateFormatter = dateFormatter;
        this.saaCountryConverter = saaCountryConverter;
        this.passengerMinorHelper = passengerMinorHelper;
    }

    /**
     * Returns the same list it was given, now modified. API passengers with no matching session
     * traveller are left untouched. The nested loops make up to sessionCount × apiCount
     * comparisons.
     */
    public List<Passenger> convertPassengers(List<Passenger> mslPassengers) {
        List<TravellingPassenger> passengers = bookingSessionProvider.getPassengers();

        for (TravellingPassenger passenger : passengers) {
            for (Passenger mslPassenger : mslPassengers) {
                // Case-insensitive, so a session ID "ab12" matches an API ID "AB12".
                if (passenger.getTravellerID().equalsIgnoreCase(mslPassenger.getTravellerID())) {
                    // The create overloads return null when the traveller has no GST information
                    // or identity document, and that null is passed to the setter.
                    mslPassenger.setGstDetails(create(passenger));
                    mslPassenger.setIdentityDocument(create(passenger.getIdentityDocument()));
                    mslPassenger.setGbMinor(passengerMinorHelper.isGbMinor(passenger));

                    // The infant document is set only when both sides have infant details.
                    // Otherwise the API infant is left as it is.
                    if (passenger.getInfantDetails() != null && mslPassenger.getInfantDetails() != null) {
                        mslPassenger.getInfantDetails().setIdentityDocument(create(passenger.getInfantDetails().getIdentityDocument()));
                    }
                    // Stops at the first matching API passenger, so a later API passenger with the
                    // same ID is not updated.
                    break;
                }
            }
        }

        return mslPassengers;
    }

    /**
     * Null in gives null out. A non-null document must carry APIS metadata, because it is read
     * here with no null check.
     */
    private IdentityDocument create (com.quavalor.booking.IdentityDocument identityDocument) {
        if (identityDocument == null) {
            return null;
        }

        MetaData apisMetaData = identityDocument.getApisMetadata();

        com.quavalor.msl.booking.payment.MetaData metaData =
                new com.quavalor.msl.booking.payment.MetaData(apisMetaData.getTargetValue(),
                apisMetaData.getTargetType(), apisMetaData.getStructureId(),
                apisMetaData.getIndex(), apisMetaData.getApisEntryId());

        // Gender becomes M, F or null, and nationality and issuing country are converted from
        // alpha-3 to alpha-2 codes before the API document is built.
        return new IdentityDocument(identityDocument.getDocumentId(),
                getFormattedDate(identityDocument.getDateOfBirth()), identityDocument.getDocumentNumber(), identityDocument.getDocumentType(),
                getGenderInfo(identityDocument.getGender()),
                saaCountryConverter.convertIsoAlpha3NationalityCodeToIsoAlpha2NationalityCode(identityDocument.getNationality()),
                saaCountryConverter.convertIsoAlpha3CountryCodeToIsoAlpha2CountryCode(identityDocument.getIssuingCountry()), metaData);
    }

    private GstDetails create(TravellingPassenger passenger) {
        GstDetails gstDetails = null;

        GstInformation gstInformation = passenger.getGstInformation();

        if (gstInformation == null) {
            return null;
        }

        Address address = new Address(gstInformation.getAddressLine1(),
                gstInformation.getAddressLine2(),
                gstInformation.getCityTown(),
                gstInformation.getStateProvince(),
                gstInformation.getPostalCode());

        // A missing area code is sent as an empty string instead of null. Country code and phone
        // number pass through unchanged.
        GstContactDetails gstContactDetails = new GstContactDetails(gstInformation.getCountryCode(),
                gstInformation.getAreaCode() == null ? "" : gstInformation.getAreaCode(),
                gstInformation.getPhoneNumber());

        gstDetails = new GstDetails(gstInformation.getRegistrationNumber(),
                gstInformation.getBusinessName(),
                gstInformation.getBusinessEmail(),
                address,
                gstContactDetails);

        return gstDetails;
    }

    private String getFormattedDate(String date) {
        return dateFormatter.formatDate(date, "dd / MM / yyyy", "yyyy-MM-dd");
    }

    private String getGenderInfo(String gender){
        // Exact, case-sensitive match: "male" or any other value gives null. A null gender throws
        // NullPointerException, since a switch on a null String does.
        switch(gender){
            case "MALE":
                return M;
            case "FEMALE":
                return F;
            default:
                return null;
        }
    }

}
