/*
 * Labels an OdInfo by which time it carries, checking actual, then estimated, then scheduled, so
 * the first non-null one wins.
 */
package com.quavalor.mytrips;

import com.quavalor.msl.mytrips.details.OdInfo;

import javax.inject.Inject;

public class OdStatusFormatter {

    @Inject
    public OdStatusFormatter() {
    }

    public String getOdStatus(OdInfo odInfo) {
        // Stays empty when all three times are null.
        String odStatus = "";

        if (odInfo.getActualTime() != null) {
            odStatus = "Actual";
        } else if (odInfo.getEstimatedTime() != null) {
            odStatus = "Estimated";
        } else if (odInfo.getScheduledTime() != null) {
            odStatus = "Scheduled";
        }

        return odStatus;
    }

}
