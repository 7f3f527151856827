/*
 * List item whose getType() number tells callers which concrete class to cast to.
 */
package com.quavalor.checkin.cancel;

public interface CheckInCancelViewModel {
    int getType();
}
