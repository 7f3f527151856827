/*
 * Answers yes/no questions about the booked route by walking the session's flights, segments and
 * legs and comparing country or carrier codes against fixed constants. Each public check reads the
 * flights from the session provider again on every call, so nothing is cached. The South Africa
 * and Brazil checks look only at each flight's first departure and final arrival. The US check
 * inspects every leg. The UK check combines departure countries with two feature flags.
 */
package com.quavalor.booking.passengerdetails;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.FlightModel;
import com.quavalor.booking.LegModel;
import com.quavalor.booking.SegmentModel;
import com.quavalor.featureflag.booking.BookingFeatureFlag;

import java.util.List;

import javax.inject.Inject;

public class PassengerEdgeCasesHelper {

    private static final String BRAZIL_COUNTRY_CODE = "BR";
    private static final String UK_COUNTRY_CODE = "GB";
    private static final String IE_COUNTRY_CODE = "IE";
    private static final String INDIA_COUNTRY_CODE = "IN";
    private static final String SOUTH_AFRICA_COUNTRY_CODE = "ZA";
    private static final String US_COUNTRY_CODE = "US";
    private static final String KU_CARRIER_CODE = "KU";
    private static final String SV_CARRIER_CODE = "SV";

    private final BookingSessionProvider bookingSessionProvider;
    private final BookingFeatureFlag bookingFeatureFlag;

    @Inject
    public PassengerEdgeCasesHelper(
            BookingSessionProvider bookingSessionProvider,
            BookingFeatureFlag bookingFeatureFlag) {
        this.bookingSessionProvider = bookingSessionProvider;
        this.bookingFeatureFlag = bookingFeatureFlag;
    }

    /**
     * True only when the first leg of the first flight departs from IN. A trip that merely
     * connects through IN gives false, and a null or empty flight list also gives false.
     */
    public boolean checkOriginFromIndia() {
        List<FlightModel> flightModelList = bookingSessionProvider.getFlights();

        if (flightModelList != null && flightModelList.size() > 0) {
            // Expects the first flight to have at least one segment, and that segment at least one
            // leg.
            LegModel legModel = flightModelList.get(0).getSegments().get(0).getLegs().get(0);
            return legModel.getDepartureCountryCode().equals(INDIA_COUNTRY_CODE);
        }

        return false;
    }

    public boolean checkOdInfoIsSouthAfrica() {
        return checkOdInfo(SOUTH_AFRICA_COUNTRY_CODE);
    }

    /**
     * Unlike the South Africa and Brazil checks, this one matches a US airport on any leg, so a
     * connection through the US also counts.
     */
    public boolean checkOdInfoIsUS() {
        return checkOdInfoWithMultiLegs(US_COUNTRY_CODE);
    }

    public boolean checkOdInfoIsBrazil() {
        return checkOdInfo(BRAZIL_COUNTRY_CODE);
    }

    /**
     * Compares only departure countries: the first leg of the first flight and the first leg of
     * the last flight. On a return trip these are the outbound and return origins. Example: with
     * only the GB flag enabled, an IE-origin trip gives false.
     */
    public boolean checkOriginFromUk() {
        FlightModel firstFlight = bookingSessionProvider.getFirstFlight();
        FlightModel lastFlight = bookingSessionProvider.getLastFlight();

        if (firstFlight != null && lastFlight != null) {
            LegModel firstLegModel = firstFlight.getSegments().get(0).getLegs().get(0);
            LegModel lastLegModel = lastFlight.getSegments().get(0).getLegs().get(0);

            if (isGbMinor(firstLegModel, lastLegModel) || isIeMinor(firstLegModel, lastLegModel)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Stops at the first segment, on any flight, whose carrier code is KU or SV.
     */
    public boolean checkCarrierCodeIsKuOrSv() {
        List<FlightModel> flightModelList = bookingSessionProvider.getFlights();

        if (flightModelList != null && flightModelList.size() > 0) {
            for (FlightModel flightModel : flightModelList) {
                List<SegmentModel> segments = flightModel.getSegments();
                for (SegmentModel segmentModel : segments) {
                    if (segmentModel.getCarrierCode().equals(KU_CARRIER_CODE) || segmentModel.getCarrierCode().equals(SV_CARRIER_CODE)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Origin and destination test per flight. A flight matches when its first leg departs from
     * countryCode or the last leg of its last segment arrives there. Intermediate stops are
     * ignored, so A to ZA to B does not match ZA.
     */
    private boolean checkOdInfo(String countryCode) {
        List<FlightModel> flightModelList = bookingSessionProvider.getFlights();

        if (flightModelList != null && flightModelList.size() > 0) {
            for (FlightModel flightModel : flightModelList) {
                List<SegmentModel> segments = flightModel.getSegments();
                LegModel firstLegModel = segments.get(0).getLegs().get(0);
                SegmentModel lastSegment = segments.get(segments.size() - 1);
                //Take the last leg of the last segment
                LegModel lastLegModel = lastSegment.getLegs().get(lastSegment.getLegs().size() - 1);

                // Calling equals on countryCode means a null leg code compares as false instead of
                // throwing.
                if (countryCode.equals(firstLegModel.getDepartureCountryCode()) || countryCode.equals(lastLegModel.getArrivalCountryCode())) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Visits every leg of every segment and returns true on the first departure or arrival in
     * countryCode.
     */
    private boolean checkOdInfoWithMultiLegs(String countryCode) {
        List<FlightModel> flightModelList = bookingSessionProvider.getFlights();

        if (flightModelList != null && flightModelList.size() > 0) {
            for (FlightModel flightModel : flightModelList) {
                List<SegmentModel> segmentModels = flightModel.getSegments();
                for (SegmentModel segmentModel : segmentModels) {
                    List<LegModel> legModels = segmentModel.getLegs();
                    for (LegModel legModel : legModels) {
                        if (countryCode.equals(legModel.getDepartureCountryCode()) || countryCode.equals(legModel.getArrivalCountryCode())) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    private boolean isIeMinor(LegModel firstLegModel, LegModel lastLegModel) {
        // The flag is tested first, so the legs are not read at all when the flag is off.
        return bookingFeatureFlag.enableIeMinor() && (firstLegModel.getDepartureCountryCode().equals(IE_COUNTRY_CODE) || lastLegModel.getDepartureCountryCode().equals(IE_COUNTRY_CODE));
    }

    private boolean isGbMinor(LegModel firstLegModel, LegModel lastLegModel) {
        return bookingFeatureFlag.enableGbMinor() && (firstLegModel.getDepartureCountryCode().equals(UK_COUNTRY_CODE) || lastLegModel.getDepartureCountryCode().equals(UK_COUNTRY_CODE));
    }
}
