/*
 * Defines the integer codes for each row kind in the passenger details summary list, and an
 * annotation that limits annotated ints to these eight values during lint checks.
 */
package com.quavalor.booking.passengerdetails.list;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source retention confines the check to compile-time tooling, so nothing of the annotation
 * remains at runtime.
 */
@Retention (RetentionPolicy.SOURCE)
@IntDef ({
      PassengerDetailsSummaryListViewType.HEADER,
      PassengerDetailsSummaryListViewType.PASSENGER,
      PassengerDetailsSummaryListViewType.VALID_PASSPORT,
      PassengerDetailsSummaryListViewType.CONFIRMATION,
      PassengerDetailsSummaryListViewType.SUBMIT,
      PassengerDetailsSummaryListViewType.VIEW_MANDATORY_DOCUMENT,
      PassengerDetailsSummaryListViewType.FOOTER,
      PassengerDetailsSummaryListViewType.VIEW_PRIVACY_POLICY
})
public @interface PassengerDetailsSummaryListViewType {

   int HEADER = 0;
   int PASSENGER = 1;
   int VALID_PASSPORT = 2;
   int CONFIRMATION = 3;
   int SUBMIT = 4;
   int VIEW_MANDATORY_DOCUMENT = 5;
   int FOOTER = 6;
   int VIEW_PRIVACY_POLICY = 7;
}
