/*
 * Builds display fragments from segment timestamps written as yyyy-MM-dd'T'HH:mm, such as the
 * time, the date, the weekday or the day and month. Each method delegates to the injected
 * DateFormatter with a fixed output pattern. Null, empty or non-matching input returns null. This
 * is a separate class from ThreeTenABP's DateTimeFormatter, despite the shared name.
 */
package com.quavalor.baseui;

import javax.inject.Inject;

public class DateTimeFormatter {
    private final DateFormatter dateFormatter;

    private static final String SEGMENT_DATETIME_FORMAT = "yyyy-MM-dd'T'HH:mm";
    private static final String SEGMENT_DATE_FORMAT = "yyyy-MM-dd";
    private static final String SEGMENT_TIME_FORMAT = "HH:mm";
    /**
     * "d MMM" has no leading zero on the day and shows an abbreviated month name in the default
     * locale.
     */
    private static final String SEGMENT_DATE_MONTH_FORMAT = "d MMM";
    private static final String SEGMENT_DATE_MONTH_DAY_FORMAT = "d MMM, EEE";
    private static final String SEGMENT_DAY_FORMAT = "EEE";

    @Inject
    public DateTimeFormatter(DateFormatter dateFormatter) {
        this.dateFormatter = dateFormatter;
    }

    public String getSegmentTimeOnly(String segmentInStringFormat) {
        // This is the only method that parses as a full date-time, because it needs the hour and
        // minute. For example, "...T14:35" becomes "14:35".
        return dateFormatter.formatDateTime(segmentInStringFormat, SEGMENT_DATETIME_FORMAT, SEGMENT_TIME_FORMAT);
    }

    public String getSegmentDateOnly(String segmentInStringFormat) {
        // The date-only methods parse to a LocalDate, which drops the time fields of the input
        // before formatting.
        return dateFormatter.formatDate(segmentInStringFormat, SEGMENT_DATETIME_FORMAT, SEGMENT_DATE_FORMAT);
    }

    public String getSegmentDayOnly(String segmentInStringFormat) {
        return dateFormatter.formatDate(segmentInStringFormat, SEGMENT_DATETIME_FORMAT, SEGMENT_DAY_FORMAT);
    }

    public String getSegmentDateMonthOnly(String segmentInStringFormat) {
        return dateFormatter.formatDate(segmentInStringFormat, SEGMENT_DATETIME_FORMAT, SEGMENT_DATE_MONTH_FORMAT);
    }

    public String getSegmentDateMonthDayOnly(String segmentInStringFormat) {
        return dateFormatter.formatDate(segmentInStringFormat, SEGMENT_DATETIME_FORMAT, SEGMENT_DATE_MONTH_DAY_FORMAT);
    }
}
