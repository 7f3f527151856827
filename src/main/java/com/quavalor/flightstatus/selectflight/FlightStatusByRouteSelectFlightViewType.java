/*
 * Int constants naming the three row kinds; SOURCE retention discards the annotation after
 * compilation.
 */
package com.quavalor.flightstatus.selectflight;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FlightStatusByRouteSelectFlightViewType {
    int HEADER = 0;
    int FLIGHT = 1;
    int FOOTER = 2;
}
