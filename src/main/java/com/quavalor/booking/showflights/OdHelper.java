/*
 * Reduces a trip segment to an OdInfo holding the city names of its origin and destination, read
 * at call time. OdInfo keeps these two strings and offers only getters.
 */
package com.quavalor.booking.showflights;

import com.quavalor.flightsearchresults.TripSegment;

import javax.inject.Inject;

class OdHelper {

    @Inject
    OdHelper() {
    }

    OdInfo getTripOd(TripSegment tripSegment) {
        // If getOrigin() or getDestination() returns null, this line throws NullPointerException.
        return new OdInfo(tripSegment.getOrigin().getCityName(), tripSegment.getDestination().getCityName());
    }

    static class OdInfo {
        private String originCityName;
        private String destinationCityName;

        OdInfo(String originCityName, String destinationCityName) {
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
