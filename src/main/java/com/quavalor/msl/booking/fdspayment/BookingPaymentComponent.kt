/*
 * Dagger component that exposes the payment service supplied by BookingPaymentModule.
 */
package com.quavalor.msl.booking.fdspayment

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = arrayOf(BookingPaymentModule::class))
interface BookingPaymentComponent {

    fun bookingPaymentService(): BookingFdsPaymentService
}
