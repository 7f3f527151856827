/*
 * A Dagger module that turns the supplied Retrofit into a FlightsService.
 */
package com.quavalor.msl.flights

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class FlightsServiceModule(private val retrofit: Retrofit) {

    @Provides
    @JvmName("providesFlightSearchService\$msl_flights_release")
    internal fun providesFlightSearchService(): FlightsService = retrofit.create(FlightsService::class.java)
}
