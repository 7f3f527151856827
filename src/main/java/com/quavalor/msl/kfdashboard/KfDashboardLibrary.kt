package com.quavalor.msl.kfdashboard

import retrofit2.Retrofit

/**
 * Entry point of the KrisFlyer dashboard backend calls: one component per library, built around
 * the given Retrofit.
 */
class KfDashboardLibrary(retrofit: Retrofit) {

    private val component: KfDashboardComponent = DaggerKfDashboardComponent
            .builder()
            .retrofit(retrofit)
            .build()

    fun kfDashboardService(): KfDashboardService = component.kfDashboardService()
}
