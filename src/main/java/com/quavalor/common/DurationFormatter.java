package com.quavalor.common;

import javax.inject.Inject;

/**
 * A flight or layover duration in seconds as hours and minutes: 45900 gives "12h 45m", 3600 gives
 * "1h 0m", 1500 gives "25m".
 */
public class DurationFormatter {

    @Inject
    public DurationFormatter() {
    }

    public String getDuration(int durationSeconds) {
        int totalMinutes = durationSeconds / 60;
        int hours = totalMinutes / 60;
        int minutes = totalMinutes % 60;
        if (hours == 0) {
            return minutes + "m";
        }
        return hours + "h " + minutes + "m";
    }
}
