/*
 * Builds the recent-airport Dagger component in its constructor and hands out its provider, typed
 * as RecentAirportStore.
 */
package com.quavalor.recentsearch;

import android.content.Context;

/**
 * Entry point of the recent-airport library: one database per library instance.
 */
public class RecentAirportLibrary {
    private final RecentAirportComponent recentAirportComponent;

    public RecentAirportLibrary(Context context) {
        recentAirportComponent = DaggerRecentAirportComponent.builder()
                .recentAirportModule(new RecentAirportModule(context))
                .build();
    }

    /**
     * Each call may return a new provider, but all of them share the component's single database.
     */
    public RecentAirportStore recentAirportProvider() {
        return recentAirportComponent.recentAirportProvider();
    }
}
