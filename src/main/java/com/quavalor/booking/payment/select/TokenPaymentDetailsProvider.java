/*
 * Loads the saved payment details and turns them into a TokenPaymentDetailResult, either directly
 * or after a surcharge lookup for their tokens. In the surcharge path, the lookup's result type
 * decides which of the two injected result providers builds the output.
 */
package com.quavalor.booking.payment.select;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.payment.TokenPaymentDetailResult;
import com.quavalor.booking.surcharge.BookingSurchargeProvider;
import com.quavalor.booking.surcharge.SurchargeResult;
import com.quavalor.krisflyer.KrisFlyerProvider;
import com.quavalor.msl.payment.details.PaymentDetail;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class TokenPaymentDetailsProvider {
    private final KrisFlyerProvider krisFlyerProvider;
    private final BookingSurchargeProvider bookingSurchargeProvider;
    private final BookingSessionProvider bookingSessionProvider;
    private final TokensWithoutSurchargeResultSingleProvider tokensWithoutSurchargeResultSingleProvider;
    private final TokensWithSurchargeResultProvider tokensWithSurchargeResultSingleProvider;

    @Inject
    TokenPaymentDetailsProvider(KrisFlyerProvider krisFlyerProvider,
            BookingSurchargeProvider bookingSurchargeProvider,
            BookingSessionProvider bookingSessionProvider,
            TokensWithoutSurchargeResultSingleProvider tokensWithoutSurchargeResultSingleProvider,
            TokensWithSurchargeResultProvider tokensWithSurchargeResultSingleProvider) {
        this.krisFlyerProvider = krisFlyerProvider;
        this.bookingSurchargeProvider = bookingSurchargeProvider;
        this.bookingSessionProvider = bookingSessionProvider;
        this.tokensWithoutSurchargeResultSingleProvider = tokensWithoutSurchargeResultSingleProvider;
        this.tokensWithSurchargeResultSingleProvider = tokensWithSurchargeResultSingleProvider;
    }

    /**
     * This path skips the surcharge lookup: every loaded detail goes straight to the
     * without-surcharge provider.
     */
    Single<TokenPaymentDetailResult> getPaymentDetails() {
        return krisFlyerProvider.getPaymentDetails()
                .flatMap(tokensWithoutSurchargeResultSingleProvider::provide);
    }

    Single<TokenPaymentDetailResult> getPaymentDetailsWithSurcharge() {
        return krisFlyerProvider.getPaymentDetails()
                .flatMap(this::tokenPaymentDetailSurchargeResult);
    }

    /**
     * Extracts the tokens in the same order as paymentDetails and asks for surcharges using the
     * session and the first flight's departure airport. It then branches on the result's type. An
     * empty list still makes the lookup, with an empty token list.
     */
    private Single<TokenPaymentDetailResult> tokenPaymentDetailSurchargeResult(List<PaymentDetail> paymentDetails) {
        return Observable.fromIterable(paymentDetails)
                .map(PaymentDetail::getToken)
                .toList()
                .flatMap(tokens -> bookingSurchargeProvider.getSurchargeDetailsForTokens(bookingSessionProvider.getCslSession(), bookingSessionProvider.getFirstFlight().getDepartureAirportCode(), tokens))
                .flatMap(surchargeResult -> {
                    if (surchargeResult instanceof SurchargeResult.NoTokens) {
                        return Single.just(new TokenPaymentDetailResult.NoTokens());
                    } else if (surchargeResult instanceof SurchargeResult.NoSurcharge) {
                        // The full paymentDetails list is passed on, not just the tokens, so the
                        // converters can use every field of each detail.
                        return tokensWithoutSurchargeResultSingleProvider.provide(paymentDetails);
                    } else if (surchargeResult instanceof SurchargeResult.Surcharge) {
                        return tokensWithSurchargeResultSingleProvider.provide(paymentDetails, (SurchargeResult.Surcharge) surchargeResult);
                    } else {
                        // Any other SurchargeResult subtype falls back to NoTokens, the same as an
                        // explicit NoTokens result.
                        return Single.just(new TokenPaymentDetailResult.NoTokens());
                    }
                });
    }
}
