/*
 * The getter asserts non-null, so an absent surcharge throws NullPointerException when read.
 */
package com.quavalor.msl.booking.payment

data class BookingSurchargeCardResponse(
        private val creditCardSurcharge: CreditCardSurcharge?
) {
    fun getCreditCardSurcharge(): CreditCardSurcharge = creditCardSurcharge!!
}
