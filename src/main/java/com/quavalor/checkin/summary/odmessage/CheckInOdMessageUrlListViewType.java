/*
 * Source-retained int constants for link-list view types; OD_MESSAGE_ITEM is the only one.
 */
package com.quavalor.checkin.summary.odmessage;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CheckInOdMessageUrlListViewType {
    int OD_MESSAGE_ITEM = 0;
}
