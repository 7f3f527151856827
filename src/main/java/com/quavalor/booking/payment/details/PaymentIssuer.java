/*
 * Two-letter issuer codes kept as string constants and matched by PaymentIssuerConverter's switch.
 */
package com.quavalor.booking.payment.details;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention means the annotation is discarded at compile time; only the constants remain
 * usable at runtime.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PaymentIssuer {
    String VISA = "VI";
    String MASTER_CARD = "MC";
    String DINERS_CARD = "DC";
    String JAPANESE_CARD = "JC";
    String AMEX_CARD = "AX";
    String UATP_CARD = "TP";
    String MAESTRO_CARD = "TO";
    String INVALID_CARD = "";
}
