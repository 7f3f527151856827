package com.quavalor.booking.payment.details;

import android.support.annotation.StringRes;

import com.quavalor.R;

import javax.inject.Inject;

/**
 * Supported payment issuers:
 * VI | MC | DC | JC | AX | TP | TO
 * <p>
 * This class will be used to convert from a payment issuer into its string resource
 */
public class PaymentIssuerConverter {

    @Inject
    public PaymentIssuerConverter() {
    }

    /**
     * Codes must match the PaymentIssuer constants exactly, case included.
     */
    @StringRes
    public int getIssuerStringRes(String issuer) {
        // A null issuer throws NullPointerException here, because switching on a String calls its
        // hashCode.
        switch (issuer) {
            case PaymentIssuer.VISA:
                return R.string.payment_card_type_visa;
            case PaymentIssuer.MASTER_CARD:
                return R.string.payment_card_type_master_card;
            case PaymentIssuer.DINERS_CARD:
                return R.string.payment_card_type_diners_card;
            case PaymentIssuer.JAPANESE_CARD:
                return R.string.payment_card_type_japanese_card;
            case PaymentIssuer.AMEX_CARD:
                return R.string.payment_card_type_amex_card;
            case PaymentIssuer.UATP_CARD:
                return R.string.payment_card_type_uatp_card;
            case PaymentIssuer.MAESTRO_CARD:
                return R.string.payment_card_type_maestro_card;
            // Any other code, including PaymentIssuer.INVALID_CARD, throws instead of falling back
            // to a default label.
            default:
                throw new IllegalArgumentException("Unknown payment issuer.");
        }
    }
}
