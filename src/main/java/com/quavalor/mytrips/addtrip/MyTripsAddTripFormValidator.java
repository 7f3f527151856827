/*
 * Checks form text with stateless string rules.
 */
package com.quavalor.mytrips.addtrip;

public class MyTripsAddTripFormValidator {
    public boolean isEmptyField(CharSequence input) {
        return input.toString().length() == 0;
    }

    /**
     * Accepts six letters or digits, such as AB12CD, or 13 to 20 digits; eight digits fails both
     * branches.
     */
    public boolean isValidBookingReferenceOrETicketNumber(CharSequence input) {
        return input.toString().length() == 6 && input.toString().matches("[A-Za-z0-9]+") ||
                input.toString().length() >= 13 && input.toString().length() <= 20 &&
                        input.toString().matches("[0-9]+");
    }

    public Boolean isValidLastName(CharSequence input) {
        // Letter words joined by single spaces: "Van Dyke" passes, "O'Neil" fails.
        return input.toString().matches("^[a-zA-Z]+( [a-zA-Z]+)*$");
    }
}
