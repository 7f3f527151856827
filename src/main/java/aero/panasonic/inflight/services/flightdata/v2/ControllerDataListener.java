/*
 * Turns change and error notifications from FlightDataController, which are keyed by
 * FlightDataV2Info, back into the FlightDataInfo values of the public API and forwards them to the
 * FlightDataListener currently held by the FlightData instance. FlightData.subscribe creates one
 * of these for each subscribe call and hands it to controller.subscribe. The target listener is
 * read from FlightData at each callback rather than stored here. As a result, a later subscribe
 * that replaces it, or an unsubscribe that clears it, changes where events go or stops them.
 */
package aero.panasonic.inflight.services.flightdata.v2;

import aero.panasonic.inflight.services.utils.Log;

final class ControllerDataListener implements FlightDataController.FlightDataListener {

    /**
     * The owning service; its package-private flightDataListener field is looked up on every
     * callback, so this object needs no listener of its own.
     */
    private FlightData flightData;

    ControllerDataListener(final FlightData flightData) {
        this.flightData = flightData;
    }

    @Override
    public final void onFlightDataChanged(final FlightDataV2Info action) {
        Log.d(FlightData.TAG, "FlightDataController.FlightDataListener  onFlightDataChanged");

        // Stays null for any v2 value without a case below, such as FLIGHTDATA_ERROR; such
        // notifications are logged above but not forwarded.
        FlightDataInfo info = null;

        switch (action) {
            case TAIL_NUMBER:
                info = FlightDataInfo.TAIL_NUMBER;
                break;
            case ALTITUDE:
                info = FlightDataInfo.ALTITUDE;
                break;
            case CURRENT_COORDINATES:
                info = FlightDataInfo.CURRENT_COORDINATES;
                break;
            case DEPARTURE_COORDINATES:
                info = FlightDataInfo.DEPARTURE_COORDINATES;
                break;
            case DESTINATION_COORDINATES:
                info = FlightDataInfo.DESTINATION_COORDINATES;
                break;
            case DISTANCE_FROM_DEPARTURE:
                info = FlightDataInfo.DISTANCE_FROM_DEPARTURE;
                break;
            case DISTANCE_TO_DESTINATION:
                info = FlightDataInfo.DISTANCE_TO_DESTINATION;
                break;
            case DEPARTURE_IATA:
                info = FlightDataInfo.DEPARTURE_IATA;
                break;
            case DEPARTURE_ICAO:
                info = FlightDataInfo.DEPARTURE_ICAO;
                break;
            case DESTINATION_IATA:
                info = FlightDataInfo.DESTINATION_IATA;
                break;
            case DESTINATION_ICAO:
                info = FlightDataInfo.DESTINATION_ICAO;
                break;
            case DEPARTURE_UTC_OFFSET:
                info = FlightDataInfo.DEPARTURE_UTC_OFFSET;
                break;
            case DESTINATION_UTC_OFFSET:
                info = FlightDataInfo.DESTINATION_UTC_OFFSET;
                break;
            // Both values fold into FLIGHT_STATE, the reverse of toV2Infos, which expands a
            // FLIGHT_STATE subscription into OPEN_FLIGHT plus CLOSE_FLIGHT; the subscriber then
            // calls getFlightState to learn which one applies.
            case OPEN_FLIGHT:
            case CLOSE_FLIGHT:
                info = FlightDataInfo.FLIGHT_STATE;
                break;
            case FLIGHT_PHASE:
                info = FlightDataInfo.FLIGHT_PHASE;
                break;
            case GROUND_SPEED:
                info = FlightDataInfo.GROUND_SPEED;
                break;
            case HEAD_WIND_SPEED:
                info = FlightDataInfo.HEAD_WIND_SPEED;
                break;
            case FLIGHT_NUMBER:
                info = FlightDataInfo.FLIGHT_NUMBER;
                break;
            case TIME_AT_DESTINATION:
                info = FlightDataInfo.TIME_AT_DESTINATION;
                break;
            case TIME_AT_ORIGIN:
                info = FlightDataInfo.TIME_AT_ORIGIN;
                break;
            case TIME_AT_TAKEOFF:
                info = FlightDataInfo.TIME_AT_TAKEOFF;
                break;
            case WIND_DIRECTION:
                info = FlightDataInfo.WIND_DIRECTION;
                break;
            case WIND_SPEED:
                info = FlightDataInfo.WIND_SPEED;
                break;
            // Reverse of toV2Info's FLIGHT_SPEED to MACH mapping, so callers keep the old name;
            // getFlightSpeed reads controller.getMach and wraps it as a Speed in Mach units.
            case MACH:
                info = FlightDataInfo.FLIGHT_SPEED;
                break;
            case ESTIMATED_ARRIVAL_TIME:
                info = FlightDataInfo.ESTIMATED_ARRIVAL_TIME;
                break;
            case OUTSIDE_AIR_TEMP:
                info = FlightDataInfo.OUTSIDE_AIR_TEMP;
                break;
            case TIME_TO_DESTINATION:
                info = FlightDataInfo.TIME_TO_DESTINATION;
                break;
            case TRUE_HEADING:
                info = FlightDataInfo.TRUE_HEADING;
                break;
            case DISTANCE_COVERED_PERCENTAGE:
                info = FlightDataInfo.DISTANCE_COVERED_PERCENTAGE;
                break;
            case CURRENT_UTC_DATE:
                info = FlightDataInfo.CURRENT_UTC_DATE;
                break;
            default:
                break;
        }

        if (info != null) {
            // The listener is null before the first subscribe, after unsubscribe leaves no
            // subscriptions, and after finalize, so events arriving then are dropped.
            if (flightData.flightDataListener != null) {
                // Passes the FlightData itself rather than a value, so the receiver reads the new
                // data through its getters, e.g. ALTITUDE leads to getAltitude.
                flightData.flightDataListener.onFlightDataChanged(flightData, info);
            }
        }
    }

    @Override
    public final void onFlightDataError(final String description) {
        // The controller's description string is passed through unchanged, and is dropped when no
        // listener is set.
        if (flightData.flightDataListener != null) {
            flightData.flightDataListener.onFlightDataError(description);
        }
    }
}
