/*
 * Copies server-assigned identifiers back onto passengers that were already sent in a booking
 * request. updatePassengers matches each original passenger to a traveller detail from the
 * response through TravellerDetailsFinder. It then writes the traveller ID onto the passenger and,
 * if present, its infant. Where an identity document exists, it also writes the document ID and
 * APIS metadata. All changes are made in place on the existing objects.
 */
package com.quavalor.booking.passengerdetails;

import com.quavalor.booking.IdentityDocument;
import com.quavalor.booking.InfantDetails;
import com.quavalor.booking.MetaData;
import com.quavalor.booking.TravellingPassenger;
import com.quavalor.msl.booking.passengers.BookingPassengerDetailsResponse;

import java.util.List;

import javax.inject.Inject;

public class UpdatePassengerDetailsHelper {

    private final TravellerDetailsFinder travellerDetailsFinder;

    @Inject
    public UpdatePassengerDetailsHelper(TravellerDetailsFinder travellerDetailsFinder) {
        this.travellerDetailsFinder = travellerDetailsFinder;
    }

    /**
     * Returns the same list it was given, with its elements mutated. Passengers with no matching
     * response entry are left unchanged. The infant update reads the matched passenger's response
     * entry, so that entry must carry infant details for any passenger that has an infant.
     */
    List<TravellingPassenger> updatePassengers(List<BookingPassengerDetailsResponse.TravellerDetail> travellerDetails,
                                               List<TravellingPassenger> originalPassengers) {
        BookingPassengerDetailsResponse.TravellerDetail responseDetails;
        for (TravellingPassenger originalPassenger : originalPassengers) {
            responseDetails = travellerDetailsFinder.getTravellerDetailByTravellerId(travellerDetails, originalPassenger);

            if (responseDetails != null) {
                updateTravellerInformation(responseDetails, originalPassenger);
                if (originalPassenger.getInfantDetails() != null) {
                    updateTravellerInformationForInfant(responseDetails.getInfantDetails(), originalPassenger.getInfantDetails());
                }
            }
        }
        return originalPassengers;
    }

    private void updateTravellerInformation(BookingPassengerDetailsResponse.TravellerDetail responseDetail,
                                            TravellingPassenger originalPassenger) {
        originalPassenger.setTravellerID(responseDetail.getTravellerID());
        // The response metadata is a different class from the booking MetaData, so its five fields
        // are copied into a new booking object. This is read before the document check, so the
        // response must include an identity document with metadata.
        com.quavalor.msl.booking.passengers.BookingPassengerDetailsResponse.MetaData meta = responseDetail.getIdentityDocument().getApisMetadata();
        MetaData metaData = new MetaData(meta.getTargetValue(), meta.getTargetType(), meta.getStructureId(),
                meta.getIndex(), meta.getApisEntryId());

        IdentityDocument identityDocument = originalPassenger.getIdentityDocument();

        // Only the document ID and metadata change here. The other document fields keep the values
        // built from the form.
        if (identityDocument != null) {
            identityDocument.setDocumentId(responseDetail.getIdentityDocument().getDocumentId());
            identityDocument.setApisMetadata(metaData);
        }
    }

    /**
     * Mirrors updateTravellerInformation for the infant record nested in a passenger, reading from
     * the response's infant details.
     */
    private void updateTravellerInformationForInfant(BookingPassengerDetailsResponse.InfantDetails responseDetail,
                                                     InfantDetails originalPassenger) {
        originalPassenger.setTravellerID(responseDetail.getTravellerID());
        com.quavalor.msl.booking.passengers.BookingPassengerDetailsResponse.MetaData meta = responseDetail.getIdentityDocument().getApisMetadata();
        MetaData metaData = new MetaData(meta.getTargetValue(), meta.getTargetType(), meta.getStructureId(),
                meta.getIndex(), meta.getApisEntryId());

        IdentityDocument identityDocument = originalPassenger.getIdentityDocument();

        if (identityDocument != null) {
            identityDocument.setDocumentId(responseDetail.getIdentityDocument().getDocumentId());
            identityDocument.setApisMetadata(metaData);
        }
    }
}
