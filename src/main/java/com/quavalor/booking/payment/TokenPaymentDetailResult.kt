/*
 * Sealed result holding token details either with surcharge details, without them, or no tokens at
 * all.
 */
package com.quavalor.booking.payment

sealed class TokenPaymentDetailResult {
    data class TokensWithSurcharge(val paymentDetails: List<TokenPaymentDetail>,
                                   val surchargeDetails: SurchargeDetails) : TokenPaymentDetailResult()
    data class TokensWithoutSurcharge(val paymentDetails: List<TokenPaymentDetail>) : TokenPaymentDetailResult()
    /**
     * A plain class, not a data class, so two instances are equal only if they are the same
     * object.
     */
    class NoTokens: TokenPaymentDetailResult()
}
