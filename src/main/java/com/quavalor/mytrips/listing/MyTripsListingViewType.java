/*
 * Source-only int constant set for listing row types; MY_TRIPS, value 0, is its only member.
 */
package com.quavalor.mytrips.listing;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
        MyTripsListingViewType.MY_TRIPS,
})
public @interface MyTripsListingViewType {
    int MY_TRIPS = 0;
}
