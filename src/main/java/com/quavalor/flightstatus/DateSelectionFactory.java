/*
 * Builds date choices around today for the flight status screen. getDateSelectionList yields five
 * entries, from two days before today to two days after, each keyed by the date in one format and
 * valued by the same date in a display format. getDefaultDate gives today in a single format.
 */
package com.quavalor.flightstatus;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DateProvider;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

public class DateSelectionFactory {

    private final DateProvider dateProvider;
    private final DateFormatter dateFormatter;

    @Inject public DateSelectionFactory(DateProvider dateProvider, DateFormatter dateFormatter) {
        this.dateProvider = dateProvider;
        this.dateFormatter = dateFormatter;
    }

    Map<String, String> getDateSelectionList(String mslFormat, String screenDateFormat) {
        // LinkedHashMap keeps insertion order, so entries come out oldest first with today in the
        // middle.
        Map<String, String> dateSelectionMap = new LinkedHashMap<>();
        // Today is read once, so all five dates are based on the same day even if midnight passes
        // during the loop.
        LocalDate today = dateProvider.today();
        // i runs from -2 to 2, which gives five days, and plusDays rolls over month and year ends.
        // If the key format maps two days to the same text, the later put overwrites the earlier
        // one and fewer than five entries remain.
        for (int i = -2 ; i < 3; i++) {
            LocalDate date = today.plusDays(i);
            dateSelectionMap.put(
                    dateFormatter.formatDate(date, mslFormat),
                    dateFormatter.formatDate(date, screenDateFormat)
            );
        }
        return dateSelectionMap;
    }

    String getDefaultDate(String dateFormat) {
        return dateFormatter.formatDate(dateProvider.today(), dateFormat);
    }
}
