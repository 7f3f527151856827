/*
 * Limits passenger status strings to the two listed values for lint only; source retention means
 * any String still compiles and runs unchecked.
 */
package com.quavalor.booking.review;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef({PassengerConfirmStatus.CONFIRMED, PassengerConfirmStatus.NOT_CONFIRMED})

public @interface PassengerConfirmStatus {
  String CONFIRMED = "Confirmed";
  String NOT_CONFIRMED = "Not Confirmed";
}
