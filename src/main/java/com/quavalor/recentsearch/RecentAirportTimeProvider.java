/*
 * Supplies wall-clock milliseconds for RecentAirport timestamps through an injectable class rather
 * than a static call.
 */
package com.quavalor.recentsearch;

import javax.inject.Inject;

public class RecentAirportTimeProvider {

    @Inject
    public RecentAirportTimeProvider() {
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
