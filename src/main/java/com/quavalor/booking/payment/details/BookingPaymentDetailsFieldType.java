/*
 * String keys naming each payment form field. `SOURCE` retention means the annotation is not kept
 * in class files; the constants stay usable and each value is distinct.
 */
package com.quavalor.booking.payment.details;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BookingPaymentDetailsFieldType {

    String NAME = "name";
    String CARD_NUMBER = "cardNumber";
    String EXPIRY_DATE = "expiryDate";
    String CVV = "cvv";
    String SAVED_CARD_NUMBER = "savedCardNumber";
    String ADDRESS_LINE1 = "addressLine1";
    String ADDRESS_LINE2 = "addressLine2";
    String COUNTRY = "country";
    String CITY = "city";
    String STATE = "state";
    String POSTAL_CODE = "postalCode";
    String CONFIRM_CHECKBOX = "confirmCheckbox";
}
