/*
 * Reports whether the issuer appears in the supported list via contains, so String matching is
 * exact and case-sensitive.
 */
package com.quavalor.booking.payment.details;

import java.util.List;

import javax.inject.Inject;

public class CardSupportValidator {

    @Inject
    public CardSupportValidator() {
    }

    public boolean isSupport(String issuer, List<String> supportedCards) {
        return supportedCards.contains(issuer);
    }
}
