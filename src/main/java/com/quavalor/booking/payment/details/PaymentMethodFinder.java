/*
 * Picks one TokenPaymentDetail out of a list, either the one flagged as default or the one whose
 * token matches. Both methods use a linear scan in list order.
 */
package com.quavalor.booking.payment.details;

import android.support.annotation.Nullable;

import com.quavalor.booking.payment.TokenPaymentDetail;

import java.util.List;

import javax.inject.Inject;

public class PaymentMethodFinder {

    @Inject
    public PaymentMethodFinder() {
    }

    /**
     * Returns the first entry flagged as default, or element 0 when none is flagged, so an empty
     * list throws IndexOutOfBoundsException; for example, [A, B(default), C(default)] yields B.
     */
    public TokenPaymentDetail findDefault(List<TokenPaymentDetail> paymentDetailList) {
        for (TokenPaymentDetail tokenPaymentDetail : paymentDetailList) {
            if (tokenPaymentDetail.isDefaultPayment()) {
                return tokenPaymentDetail;
            }
        }
        // No default payment set, fall back to the first one
        return paymentDetailList.get(0);
    }

    @Nullable
    public TokenPaymentDetail findByToken(List<TokenPaymentDetail> paymentDetailList, String selectedPaymentToken) {
        for (TokenPaymentDetail tokenPaymentDetail : paymentDetailList) {
            // Calls equals on each stored token, so an entry with a null token throws
            // NullPointerException; a null selectedPaymentToken matches nothing, and the method
            // returns null.
            if (tokenPaymentDetail.getToken().equals(selectedPaymentToken)) {
                return tokenPaymentDetail;
            }
        }
        return null;
    }
}
