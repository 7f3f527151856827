/*
 * Groups two-letter String card type codes in a source-retained annotation, so it leaves no trace
 * at runtime.
 */
package com.quavalor.msl.booking.payment.localization;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PaymentCardType {
    String AMERICAN_EXPRESS = "AX";
    String DINERS_CARD = "DC";
    String JAPAN_CREDIT_BUREAU = "JC";
    String MASTERCARD = "MC";
    String VISA = "VI";
}
