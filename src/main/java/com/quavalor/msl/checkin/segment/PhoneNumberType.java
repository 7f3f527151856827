/*
 * Source-only annotation grouping the one-letter codes for home, mobile and business phones.
 */
package com.quavalor.msl.checkin.segment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PhoneNumberType {
    String HOME = "H";
    String MOBILE = "M";
    String BUSINESS = "B";
}
