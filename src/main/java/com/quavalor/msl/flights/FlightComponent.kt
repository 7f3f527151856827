/*
 * A Dagger singleton component that exposes the FlightsService built by FlightsServiceModule.
 */
package com.quavalor.msl.flights

import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [FlightsServiceModule::class])
interface FlightComponent {

    fun flightSearchService(): FlightsService
}
