/*
 * Builds one Dagger component from a Retrofit instance to supply the booking and payment API
 * clients.
 */
package com.quavalor.msl.booking

import retrofit2.Retrofit

class BookingObjectGraph(retrofit: Retrofit) {

    private val component: BookingServiceComponent = DaggerBookingServiceComponent.builder()
            .bookingServiceModule(BookingServiceModule(retrofit))
            .build()

    fun bookingService(): BookingService {
        return component.bookingService()
    }

    fun bookingPaymentService(): BookingPaymentService {
        return component.bookingPaymentService()
    }
}
