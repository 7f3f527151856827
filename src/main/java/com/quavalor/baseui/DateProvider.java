/*
 * Reads the device clock for the current date. It also converts epoch milliseconds to a local
 * date-time in the device's zone.
 */
package com.quavalor.baseui;

import javax.inject.Inject;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

public class DateProvider {

    @Inject
    public DateProvider() {
    }

    public LocalDate today() {
        return LocalDate.now();
    }

    public LocalDateTime from(long timeInMilli){
        // Epoch millis 0 on a device in a UTC+1 zone gives 01:00 on the epoch day.
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(timeInMilli), ZoneId.systemDefault());
    }

}
