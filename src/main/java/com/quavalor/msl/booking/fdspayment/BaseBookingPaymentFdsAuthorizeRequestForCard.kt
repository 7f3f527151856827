/*
 * Bundles what a card payment authorization needs: billing, fare, flight and passenger data, the
 * session, the PNR and the card details themselves.
 */
package com.quavalor.msl.booking.fdspayment

import com.quavalor.msl.common.CslSession

/**
 * Differs from the token variant only in the type of cardDetails, and both extend the same empty
 * base.
 */
open class BaseBookingPaymentFdsAuthorizeRequestForCard(
        val billingAddress: BookingPaymentFdsAuthorizeRequestSupportModel.BillingAddress,
        val cardDetails: BookingPaymentFdsAuthorizeRequestSupportModel.CardDetails,
        val cslSession: CslSession,
        val fareDetails: BookingPaymentFdsAuthorizeRequestSupportModel.FareDetails,
        val flightDetails: List<BookingPaymentFdsAuthorizeRequestSupportModel.FlightDetail>,
        val passengerCount: BookingPaymentFdsAuthorizeRequestSupportModel.PassengerCount,
        val passengers: List<BookingPaymentFdsAuthorizeRequestSupportModel.Passenger>,
        val pnr: String) : BaseBookingPaymentFdsAuthorizeRequest()
