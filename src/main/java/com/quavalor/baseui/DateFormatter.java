/*
 * Converts date and time text from one pattern to another and formats ThreeTenABP date values. The
 * string-to-string methods share one path. They return null for null or empty input, parse with
 * formatFrom through formatDateTime(String, String) or formatLocalDate, and format the result with
 * formatTo. Those two parse helpers turn any DateTimeException into null, so a mismatched pattern
 * or an impossible value such as month 13 also yields null. The class holds no state, and each
 * call builds a fresh formatter from its pattern. formatYearMonth and formatIsoDateTime(String) do
 * not catch, so bad input there throws.
 */
package com.quavalor.baseui;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

import org.threeten.bp.DateTimeException;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.YearMonth;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeFormatter;

public class DateFormatter {

    @Inject
    public DateFormatter() { }

    /**
     * Uses java.util.Calendar, so month is zero-based: month 0 is January and prints as "01" under
     * pattern MM. Only year, month and day are set, so the time of day stays at the current
     * moment. Calendar is lenient by default, so an out-of-range day rolls into the next month
     * instead of failing.
     */
    public @NonNull String formatDate(int year, int month, int dayOfMonth, String format) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, dayOfMonth);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
        return simpleDateFormat.format(calendar.getTime());
    }

    /**
     * Output is formatted with the formatter's default locale, so month and day names follow the
     * device setting.
     */
    public @Nullable String formatDateTime(String dateToFormat, String formatFrom, String formatTo) {
        if (dateToFormat == null || dateToFormat.isEmpty()) {
            return null;
        }

        LocalDateTime localDateTime = formatDateTime(dateToFormat, formatFrom);
        return localDateTime == null ? null : formatDateTime(localDateTime, formatTo);
    }

    /**
     * Only the output uses the given locale. Parsing still goes through formatDateTime(String,
     * String) with the default locale.
     */
    public @Nullable String formatDateTime(String dateToFormat, String formatFrom,
                                           String formatTo, Locale locale) {
        if (dateToFormat == null || dateToFormat.isEmpty()) {
            return null;
        }

        LocalDateTime localDateTime = formatDateTime(dateToFormat, formatFrom);
        return localDateTime == null ? null : formatDateTime(localDateTime, formatTo, locale);
    }

    /**
     * Parses to a LocalDate, so formatFrom may carry time fields that are read and then dropped.
     * This lets a "yyyy-MM-dd'T'HH:mm" input print as a date alone.
     */
    public @Nullable String formatDate(String dateToFormat, String formatFrom, String formatTo) {
        if (dateToFormat == null || dateToFormat.isEmpty()) {
            return null;
        }

        LocalDate localDate = formatLocalDate(dateToFormat, formatFrom);
        return localDate == null ? null : formatDate(localDate, formatTo);
    }

    public @Nullable String formatDateWithDefaultLocale(String dateToFormat, String formatFrom, String formatTo) {
        if (dateToFormat == null || dateToFormat.isEmpty()) {
            return null;
        }

        LocalDate localDate = formatLocalDate(dateToFormat, formatFrom);
        if (localDate == null){
            return null;
        }

        // Passes Locale.getDefault() explicitly, so the output locale is fixed at the moment of
        // the call.
        return formatDate(localDate, formatTo, Locale.getDefault());
    }

    public @Nullable String formatYearMonth(String dateToFormat, String formatFrom, String formatTo) {
        if (dateToFormat == null || dateToFormat.isEmpty()) {
            return null;
        }

        // No try block here, so text that does not match formatFrom throws a
        // DateTimeParseException to the caller instead of returning null.
        return YearMonth.parse(dateToFormat, DateTimeFormatter.ofPattern(formatFrom))
                .format(DateTimeFormatter.ofPattern(formatTo));
    }
    /**
     * DateTimeParseException extends DateTimeException, so both a text mismatch and an invalid
     * field value are caught. The public callers above filter out null and empty strings before
     * reaching this.
     */
    public @Nullable LocalDateTime formatDateTime(String dateToFormat, String format) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(format);
        try {
            return LocalDateTime.parse(dateToFormat, formatter);
        } catch (DateTimeException e) {
            return null;
        }
    }

    /**
     * Parses the ISO local form yyyy-MM-ddTHH:mm with optional seconds. Failure throws, because
     * nothing is caught here.
     */
    public @NonNull LocalDateTime formatIsoDateTime(String dateToFormat) {
        return LocalDateTime.parse(dateToFormat);
    }

    public @NonNull String formatDateTime(LocalDateTime localDateTime, String format) {
        return localDateTime.format(DateTimeFormatter.ofPattern(format));
    }

    public @NonNull String formatDateTime(LocalDateTime localDateTime, String format, Locale locale) {
        return localDateTime.format(DateTimeFormatter.ofPattern(format, locale));
    }

    public @NonNull String formatIsoDateTime(LocalDateTime localDateTime) {
        // A LocalDateTime has no zone or offset, so ISO_DATE_TIME prints only the local date-time
        // part.
        return localDateTime.format(DateTimeFormatter.ISO_DATE_TIME);
    }

    public @NonNull String formatDate(LocalDate localDate, String format) {
        return localDate.format(DateTimeFormatter.ofPattern(format));
    }

    public @NonNull String formatDate(LocalDate localDate, String format, Locale locale) {
        return localDate.format(DateTimeFormatter.ofPattern(format, locale));
    }

    public @NonNull String formatIsoDate(LocalDate localDate) {
        // ISO_DATE on a LocalDate prints yyyy-MM-dd with no offset.
        return localDate.format(DateTimeFormatter.ISO_DATE);
    }

    public @Nullable LocalDate formatLocalDate(String dateToFormat, String format) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(format);
        try {
            return LocalDate.parse(dateToFormat, formatter);
        } catch (DateTimeException e) {
            return null;
        }
    }

    /**
     * Reads the parsed wall time as UTC and shifts it to the device zone before formatting. For
     * example, 10:00 parsed here on a device in UTC+8 prints as 18:00.
     */
    public @Nullable String formatUtcDateTimeToDeviceDateTime(String dateToFormat, String formatFrom, String formatTo){
        if (dateToFormat == null || dateToFormat.isEmpty()) {
            return null;
        }

        LocalDateTime localDateTime = formatDateTime(dateToFormat,formatFrom);
        return localDateTime == null ? null : formatDateTime(localDateTime.atZone(ZoneOffset.UTC)
                .withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime(),formatTo);
    }

    /**
     * Same UTC-to-device shift as the overload above, but it returns the shifted LocalDateTime
     * instead of text.
     */
    public @Nullable LocalDateTime formatUtcDateTimeToDeviceDateTime(String dateToFormat, String format){
        if (dateToFormat == null || dateToFormat.isEmpty()) {
            return null;
        }

        LocalDateTime localDateTime = formatDateTime(dateToFormat,format);
        return localDateTime == null ? null : localDateTime.atZone(ZoneOffset.UTC)
                .withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime();
    }
}
