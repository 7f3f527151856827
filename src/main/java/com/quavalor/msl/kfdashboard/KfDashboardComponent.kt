/*
 * Dagger component providing KfDashboardService. Its Builder binds the Retrofit directly, so no
 * module holds it.
 */
package com.quavalor.msl.kfdashboard

import dagger.BindsInstance
import dagger.Component

import retrofit2.Retrofit

import javax.inject.Singleton

@Singleton
@Component(modules = [KfDashboardModule::class])
interface KfDashboardComponent {

    fun kfDashboardService(): KfDashboardService

    @Component.Builder
    interface Builder {

        /**
         * build() fails unless a Retrofit was supplied here.
         */
        @BindsInstance
        fun retrofit(retrofit: Retrofit): Builder

        fun build(): KfDashboardComponent
    }
}
