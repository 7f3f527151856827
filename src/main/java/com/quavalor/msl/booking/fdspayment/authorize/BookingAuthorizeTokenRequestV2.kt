/*
 * Builds a token-based authorization request: eight shared booking values, including
 * CardDetailsForToken rather than CardDetails, go to
 * BaseBookingPaymentFdsAuthorizeRequestForToken, while isSeatSelected, tripType and the nullable
 * orderInfo stay here.
 */
package com.quavalor.msl.booking.fdspayment.authorize

import com.quavalor.msl.booking.fdspayment.BaseBookingPaymentFdsAuthorizeRequestForToken
import com.quavalor.msl.booking.fdspayment.BookingPaymentFdsAuthorizeRequestSupportModel.BillingAddress
import com.quavalor.msl.booking.fdspayment.BookingPaymentFdsAuthorizeRequestSupportModel.CardDetailsForToken
import com.quavalor.msl.booking.fdspayment.BookingPaymentFdsAuthorizeRequestSupportModel.FareDetails
import com.quavalor.msl.booking.fdspayment.BookingPaymentFdsAuthorizeRequestSupportModel.FlightDetail
import com.quavalor.msl.booking.fdspayment.BookingPaymentFdsAuthorizeRequestSupportModel.Passenger
import com.quavalor.msl.booking.fdspayment.BookingPaymentFdsAuthorizeRequestSupportModel.PassengerCount
import com.quavalor.msl.common.CslSession

/**
 * Only the val parameters become properties of this class; the rest are forwarded positionally to
 * the base constructor, so the constructor list and the super-call list must stay aligned whenever
 * a shared field is added or reordered.
 */
class BookingAuthorizeTokenRequestV2(
  billingAddress: BillingAddress,
  cardDetails: CardDetailsForToken,
  cslSession: CslSession,
  fareDetails: FareDetails,
  flightDetails: List<FlightDetail>,
  val isSeatSelected: Boolean,
  passengerCount: PassengerCount,
  passengers: List<Passenger>,
  pnr: String,
  val tripType: String,
  val orderInfo: String?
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
