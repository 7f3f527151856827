/*
 * Keeps at most one flight-search subcomponent at a time, built from the application's root
 * component, and hands out its session cache. createFlightSearchComponent drops any existing
 * instance before building a new one, so each call starts a fresh search scope, while release just
 * clears the reference.
 */
package com.quavalor.common;

import android.app.Application;

import com.quavalor.SqApplication;
import com.quavalor.booking.FlightSearchComponent;
import com.quavalor.flightsearch.FlightSearchResultCache;
import com.quavalor.flightsearch.FlightSearchScopeManager;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ScopeManager implements FlightSearchScopeManager {

    @SuppressWarnings("WeakerAccess")
    protected final Application application;
    private FlightSearchComponent flightSearchComponent;

    @Inject
    public ScopeManager(Application application) {
        this.application = application;
    }

    @Override
    public void createFlightSearchComponent() {
        releaseFlightSearchComponent();
        // The cast requires the injected Application to be SqApplication; any other Application
        // type throws ClassCastException here.
        flightSearchComponent = ((SqApplication) application).getAppComponent().flightSearchComponentBuilder().build();
    }

    @Override
    public void releaseFlightSearchComponent() {
        flightSearchComponent = null;
    }

    @Override
    public FlightSearchResultCache scopeCache() {
        // Valid only between createFlightSearchComponent and the next release; while the field is
        // null this throws NullPointerException.
        return flightSearchComponent.flightSearchSessionProvider();
    }

    @SuppressWarnings("WeakerAccess")
    public FlightSearchComponent getFlightSearchComponent() {
        return flightSearchComponent;
    }

}
