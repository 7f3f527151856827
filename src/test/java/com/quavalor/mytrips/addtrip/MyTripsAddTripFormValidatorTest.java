/*
 * Checks each validator method with accepted and rejected input: a five-character reference fails
 * where six passes, and thirteen digits pass but fail with a trailing letter. A last name with a
 * digit fails.
 */
package com.quavalor.mytrips.addtrip;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The add-trip form: an empty field, a booking reference or an e-ticket number, a last name. */
public class MyTripsAddTripFormValidatorTest {

    private final MyTripsAddTripFormValidator validator = new MyTripsAddTripFormValidator();

    @Test
    public void acceptsBookingReferenceOrETicketAndRejectsTheRest() {
        assertTrue(validator.isEmptyField(""));
        assertTrue(validator.isValidBookingReferenceOrETicketNumber("ABC123"));
        assertTrue(validator.isValidBookingReferenceOrETicketNumber("6181234567890"));
        assertFalse(validator.isValidBookingReferenceOrETicketNumber("ABC12"));
        assertFalse(validator.isValidBookingReferenceOrETicketNumber("618123456789A"));
        assertTrue(validator.isValidLastName("Tan"));
        assertFalse(validator.isValidLastName("Tan1"));
    }
}
