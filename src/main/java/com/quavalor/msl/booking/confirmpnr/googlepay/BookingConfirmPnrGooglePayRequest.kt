package com.quavalor.msl.booking.confirmpnr.googlepay

import com.quavalor.msl.booking.payment.BillingAddress
import com.quavalor.msl.booking.payment.Passenger
import com.quavalor.msl.common.CslSession
import java.math.BigDecimal

/**
 * Confirms a PNR paid with Google Pay: the wallet's encrypted token stands where a card number
 * would, and the authorize step's approval travels with it.
 */
data class BookingConfirmPnrGooglePayRequest(
    val cslSession: CslSession,
    val pnr: String,
    val isSeatSelected: Boolean,
    val totalFare: TotalFare,
    val paymentDetails: PaymentDetails,
    val billingAddress: BillingAddress,
    val passengers: List<Passenger>,
    val segmentIds: List<String>
) {
    data class TotalFare(
        val amount: BigDecimal,
        val currencyCode: String,
        val precisionValue: Int
    )

    data class PaymentDetails(
        val token: String,
        val nameOnCard: String,
        val cardType: String,
        val orderInfo: String,
        val approvalCode: String,
        val responseStatusCode: String
    )
}
