/*
 * Wraps LocalDateTime.now() so callers read the current device date-time through an injectable
 * object.
 */
package com.quavalor.baseui;

import javax.inject.Inject;

import org.threeten.bp.LocalDateTime;

public class DateTimeProvider {

    @Inject
    public DateTimeProvider() {
    }

    public LocalDateTime getToday() {
        return LocalDateTime.now();
    }

}
