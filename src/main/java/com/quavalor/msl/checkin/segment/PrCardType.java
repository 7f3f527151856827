/*
 * Source-only annotation grouping the four card type string codes; it is discarded at compile
 * time.
 */
package com.quavalor.msl.checkin.segment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PrCardType {
    String PR = "PR";
    String REENTRY = "REENTRY";
    String ALIEN = "ALIEN";
    String MILITARY = "MILITARY";
}
