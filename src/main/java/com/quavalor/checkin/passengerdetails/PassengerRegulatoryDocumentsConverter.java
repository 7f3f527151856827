/*
 * Copies a passenger's regulatory documents into RegulatoryDocument objects, keeping their order
 * and turning every null text field into an empty string.
 */
package com.quavalor.checkin.passengerdetails;

import com.quavalor.msl.checkin.passengers.RegulatoryDocument;
import com.quavalor.msl.checkin.segment.FlightSegmentPassenger;
import com.quavalor.msl.checkin.segment.FlightSegmentPassengerDocument;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PassengerRegulatoryDocumentsConverter {

    @Inject
    public PassengerRegulatoryDocumentsConverter() {
    }

    /**
     * A null document list yields a new empty list rather than null, so callers can iterate the
     * result without a null check. Each call returns a fresh ArrayList.
     */
    public List<RegulatoryDocument> convert(FlightSegmentPassenger passenger) {
        List<FlightSegmentPassengerDocument> regulatoryDocuments = passenger.getRegulatoryDocuments();
        List<RegulatoryDocument> list = new ArrayList<>();
        if (regulatoryDocuments == null) {
            return list;
        }
        for (FlightSegmentPassengerDocument document : regulatoryDocuments) {
            // Only the six text fields get the empty-string default. getPassportSwipe is passed
            // through unchanged, so it can still be null. For example, a document with type null
            // and number A123 becomes type "" with number A123.
            RegulatoryDocument regulatoryDocument =
                    new RegulatoryDocument(
                            document.getType() == null ? "" : document.getType(),
                            document.getDocumentNumber() == null ? "" : document.getDocumentNumber(),
                            document.getIssuingCountryCode() == null ? "" : document.getIssuingCountryCode(),
                            document.getExpiryDate() == null ? "" : document.getExpiryDate(),
                            document.getFirstName() == null ?  "" : document.getFirstName(),
                            document.getLastName() == null ?  "" : document.getLastName(),
                            document.getPassportSwipe());
            list.add(regulatoryDocument);
        }
        return list;
    }
}
