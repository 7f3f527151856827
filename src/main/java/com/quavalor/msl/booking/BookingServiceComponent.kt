/*
 * Dagger component that exposes the two booking API clients supplied by BookingServiceModule.
 */
package com.quavalor.msl.booking

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = arrayOf(BookingServiceModule::class))
interface BookingServiceComponent {

    fun bookingService(): BookingService

    fun bookingPaymentService(): BookingPaymentService
}
