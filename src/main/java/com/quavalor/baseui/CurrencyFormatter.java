/*
 * Formats an amount with grouping separators and the given number of decimals. For example, 1234.5
 * with 2 gives "1,234.50" under an English default locale.
 */
package com.quavalor.baseui;

import java.math.BigDecimal;

import javax.inject.Inject;

public class CurrencyFormatter {

    @Inject
    public CurrencyFormatter() {
    }

    public String format(BigDecimal amount, int decimalPlaces) {
        return String.format("%,." + decimalPlaces + "f", amount);
    }

    @Deprecated
    public String format(double amount, int decimalPlaces) {
        return String.format("%,." + decimalPlaces + "f", amount);
    }
}
