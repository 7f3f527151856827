/*
 * Dagger component exposing PaymentService. Its @Singleton scope caches only bindings marked
 * @Singleton.
 */
package com.quavalor.msl.payment

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [PaymentServiceModule::class])
interface PaymentServiceComponent {

    fun paymentService(): PaymentService
}
