/*
 * Computes the origin and destination cities of a whole flight. getOdInfo takes the first leg of
 * the first segment and the last leg of the last segment and packs their city names into a
 * read-only OdInfo.
 */
package com.quavalor.booking.tripsummary;

import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2.LegInfo;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2.SegmentInfo;

import javax.inject.Inject;

public class TripSummaryOdHelper {

    @Inject
    TripSummaryOdHelper() {
    }

    // Origin of the first leg and destination of the last leg
    public OdInfo getOdInfo(FlightViewModelV2 flight) {
        // With one segment of two legs A→X and X→B, both ends come from that segment: origin A
        // from the first leg, destination B from the second. An empty segment list, or an end
        // segment with no legs, makes get throw.
        SegmentInfo firstSegment = flight.getSegmentInfos().get(0);
        LegInfo firstLegInfo = firstSegment.getLegInfos().get(0);

        SegmentInfo lastSegment = flight.getSegmentInfos().get(flight.getSegmentInfos().size() - 1);
        LegInfo lastLegInfo = lastSegment.getLegInfos().get(lastSegment.getLegInfos().size() - 1);

        return new OdInfo(firstLegInfo.getOrigin().getCityName(), lastLegInfo.getDestination().getCityName());
    }

    /**
     * Holds only the two city names. They are set through the constructor, and nothing changes
     * them afterwards.
     */
    public static class OdInfo {
        private String originCityName;
        private String destinationCityName;

        public OdInfo(String originCityName, String destinationCityName) {
            this.originCityName = originCityName;
            this.destinationCityName = destinationCityName;
        }

        public String getOriginCityName() {
            return originCityName;
        }

        public String getDestinationCityName() {
            return destinationCityName;
        }
    }

}
