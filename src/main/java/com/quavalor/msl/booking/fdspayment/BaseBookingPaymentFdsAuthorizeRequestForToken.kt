/*
 * Bundles the same booking, passenger, session and PNR data as the card request, but carries card
 * details in their token form.
 */
package com.quavalor.msl.booking.fdspayment

import com.quavalor.msl.common.CslSession

/**
 * Open and a subtype of BaseBookingPaymentFdsAuthorizeRequest, so callers can accept either
 * variant through the shared base type.
 */
open class BaseBookingPaymentFdsAuthorizeRequestForToken(
        val billingAddress: BookingPaymentFdsAuthorizeRequestSupportModel.BillingAddress,
        val cardDetails: BookingPaymentFdsAuthorizeRequestSupportModel.CardDetailsForToken,
        val cslSession: CslSession,
        val fareDetails: BookingPaymentFdsAuthorizeRequestSupportModel.FareDetails,
        val flightDetails: List<BookingPaymentFdsAuthorizeRequestSupportModel.FlightDetail>,
        val passengerCount: BookingPaymentFdsAuthorizeRequestSupportModel.PassengerCount,
        val passengers: List<BookingPaymentFdsAuthorizeRequestSupportModel.Passenger>,
        val pnr: String) : BaseBookingPaymentFdsAuthorizeRequest()
