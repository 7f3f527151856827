/*
 * Builds the two request bodies for issuing an EMD once a payment has been authorized: one carries
 * the card number, the other carries a card token. Both methods take the PNR, currency, card
 * issuer, expiry and first flight's origin airport from the authorization request. They take the
 * approval code, order info and authorized amount from AuthorizeDetails, and the last name from
 * the booking session. They add the lead passenger's email and the segments from the paid seat
 * details. The only difference between them is whether getCardNumber or getToken fills the card
 * slot.
 */
package com.quavalor.booking.payment.issueemd;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.payment.details.PaidSeatDetailsFactory;
import com.quavalor.msl.booking.fdspayment.AuthorizeDetails;
import com.quavalor.msl.booking.fdspayment.BaseBookingPaymentFdsAuthorizeRequestForCard;
import com.quavalor.msl.booking.fdspayment.BaseBookingPaymentFdsAuthorizeRequestForToken;
import com.quavalor.msl.booking.fdspayment.BookingPaymentFdsAuthorizeRequestSupportModel;
import com.quavalor.msl.booking.issueemd.BookingIssueEmdCardRequest;
import com.quavalor.msl.booking.issueemd.BookingIssueEmdTokenRequest;
import com.quavalor.seatmap.SeatSelectedData;

import java.util.List;

import javax.inject.Inject;

public class FdsIssueEmdRequestFactory {

    /**
     * Queried on every build rather than cached here, so each request uses whatever last name the
     * session holds at call time.
     */
    private final BookingSessionProvider bookingSessionProvider;
    /**
     * Turns the selected seats into paid seat details; only their segments go into the request.
     */
    private final PaidSeatDetailsFactory paidSeatDetailsFactory;

    @Inject
    FdsIssueEmdRequestFactory(BookingSessionProvider bookingSessionProvider, PaidSeatDetailsFactory paidSeatDetailsFactory) {
        this.bookingSessionProvider = bookingSessionProvider;
        this.paidSeatDetailsFactory = paidSeatDetailsFactory;
    }

    /**
     * Arguments are passed by position to a constructor with many String parameters, so their
     * order must match it exactly. Only the first flight's origin is used, and an empty flight
     * list fails at get(0) before the request exists. A passenger list with no lead passenger
     * makes getEmailAddress throw IllegalArgumentException out of this method.
     */
    public BookingIssueEmdCardRequest generateCardRequest(final BaseBookingPaymentFdsAuthorizeRequestForCard fdsAuthorizeRequest,
            final AuthorizeDetails authorizeDetails,
            SeatSelectedData seatSelectedData) {

        return new BookingIssueEmdCardRequest(
                fdsAuthorizeRequest.getPnr(),
                bookingSessionProvider.getLastName(),
                authorizeDetails.getApprovalCode(),
                fdsAuthorizeRequest.getFareDetails().getCurrencyCode(),
                fdsAuthorizeRequest.getCardDetails().getIssuer(),
                fdsAuthorizeRequest.getCardDetails().getCardNumber(),
                fdsAuthorizeRequest.getCardDetails().getExpiryDate(),
                fdsAuthorizeRequest.getFlightDetails().get(0).getOriginAirportCode(),
                authorizeDetails.getOrderInfo(),
                authorizeDetails.getAuthorizedAmount(),
                getEmailAddress(
                        fdsAuthorizeRequest.getPassengers()
                ),
                paidSeatDetailsFactory.getPaidSeatDetails(seatSelectedData).getSegments()
        );
    }

    /**
     * Same field mapping and the same preconditions as generateCardRequest, except that the card
     * token goes where the card number would be.
     */
    public BookingIssueEmdTokenRequest generateTokenRequest(final BaseBookingPaymentFdsAuthorizeRequestForToken fdsAuthorizeRequest,
            final AuthorizeDetails authorizeDetails,
            SeatSelectedData seatSelectedData) {

        return new BookingIssueEmdTokenRequest(
                fdsAuthorizeRequest.getPnr(),
                bookingSessionProvider.getLastName(),
                authorizeDetails.getApprovalCode(),
                fdsAuthorizeRequest.getFareDetails().getCurrencyCode(),
                fdsAuthorizeRequest.getCardDetails().getIssuer(),
                fdsAuthorizeRequest.getCardDetails().getToken(),
                fdsAuthorizeRequest.getCardDetails().getExpiryDate(),
                fdsAuthorizeRequest.getFlightDetails().get(0).getOriginAirportCode(),
                authorizeDetails.getOrderInfo(),
                authorizeDetails.getAuthorizedAmount(),
                getEmailAddress(
                        fdsAuthorizeRequest.getPassengers()
                ),
                paidSeatDetailsFactory.getPaidSeatDetails(seatSelectedData).getSegments()
        );
    }

    /**
     * Scans in list order and returns the email of the first passenger flagged as lead, so any
     * later lead passenger is ignored. An empty list, or one with no lead flag set, throws
     * IllegalArgumentException.
     */
    private String getEmailAddress(final List<BookingPaymentFdsAuthorizeRequestSupportModel.Passenger> passengers) {
        for (final BookingPaymentFdsAuthorizeRequestSupportModel.Passenger passenger : passengers) {
            if (passenger.isLeadPassenger()) {
                return passenger.getEmailAddress();
            }
        }

        throw new IllegalArgumentException("No lead passenger found");
    }
}
