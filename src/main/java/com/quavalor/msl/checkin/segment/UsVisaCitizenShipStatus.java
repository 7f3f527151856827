/*
 * Source-only annotation grouping the four citizenship status codes; PR here has the same value as
 * PrCardType.PR.
 */
package com.quavalor.msl.checkin.segment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface UsVisaCitizenShipStatus {
    String CITIZEN = "CITIZEN";
    String PR = "PR";
    String TRANSIT = "TRANSIT";
    String VISITING = "VISITING";
}
