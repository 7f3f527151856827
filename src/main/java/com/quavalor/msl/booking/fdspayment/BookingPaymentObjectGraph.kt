/*
 * Builds the Dagger payment component once, when constructed from a Retrofit instance, and hands
 * out the payment service from that component.
 */
package com.quavalor.msl.booking.fdspayment

import retrofit2.Retrofit

class BookingPaymentObjectGraph(retrofit: Retrofit){

    private val component: BookingPaymentComponent = DaggerBookingPaymentComponent
            .builder()
            .bookingPaymentModule(BookingPaymentModule(retrofit))
            .build()

    fun bookingPaymentService() = component.bookingPaymentService()
}
