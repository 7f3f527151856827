/*
 * Groups the inputs for confirming a PNR against a payment token: session, fare total, card
 * details, optional billing address, passengers and segment ids, as immutable nested data types.
 */
package com.quavalor.msl.booking.confirmpnr

import com.quavalor.msl.booking.payment.BillingAddress
import com.quavalor.msl.booking.payment.Passenger
import com.quavalor.msl.common.CslSession
import java.math.BigDecimal

data class BookingConfirmPnrTokenRequest(
    val cslSession: CslSession,
    val pnr: String,
    val isSeatEmdPresent: Boolean,
    val totalFare: TotalFare,
    val paymentDetails: PaymentDetails,
    val billingAddress: BillingAddress?,
    val passengers: List<Passenger>,
    val segmentIdList: List<String>
) {
    /**
     * Nothing here ties amount's scale to precision; both are stored as given.
     */
    data class TotalFare(
        val amount: BigDecimal,
        val currencyCode: String,
        val precision: Int
    )

    data class PaymentDetails(
        val token: String,
        val nameOnCard: String,
        val issuer: String,
        val expiryDate: String,
        val cvv: String,
        val isChallenged: Boolean,
        val orderInfo: String,
        val approvalCode: String,
        val responseStatusCode: String
    ) {
        companion object {
            /**
             * Year-and-month pattern with no day part, reachable without a PaymentDetails
             * instance.
             */
            const val DATE_FORMAT = "yyyy-MM"
        }
    }
}
