package com.quavalor.msl.payment

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class PaymentServiceModule(private val retrofit: Retrofit) {

    /**
     * Unscoped, so each lookup creates a new Retrofit service proxy.
     */
    @Provides
    fun providesPaymentService(): PaymentService = retrofit.create(PaymentService::class.java)
}
