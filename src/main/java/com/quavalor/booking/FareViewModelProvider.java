/*
 * Builds FareViewModel objects from a raw amount, formatting the price with the injected
 * CurrencyFormatter.
 */
package com.quavalor.booking;

import com.quavalor.baseui.CurrencyFormatter;

import java.math.BigDecimal;

import javax.inject.Inject;

public class FareViewModelProvider {

    private final CurrencyFormatter currencyFormatter;

    @Inject
    public FareViewModelProvider(CurrencyFormatter currencyFormatter) {
        this.currencyFormatter = currencyFormatter;
    }

    /**
     * The currency code passes through unchanged; only the amount is formatted, using the caller's
     * precision.
     */
    public FareViewModel get(BigDecimal amount, int precision, String currency) {
        return new FareViewModel(currency, currencyFormatter.format(amount, precision));
    }
}
