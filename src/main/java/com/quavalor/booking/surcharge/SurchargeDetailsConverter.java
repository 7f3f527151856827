/*
 * Turns a surcharge response into TokenSurchargeDetails: the card surcharge amount and currency,
 * plus a per-token map of whether the surcharge applies.
 */
package com.quavalor.booking.surcharge;

import com.quavalor.msl.booking.payment.BookingSurchargeTokenResponse;
import com.quavalor.msl.booking.payment.CreditCardSurcharge;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

class SurchargeDetailsConverter {

    @Inject
    SurchargeDetailsConverter() {
    }

    TokenSurchargeDetails convert(BookingSurchargeTokenResponse response) {
        // LinkedHashMap keeps tokens in response order; a repeated token keeps its first position
        // but takes the last detail's flag.
        Map<String, Boolean> tokenSurchargeCheckList = new LinkedHashMap<>();
        for (BookingSurchargeTokenResponse.TokenSurchargeDetail detail : response.getTokenSurchargeDetails()) {
            tokenSurchargeCheckList.put(detail.getToken(), detail.isApplicable());
        }

        // Must be non-null here; the provider only calls convert after checking it.
        CreditCardSurcharge creditCardSurcharge = response.getCreditCardSurcharge();
        return new TokenSurchargeDetails(creditCardSurcharge.getAmount(),
                                         creditCardSurcharge.getCurrencyCode(),
                                         tokenSurchargeCheckList);
    }
}
