/*
 * Wraps a selected card token in a PaymentDetailsRequest; the class is injectable and has no
 * dependencies.
 */
package com.quavalor.booking.payment.details;

import com.quavalor.msl.payment.details.PaymentDetailsRequest;

import javax.inject.Inject;

public class PaymentDetailsRequestFactory {
    @Inject
    public PaymentDetailsRequestFactory() {
    }

    /**
     * The token is handed straight to the request constructor with no checks here.
     */
    public PaymentDetailsRequest getRequest(String selectedCardToken) {
        return new PaymentDetailsRequest(selectedCardToken);
    }
}
