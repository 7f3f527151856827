package com.quavalor.flightsearch;

/**
 * Owns the scope of one flight search: a search creates it, and its cache lives as long as it.
 */
public interface FlightSearchScopeManager {

    void createFlightSearchComponent();

    void releaseFlightSearchComponent();

    FlightSearchResultCache scopeCache();
}
