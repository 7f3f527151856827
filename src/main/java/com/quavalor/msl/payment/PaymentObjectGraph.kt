/*
 * Builds one payment Dagger component around the given Retrofit at construction and hands out the
 * PaymentService it provides.
 */
package com.quavalor.msl.payment

import retrofit2.Retrofit

class PaymentObjectGraph(retrofit: Retrofit) {

    private val component: PaymentServiceComponent = DaggerPaymentServiceComponent
            .builder()
            .paymentServiceModule(PaymentServiceModule(retrofit))
            .build()

    fun paymentService(): PaymentService = component.paymentService()
}
