package com.quavalor.krisworld.common.util.dataformat;

import javax.inject.Inject;

/**
 * Checks what the passenger types to pair with a seat: a seat number (row and letter, e.g. "31A") or the
 * seat's four-digit pairing code.
 */
public class KrisWorldSeatNumberCodeValidations {

    private static final String SEAT_NUMBER_PATTERN = "\\d{1,3}[A-Za-z]";
    private static final String SEAT_CODE_PATTERN = "\\d{4}";

    @Inject
    public KrisWorldSeatNumberCodeValidations() {
    }

    public boolean isSeatNumberValid(String seatNumber) {
        return seatNumber != null && seatNumber.trim().matches(SEAT_NUMBER_PATTERN);
    }

    public boolean isSeatCodeValid(String seatCode) {
        return seatCode != null && seatCode.matches(SEAT_CODE_PATTERN);
    }
}
