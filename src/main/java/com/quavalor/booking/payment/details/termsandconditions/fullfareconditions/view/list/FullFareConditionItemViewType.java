/*
 * Integer codes for the two row kinds in the fare conditions list. The IntDef lets lint check that
 * only these codes are passed where the annotation is used.
 */
package com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view.list;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({FullFareConditionItemViewType.OD_INFO, FullFareConditionItemViewType.FARE_CONDITION})
@Retention(RetentionPolicy.SOURCE)
public @interface FullFareConditionItemViewType {
    int OD_INFO = 0;
    int FARE_CONDITION = 1;
}
