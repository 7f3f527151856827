/*
 * Builds a Dagger component once per instance from the given Retrofit and hands out its flights
 * service.
 */
package com.quavalor.msl.flights

import retrofit2.Retrofit

class FlightObjectGraph(retrofit: Retrofit) {

    private val component = DaggerFlightComponent
        .builder()
        .flightsServiceModule(FlightsServiceModule(retrofit))
        .build()

    /**
     * The provider is unscoped, so each call makes a new service through retrofit.create.
     */
    fun flightSearchService(): FlightsService = component.flightSearchService()
}
