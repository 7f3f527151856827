/*
 * Dagger module that turns a supplied Retrofit instance into an implementation of
 * BookingFdsPaymentService.
 */
package com.quavalor.msl.booking.fdspayment

import dagger.Provides

import retrofit2.Retrofit

@dagger.Module
class BookingPaymentModule(private val retrofit: Retrofit) {

    @Provides
    fun providesBookingPaymentService(): BookingFdsPaymentService {
        return retrofit.create(BookingFdsPaymentService::class.java)
    }
}
