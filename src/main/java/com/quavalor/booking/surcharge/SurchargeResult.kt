package com.quavalor.booking.surcharge

/**
 * NoSurcharge and NoTokens are plain classes, not objects, so match them with is, not ==.
 */
sealed class SurchargeResult {

    // Tokens are available and a surcharge applies
    data class Surcharge(val tokenSurchargeDetails: TokenSurchargeDetails) : SurchargeResult()

    // Tokens are available, but no surcharge applies
    class NoSurcharge : SurchargeResult()

    // No tokens are available
    class NoTokens : SurchargeResult()
}
