/*
 * Dagger component exposing FareConditionsService; FareConditionsObjectGraph builds it once around
 * the Retrofit it is given.
 */
package com.quavalor.msl.fareconditions

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [FareConditionsServiceModule::class])
interface FareConditionsComponent {

    fun fareConditionsService(): FareConditionsService
}
