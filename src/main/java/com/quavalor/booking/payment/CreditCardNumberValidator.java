/*
 * Accepts a card number only if some issuer pattern matches it and it also passes the Luhn
 * checksum.
 */
package com.quavalor.booking.payment;

import javax.inject.Inject;

public class CreditCardNumberValidator {

    private final CreditCardIssuerHelper cardIssuerHelper;

    @Inject
    public CreditCardNumberValidator(CreditCardIssuerHelper cardIssuerHelper) {
        this.cardIssuerHelper = cardIssuerHelper;
    }

    public boolean isValidCard(String cardNumber) {
        if (cardIssuerHelper.getIssuer(cardNumber).equals("")) {
            return false;
        } else {
            boolean multiple2 = false;
            int total = 0;
            // Walks from the rightmost digit, doubling every second digit and subtracting 9 from
            // any result above 9. For example, with "18" the 8 is kept and the 1 is doubled to 2,
            // giving a total of 10, so the number is valid. Any non-digit character throws
            // NumberFormatException.
            for (int i = cardNumber.length() - 1; i >= 0; i--) {
                int digit = Integer.parseInt(cardNumber.substring(i, i + 1));
                if (multiple2) {
                    digit *= 2;
                    if (digit > 9) {
                        digit = digit - 9;
                    }
                }
                total += digit;
                multiple2 = !multiple2;
            }
            return total % 10 == 0;
        }
    }
}
