/*
 * Declares a set of string constants, each valued as its own name; the SOURCE retention means the
 * annotation exists only at compile time and is not kept in compiled classes.
 */
package com.quavalor.checkin.summary.checkedin.list.additionalinfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AdditionalInfoFlag {
    String VERIFY_CREDIT_CARD = "VERIFY_CREDIT_CARD";
    String VERIFY_CREDIT_CARD_TRAVEL_DOCS = "VERIFY_CREDIT_CARD_TRAVEL_DOCS";
    String VERIFY_TRAVEL_DOCS = "VERIFY_TRAVEL_DOCS";
    String VERIFY_TRAVEL_DOCS_AUNZ = "VERIFY_TRAVEL_DOCS_AUNZ";
    String VERIFY_TRAVEL_DOCS_SA = "VERIFY_TRAVEL_DOCS_SA";
    String VISA_CHECK_NOT_REQUIRED = "VISA_CHECK_NOT_REQUIRED";
}
