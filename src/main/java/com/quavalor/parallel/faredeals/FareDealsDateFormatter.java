/*
 * Turns fare deal travel periods and single "yyyy-MM-dd" dates into display text, handing each
 * conversion to the injected DateFormatter. format writes one line per period and, for each one,
 * chooses whether the start date shows its year. When start and end fall in the same year, only
 * the end date carries the year; otherwise both do.
 */
package com.quavalor.parallel.faredeals;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.faredeals.InboundOutboundPeriods;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class FareDealsDateFormatter {
    private static final String EEE_DD_MMM_YYYY_FORMAT = "EEE dd MMM yyyy";
    private static final String DD_MMM_YYYY_FORMAT = "dd MMM yyyy";
    private static final String D_MMM_FORMAT = "d MMM";
    /**
     * All public methods assume this input pattern, and isYearEquals parses with the same one.
     */
    private static final String FARE_DEALS_DEFAULT_DATE_FORMAT = "yyyy-MM-dd";

    private final DateFormatter dateFormatter;

    @Inject
    public FareDealsDateFormatter(DateFormatter dateFormatter) {
        this.dateFormatter = dateFormatter;
    }

    /**
     * An empty list returns "" before the last-element step, which would otherwise call get(-1). A
     * same-year period renders as "d MMM - dd MMM yyyy"; a period that crosses a year renders as
     * "dd MMM yyyy - dd MMM yyyy".
     */
    public String format(List<? extends InboundOutboundPeriods> dates) {
        StringBuilder sb = new StringBuilder();

        //When there is no periods
        if (dates.size() == 0) {
            return sb.toString();
        }

        //Loop all description except the last one
        for (int i = 0; i < dates.size() - 1; i++) {
            if (isYearEquals(dates.get(i))) {
                sb.append(getDateWithoutYear(dates.get(i)));
                sb.append("\n");
            } else {
                sb.append(getDateWithYear(dates.get(i)));
                sb.append("\n");
            }
        }

        //Format for the last description
        if (isYearEquals(dates.get(dates.size() - 1))) {
            sb.append(getDateWithoutYear(dates.get(dates.size() - 1)));
        } else {
            sb.append(getDateWithYear(dates.get(dates.size() - 1)));
        }

        return sb.toString();
    }

    public String getDateMonYearFormat(String date) {
        return dateFormatter.formatDate(date, FARE_DEALS_DEFAULT_DATE_FORMAT, DD_MMM_YYYY_FORMAT);
    }

    String getDateMonth(String date) {
        return dateFormatter.formatDate(date, FARE_DEALS_DEFAULT_DATE_FORMAT, D_MMM_FORMAT);
    }

    public String formatTravelCompletionDate(String completionDate) {
        return dateFormatter.formatDate(completionDate, FARE_DEALS_DEFAULT_DATE_FORMAT, EEE_DD_MMM_YYYY_FORMAT);
    }

    /**
     * Both ends are parsed with the default locale and compared by calendar year in the default
     * time zone. An unparseable date returns false, so that period falls back to the with-year
     * format.
     */
    private boolean isYearEquals(InboundOutboundPeriods date) {
        try {
            Date fromDate = new SimpleDateFormat(FARE_DEALS_DEFAULT_DATE_FORMAT, Locale.getDefault()).parse(date.getFromDate());
            Date toDate = new SimpleDateFormat(FARE_DEALS_DEFAULT_DATE_FORMAT, Locale.getDefault()).parse(date.getToDate());

            Calendar from = Calendar.getInstance();
            from.setTime(fromDate);

            Calendar to = Calendar.getInstance();
            to.setTime(toDate);

            return (from.get(Calendar.YEAR) == to.get(Calendar.YEAR));

        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * Both ends use dd MMM yyyy.
     */
    private String getDateWithYear(InboundOutboundPeriods date) {
        return getDateMonYearFormat(date.getFromDate()) + " - " + getDateMonYearFormat(date.getToDate());
    }

    /**
     * The start date uses d MMM (no year, no zero padding) and the end uses dd MMM yyyy, so a
     * shared year appears once.
     */
    private String getDateWithoutYear(InboundOutboundPeriods date) {
        return getDateMonth(date.getFromDate()) + " - " + getDateMonYearFormat(date.getToDate());
    }
}
