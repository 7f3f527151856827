/*
 * Exposes nullable response fields through getters that default missing values, except the
 * surcharge.
 */
package com.quavalor.msl.booking.payment

data class BookingSurchargeTokenResponse(
    private val creditCardSurcharge: CreditCardSurcharge?,
    private val tokenSurchargeDetails: List<TokenSurchargeDetail>?
) {
    /**
     * Throws NullPointerException when the surcharge is absent.
     */
    fun getCreditCardSurcharge(): CreditCardSurcharge = creditCardSurcharge!!
    /**
     * A null list becomes an empty list.
     */
    fun getTokenSurchargeDetails(): List<TokenSurchargeDetail> = tokenSurchargeDetails.orEmpty()

    data class TokenSurchargeDetail(
        private val token: String?,
        private val isApplicable: Boolean?
    ) {
        // A null token reads as empty, a null flag as false.
        fun getToken(): String = token.orEmpty()
        fun isApplicable(): Boolean = isApplicable ?: false
    }
}
