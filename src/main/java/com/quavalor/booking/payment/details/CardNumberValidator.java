/*
 * Checks only length, from 12 to 19 characters inclusive: 11 fails, 19 passes, and any characters
 * count.
 */
package com.quavalor.booking.payment.details;

import javax.inject.Inject;

public class CardNumberValidator {

    @Inject
    public CardNumberValidator() {
    }

    public boolean validate(String cardNumber) {
        return 12 <= cardNumber.length() &&  19 >= cardNumber.length();
    }
}
