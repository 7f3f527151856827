/*
 * Builds display strings for saved payment cards from Android string resources.
 * PaymentIssuerConverter turns a card type into the resource id for the issuer name.
 */
package com.quavalor.booking.payment.details;

import android.content.Context;

import com.quavalor.R;

import javax.inject.Inject;

public class PaymentCardTitleFormatter {

    private final Context context;
    private final PaymentIssuerConverter paymentIssuerConverter;

    @Inject
    public PaymentCardTitleFormatter(Context context, PaymentIssuerConverter paymentIssuerConverter) {
        this.context = context;
        this.paymentIssuerConverter = paymentIssuerConverter;
    }

    public String formatCard(String maskedCardNumber, String cardType, boolean isDefaultCard) {
        String issuerName = context.getString(paymentIssuerConverter.getIssuerStringRes(cardType));
        // The default flag only picks between two format resources. Both receive the masked number
        // first and the issuer name second.
        int message = isDefaultCard ? R.string.payment_details_credit_debit_card_details_saved_credit_debit_card_default_format_dropdown :
                R.string.payment_details_credit_debit_card_details_saved_credit_debit_card_format_dropdown;
        return context.getString(message, maskedCardNumber, issuerName);
    }

    public String formatMaskedCardNumber(String cardNumberSuffix) {
        // Wraps the given suffix in the mask format resource; no masking is done in code.
        return context.getString(R.string.payment_details_credit_debit_card_details_mask, cardNumberSuffix);
    }
}
