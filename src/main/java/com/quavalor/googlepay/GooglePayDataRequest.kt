/*
 * Holds the parts of a Google Pay payment request as nested immutable values: merchant, card
 * payment methods with their tokenization, the transaction, and shipping options. Each outer
 * constructor needs its inner objects, so a caller builds the innermost values first and passes
 * them up to the top-level request.
 */
package com.quavalor.googlepay

/**
 * This is not a data class, so equality and toString come from Any rather than from the field
 * values.
 */
class GooglePayDataRequest(
    val merchantInfo: MerchantInfo,
    val allowedPaymentMethods: List<AllowedPaymentMethods>,
    val transactionInfo: TransactionInfo,
    val shippingAddressParameters: ShippingAddressParameters,
    val shippingAddressRequired: Boolean = true,
    val apiVersion: Int = 2,
    val apiVersionMinor: Int = 0
) {

    data class MerchantInfo(val merchantName: String? = null)
    data class AllowedPaymentMethods(
        val parameters: Parameter,
        val tokenizationSpecification: TokenizationSpecification,
        val type: String = "CARD"
    )

    data class Parameter(
        val allowedCardNetworks: List<String>,
        val billingAddressParameters: BillingAddressParameters,
        val billingAddressRequired: Boolean = true,
        val allowedAuthMethods: List<String> = listOf("PAN_ONLY", "CRYPTOGRAM_3DS")
    )

    data class BillingAddressParameters(
        val format: String = "FULL"
    )

    data class TokenizationSpecification(
        val parameters: TokenParameter,
        val type: String = "DIRECT"
    )

    data class TokenParameter(
        val protocolVersion: String = "ECv1",
        val publicKey: String = ""
    )

    data class TransactionInfo(
        val totalPrice: String,
        val currencyCode: String,
        val totalPriceStatus: String = "FINAL"
    )

    data class ShippingAddressParameters(
        val allowedCountryCodes: List<String>,
        val phoneNumberRequired: Boolean = false
    )
}
