package com.quavalor.parallel.faredeals.faredetails.calendar;

import com.quavalor.baseui.DateProvider;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeParseException;
import org.threeten.bp.temporal.ChronoUnit;

import javax.inject.Inject;

/**
 * Date arithmetic for the fare deal calendar. Deal dates arrive as yyyy-MM-dd; day counts arrive
 * as text that starts with a number ("14", "7 days").
 */
public class FareDetailsCalendarDateUtility {
    private final DateProvider dateProvider;

    @Inject
    public FareDetailsCalendarDateUtility(DateProvider dateProvider) {
        this.dateProvider = dateProvider;
    }

    public LocalDate today() {
        return dateProvider.today();
    }

    /**
     * Null when the text is missing or not a yyyy-MM-dd date.
     */
    public LocalDate parse(String date) {
        if (date == null) {
            return null;
        }
        try {
            return LocalDate.parse(date.trim());
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /**
     * The number a day count starts with; 0 when there is none.
     */
    public int getDays(String days) {
        if (days == null) {
            return 0;
        }
        String text = days.trim();
        int end = 0;
        while (end < text.length() && Character.isDigit(text.charAt(end))) {
            end++;
        }
        return end == 0 ? 0 : Integer.parseInt(text.substring(0, end));
    }

    public long daysBetween(LocalDate from, LocalDate to) {
        return ChronoUnit.DAYS.between(from, to);
    }

    /**
     * Start of the day in the device's zone, as CalendarView takes its bounds.
     */
    public long toMillis(LocalDate date) {
        return date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
}
