package com.quavalor.msl.booking.payment

import java.math.BigDecimal

/**
 * The card fee the backend charges on top of the fare. A missing amount reads as zero.
 */
data class CreditCardSurcharge(
        private val amount: BigDecimal?,
        private val currencyCode: String?
) {
    fun getAmount(): BigDecimal = amount ?: BigDecimal.ZERO

    fun getCurrencyCode(): String = currencyCode.orEmpty()
}
