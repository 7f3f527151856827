/*
 * Builds check-in request passenger models from two sources: the details typed into the passenger
 * form (PassengerFormData) and the booked passenger record on a flight segment
 * (FlightSegmentPassenger). getPassenger and getPassengerForUpdateMultiplePassenger merge the two.
 * They take identity fields from the segment passenger. They convert form dates from the "dd / MM
 * / yyyy" layout to yyyy-MM-dd, and turn nationalities, country names and dialling strings into
 * codes through SaaCountryConverter. getPassengerForCheckIn instead reads everything from the
 * segment passenger, taking its documents from PassengerRegulatoryDocumentsConverter and allowing
 * an optional contact override. Private helpers turn empty or partial sub-sections into null, and
 * the class keeps no state besides its injected collaborators.
 */
package com.quavalor.checkin.passengerdetails;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.checkin.passengerdetails.info.GenderFormatter;
import com.quavalor.msl.checkin.passengers.CheckInConfirmPassengerDetails;
import com.quavalor.msl.checkin.passengers.CheckInUpdatePassengersRequestV2;
import com.quavalor.msl.checkin.passengers.ContactDetails;
import com.quavalor.msl.checkin.passengers.EmergencyContact;
import com.quavalor.msl.checkin.passengers.FrequentFlyerInfo;
import com.quavalor.msl.checkin.passengers.Passenger;
import com.quavalor.msl.checkin.passengers.RegulatoryDocument;
import com.quavalor.msl.checkin.segment.FlightSegmentPassenger;
import com.quavalor.msl.checkin.segment.UsApis;
import com.quavalor.saa.country.SaaCountryConverter;
import com.quavalor.ui.widgets.FrequentFlyerFormData;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CheckInPassengerFactory {

    /**
     * Document type used for the single regulatory document built from form data; both form-based
     * builders send exactly one document, always of this type.
     */
    private static final String PASSPORT = "PASSPORT";
    /**
     * Target layout for request dates; form dates arrive as "dd / MM / yyyy" and are reordered so
     * the year comes first, with dashes and no spaces.
     */
    private static final String REQUEST_DATE_FORMAT = "yyyy-MM-dd";

    private final DateFormatter dateFormatter;
    private final GenderFormatter genderFormatter;
    private final SaaCountryConverter countryConverter;
    private final PassengerRegulatoryDocumentsConverter regulatoryDocumentsConverter;

    @Inject
    public CheckInPassengerFactory(DateFormatter dateFormatter, GenderFormatter genderFormatter, SaaCountryConverter countryConverter, PassengerRegulatoryDocumentsConverter regulatoryDocumentsConverter) {
        this.dateFormatter = dateFormatter;
        this.genderFormatter = genderFormatter;
        this.countryConverter = countryConverter;
        this.regulatoryDocumentsConverter = regulatoryDocumentsConverter;
    }

    /**
     * Builds the passenger for the single-segment update request. The ids, title, booking names,
     * type, checked-in flag and seat come from the segment passenger, while personal, passport,
     * contact and emergency details come from the form. The form's getPassport(),
     * getContactDetails() and getEmergencyContact() are dereferenced unconditionally, so they must
     * be non-null.
     */
    public Passenger getPassenger(PassengerFormData passengerFormData, FlightSegmentPassenger segmentPassenger) {
        String lastName = passengerFormData.getLastName();
        Boolean passportSwipe = passengerFormData.getPassport().getPassportSwipe();
        // With no last name on the form (null or empty), the passport document takes the booking
        // last name instead, and the swipe flag is forced to false whatever the form reported.
        if (passengerFormData.getLastName() == null || passengerFormData.getLastName().isEmpty()) {
            lastName = segmentPassenger.getBookingLastName();
            passportSwipe = false;
        }

        // The passenger's own last-name argument is always the booking last name; only the
        // passport document carries the form's or fallback lastName, and a null swipe flag is sent
        // as false.
        return new Passenger(segmentPassenger.getPassengerId(), segmentPassenger.getFlightId(), segmentPassenger.getTitle(),
                segmentPassenger.getBookingFirstName(), segmentPassenger.getBookingLastName(),
                dateFormatter.formatDate(passengerFormData.getDateOfBirth(), "dd / MM / yyyy", REQUEST_DATE_FORMAT),
                genderFormatter.format(passengerFormData.isMale(), passengerFormData.isFemale()) ,
                countryConverter.nationalityToIsoAlpha2CountryCode(passengerFormData.getNationality()),
                Collections.singletonList(new RegulatoryDocument(
                        PASSPORT,
                        passengerFormData.getPassport().getNumber(),
                        countryConverter.countryNameToIsoAlpha2CountryCode(passengerFormData.getPassport().getCountry()),
                        dateFormatter.formatDate(passengerFormData.getPassport().getExpiry(), "dd / MM / yyyy", REQUEST_DATE_FORMAT),
                        passengerFormData.getFirstName(),
                        lastName,
                        passportSwipe == null ? false : passportSwipe
                )),
                getFrequentFlyerInfo(passengerFormData.getFrequentFlyer()),
                new ContactDetails(
                        countryConverter.dialingStringToCode(passengerFormData.getContactDetails().getCountryCode()),
                        passengerFormData.getContactDetails().getAreaCode(),
                        passengerFormData.getContactDetails().getPhoneNumber(),
                        passengerFormData.getContactDetails().getEmail(),
                        passengerFormData.getContactDetails().getPhoneNumberType()),
                getEmergencyContact(passengerFormData),
                segmentPassenger.getPassengerType(),
                segmentPassenger.getCheckedIn(),
                segmentPassenger.getSeat(),
                passengerFormData.isEuResident(),
                passengerFormData.getUsApis());
    }

    /**
     * Builds the confirm-check-in passenger purely from data already stored on the segment
     * passenger, so no form input or date reformatting is involved. A non-null contactDetails
     * replaces the passenger's own contact details, and US APIS data whose visa citizenship is
     * "NONE" is dropped.
     */
    public CheckInConfirmPassengerDetails getPassengerForCheckIn(FlightSegmentPassenger segmentPassenger, com.quavalor.msl.checkin.segment.ContactDetails contactDetails) {
        final List<RegulatoryDocument> regulatoryDocumentRequest = regulatoryDocumentsConverter.convert(segmentPassenger);

        return new CheckInConfirmPassengerDetails(segmentPassenger.getPassengerId(), segmentPassenger.getFlightId(), segmentPassenger.getTitle(),
                segmentPassenger.getBookingFirstName(), segmentPassenger.getBookingLastName(), segmentPassenger.getDateOfBirth(),
                segmentPassenger.getGender(), segmentPassenger.getNationality(), regulatoryDocumentRequest,
                getFrequentFlyerInfo(segmentPassenger.getFrequentFlyerInfo()),
                getContactDetails(segmentPassenger.getContactDetails(), contactDetails),
                getEmergencyContact(segmentPassenger),
                segmentPassenger.getPassengerType(),
                segmentPassenger.getCheckedIn(),
                segmentPassenger.getSeat(),
                segmentPassenger.isEuResident(),
                getUsApis(segmentPassenger.getUsApis()));
    }

    /**
     * Returns null for missing US APIS data or for a visa citizenship equal to the literal "NONE",
     * so the request then carries no APIS block; any other value is passed through as the same
     * instance.
     */
    private UsApis getUsApis(UsApis usApis) {
        if (usApis == null || "NONE".equals(usApis.getVisaCitizenShip())) {
            return null;
        } else {
            return usApis;
        }
    }

    /**
     * Takes all five fields from contactDetails when it is non-null, otherwise all from
     * passengerContactDetails, so fields are never mixed between the two; if both are null a
     * NullPointerException is thrown.
     */
    @NonNull
    private ContactDetails getContactDetails(com.quavalor.msl.checkin.segment.ContactDetails passengerContactDetails, com.quavalor.msl.checkin.segment.ContactDetails contactDetails) {
        return new ContactDetails(
                contactDetails != null ? contactDetails.getCountryCode() : passengerContactDetails.getCountryCode(),
                contactDetails != null ? contactDetails.getAreaCode() : passengerContactDetails.getAreaCode(),
                contactDetails != null ? contactDetails.getPhoneNumber() : passengerContactDetails.getPhoneNumber(),
                contactDetails != null ? contactDetails.getEmailAddress() : passengerContactDetails.getEmailAddress(),
                contactDetails != null ? contactDetails.getPhoneNumberType() : passengerContactDetails.getPhoneNumberType());
    }

    /**
     * Returns a contact only when phone number, name, relation and country code are all non-empty;
     * any single missing field makes the whole contact null. The dialling string is converted to a
     * code, and area code, email and phone type stay null.
     */
    @Nullable
    private EmergencyContact getEmergencyContact(PassengerFormData passengerFormData) {
        final String phoneNumber = passengerFormData.getEmergencyContact().getPhoneNumber();
        final String name = passengerFormData.getEmergencyContact().getName();
        final String relation = passengerFormData.getEmergencyContact().getRelation();
        final String countryCode = passengerFormData.getEmergencyContact().getCountryCode();

        if (isEmpty(phoneNumber) || isEmpty(name) || isEmpty(relation) || isEmpty(countryCode)) {
            return null;
        }

        return new EmergencyContact(
                name,
                relation,
                new ContactDetails(
                        countryConverter.dialingStringToCode(countryCode),
                        null,
                        phoneNumber,
                        null,
                        null)
        );
    }

    /**
     * Same all-or-nothing rule as the form-based getEmergencyContact, but builds the V2 type,
     * whose ContactDetails constructor takes the converted country code fourth instead of first.
     */
    @Nullable
    private CheckInUpdatePassengersRequestV2.EmergencyContact getEmergencyContactV2(PassengerFormData passengerFormData) {
        final String phoneNumber = passengerFormData.getEmergencyContact().getPhoneNumber();
        final String name = passengerFormData.getEmergencyContact().getName();
        final String relation = passengerFormData.getEmergencyContact().getRelation();
        final String countryCode = passengerFormData.getEmergencyContact().getCountryCode();

        if (isEmpty(phoneNumber) || isEmpty(name) || isEmpty(relation) || isEmpty(countryCode)) {
            return null;
        }

        return new CheckInUpdatePassengersRequestV2.EmergencyContact(
                name,
                relation,
                new CheckInUpdatePassengersRequestV2.ContactDetails(
                        null,
                        null,
                        phoneNumber,
                        countryConverter.dialingStringToCode(countryCode),
                        null)
        );
    }

    /**
     * Reads the emergency contact stored on the segment passenger. The empty-string defaults make
     * a missing contact, or a contact without contact details, fail the emptiness check below and
     * give null. Unlike the form-based version, the country code is passed on as stored, without
     * dialling-string conversion.
     */
    @Nullable
    private EmergencyContact getEmergencyContact(FlightSegmentPassenger segmentPassenger) {
        String phoneNumber = "";
        String countryCode = "";
        String name = "";
        String relation = "";

        if (segmentPassenger.getEmergencyContact() != null && segmentPassenger.getEmergencyContact().getContactDetails() != null) {
            phoneNumber = segmentPassenger.getEmergencyContact().getContactDetails().getPhoneNumber();
            countryCode = segmentPassenger.getEmergencyContact().getContactDetails().getCountryCode();
            name = segmentPassenger.getEmergencyContact().getName();
            relation = segmentPassenger.getEmergencyContact().getRelation();
        }

        if (isEmpty(phoneNumber) || isEmpty(name) || isEmpty(relation) || isEmpty(countryCode)) {
            return null;
        }

        return new EmergencyContact(
                name,
                relation,
                new ContactDetails(
                        countryCode,
                        null,
                        phoneNumber,
                        null,
                        null)
        );
    }

    /**
     * Null-safe emptiness test: true for null or zero length, so whitespace-only text counts as
     * present.
     */
    private boolean isEmpty(CharSequence str) {
        return (str == null || str.length() == 0);
    }

    /**
     * Maps form frequent-flyer data to the request type, or returns null when the form has none;
     * airline code and membership number are copied as given, even if null.
     */
    @Nullable
    private FrequentFlyerInfo getFrequentFlyerInfo(FrequentFlyerFormData frequentFlyer) {
        if (frequentFlyer != null) {
            return new FrequentFlyerInfo(
                    frequentFlyer.getAirlineCode(),
                    frequentFlyer.getMembershipNumber());
        }

        return null;
    }

    /**
     * V2 counterpart of the form-based frequent-flyer mapping, with the same null handling.
     */
    @Nullable
    private CheckInUpdatePassengersRequestV2.FrequentFlyerInfo getFrequentFlyerInfoV2(FrequentFlyerFormData frequentFlyer) {
        if (frequentFlyer != null) {
            return new CheckInUpdatePassengersRequestV2.FrequentFlyerInfo(
                    frequentFlyer.getAirlineCode(),
                    frequentFlyer.getMembershipNumber());
        }

        return null;
    }

    /**
     * Maps the segment's stored frequent-flyer record: a null record yields null, while a null
     * membership number inside a record becomes an empty string.
     */
    @Nullable
    private FrequentFlyerInfo getFrequentFlyerInfo(com.quavalor.msl.checkin.segment.FrequentFlyerInfo frequentFlyer) {
        if (frequentFlyer != null) {
            return new FrequentFlyerInfo(frequentFlyer.getAirlineCode(), frequentFlyer.getMembershipNumber() == null ? "" : frequentFlyer.getMembershipNumber());
        }

        return null;
    }

    /**
     * Builds one passenger for the multi-segment V2 update, with the same last-name fallback and
     * swipe rule as getPassenger. The V2 constructor takes gender before date of birth and
     * passenger type before frequent flyer, and its ContactDetails takes phone type first and the
     * converted country code fourth.
     */
    public CheckInUpdatePassengersRequestV2.Passenger getPassengerForUpdateMultiplePassenger(
            PassengerFormData _passengerFormData, FlightSegmentPassenger segmentPassenger) {

        String lastName = _passengerFormData.getLastName();
        Boolean passportSwipe = _passengerFormData.getPassport().getPassportSwipe();
        if (_passengerFormData.getLastName() == null || _passengerFormData.getLastName().isEmpty()) {
            lastName = segmentPassenger.getBookingLastName();
            passportSwipe = false;
        }

        return new CheckInUpdatePassengersRequestV2.Passenger(
                segmentPassenger.getPassengerId(),
                segmentPassenger.getFlightId(), segmentPassenger.getTitle(),
                segmentPassenger.getBookingFirstName(), segmentPassenger.getBookingLastName(),
                genderFormatter.format(_passengerFormData.isMale(), _passengerFormData.isFemale()),
                dateFormatter.formatDate(_passengerFormData.getDateOfBirth(), "dd / MM / yyyy", REQUEST_DATE_FORMAT),
                countryConverter.nationalityToIsoAlpha2CountryCode(_passengerFormData.getNationality()),
                Collections.singletonList(new CheckInUpdatePassengersRequestV2.RegulatoryDocument(
                        PASSPORT,
                        _passengerFormData.getPassport().getNumber(),
                        countryConverter.countryNameToIsoAlpha2CountryCode(_passengerFormData.getPassport().getCountry()),
                        dateFormatter.formatDate(_passengerFormData.getPassport().getExpiry(), "dd / MM / yyyy", REQUEST_DATE_FORMAT),
                        _passengerFormData.getFirstName(),
                        lastName,
                        passportSwipe == null ? false : passportSwipe
                )),
                segmentPassenger.getPassengerType(),
                getFrequentFlyerInfoV2(_passengerFormData.getFrequentFlyer()),
                new CheckInUpdatePassengersRequestV2.ContactDetails(
                        _passengerFormData.getContactDetails().getPhoneNumberType(),
                        _passengerFormData.getContactDetails().getAreaCode(),
                        _passengerFormData.getContactDetails().getPhoneNumber(),
                        countryConverter.dialingStringToCode(_passengerFormData.getContactDetails().getCountryCode()),
                        _passengerFormData.getContactDetails().getEmail()),
                getEmergencyContactV2(_passengerFormData),

                segmentPassenger.getCheckedIn(),
                segmentPassenger.getSeat(),
                _passengerFormData.isEuResident(),
                _passengerFormData.getUsApis());
    }
}
