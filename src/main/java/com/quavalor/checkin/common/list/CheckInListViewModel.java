/*
 * Abstract base for list entries, each reporting an integer type through getType.
 */
package com.quavalor.checkin.common.list;

public abstract class CheckInListViewModel {
    public abstract int getType();
}
