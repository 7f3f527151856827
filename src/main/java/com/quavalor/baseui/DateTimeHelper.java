/*
 * Checks time windows against the device clock. It tells whether a given moment plus or minus some
 * days or minutes has already passed, and whether a date-time falls on today's date.
 */
package com.quavalor.baseui;

import javax.inject.Inject;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

public class DateTimeHelper {

    @Inject
    public DateTimeHelper() {}

    public boolean isAfterNumberOfDays(LocalDateTime dateTime, int numberOfDays) {
        // Returns true only when now is strictly later than dateTime plus numberOfDays. A negative
        // count moves that threshold earlier.
        return LocalDateTime.now()
                .isAfter(dateTime.plusDays(numberOfDays));
    }

    /**
     * Parses stringDateTime as ISO local text and subtracts numberOfDays from it. It places the
     * result in zoneIdString's zone and converts it to the device zone, then compares it with now
     * in that zone. For example, 10:00 in the source zone with numberOfDays 1 returns true once
     * now passes 10:00 of the previous day. A non-ISO string or an unknown zone id throws.
     */
    public boolean isAfterNumberOfDays(String stringDateTime, String zoneIdString, int numberOfDays) {
        LocalDateTime accurateStringDateTime = LocalDateTime.parse(stringDateTime);
        accurateStringDateTime = accurateStringDateTime.minusDays(numberOfDays);

        // Create ZonedDateTime with source timezone and convert to system default timezone
        ZonedDateTime zonedSourceGmtToSystemDefaultZdt =
                ZonedDateTime.of(accurateStringDateTime, ZoneId.of(zoneIdString))
                        .withZoneSameInstant(ZoneId.systemDefault());

        // Create ZonedDateTime with system default time zone for comparison
        ZonedDateTime utcTimeZdt = ZonedDateTime.of(LocalDateTime.now(), ZoneId.systemDefault());
        return utcTimeZdt.isAfter(zonedSourceGmtToSystemDefaultZdt);
    }

    public boolean isAfterNumberOfMinutes(LocalDateTime dateTime, int numberOfMinutes) {
        // Same strict comparison as the day check, but in minutes. With 0 minutes it returns true
        // for any moment already past.
        return LocalDateTime.now()
                .isAfter(dateTime.plusMinutes(numberOfMinutes));
    }

    /**
     * Compares calendar dates only, in the device's current clock. Any time on today's date
     * returns true, and the time fields of checkDateTime have no effect.
     */
    public boolean isToday(LocalDateTime checkDateTime) {
        // start of both dates set to midnight
        LocalDateTime todayMidnight = LocalDateTime.now().toLocalDate().atStartOfDay();
        LocalDateTime todayInputMidNight = checkDateTime.toLocalDate().atStartOfDay();
        return todayMidnight.equals(todayInputMidNight);
    }
}
