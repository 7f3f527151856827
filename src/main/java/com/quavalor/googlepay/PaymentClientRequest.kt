/*
 * Models a Google Pay readiness request as nested data classes whose property names follow the
 * Google Pay API request JSON. build is the only entry point. It fixes API version 2.0 and
 * requires an existing payment method. It offers a single CARD method that accepts PAN_ONLY and
 * CRYPTOGRAM_3DS authentication for the caller's networks, with no billing address.
 */
package com.quavalor.googlepay

import java.util.Arrays

internal data class PaymentClientRequest(
    val apiVersion: Int,
    val apiVersionMinor: Int,
    val allowedPaymentMethods: List<AllowedPaymentMethods>,
    val existingPaymentMethodRequired: Boolean
) {
    internal data class AllowedPaymentMethods(
        val type: String,
        val parameters: Parameter,
        val billingAddressRequired: Boolean
    )

    internal data class Parameter(val allowedAuthMethods: List<String>, val allowedCardNetworks: List<String>)

    internal companion object {

        /**
         * The network list is passed through unchanged, so an empty list yields a CARD method with
         * no allowed networks.
         */
        fun build(allowedCardNetworks: List<String> ): PaymentClientRequest {
            return PaymentClientRequest(2, 0,
                    getAllowedPaymentMethods(allowedCardNetworks), true)
        }

        private fun getAllowedPaymentMethods(allowedCardNetworks: List<String>): List<AllowedPaymentMethods> {
            return Arrays.asList(
                    AllowedPaymentMethods("CARD", getParams(allowedCardNetworks), false)
            )
        }

        private fun getParams(allowedCardNetworks: List<String>): Parameter {
            return Parameter(Arrays.asList("PAN_ONLY", "CRYPTOGRAM_3DS"), allowedCardNetworks)
        }
    }
}
