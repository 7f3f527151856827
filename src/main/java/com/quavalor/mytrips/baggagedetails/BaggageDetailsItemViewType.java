/*
 * Integer constants for the six row kinds. @IntDef with SOURCE retention lets lint check that
 * annotated values come from this set and keeps nothing at runtime. The values must stay distinct
 * because the adapter switches on them.
 */
package com.quavalor.mytrips.baggagedetails;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({BaggageDetailsItemViewType.HEADER,
        BaggageDetailsItemViewType.PASSENGER_NAME,
        BaggageDetailsItemViewType.BAG_INFO,
        BaggageDetailsItemViewType.DIVIDER,
        BaggageDetailsItemViewType.SPACER,
        BaggageDetailsItemViewType.FOOTER})
public @interface BaggageDetailsItemViewType {
    int HEADER = 0;
    int PASSENGER_NAME = 1;
    int BAG_INFO = 2;
    int DIVIDER = 3;
    int SPACER = 4;
    int FOOTER = 5;
}
