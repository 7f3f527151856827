/*
 * Integer codes for the seven row kinds of the cancellation list, checked by Android's IntDef lint
 * at source level only. A row model's getType returns one of these codes, and the adapter switches
 * on it.
 */
package com.quavalor.checkin.cancel;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({CheckInCancelListViewType.WARNING, CheckInCancelListViewType.OVERVIEW, CheckInCancelListViewType.PASSENGER,
        CheckInCancelListViewType.FOOTER, CheckInCancelListViewType.CONFIRMATION, CheckInCancelListViewType.BUTTON, CheckInCancelListViewType.SELECT_PASSENGER})
@Retention(RetentionPolicy.SOURCE)
public @interface CheckInCancelListViewType {

    int WARNING = 0;

    int OVERVIEW = 1;

    int PASSENGER = 2;

    int FOOTER = 3;

    int CONFIRMATION = 4;

    int BUTTON = 5;

    int SELECT_PASSENGER = 6;

}
