/*
 * A source-retained annotation type that holds the PASSPORT document type code.
 */
package com.quavalor.booking.passengerdetails;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DocumentTypeCode {

    String PASSPORT = "P";
}
