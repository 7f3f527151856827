/*
 * Dagger graph that exposes only the repository; its singleton scope matches the module's
 * singleton providers.
 */
package com.quavalor.database.flightsearch

import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [FlightSearchLibraryModule::class])
interface FlightSearchLibraryComponent {

    fun flightSearchRepository(): RecentFlightSearchRepository
}
