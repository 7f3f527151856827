/*
 * Defines the seven allowed string values for a regulatory document type. StringDef lets lint flag
 * an annotated String that receives any other value. Source retention means the annotation is gone
 * at runtime, so nothing is checked while the app runs.
 */
package com.quavalor.checkin.passengerdetails;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({RegulatoryDocumentType.PASSPORT, RegulatoryDocumentType.ALIEN, RegulatoryDocumentType.MILITARY, RegulatoryDocumentType.PR, RegulatoryDocumentType.REENTRY, RegulatoryDocumentType.KNOWNTRAVELLER, RegulatoryDocumentType.REDRESS})
@Retention(RetentionPolicy.SOURCE)
public @interface RegulatoryDocumentType {
    String PASSPORT = "PASSPORT";
    String ALIEN = "ALIEN";
    String MILITARY = "MILITARY";
    String PR = "PR";
    String REENTRY = "REENTRY";
    String KNOWNTRAVELLER = "KNOWNTRAVELLER";
    String REDRESS = "REDRESS";
}
