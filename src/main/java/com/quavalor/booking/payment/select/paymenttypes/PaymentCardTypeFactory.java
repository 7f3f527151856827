/*
 * Maps card type codes to view models that each carry one drawable logo, producing one entry per
 * code in input order. The view holder later loads that drawable into an image view.
 */
package com.quavalor.booking.payment.select.paymenttypes;

import android.support.annotation.DrawableRes;

import com.quavalor.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PaymentCardTypeFactory {

    @Inject
    public PaymentCardTypeFactory() {}

    /**
     * Fails on the first unrecognised code, so a single unknown entry aborts the whole list
     * instead of being skipped.
     */
    public List<PaymentTypeViewModel> generate(List<String> cardTypes) {
        List<PaymentTypeViewModel> paymentTypes = new ArrayList<>();

        for (String cardType : cardTypes) {
            paymentTypes.add(new PaymentTypeViewModel(convertPaymentType(cardType)));
        }

        return paymentTypes;
    }

    @DrawableRes
    private int convertPaymentType(String cardType) {
        // Matching is exact and case-sensitive on the two-letter code, and a null code throws
        // NullPointerException from the String switch.
        switch (cardType) {
            case "MC":
                return R.drawable.ic_mastercard_logo;
            case "VI":
                return R.drawable.ic_visa_logo;
            case "AX":
                return R.drawable.ic_amex_logo;
            case "DC":
                return R.drawable.ic_dinersclub_logo;
            case "JC":
                return R.drawable.ic_jcb_logo;
            default:
                throw new IllegalArgumentException("Unknown payment card type.");
        }
    }
}
