/*
 * Builds the Google Pay confirm-PNR request from three sources: the booking session (session, PNR,
 * seat data), the Google Pay wallet response (token, cardholder name, billing address) and the
 * earlier authorization success (fare, card details, passengers). generateRequest is the only
 * entry point, and each private helper maps one part of the request. The session values are read
 * when generateRequest is called, so the request reflects the session state at that moment.
 */
package com.quavalor.booking.payment.googlepay.confirmpnr

import com.quavalor.booking.BookingSessionProvider
import com.quavalor.booking.payment.confirmpnr.BookingConfirmationPnrPassengerFactory
import com.quavalor.booking.payment.googlepay.authorize.GooglePayAuthorizeResult
import com.quavalor.booking.review.seatmap.SeatSelectedAmountFactory
import com.quavalor.googlepay.GooglePayDataResponse
import com.quavalor.msl.booking.confirmpnr.googlepay.BookingConfirmPnrGooglePayRequest
import com.quavalor.msl.booking.payment.BillingAddress
import java.math.BigDecimal
import javax.inject.Inject

class BookingConfirmPnrGooglePayRequestFactory @Inject constructor(
    private val bookingSessionProvider: BookingSessionProvider,
    private val seatSelectedAmountFactory: SeatSelectedAmountFactory,
    private val bookingConfirmationPnrPassengerFactory: BookingConfirmationPnrPassengerFactory
) {

    fun generateRequest(
        segmentIdList: List<String>,
        googlePayDataResponse: GooglePayDataResponse,
        googlePayAuthorizeSuccessResult: GooglePayAuthorizeResult.Success
    ): BookingConfirmPnrGooglePayRequest {

        return BookingConfirmPnrGooglePayRequest(
            cslSession = bookingSessionProvider.cslSession,
            pnr = bookingSessionProvider.pnrNumber,
            isSeatSelected = isSeatSelected(),
            totalFare = BookingConfirmPnrGooglePayRequest.TotalFare(
                amount = googlePayAuthorizeSuccessResult.totalFare.amount,
                currencyCode = googlePayAuthorizeSuccessResult.totalFare.currencyCode,
                precisionValue = googlePayAuthorizeSuccessResult.totalFare.precision
            ),
            paymentDetails = getPaymentDetail(googlePayDataResponse, googlePayAuthorizeSuccessResult),
            billingAddress = getBillingAddress(googlePayDataResponse),
            passengers = bookingConfirmationPnrPassengerFactory.convertPassengers(googlePayAuthorizeSuccessResult.passengers),
            segmentIds = segmentIdList
        )
    }

    /**
     * The wallet's address fields are renamed to the service's fields: locality becomes city,
     * administrativeArea becomes state and countryCode becomes country.
     */
    private fun getBillingAddress(googlePayDataResponse: GooglePayDataResponse) =
        BillingAddress(
            addressLine1 = googlePayDataResponse.billingAddress.address1,
            addressLine2 = googlePayDataResponse.billingAddress.address2,
            country = googlePayDataResponse.billingAddress.countryCode,
            city = googlePayDataResponse.billingAddress.locality,
            state = googlePayDataResponse.billingAddress.administrativeArea,
            postalCode = googlePayDataResponse.billingAddress.postalCode
        )

    /**
     * The token is the wallet's encrypted payment data, passed on unchanged; card type, order
     * info, approval code and status code come from the authorization step, so a request can only
     * be built after authorization succeeded.
     */
    private fun getPaymentDetail(
        googlePayDataResponse: GooglePayDataResponse,
        googlePayAuthorizeSuccessResult: GooglePayAuthorizeResult.Success
    ): BookingConfirmPnrGooglePayRequest.PaymentDetails {
        return BookingConfirmPnrGooglePayRequest.PaymentDetails(
            token = googlePayDataResponse.encryptedPaymentData,
            nameOnCard = googlePayDataResponse.nameOnCard,
            cardType = googlePayAuthorizeSuccessResult.details.cardType,
            orderInfo = googlePayAuthorizeSuccessResult.details.orderInfo,
            approvalCode = googlePayAuthorizeSuccessResult.details.approvalCode,
            responseStatusCode = googlePayAuthorizeSuccessResult.details.responseStatusCode
        )
    }

    /**
     * A seat counts as selected only when seat data exists and its total price is strictly above
     * zero, so free seats give false; compareTo ignores scale, so a total of 0.00 compares equal
     * to ZERO and also gives false.
     */
    private fun isSeatSelected(): Boolean {
        return bookingSessionProvider.seatSelectedData != null &&
            seatSelectedAmountFactory.getTotalSeatPrice(bookingSessionProvider.seatSelectedData).compareTo(BigDecimal.ZERO) > 0
    }
}
