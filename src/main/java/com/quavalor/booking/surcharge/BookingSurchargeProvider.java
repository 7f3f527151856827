/*
 * Asks the booking service whether the given card tokens carry a credit-card surcharge and folds
 * every outcome into a SurchargeResult. An empty token list short-circuits to NoTokens. Otherwise
 * one request is sent and retried once on a gateway 504. A response with a non-zero surcharge is
 * converted into token details, and anything else, errors included, becomes NoSurcharge.
 */
package com.quavalor.booking.surcharge;

import com.quavalor.msl.booking.BookingService;
import com.quavalor.msl.booking.payment.BookingSurchargeTokenRequest;
import com.quavalor.msl.booking.payment.BookingSurchargeTokenResponse;
import com.quavalor.msl.booking.payment.CreditCardSurcharge;
import com.quavalor.msl.common.CslSession;
import com.quavalor.network.MslException;

import io.reactivex.Single;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

public class BookingSurchargeProvider {

    private final BookingService bookingService;
    private final SurchargeDetailsConverter surchargeConverter;

    @Inject
    public BookingSurchargeProvider(BookingService bookingService, SurchargeDetailsConverter surchargeConverter) {
        this.bookingService = bookingService;
        this.surchargeConverter = surchargeConverter;
    }

    public Single<SurchargeResult> getSurchargeDetailsForTokens(CslSession cslSession, String currencyCode, List<String> tokens) {

        // An empty list returns NoTokens at once, without any network request.
        if (tokens.isEmpty()) {
            return Single.just(new SurchargeResult.NoTokens());
        }

        BookingSurchargeTokenRequest bookingSurchargeTokenRequest = new BookingSurchargeTokenRequest(cslSession,
                                                                                                currencyCode,
                                                                                                tokens);

        // Each request gets at most one retry, counted by its own retry attempts.
        return bookingService.tokenSurcharge(bookingSurchargeTokenRequest)
                             .retry((attempt, throwable) -> {
                                 // Errors that are not MslException give a null code, so they
                                 // never trigger a retry.
                                 boolean gatewayTimeOut = "504".equals(getErrorCode(throwable));
                                 // The attempt counter starts at 1: a first 504 resubscribes, and
                                 // a second 504 arrives with attempt 2 and falls through as an
                                 // error.
                                 return gatewayTimeOut && attempt == 1;
                             })
                             .map(bookingSurchargeTokenResponse -> {
                                 if (hasSurcharge(bookingSurchargeTokenResponse)) {
                                     return new SurchargeResult.Surcharge(surchargeConverter.convert(bookingSurchargeTokenResponse));
                                 } else {
                                     return new SurchargeResult.NoSurcharge();
                                 }
                             })
                             .onErrorReturnItem(new SurchargeResult.NoSurcharge())
                             .singleOrError();
    }

    private boolean hasSurcharge(BookingSurchargeTokenResponse bookingSurchargeTokenResponse) {
        return bookingSurchargeTokenResponse.getCreditCardSurcharge() != null && hasNonZeroAmount(bookingSurchargeTokenResponse.getCreditCardSurcharge());
    }

    private boolean hasNonZeroAmount(CreditCardSurcharge creditCardSurcharge) {
        // Uses compareTo rather than equals, so an amount of 0.00 counts as zero and yields
        // NoSurcharge.
        return creditCardSurcharge != null && creditCardSurcharge.getAmount().compareTo(BigDecimal.ZERO) != 0;
    }

    private String getErrorCode(Throwable throwable) {
        String errorCode = null;
        if (throwable instanceof MslException) {
            errorCode = ((MslException) throwable).getExceptionModel().getCode();
        }

        return errorCode;
    }
}
