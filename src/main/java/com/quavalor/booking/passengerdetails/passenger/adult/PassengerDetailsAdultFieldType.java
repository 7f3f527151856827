/*
 * String keys naming the adult passenger form's fields, one per input, thirteen in all, with no
 * key for news and promotions.
 */
package com.quavalor.booking.passengerdetails.passenger.adult;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention drops the annotation at compile time; its String constants stay usable as
 * compile-time values.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PassengerDetailsAdultFieldType {
    String TITLE = "title";
    String FIRST_NAME = "firstName";
    String LAST_NAME = "lastName";
    String DATE_OF_BIRTH = "dateOfBirth";
    String NATIONALITY = "nationality";
    String PASSPORT_NUMBER = "passportNumber";
    String COUNTRY_OF_ISSUE = "countryOfIssue";
    String COUNTRY_CODE = "countryCode";
    String AREA_CODE = "areaCode";
    String PHONE_NUMBER = "phoneNumber";
    String EMAIL_ADDRESS = "emailAddress";
    String FREQUENT_FLYER = "frequentFlyer";
    String GST_INFO = "gstInfo";
}
