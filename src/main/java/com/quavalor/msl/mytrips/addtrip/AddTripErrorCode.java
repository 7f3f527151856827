/*
 * Source-retained annotation holding one string constant used as an add-trip error code.
 */
package com.quavalor.msl.mytrips.addtrip;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AddTripErrorCode {
    String GROUP_BOOKING_FAILURE = "GROUP_BOOKING_FAILURE";
}
