/*
 * Lists the five int row types of the select-city list, so only these constants are accepted
 * wherever the annotation marks an int.
 */
package com.quavalor.flightstatus.selectcity;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention keeps the annotation out of class files, so it serves only checks on source.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({
        FlightStatusByFlightNumberSelectCityViewType.MESSAGE,
        FlightStatusByFlightNumberSelectCityViewType.CARD_HEADER,
        FlightStatusByFlightNumberSelectCityViewType.CITY,
        FlightStatusByFlightNumberSelectCityViewType.CARD_SEPARATOR,
        FlightStatusByFlightNumberSelectCityViewType.CARD_FOOTER})
public @interface FlightStatusByFlightNumberSelectCityViewType {
    int MESSAGE = 0;
    int CARD_HEADER = 1;
    int CITY = 2;
    int CARD_SEPARATOR = 3;
    int CARD_FOOTER = 4;
}
