/*
 * Calls the two validators directly with inputs that should be accepted and inputs that should be
 * refused.
 */
package com.quavalor.krisworld.common.util.dataformat;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * What the seat pairing screen accepts as a seatback code and as a seat number.
 */
public class KrisWorldSeatNumberCodeValidationsTest {

    private final KrisWorldSeatNumberCodeValidations validations = new KrisWorldSeatNumberCodeValidations();

    @Test
    public void aSeatbackCodeIsFourDigitsAndAnEmptyCodeIsRefused() {
        assertTrue(validations.isSeatCodeValid("1234"));
        assertFalse(validations.isSeatCodeValid(""));
        assertFalse(validations.isSeatCodeValid("12a4"));
        // A five-digit code is refused as well as one with a letter, so the code must be exactly
        // four digits.
        assertFalse(validations.isSeatCodeValid("12345"));
    }

    @Test
    public void aSeatNumberIsARowAndALetter() {
        assertTrue(validations.isSeatNumberValid("31A"));
        assertFalse(validations.isSeatNumberValid(""));
        // The row digits must come before the seat letter.
        assertFalse(validations.isSeatNumberValid("AA1"));
    }
}
