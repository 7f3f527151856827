/*
 * Groups the session, pnr, card and encrypted payment data, fare, address, flight and passenger
 * list for one Google Pay authorization, with no validation.
 */
package com.quavalor.msl.booking.authorize.googlepay

import com.quavalor.msl.booking.payment.BillingAddress
import com.quavalor.msl.booking.payment.NewFlightDetails
import com.quavalor.msl.booking.payment.Passenger
import com.quavalor.msl.booking.payment.TotalFare
import com.quavalor.msl.common.CslSession

class BookingAuthorizeGooglePayRequest(
    val cslSession: CslSession,
    val pnr: String,
    val nameOnCard: String,
    val encryptedPaymentData: String,
    val totalFare: TotalFare,
    val billingAddress: BillingAddress,
    val flightDetails: NewFlightDetails,
    val passengers: List<Passenger>
)
