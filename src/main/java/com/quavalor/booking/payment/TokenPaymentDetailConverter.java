/*
 * Maps a saved payment detail to a TokenPaymentDetail by copying the token, name on card, masked
 * number, issuer, expiry and default flag. The two overloads differ only in the final boolean:
 * without a surcharge it is fixed at false, and with a surcharge it is looked up by token.
 */
package com.quavalor.booking.payment;

import com.quavalor.booking.surcharge.SurchargeResult;
import com.quavalor.msl.payment.details.PaymentDetail;

import javax.inject.Inject;

public class TokenPaymentDetailConverter {
    @Inject
    public TokenPaymentDetailConverter() {
    }

    public TokenPaymentDetail convert(PaymentDetail paymentDetail) {
        return new TokenPaymentDetail(paymentDetail.getToken(),
                paymentDetail.getNameOnCard(),
                paymentDetail.getMaskedCardNumber(),
                paymentDetail.getIssuer(),
                paymentDetail.getExpiryDate(),
                paymentDetail.isDefaultPayment(),
                false);
    }

    public TokenPaymentDetail convert(PaymentDetail paymentDetail, SurchargeResult.Surcharge surcharge) {
        return new TokenPaymentDetail(paymentDetail.getToken(),
                paymentDetail.getNameOnCard(),
                paymentDetail.getMaskedCardNumber(),
                paymentDetail.getIssuer(),
                paymentDetail.getExpiryDate(),
                paymentDetail.isDefaultPayment(),
                isSurchargeApplicableForToken(surcharge, paymentDetail.getToken()));
    }

    private boolean isSurchargeApplicableForToken(SurchargeResult.Surcharge surcharge, String token) {
        // The map is keyed by token. A token that is missing yields null, which is treated as
        // false instead of being unboxed, so only an explicit true entry returns true.
        Boolean isApplicableForToken = surcharge.getTokenSurchargeDetails().isApplicableForToken().get(token);
        return isApplicableForToken != null && isApplicableForToken;
    }
}
