/*
 * Turns a FareDetailModel into a FareViewModel holding the currency code and the total amount
 * formatted with that currency's precision.
 */
package com.quavalor.booking;

import com.quavalor.baseui.CurrencyFormatter;

import javax.inject.Inject;

public class FareViewModelTransformer {

    private final CurrencyFormatter currencyFormatter;


    @Inject
    public FareViewModelTransformer(CurrencyFormatter currencyFormatter) {
        this.currencyFormatter = currencyFormatter;
    }

    /**
     * Calls getCurrency() twice, for the code and the precision. A null currency throws
     * NullPointerException on the first call, before formatting starts.
     */
    public FareViewModel transform(FareDetailModel fareDetailModel) {
        return new FareViewModel(fareDetailModel.getCurrency().getCode(),
                currencyFormatter.format(fareDetailModel.getTotalAmount(), fareDetailModel.getCurrency().getPrecision()));
    }
}
