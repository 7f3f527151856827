/*
 * Dagger component that hands out the AirportProvider built from AirportServiceModule's bindings.
 */
package com.quavalor.msl.airport

import dagger.Component

@Component(modules = [AirportServiceModule::class])
interface AirportServiceComponent {
    fun airportProvider(): AirportProvider
}
