/*
 * Lists the four visa and citizenship status values that VisaCitizenshipStatusViewModelFactory
 * stores as dropdown item values. The displayed labels come separately from string resources, so
 * editing a constant here changes the stored value but not the label.
 */
package com.quavalor.checkin.passengerdetails;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({UsApisVisaCitizenshipStatus.US_CITIZEN, UsApisVisaCitizenshipStatus.US_PERM_RESIDENT,
        UsApisVisaCitizenshipStatus.VISITING_US, UsApisVisaCitizenshipStatus.TRANSIT_IN_US})
@Retention(RetentionPolicy.SOURCE)
public @interface UsApisVisaCitizenshipStatus {

    String US_CITIZEN = "US citizen";

    String US_PERM_RESIDENT = "Perm. Resident / Alien Reg. Card";

    String VISITING_US = "Visiting the US (more than 8h)";

    String TRANSIT_IN_US = "Transit passenger (less than 8h)";
}
