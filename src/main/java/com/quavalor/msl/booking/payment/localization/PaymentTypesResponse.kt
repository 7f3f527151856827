package com.quavalor.msl.booking.payment.localization

/**
 * cardTypes stays private so callers only see the non-null list from getCardTypes.
 */
data class PaymentTypesResponse(private val cardTypes: List<String>?,
                                val isGooglePayEnabled: Boolean) {

    // A missing card type list is exposed as an empty one
    fun getCardTypes(): List<String> = cardTypes ?: emptyList()

}
