/*
 * Dagger module that creates the booking API clients from the Retrofit instance it is given.
 */
package com.quavalor.msl.booking

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class BookingServiceModule(private val retrofit: Retrofit) {

    /**
     * Unscoped, so every component call returns a new Retrofit proxy.
     */
    @Provides
    fun providesBookingService(): BookingService {
        return retrofit.create(BookingService::class.java)
    }

    @Provides
    fun providesBookingPaymentService(): BookingPaymentService {
        return retrofit.create(BookingPaymentService::class.java)
    }
}
