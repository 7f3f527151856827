package com.quavalor.msl.kfdashboard

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class KfDashboardModule {

    /**
     * Unscoped, so each lookup creates a new Retrofit service proxy.
     */
    @Provides
    fun provideKfDashboardService(retrofit: Retrofit): KfDashboardService =
            retrofit.create(KfDashboardService::class.java)
}
