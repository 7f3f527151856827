/*
 * String keys naming the infant form's fields. With SOURCE retention the annotation is left out of
 * class files, but its constants still work as compile-time strings.
 */
package com.quavalor.booking.passengerdetails.passenger.infant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PassengerDetailsInfantFieldType {
    String TITLE = "title";
    String FIRST_NAME = "firstName";
    String LAST_NAME = "lastName";
    String DATE_OF_BIRTH = "dateOfBirth";
    String NATIONALITY = "nationality";
    String PASSPORT_NUMBER = "passportNumber";
    String COUNTRY_OF_ISSUE = "countryOfIssue";
}
