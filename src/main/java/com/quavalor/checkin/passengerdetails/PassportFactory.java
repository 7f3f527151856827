/*
 * Picks passport and US APIS documents out of a passenger's document list and wraps them as
 * PassportFormData. getPassport finds the passport and passes its country and expiry through the
 * country converter and the date formatter. getUsApisRegulatoryDocuments collects six other
 * document types and keeps their raw values. Neither method keeps state between calls.
 */
package com.quavalor.checkin.passengerdetails;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.msl.checkin.segment.FlightSegmentPassengerDocument;
import com.quavalor.saa.country.SaaCountryConverter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PassportFactory {

    private final SaaCountryConverter countryConverter;
    private final DateFormatter dateFormatter;

    @Inject
    public PassportFactory(SaaCountryConverter countryConverter, DateFormatter dateFormatter) {
        this.countryConverter = countryConverter;
        this.dateFormatter = dateFormatter;
    }

    /**
     * Returns the first document whose type is exactly PASSPORT (case-sensitive) and ignores any
     * later passport. null comes back both for a null list and for a list without a passport.
     */
    public PassportFormData getPassport(List<FlightSegmentPassengerDocument> documents) {
        if (documents == null) {
            return null;
        }

        for (FlightSegmentPassengerDocument document : documents) {
            if ("PASSPORT".equals(document.getType())) {
                return new PassportFormData(
                        document.getType(),
                        document.getDocumentNumber(),
                        countryConverter.toCountry(document.getIssuingCountryCode()),
                        dateFormatter.formatDate(document.getExpiryDate(), "yyyy-MM-dd", PassportFormData.EXPIRY_FORMAT),
                        document.getPassportSwipe());
            }
        }
        return null;
    }

    /**
     * null is returned only for a null input list, while a list with no matching types yields an
     * empty list. The two type groups don't overlap, so each document adds at most one entry, and
     * input order is kept. For example, the types PASSPORT, REDRESS, ALIEN give two entries:
     * REDRESS, then ALIEN.
     */
    public List<PassportFormData> getUsApisRegulatoryDocuments(List<FlightSegmentPassengerDocument> documents) {
        if (documents == null) {
            return null;
        }
        List<PassportFormData> passports = new ArrayList<>();
        for (FlightSegmentPassengerDocument document : documents) {
            // REDRESS and KNOWNTRAVELLER entries carry only type and number, and their country,
            // expiry and swipe are left null.
            if ("REDRESS".equals(document.getType()) || "KNOWNTRAVELLER".equals(document.getType())) {
                passports.add(
                        new PassportFormData(
                                document.getType(),
                                document.getDocumentNumber(),
                                null,
                                null,
                                null));
            }
            // These four types keep the issuing country code and expiry date as received, without
            // the country conversion and date formatting that getPassport applies.
            if ("PR".equals(document.getType()) || "ALIEN".equals(document.getType())
                    || "MILITARY".equals(document.getType()) || "REENTRY".equals(document.getType())) {
                passports.add(
                        new PassportFormData(
                                document.getType(),
                                document.getDocumentNumber(),
                                document.getIssuingCountryCode(),
                                document.getExpiryDate(),
                                null));
            }
        }
        return passports;
    }
}
