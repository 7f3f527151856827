/*
 * getValidPeriod turns a passenger type and a departure date into a ValidDateOfBirth holding the
 * earliest and latest allowed birth dates. Each earliest date is counted back from departure, and
 * each latest date is capped at today through earlier. Any type other than INFANT or CHILD, null
 * included, gets the adult range.
 */
package com.quavalor.common;

import org.threeten.bp.LocalDate;

import javax.inject.Inject;

/**
 * The dates of birth a passenger type allows, counted from the departure date: an infant is under
 * 2 on departure, a child 2 to 11, an adult 12 or older. No one is born after today.
 */
public class PassengerDateOfBirthHelper {
    private static final String INFANT = "INFANT";
    private static final String CHILD = "CHILD";
    private static final int CHILD_FROM_YEARS = 2;
    private static final int ADULT_FROM_YEARS = 12;
    private static final int OLDEST_YEARS = 120;

    @Inject
    public PassengerDateOfBirthHelper() {
    }

    public ValidDateOfBirth getValidPeriod(String passengerType, LocalDate departureDate) {
        // Read from the system clock on each call, so the same inputs can give a different latest
        // date on another day.
        LocalDate today = LocalDate.now();
        if (INFANT.equals(passengerType)) {
            // The extra day keeps out a baby who turns 2 exactly on departure day. That birth date
            // is the latest date of the child range instead.
            return new ValidDateOfBirth(departureDate.minusYears(CHILD_FROM_YEARS).plusDays(1), earlier(today, departureDate));
        } else if (CHILD.equals(passengerType)) {
            return new ValidDateOfBirth(departureDate.minusYears(ADULT_FROM_YEARS).plusDays(1),
                    earlier(today, departureDate.minusYears(CHILD_FROM_YEARS)));
        }
        return new ValidDateOfBirth(departureDate.minusYears(OLDEST_YEARS),
                earlier(today, departureDate.minusYears(ADULT_FROM_YEARS)));
    }

    private LocalDate earlier(LocalDate first, LocalDate second) {
        // On equal dates it returns the second argument, which is the same day anyway.
        return first.isBefore(second) ? first : second;
    }

    public static class ValidDateOfBirth {
        private final LocalDate minDate;
        private final LocalDate maxDate;

        public ValidDateOfBirth(LocalDate minDate, LocalDate maxDate) {
            this.minDate = minDate;
            this.maxDate = maxDate;
        }

        public LocalDate getMinDate() {
            return minDate;
        }

        public LocalDate getMaxDate() {
            return maxDate;
        }
    }
}
