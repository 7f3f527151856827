/*
 * Wraps an optional card number: either none, or one held as a plain String.
 */
package com.quavalor.booking.payment.details.surcharge

sealed class SurchargeCardNumberResult {
    class NoCardNumber : SurchargeCardNumberResult()

    data class SurchargeCardNumber(
        val cardNumber: String
    ) : SurchargeCardNumberResult()
}
