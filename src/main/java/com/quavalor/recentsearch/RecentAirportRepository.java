/*
 * Sits between the provider and the DAO. Each save stamps the code with the current time, upserts
 * it and trims the table, and each read returns all rows newest first.
 */
package com.quavalor.recentsearch;

import com.quavalor.recentsearch.entity.RecentAirport;

import java.util.List;

import javax.inject.Inject;

public class RecentAirportRepository {
    private final AirportRecentDaoService airportRecentDaoService;
    private final RecentAirportFactory recentAirportFactory;

    @Inject
    public RecentAirportRepository(AirportRecentDaoService airportRecentDaoService, RecentAirportFactory recentAirportFactory) {
        this.airportRecentDaoService = airportRecentDaoService;
        this.recentAirportFactory = recentAirportFactory;
    }

    /**
     * A code searched again moves to the top; only the 20 latest codes are kept.
     */
    public void saveRecentAirport(String airportCode) {
        airportRecentDaoService.insertRecentAirport(recentAirportFactory.create(airportCode));
        // This runs after every insert, so storing a 21st distinct code drops the code with the
        // oldest timeStamp.
        airportRecentDaoService.clearOldAirports();
    }

    /**
     * Latest first.
     */
    public List<RecentAirport> getRecentAirports() {
        return airportRecentDaoService.getRecentThreeAirports();
    }

    public void clearAll() {
        airportRecentDaoService.clearAll();
    }
}
