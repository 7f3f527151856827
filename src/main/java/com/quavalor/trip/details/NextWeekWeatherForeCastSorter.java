/*
 * Orders a list of stored daily forecasts chronologically, in place, by turning each forecast's
 * date string into a LocalDateTime through the injected DateFormatter and comparing those.
 */
package com.quavalor.trip.details;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.database.trip.entity.DailyForecast;

import org.threeten.bp.LocalDateTime;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class NextWeekWeatherForeCastSorter {

    private final DateFormatter dateFormatter;

    @Inject
    NextWeekWeatherForeCastSorter(DateFormatter dateFormatter) {
        this.dateFormatter = dateFormatter;
    }

    void sortByDate(List<DailyForecast> nextWeekWeatherForeCastEntities) {
        // Collections.sort is stable, so forecasts with equal dates keep their input order; both
        // dates are parsed again on every comparison.
        Collections.sort(nextWeekWeatherForeCastEntities, (forecast1, forecast2) -> {
            LocalDateTime date1 = dateFormatter.formatIsoDateTime(forecast1.getDate());
            LocalDateTime date2 = dateFormatter.formatIsoDateTime(forecast2.getDate());
            // Compares the parsed date-times, so the order is chronological.
            return date1.compareTo(date2);
        });
    }

}
