/*
 * Builds a Dagger component around the given Retrofit once, at construction, and serves the fare
 * conditions service from that component.
 */
package com.quavalor.msl.fareconditions

import retrofit2.Retrofit

class FareConditionsObjectGraph(retrofit: Retrofit) {

    private val component: FareConditionsComponent = DaggerFareConditionsComponent
            .builder()
            .fareConditionsServiceModule(FareConditionsServiceModule(retrofit))
            .build()

    fun fareConditionsService(): FareConditionsService = component.fareConditionsService()
}
