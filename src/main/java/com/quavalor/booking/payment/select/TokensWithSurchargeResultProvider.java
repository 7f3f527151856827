/*
 * Builds the surcharge-bearing result: each payment detail is converted against the same surcharge
 * lookup, and the converted list is bundled with a single amount and currency taken from that
 * lookup.
 */
package com.quavalor.booking.payment.select;

import com.quavalor.booking.payment.SurchargeDetails;
import com.quavalor.booking.payment.TokenPaymentDetailConverter;
import com.quavalor.booking.payment.TokenPaymentDetailResult;
import com.quavalor.booking.surcharge.SurchargeResult;
import com.quavalor.booking.surcharge.TokenSurchargeDetails;
import com.quavalor.msl.payment.details.PaymentDetail;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class TokensWithSurchargeResultProvider {
    private final TokenPaymentDetailConverter tokenPaymentDetailConverter;

    @Inject
    TokensWithSurchargeResultProvider(TokenPaymentDetailConverter tokenPaymentDetailConverter) {
        this.tokenPaymentDetailConverter = tokenPaymentDetailConverter;
    }

    /**
     * Order is kept, so the nth converted entry matches the nth input. An empty input still yields
     * a TokensWithSurcharge, with an empty list but with its surcharge details filled in.
     */
    Single<TokenPaymentDetailResult.TokensWithSurcharge> provide(List<PaymentDetail> paymentDetails, SurchargeResult.Surcharge surchargeResult) {

        return Observable.fromIterable(paymentDetails)
                .map(tokenPaymentDetail -> tokenPaymentDetailConverter.convert(tokenPaymentDetail, surchargeResult))
                .toList()
                .map(paymentDetailViewModelList -> new TokenPaymentDetailResult.TokensWithSurcharge(paymentDetailViewModelList, getSurchargeDetails(surchargeResult)));
    }

    private SurchargeDetails getSurchargeDetails(SurchargeResult surchargeResult) {
        // The cast always holds in this class, because provide passes only a
        // SurchargeResult.Surcharge.
        TokenSurchargeDetails tokenSurchargeDetails = ((SurchargeResult.Surcharge) surchargeResult).getTokenSurchargeDetails();
        return new SurchargeDetails(tokenSurchargeDetails.getAmount(),
                tokenSurchargeDetails.getCurrencyCode());
    }
}
