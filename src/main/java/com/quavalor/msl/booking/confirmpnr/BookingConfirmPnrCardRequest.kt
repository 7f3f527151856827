/*
 * Carries what is needed to confirm a pnr paid by card: the session, seat EMD flag, fare total,
 * card and authorisation data, billing address, passengers and segment ids. The nested types group
 * the fare and card fields, and the class only holds values without checking them.
 */
package com.quavalor.msl.booking.confirmpnr

import com.quavalor.msl.booking.payment.BillingAddress
import com.quavalor.msl.booking.payment.Passenger
import com.quavalor.msl.common.CslSession
import java.math.BigDecimal

data class BookingConfirmPnrCardRequest(
    val cslSession: CslSession,
    val pnr: String,
    val isSeatEmdPresent: Boolean,
    val totalFare: TotalFare,
    val paymentDetails: PaymentDetails,
    val billingAddress: BillingAddress,
    val passengers: List<Passenger>,
    val segmentIdList: List<String>
) {
    data class TotalFare(
        val amount: BigDecimal,
        val currencyCode: String,
        val precision: Int
    )

    data class PaymentDetails(
        val cardNumber: String,
        val nameOnCard: String,
        val issuer: String,
        val expiryDate: String,
        val cvv: String,
        val isChallenged: Boolean,
        val orderInfo: String,
        val approvalCode: String,
        val responseStatusCode : String
    ) {
        companion object {
            /**
             * Pattern for expiryDate as four-digit year, then two-digit month; expiryDate itself
             * is a plain String and nothing here checks it against this pattern.
             */
            const val DATE_FORMAT: String = "yyyy-MM"
        }
    }
}
