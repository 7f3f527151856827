/*
 * Copies each booking tax into this package's Tax type, keeping the description, code, amount and
 * list order; an empty input gives an empty list.
 */
package com.quavalor.booking.costbreakdown;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TaxListConverter {

    @Inject
    TaxListConverter() { }

    List<Tax> convert(List<com.quavalor.booking.Tax> taxes) {
        List<Tax> convertedList = new ArrayList<>();

        for (com.quavalor.booking.Tax tax : taxes) {
            convertedList.add(new Tax(tax.getDescription(), tax.getCode(), tax.getAmount()));
        }

        return convertedList;
    }
}
