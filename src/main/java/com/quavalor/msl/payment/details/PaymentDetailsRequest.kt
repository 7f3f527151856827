/*
 * Holds only kfNumber, the single value a payment details request carries.
 */
package com.quavalor.msl.payment.details

data class PaymentDetailsRequest(val kfNumber: String)
