/*
 * Turns a list of payment details into a TokensWithoutSurcharge result. Each detail goes through
 * the injected converter, and the converted items are collected into one list that is handed to
 * the result's constructor.
 */
package com.quavalor.booking.payment.select;

import com.quavalor.booking.payment.TokenPaymentDetailConverter;
import com.quavalor.booking.payment.TokenPaymentDetailResult;
import com.quavalor.msl.payment.details.PaymentDetail;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class TokensWithoutSurchargeResultSingleProvider {

    private final TokenPaymentDetailConverter tokenPaymentDetailConverter;

    @Inject
    TokensWithoutSurchargeResultSingleProvider(TokenPaymentDetailConverter tokenPaymentDetailConverter) {
        this.tokenPaymentDetailConverter = tokenPaymentDetailConverter;
    }

    /**
     * The list keeps the input order, and an empty input gives a result wrapping an empty list. A
     * converter exception fails the Single rather than being thrown to the caller.
     */
    Single<TokenPaymentDetailResult.TokensWithoutSurcharge> provide(List<PaymentDetail> paymentDetails) {
        return Observable.fromIterable(paymentDetails)
                .map(tokenPaymentDetailConverter::convert)
                .toList()
                .map(TokenPaymentDetailResult.TokensWithoutSurcharge::new);
    }
}
