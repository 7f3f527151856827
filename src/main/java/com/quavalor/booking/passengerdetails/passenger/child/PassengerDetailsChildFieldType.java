/*
 * Source-only annotation whose String constants are the keys that name each field in the
 * submit-time validation map, so an invalid result can be mapped back to the view to scroll to.
 */
package com.quavalor.booking.passengerdetails.passenger.child;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PassengerDetailsChildFieldType {
    String TITLE = "title";
    String LAST_NAME = "lastName";
    String FIRST_NAME = "firstName";
    String COUNTRY_CODE = "countryCode";
    String AREA_CODE = "areaCode";
    String PHONE_NUMBER = "phoneNumber";
    String DATE_OF_BIRTH = "dateOfBirth";
    String NATIONALITY = "nationality";
    String PASSPORT_NUMBER = "passportNumber";
    String COUNTRY_OF_ISSUE = "countryOfIssue";
    String EMAIL_ADDRESS = "emailAddress";
    String FREQUENT_FLYER = "frequentFlyer";
}
