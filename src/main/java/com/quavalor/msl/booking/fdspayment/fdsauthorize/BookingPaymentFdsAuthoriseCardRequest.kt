/*
 * Builds a card authorization request: eight shared booking values go to
 * BaseBookingPaymentFdsAuthorizeRequestForCard, and isSeatSelected, a nullable deviceFingerPrint
 * and tripType are kept as this class's own properties.
 */
package com.quavalor.msl.booking.fdspayment.fdsauthorize

import com.quavalor.msl.booking.fdspayment.BaseBookingPaymentFdsAuthorizeRequestForCard
import com.quavalor.msl.booking.fdspayment.BookingPaymentFdsAuthorizeRequestSupportModel.BillingAddress
import com.quavalor.msl.booking.fdspayment.BookingPaymentFdsAuthorizeRequestSupportModel.CardDetails
import com.quavalor.msl.booking.fdspayment.BookingPaymentFdsAuthorizeRequestSupportModel.FareDetails
import com.quavalor.msl.booking.fdspayment.BookingPaymentFdsAuthorizeRequestSupportModel.FlightDetail
import com.quavalor.msl.booking.fdspayment.BookingPaymentFdsAuthorizeRequestSupportModel.Passenger
import com.quavalor.msl.booking.fdspayment.BookingPaymentFdsAuthorizeRequestSupportModel.PassengerCount
import com.quavalor.msl.common.CslSession

/**
 * Non-val parameters are only forwarded to the base constructor. Callers using positional
 * arguments should note that deviceFingerPrint comes before tripType here, whereas orderInfo comes
 * after tripType in BookingAuthorizeCardRequestV2.
 */
class BookingPaymentFdsAuthoriseCardRequest(
    billingAddress: BillingAddress,
    cardDetails: CardDetails,
    cslSession: CslSession,
    fareDetails: FareDetails,
    flightDetails: List<FlightDetail>,
    val isSeatSelected: Boolean,
    passengerCount: PassengerCount,
    passengers: List<Passenger>,
    pnr: String,
    val deviceFingerPrint: String?,
    val tripType: String
): BaseBookingPaymentFdsAuthorizeRequestForCard(
    billingAddress,
    cardDetails,
    cslSession,
    fareDetails,
    flightDetails,
    passengerCount,
    passengers,
    pnr
)
