package com.quavalor.msl.fareconditions

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class FareConditionsServiceModule(private val retrofit: Retrofit) {

    /**
     * Unscoped: each call builds a new service proxy. The JVM name is the one the committed
     * DaggerFareConditionsComponent calls.
     */
    @Provides
    @JvmName("providesFareConditionsService\$msl_fare_conditions_release")
    internal fun providesFareConditionsService(): FareConditionsService =
            retrofit.create(FareConditionsService::class.java)
}
