/*
 * Dagger module for the flight search entry screens: it maps presenter, launcher and scope-manager
 * interfaces to implementations with @Binds and builds network and local-storage objects with
 * static @Provides methods. Several providers chain: a Retrofit from the graph becomes a
 * FlightObjectGraph, which yields FlightsService, and a Context becomes two libraries that yield
 * the recent-search and recent-airport stores. No method here carries a scope annotation, so
 * Dagger runs these providers afresh for each injection.
 */
package com.quavalor.booking;

import android.content.Context;

import com.quavalor.booking.flightsearch.FlightSearchContract;
import com.quavalor.booking.flightsearch.FlightSearchPresenter;
import com.quavalor.booking.flightsearch.FlightSearchSuccessLauncherImpl;
import com.quavalor.booking.flightsearch.flexibledate.FlexibleDatesSuccessLauncherImpl;
import com.quavalor.booking.flightsearch.passengerselection.PassengerSelectionContract;
import com.quavalor.booking.flightsearch.passengerselection.PassengerSelectionPresenter;
import com.quavalor.common.ScopeManager;
import com.quavalor.database.flightsearch.FlightSearchDatabaseLibrary;
import com.quavalor.database.flightsearch.RecentFlightSearchStore;
import com.quavalor.flightsearch.FlexibleDateSuccessLauncher;
import com.quavalor.flightsearch.FlightSearchScopeManager;
import com.quavalor.flightsearch.FlightSearchSuccessLauncher;
import com.quavalor.flightsearch.loading.FlightSearchLoadingContract;
import com.quavalor.flightsearch.loading.FlightSearchLoadingPresenter;
import com.quavalor.msl.flights.FlightObjectGraph;
import com.quavalor.msl.flights.FlightsService;
import com.quavalor.recentsearch.RecentAirportLibrary;
import com.quavalor.recentsearch.RecentAirportStore;

import dagger.Binds;
import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public abstract class FlightSearchEntryModule {

    @Binds
    abstract FlexibleDateSuccessLauncher providesFlexibleDateSuccessLauncher(FlexibleDatesSuccessLauncherImpl flexibleDatesSuccessLauncherImpl);

    @Binds
    abstract FlightSearchLoadingContract.Presenter providesFlightSearchLoadingPresenter(FlightSearchLoadingPresenter flightSearchLoadingPresenter);

    @Binds
    abstract FlightSearchContract.Presenter providesFlightSearchPresenter(FlightSearchPresenter flightSearchPresenter);

    /**
     * ScopeManager must implement FlightSearchScopeManager for this binding to compile; any
     * request for the interface receives the ScopeManager binding from the graph.
     */
    @Binds
    abstract FlightSearchScopeManager providesFlightSearchScopeManager(ScopeManager scopeManager);

    @Binds
    abstract FlightSearchSuccessLauncher providesFlightSearchSuccessLauncher(FlightSearchSuccessLauncherImpl flightSearchSuccessLauncherImpl);

    /**
     * A new FlightObjectGraph is built on every call, so each FlightsService request below also
     * goes through a fresh graph.
     */
    @Provides
    static FlightObjectGraph providesFlightObjectGraph(Retrofit retrofit) {
        return new FlightObjectGraph(retrofit);
    }

    @Provides
    static FlightsService providesFlightSearchService(FlightObjectGraph flightObjectGraph) {
        return flightObjectGraph.flightSearchService();
    }

    /**
     * Needs a Context binding from an enclosing module; each call constructs a new
     * FlightSearchDatabaseLibrary, and so each RecentFlightSearchStore request gets a store from a
     * new library.
     */
    @Provides
    static FlightSearchDatabaseLibrary providesFlightSearchDatabaseLibrary(Context context) {
        return new FlightSearchDatabaseLibrary(context);
    }

    @Provides
    static RecentFlightSearchStore providesRecentFlightSearchStore(FlightSearchDatabaseLibrary flightSearchDatabaseLibrary) {
        return flightSearchDatabaseLibrary.recentFlightSearchRepository();
    }

    @Provides
    static RecentAirportLibrary providesRecentAirportLibrary(Context context) {
        return new RecentAirportLibrary(context);
    }

    @Provides
    static RecentAirportStore providesRecentAirportProvider(RecentAirportLibrary recentAirportLibrary) {
        return recentAirportLibrary.recentAirportProvider();
    }

    @Binds
    abstract PassengerSelectionContract.Presenter providesPassengerSelectionPresenter(PassengerSelectionPresenter passengerSelectionPresenter);
}
