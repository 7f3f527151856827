package com.quavalor.baseui;

import javax.inject.Inject;

/**
 * Formats a temperature from the trip's weather forecast for display: the rounded number of
 * degrees followed by the degree sign (e.g. "27.6" gives "28°"). A value that is not a number is
 * shown as it came.
 */
public class WeatherFormatter {

    @Inject
    public WeatherFormatter() {
    }

    public String format(String temperature) {
        if (temperature == null) {
            return null;
        }
        try {
            return Math.round(Double.parseDouble(temperature.trim())) + "\u00B0";
        } catch (NumberFormatException e) {
            return temperature;
        }
    }
}
