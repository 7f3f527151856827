/*
 * Builds the airport service from the Retrofit passed to the constructor, and wraps that service
 * in an AirportProvider for the component.
 */
package com.quavalor.msl.airport

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * The JVM names are those the committed DaggerAirportServiceComponent calls.
 */
@Module
class AirportServiceModule(private val retrofit: Retrofit) {

    @Provides
    @JvmName("providesAirportService\$msl_airport_release")
    internal fun providesAirportService(): AirportService = retrofit.create(AirportService::class.java)

    @Provides
    @JvmName("providesAirportProvider\$msl_airport_release")
    internal fun providesAirportProvider(airportService: AirportService): AirportProvider = AirportProvider(airportService)
}
