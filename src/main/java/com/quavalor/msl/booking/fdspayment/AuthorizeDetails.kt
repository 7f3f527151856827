/*
 * Holds an authorization result whose fields may be null and exposes them through getters that
 * return zero or an empty string instead of null.
 */
package com.quavalor.msl.booking.fdspayment

import java.math.BigDecimal

data class AuthorizeDetails(
        private val authorizedAmount: BigDecimal?,
        private val approvalCode: String?,
        private val responseStatusCode: String?,
        private val orderInfo: String?) {

    fun getAuthorizedAmount(): BigDecimal = authorizedAmount ?: BigDecimal.ZERO

    fun getApprovalCode(): String = approvalCode ?: ""

    fun getResponseStatusCode(): String = responseStatusCode ?: ""

    fun getOrderInfo(): String = orderInfo ?: ""
}
