/*
 * Limits failure-type ints to TIMEOUT (1) or CONFIRM_FAILURE (2) for lint only, since source
 * retention drops the annotation before runtime.
 */
package com.quavalor.booking.payment.ticketfailure;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({TicketFailureType.TIMEOUT, TicketFailureType.CONFIRM_FAILURE})
public @interface TicketFailureType {
  int TIMEOUT = 1;
  int CONFIRM_FAILURE = 2;
}
