/*
 * Base for link-list rows; the adapter dispatches on getType.
 */
package com.quavalor.checkin.summary.odmessage;

public abstract class CheckInOdMessageUrlListViewModel {
    public abstract int getType();
}
