/*
 * Builds the GetPnrRequest for a PNR lookup by pairing the session's PNR number and last name with
 * payment details from the caller's id and total fare.
 */
package com.quavalor.booking.payment.getpnr;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.msl.booking.getpnr.GetPnrRequest;
import com.quavalor.msl.booking.payment.TotalFare;

import javax.inject.Inject;

public class GetPnrRequestFactory {

    private BookingSessionProvider bookingSessionProvider;

    @Inject
    GetPnrRequestFactory(BookingSessionProvider bookingSessionProvider) {
        this.bookingSessionProvider = bookingSessionProvider;
    }

    /**
     * The session values are read on every call, so each request reflects the session at that
     * moment. totalFare must be non-null because its getters run immediately.
     */
    public GetPnrRequest generateRequest(String paymentId, TotalFare totalFare) {
        GetPnrRequest.PaymentDetails paymentDetails = new GetPnrRequest.PaymentDetails(
                paymentId,
                totalFare.getAmount(),
                totalFare.getCurrencyCode(),
                totalFare.getPrecision()
        );

        return new GetPnrRequest(
                bookingSessionProvider.getPnrNumber(),
                bookingSessionProvider.getLastName(),
                paymentDetails
        );
    }
}
