/*
 * Builds a RecentAirport row from an airport code and the current time. The time comes from an
 * injected provider rather than from a direct clock call.
 */
package com.quavalor.recentsearch;

import com.quavalor.recentsearch.entity.RecentAirport;

import javax.inject.Inject;

/**
 * Stamps an airport code with the time it was searched.
 */
public class RecentAirportFactory {
    private final RecentAirportTimeProvider timeProvider;

    @Inject
    public RecentAirportFactory(RecentAirportTimeProvider timeProvider) {
        this.timeProvider = timeProvider;
    }

    public RecentAirport create(String airportCode) {
        return new RecentAirport(airportCode, timeProvider.currentTimeMillis());
    }
}
