/*
 * Checks that CreditCardNumberValidator.isValidCard accepts a number only when
 * CreditCardIssuerHelper finds an issuer for it and its checksum holds. getIssuer returns an empty
 * string when no issuer matches.
 */
package com.quavalor.booking.payment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The card number check of the payment details screen: a known issuer and the Luhn checksum.
 */
public class CreditCardNumberValidatorTest {
    private final CreditCardIssuerHelper issuerHelper = new CreditCardIssuerHelper();
    /**
     * The validator is given this same helper, so the issuer that the tests read is the one the
     * validator relies on.
     */
    private final CreditCardNumberValidator validator = new CreditCardNumberValidator(issuerHelper);

    @Test
    public void aMistypedDigitBreaksTheChecksum() {
        assertTrue(validator.isValidCard("4111111111111111"));
        // Changing only the second-to-last digit from 1 to 2 turns an accepted number into a
        // refused one.
        assertFalse(validator.isValidCard("4111111111111121"));
    }

    @Test
    public void aNumberOfNoKnownIssuerIsRefusedThoughItsChecksumHolds() {
        assertFalse(validator.isValidCard("9000000000000001"));
    }

    @Test
    public void mastercardsTwoSeriesIsKnownOnlyInsideItsRange() {
        assertEquals("MC", issuerHelper.getIssuer("2221000000000009"));
        assertTrue(validator.isValidCard("2221000000000009"));
        // 2721 lies just past the top of the Mastercard 2-series, whose prefixes run from 2221 to
        // 2720, so no issuer is found.
        assertEquals("", issuerHelper.getIssuer("2721000000000004"));
    }
}
