/*
 * Finds a card's issuer by matching the number's leading digits against each CreditCardPattern in
 * declaration order. The first prefix or range that fits decides the result, and an empty string
 * means that nothing matched.
 */
package com.quavalor.booking.payment;

import com.quavalor.booking.payment.details.CreditCardPattern;

import javax.inject.Inject;

public class CreditCardIssuerHelper {

    public static final String RANGE_SEPARATOR = "-";

    @Inject
    public CreditCardIssuerHelper() {

    }

    public String getIssuer(String cardNumber) {
        for (CreditCardPattern value : CreditCardPattern.values()) {
            // Each pattern holds comma-separated entries. An entry that contains a dash is an
            // inclusive numeric range, and any other entry is a literal prefix.
            String[] startWithValues = value.getStartWith().split(",");
            for (String startWithValue : startWithValues) {
                startWithValue = startWithValue.trim();
                if (startWithValue.contains(RANGE_SEPARATOR)) {
                    String[] range = startWithValue.split(RANGE_SEPARATOR);
                    long start = Long.parseLong(range[0].trim());
                    long end = Long.parseLong(range[1].trim());
                    // The prefix length comes from the start bound. For example, with range 51-55
                    // and card 5412…, the code compares 54, which lies in the range. A non-digit
                    // character in that prefix throws NumberFormatException.
                    if (String.valueOf(start).length() <= cardNumber.length()) {
                        String sub = cardNumber.substring(0, String.valueOf(start).length());
                        if (Long.parseLong(sub) >= start && Long.parseLong(sub) <= end) {
                            return value.getCardType();
                        }
                    }
                } else {
                    if (cardNumber.startsWith(startWithValue)) {
                        return value.getCardType();
                    }
                }
            }
        }
        return "";
    }
}
