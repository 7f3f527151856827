/*
 * Lists the four permanent resident card type values. Each constant is readable text rather than a
 * short code, and PermanentResidentCardTypeViewModelFactory stores this text as the dropdown item
 * value. With source-only retention, lint checks the values but nothing enforces them at runtime.
 */
package com.quavalor.checkin.passengerdetails;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({UsApisPermanentResidentCardType.MILITARY_ID, UsApisPermanentResidentCardType.ALIEN_REGISTRATION,
        UsApisPermanentResidentCardType.PERMANENT_RESIDENT, UsApisPermanentResidentCardType.REENTRY_PERMIT_REFUGEE})
@Retention(RetentionPolicy.SOURCE)
public @interface UsApisPermanentResidentCardType {

    String MILITARY_ID = "Military ID Card";

    String ALIEN_REGISTRATION = "Alien Registration Card";

    String PERMANENT_RESIDENT = "Permanent Resident Card";

    String REENTRY_PERMIT_REFUGEE = "Re-entry Permit/Refugee";
}
