/*
 * Injectable wrapper around LocalDateTime.now at the UTC offset; the result is UTC's date and time
 * without a zone.
 */
package com.quavalor.baseui;

import javax.inject.Inject;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;

public class UTCDateProvider {

    @Inject
    public UTCDateProvider() {
    }

    public LocalDateTime getCurrentDateAndTime() {
        return LocalDateTime.now(ZoneOffset.UTC);
    }
}
