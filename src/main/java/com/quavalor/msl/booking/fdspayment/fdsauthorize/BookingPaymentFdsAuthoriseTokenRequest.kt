/*
 * Builds a token-based authorization request: eight shared booking values, with
 * CardDetailsForToken as the card data, go to BaseBookingPaymentFdsAuthorizeRequestForToken, while
 * isSeatSelected, a nullable deviceFingerPrint and tripType are kept here.
 */
package com.quavalor.msl.booking.fdspayment.fdsauthorize

import com.quavalor.msl.booking.fdspayment.BaseBookingPaymentFdsAuthorizeRequestForToken
import com.quavalor.msl.booking.fdspayment.BookingPaymentFdsAuthorizeRequestSupportModel.BillingAddress
import com.quavalor.msl.booking.fdspayment.BookingPaymentFdsAuthorizeRequestSupportModel.CardDetailsForToken
import com.quavalor.msl.booking.fdspayment.BookingPaymentFdsAuthorizeRequestSupportModel.FareDetails
import com.quavalor.msl.booking.fdspayment.BookingPaymentFdsAuthorizeRequestSupportModel.FlightDetail
import com.quavalor.msl.booking.fdspayment.BookingPaymentFdsAuthorizeRequestSupportModel.Passenger
import com.quavalor.msl.booking.fdspayment.BookingPaymentFdsAuthorizeRequestSupportModel.PassengerCount
import com.quavalor.msl.common.CslSession

/**
 * Non-val parameters are passed positionally to the base constructor and not stored here.
 * Positional callers should note that deviceFingerPrint precedes tripType, unlike
 * BookingAuthorizeTokenRequestV2, where orderInfo follows tripType.
 */
class BookingPaymentFdsAuthoriseTokenRequest(
    billingAddress: BillingAddress,
    cardDetails: CardDetailsForToken,
    cslSession: CslSession,
    fareDetails: FareDetails,
    flightDetails: List<FlightDetail>,
    val isSeatSelected: Boolean,
    passengerCount: PassengerCount,
    passengers: List<Passenger>,
    pnr: String,
    val deviceFingerPrint: String?,
    val tripType: String
): BaseBookingPaymentFdsAuthorizeRequestForToken(
    billingAddress,
    cardDetails,
    cslSession,
    fareDetails,
    flightDetails,
    passengerCount,
    passengers,
    pnr
)
