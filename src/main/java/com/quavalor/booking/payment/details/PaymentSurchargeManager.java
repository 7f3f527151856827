package com.quavalor.booking.payment.details;

import java.math.BigDecimal;

import javax.inject.Inject;

/**
 * Each surcharge and the currency stay null until their setters run, so getters may return null.
 */
public class PaymentSurchargeManager {

    private BigDecimal prefilledCardSurcharge;
    private BigDecimal newCardSurcharge;
    private String currency;

    @Inject
    public PaymentSurchargeManager() {
    }

    public void setPrefilledCardSurcharge(BigDecimal prefilledCardSurcharge) {
        this.prefilledCardSurcharge = prefilledCardSurcharge;
    }

    public void setNewCardSurcharge(BigDecimal newCardSurcharge) {
        this.newCardSurcharge = newCardSurcharge;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrency() {
        return this.currency;
    }

    /**
     * Return the current surcharge according to whether we are dealing with a new or saved card
     *
     * @param isSavedCard     whether the card is a saved card
     * @param isPrefilledCard whether the saved card is the prefilled one
     * @return current surcharge, or null for a saved card that is not prefilled
     */
    public BigDecimal getCurrentSurcharge(boolean isSavedCard, boolean isPrefilledCard) {
        // For new cards, isPrefilledCard is ignored.
        BigDecimal surcharge;
        // A saved, prefilled card uses prefilledCardSurcharge.
        if (isSavedCard && isPrefilledCard) {
            surcharge = prefilledCardSurcharge;
        } else if (!isSavedCard) {
            surcharge = newCardSurcharge;
        } else {
            // A saved card that is not prefilled has no known surcharge, so callers must handle
            // null.
            surcharge = null;
        }
        return surcharge;
    }
}
