/*
 * Builds the flight search injection graph around a context and hands out its repository.
 */
package com.quavalor.database.flightsearch

import android.content.Context

class FlightSearchDatabaseLibrary(context: Context) {

    var flightSearchLibraryComponent: FlightSearchLibraryComponent

    init {
        // Each library instance builds its own component, and so gets its own database and
        // repository singletons.
        flightSearchLibraryComponent = DaggerFlightSearchLibraryComponent.builder()
                .flightSearchLibraryModule(FlightSearchLibraryModule(context))
                .build()
    }

    fun recentFlightSearchRepository(): RecentFlightSearchRepository {
        return flightSearchLibraryComponent.flightSearchRepository()
    }
}
