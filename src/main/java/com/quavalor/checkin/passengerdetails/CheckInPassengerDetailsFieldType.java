/*
 * String keys, one for each validated field of the adult and infant sections of the
 * passenger-details form, declared as constants inside an annotation that has no elements.
 */
package com.quavalor.checkin.passengerdetails;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention means the annotation is dropped at compile time and cannot be read through
 * reflection at runtime; only the constant values remain in use.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface CheckInPassengerDetailsFieldType {
    /**
     * There are thirteen adult keys and seven infant keys; the infant set has no frequent flyer,
     * phone, email or emergency contact entry, and neither set has a salutation or last-name key.
     */
    String ADULT_FIRST_NAME = "AdultFirstName";
    String ADULT_DATE_OF_BIRTH = "AdultDateOfBirth";
    String ADULT_NATIONALITY = "AdultNationality";
    String ADULT_PASSPORT_NUMBER = "AdultPassportNumber";
    String ADULT_PASSPORT_COUNTRY = "AdultPassportCountry";
    String ADULT_PASSPORT_EXPIRY_DATE = "AdultPassportExpiryDate";
    String ADULT_FREQUENT_FLYER = "AdultFrequentFlyer";
    String ADULT_USAPIS = "AdultUsApis";
    String ADULT_PHONE_NUMBER = "AdultPhoneNumber";
    String ADULT_PHONE_NUMBER_TYPE = "AdultPhoneNumberType";
    String ADULT_COUNTRY_CODE = "AdultCountryCode";
    String ADULT_EMAIL_ADDRESS = "AdultEmailAddress";
    String ADULT_EMERGENCY_CONTACT = "AdultEmergencyContact";
    String INFANT_FIRST_NAME = "InfantFirstName";
    String INFANT_DATE_OF_BIRTH = "InfantDateOfBirth";
    String INFANT_NATIONALITY = "InfantNationality";
    String INFANT_PASSPORT_NUMBER = "InfantPassportNumber";
    String INFANT_PASSPORT_COUNTRY = "InfantPassportCountry";
    String INFANT_PASSPORT_EXPIRY_DATE = "InfantPassportExpiryDate";
    String INFANT_USAPIS = "InfantUsApis";
}
