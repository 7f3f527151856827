/*
 * Wraps the PaymentDetail list, and getDetails turns a null list into an empty one.
 */
package com.quavalor.msl.payment.details

class PaymentDetailsResponse(private val details: List<PaymentDetail>?) {

    fun getDetails(): List<PaymentDetail> = details.orEmpty()
}
