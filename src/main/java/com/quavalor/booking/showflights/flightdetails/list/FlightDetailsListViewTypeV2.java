/*
 * Int constants naming the five row kinds. The IntDef lets lint flag other ints where this
 * annotation is used, and source retention keeps it out of the runtime.
 */
package com.quavalor.booking.showflights.flightdetails.list;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({FlightDetailsListViewTypeV2.HEADER, FlightDetailsListViewTypeV2.SEGMENT_INFO, FlightDetailsListViewTypeV2.LEG_CARD, FlightDetailsListViewTypeV2.LAYOVER, FlightDetailsListViewTypeV2.FOOTER})
@Retention(RetentionPolicy.SOURCE)
public @interface FlightDetailsListViewTypeV2 {
    int HEADER = 0;
    int SEGMENT_INFO = 1;
    int LEG_CARD = 2;
    int LAYOVER = 3;
    int FOOTER = 4;
}
