package com.quavalor.msl.booking.fdspayment.validate

import com.quavalor.msl.booking.fdspayment.BaseBookingPaymentFdsAuthorizeRequestForToken
import com.quavalor.msl.booking.fdspayment.BookingPaymentFdsAuthorizeRequestSupportModel.BillingAddress
import com.quavalor.msl.booking.fdspayment.BookingPaymentFdsAuthorizeRequestSupportModel.CardDetailsForToken
import com.quavalor.msl.booking.fdspayment.BookingPaymentFdsAuthorizeRequestSupportModel.FareDetails
import com.quavalor.msl.booking.fdspayment.BookingPaymentFdsAuthorizeRequestSupportModel.FlightDetail
import com.quavalor.msl.booking.fdspayment.BookingPaymentFdsAuthorizeRequestSupportModel.Passenger
import com.quavalor.msl.booking.fdspayment.BookingPaymentFdsAuthorizeRequestSupportModel.PassengerCount
import com.quavalor.msl.common.CslSession

/**
 * 3DS validate request for a stored card token: the authorize fields plus the 3DS referenceId.
 * The other arguments go by position to BaseBookingPaymentFdsAuthorizeRequestForToken.
 */
class Validate3dsAuthorizeTokenRequest(
    billingAddress: BillingAddress,
    cardDetails: CardDetailsForToken,
    cslSession: CslSession,
    fareDetails: FareDetails,
    flightDetails: List<FlightDetail>,
    val isSeatSelected: Boolean,
    passengerCount: PassengerCount,
    passengers: List<Passenger>,
    pnr: String,
    val orderInfo: String?,
    val referenceId: String,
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
