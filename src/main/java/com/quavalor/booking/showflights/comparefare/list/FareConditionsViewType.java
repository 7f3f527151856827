/*
 * Lists the four row kinds the fare conditions list can show, as distinct int constants; SOURCE
 * retention keeps the annotation for lint checks only.
 */
package com.quavalor.booking.showflights.comparefare.list;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({FareConditionsViewType.FARE_FAMILY_NAME, FareConditionsViewType.TITLE, FareConditionsViewType.FARE_CONDITION, FareConditionsViewType.FOOTER})
public @interface FareConditionsViewType {
    int FARE_FAMILY_NAME = 0;
    int TITLE = 1;
    int FARE_CONDITION = 2;
    int FOOTER = 3;
}
