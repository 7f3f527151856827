/*
 * Builds a card authorization request: eight shared booking values go to
 * BaseBookingPaymentFdsAuthorizeRequestForCard, while isSeatSelected, tripType and the nullable
 * orderInfo are kept as properties of this class only.
 */
package com.quavalor.msl.booking.fdspayment.authorize

import com.quavalor.msl.booking.fdspayment.BaseBookingPaymentFdsAuthorizeRequestForCard
import com.quavalor.msl.booking.fdspayment.BookingPaymentFdsAuthorizeRequestSupportModel.BillingAddress
import com.quavalor.msl.booking.fdspayment.BookingPaymentFdsAuthorizeRequestSupportModel.CardDetails
import com.quavalor.msl.booking.fdspayment.BookingPaymentFdsAuthorizeRequestSupportModel.FareDetails
import com.quavalor.msl.booking.fdspayment.BookingPaymentFdsAuthorizeRequestSupportModel.FlightDetail
import com.quavalor.msl.booking.fdspayment.BookingPaymentFdsAuthorizeRequestSupportModel.Passenger
import com.quavalor.msl.booking.fdspayment.BookingPaymentFdsAuthorizeRequestSupportModel.PassengerCount
import com.quavalor.msl.common.CslSession

/**
 * Parameters without val are not stored here; they are passed straight to the base constructor in
 * its own order, which skips the three extra values, so adding a shared field means editing both
 * lists at matching positions.
 */
class BookingAuthorizeCardRequestV2(
  billingAddress: BillingAddress,
  cardDetails: CardDetails,
  cslSession: CslSession,
  fareDetails: FareDetails,
  flightDetails: List<FlightDetail>,
  val isSeatSelected: Boolean,
  passengerCount: PassengerCount,
  passengers: List<Passenger>,
  pnr: String,
  val tripType: String,
  val orderInfo: String?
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
