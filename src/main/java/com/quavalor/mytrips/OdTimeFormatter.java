/*
 * Reads times from trip data: getOdtime falls back from actual to estimated to scheduled time, the
 * same order OdStatusFormatter uses for its label, and the segment methods return the scheduled
 * time at a segment's origin or destination.
 */
package com.quavalor.mytrips;

import com.quavalor.msl.mytrips.details.OdInfo;
import com.quavalor.msl.mytrips.details.Segment;

import javax.inject.Inject;

public class OdTimeFormatter {

    @Inject
    public OdTimeFormatter() {
    }

    public String getOdtime(OdInfo odInfo) {

        String odTime = odInfo.getActualTime();

        if (odTime == null) {
            odTime = odInfo.getEstimatedTime();
        }

        if (odTime == null) {
            odTime = odInfo.getScheduledTime();
        }

        // Null if all three times are null.
        return odTime;
    }

    public String getDepartureScheduledTime(Segment segment) {
        return segment.getOrigin().getScheduledTime();
    }

    public String getArrivalScheduledTime(Segment segment) {
        return segment.getDestination().getScheduledTime();
    }

}
