/*
 * Sealed result for saved token payment methods: found with surcharge details, found without them,
 * none found, or user not logged in.
 */
package com.quavalor.booking.payment.select

import com.quavalor.booking.payment.SurchargeDetails
import com.quavalor.booking.payment.TokenPaymentDetail
import com.quavalor.krisflyer.Address

sealed class GroupedTokenPaymentDetailsResult {
    data class PaymentMethodsWithSurcharge(val paymentDetails: List<TokenPaymentDetail>, val address: Address, val surchargeDetails: SurchargeDetails) : GroupedTokenPaymentDetailsResult()
    data class PaymentMethodsWithoutSurcharge(val paymentDetails: List<TokenPaymentDetail>, val address: Address) : GroupedTokenPaymentDetailsResult()
    /**
     * Carries only the address, no payment list.
     */
    data class NoPaymentMethods(val address: Address) : GroupedTokenPaymentDetailsResult()
    /**
     * Holds no data; it is the only variant without an address.
     */
    class NotLoggedin() : GroupedTokenPaymentDetailsResult()
}
