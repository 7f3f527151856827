/*
 * Works out where a journey starts and ends from an ordered list of segments. The origin comes
 * from the first leg of the first segment and the destination from the last leg of the last
 * segment. Both are packed into an immutable value whose equality and hash cover all four codes,
 * so results built from different segment lists are equal when their endpoints match.
 */
package com.quavalor.booking;

import java.util.List;

import javax.inject.Inject;

public class SegmentModelHelper {
    @Inject
    SegmentModelHelper(){}

    /**
     * Only the first and last segments are read, and only their outer legs. The list must be
     * non-empty, and the first and last segments must each have at least one leg, or List.get
     * throws IndexOutOfBoundsException. Example: segments [S1 with leg X→Y, S2 with legs Y→Z and
     * Z→W] give origin X and destination W. With a single segment that has a single leg, origin
     * and destination come from that same leg.
     */
    public OdDetails getOdDetails(List<SegmentModel> segmentModels) {
        SegmentModel originSegment = segmentModels.get(0);
        SegmentModel destinationSegment = segmentModels.get(segmentModels.size() - 1);

        LegModel originLeg = originSegment.getLegs().get(0);
        LegModel destinationLeg = destinationSegment.getLegs().get(destinationSegment.getLegs().size() - 1);

        return new OdDetails(
                originLeg.getDepartureAirportCode(),
                originLeg.getDepartureCountryCode(),
                destinationLeg.getArrivalAirportCode(),
                destinationLeg.getArrivalCountryCode());
    }

    /**
     * Immutable holder for the origin and destination airport and country codes; any field may be
     * null if the leg returned null.
     */
    public static class OdDetails {
        private final String originAirportCode;
        private final String originCountryCode;
        private final String destinationAirportCode;
        private final String destinationCountryCode;

        OdDetails(String originAirportCode, String originCountryCode, String destinationAirportCode, String destinationCountryCode) {
            this.originAirportCode = originAirportCode;
            this.originCountryCode = originCountryCode;
            this.destinationAirportCode = destinationAirportCode;
            this.destinationCountryCode = destinationCountryCode;
        }

        public String getOriginAirportCode() {
            return originAirportCode;
        }

        public String getOriginCountryCode() {
            return originCountryCode;
        }

        public String getDestinationAirportCode() {
            return destinationAirportCode;
        }

        public String getDestinationCountryCode() {
            return destinationCountryCode;
        }

        @Override
        public String toString() {
            return "OdDetails{" +
                    "originAirportCode='" + originAirportCode + '\'' +
                    ", originCountryCode='" + originCountryCode + '\'' +
                    ", destinationAirportCode='" + destinationAirportCode + '\'' +
                    ", destinationCountryCode='" + destinationCountryCode + '\'' +
                    '}';
        }

        /**
         * Needs an exact class match, so a subclass instance is never equal to this one. Each
         * field is compared in a null-safe way, so two null codes count as equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            OdDetails odDetails = (OdDetails)o;

            if (originAirportCode != null ? !originAirportCode.equals(odDetails.originAirportCode) : odDetails.originAirportCode != null) {
                return false;
            }
            if (originCountryCode != null ? !originCountryCode.equals(odDetails.originCountryCode) : odDetails.originCountryCode != null) {
                return false;
            }
            if (destinationAirportCode != null ? !destinationAirportCode.equals(odDetails.destinationAirportCode) : odDetails.destinationAirportCode != null) {
                return false;
            }
            // The double negation returns true only when the last field also matches.
            return !(destinationCountryCode != null ? !destinationCountryCode.equals(odDetails.destinationCountryCode) : odDetails.destinationCountryCode != null);

        }

        /**
         * Folds the four fields in the same order as equals, multiplying by 31 at each step; a
         * null field adds 0, so an instance with all four fields null hashes to 0.
         */
        @Override
        public int hashCode() {
            int result = originAirportCode != null ? originAirportCode.hashCode() : 0;
            result = 31 * result + (originCountryCode != null ? originCountryCode.hashCode() : 0);
            result = 31 * result + (destinationAirportCode != null ? destinationAirportCode.hashCode() : 0);
            result = 31 * result + (destinationCountryCode != null ? destinationCountryCode.hashCode() : 0);
            return result;
        }
    }
}
