/*
 * Assembles the Google Pay authorize request from two sources. The wallet response supplies card
 * name, encrypted payment data and billing address. The booking session provider supplies session,
 * PNR, fare, seats, flights and passengers. Helper factories turn that session data into the total
 * fare, flight detail and passenger payload.
 */
package com.quavalor.booking.payment.googlepay.authorize

import com.quavalor.booking.BookingSessionProvider
import com.quavalor.booking.payment.BookingAuthorizeFlightDetailFactory
import com.quavalor.booking.payment.details.BookingPaymentPassengersFactory
import com.quavalor.booking.payment.details.BookingPaymentSeatAmountFactory
import com.quavalor.booking.payment.details.BookingPaymentTotalFareFactory
import com.quavalor.googlepay.GooglePayDataResponse
import com.quavalor.msl.booking.authorize.googlepay.BookingAuthorizeGooglePayRequest
import com.quavalor.msl.booking.payment.BillingAddress

import java.math.BigDecimal

import javax.inject.Inject

class GooglePayAuthorizeRequestFactory @Inject constructor(
    private val bookingSessionProvider: BookingSessionProvider,
    private val totalFareFactory: BookingPaymentTotalFareFactory,
    private val seatAmountFactory: BookingPaymentSeatAmountFactory,
    private val bookingPaymentPassengersFactory: BookingPaymentPassengersFactory,
    private val bookingAuthorizeFlightDetailFactory: BookingAuthorizeFlightDetailFactory) {


    /**
     * Reads the session provider at call time, so call it only after the session holds fare, seat,
     * flight and passenger data.
     */
    fun getRequest(googlePayDataResponse: GooglePayDataResponse): BookingAuthorizeGooglePayRequest {
        return BookingAuthorizeGooglePayRequest(
                bookingSessionProvider.cslSession,
                bookingSessionProvider.pnrNumber,
                googlePayDataResponse.nameOnCard,
                googlePayDataResponse.encryptedPaymentData,
                totalFareFactory.getTotalFare(bookingSessionProvider.fareDetail, BigDecimal.ZERO, seatAmountFactory.getSeatAmounts(bookingSessionProvider.seatSelectedData)),
                getBillingAddress(googlePayDataResponse.billingAddress),
                bookingAuthorizeFlightDetailFactory.generateFlightDetail(bookingSessionProvider.fareDetail, bookingSessionProvider.flights, bookingSessionProvider.passengerCount),
                bookingPaymentPassengersFactory.create(bookingSessionProvider.passengers)
        )
    }

    /**
     * Copies the wallet billing address field by field into the booking BillingAddress, with no
     * validation or reformatting.
     */
    private fun getBillingAddress(billingAddress: GooglePayDataResponse.BillingAddress) = BillingAddress(
            billingAddress.address1,
            billingAddress.address2,
            billingAddress.countryCode,
            billingAddress.locality,
            billingAddress.administrativeArea,
            billingAddress.postalCode
    )
}
