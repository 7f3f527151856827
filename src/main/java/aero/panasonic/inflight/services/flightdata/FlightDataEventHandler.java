/*
 * Takes single-value flight data events, each an event type plus JSON text, pulls one text value
 * out of the JSON and dispatches on the type to the matching FlightDataController setter, parsing
 * numbers, coordinates and flight phases on the way. Malformed JSON, unparsable numbers and
 * payloads without a value reach the controller's data listener as FLIGHTDATA_ERROR through its
 * client handler, and only when both are set. A connection reset clears no field; it restarts
 * fetching through the controller's service connection.
 */
package aero.panasonic.inflight.services.flightdata;

import aero.panasonic.inflight.services.utils.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns each event update into a setter call. data is a JSON object whose "param1" holds the value
 * as text; OPEN_FLIGHT and CLOSE_FLIGHT may carry "flight_id" instead.
 */
final class FlightDataEventHandler implements FlightDataEventController.FlightDataEventListener {
    /**
     * The controller every update is written to; set once in the constructor and never replaced
     * here.
     */
    private FlightDataController controller;
    FlightDataEventHandler(FlightDataController controller) {
        this.controller = controller;
    }
    @Override
    public final void onFlightDataEventUpdate(int eventType, String data) {
        // Logged before parsing, so a payload that later fails still shows up in full in the log.
        Log.i(FlightDataController.TAG, "onFlightDataEventUpdate(" + eventType + ", " + data + ")");
        // Stays empty on the missing-value path, where the switch then takes the FLIGHTDATA_ERROR
        // case and ignores it.
        String flightDataString = "";
        try {
            // Text that is not a JSON object throws JSONException here and goes straight to the
            // catch, before eventType is looked at.
            JSONObject json = new JSONObject(data);
            // param1 wins over flight_id even for OPEN_FLIGHT and CLOSE_FLIGHT; a numeric param1
            // such as 3500 comes back from optString as the text "3500", which the numeric cases
            // parse again.
            if (json.has("param1")) {
                flightDataString = json.optString("param1", "");
            } else if (eventType == FlightDataV1Info.OPEN_FLIGHT.ordinal() || eventType == FlightDataV1Info.CLOSE_FLIGHT.ordinal()) {
                flightDataString = json.optString("flight_id", "");
            } else {
                Log.e(FlightDataController.TAG, "json data doesn't contain field : param1, data=" + data);
                // A missing value is turned into FLIGHTDATA_ERROR so the listener hears about it.
                eventType = FlightDataV1Info.FLIGHTDATA_ERROR.ordinal();
            }

            // eventType is used as a FlightDataV1Info ordinal. A value outside
            // 0..values().length-1 throws ArrayIndexOutOfBoundsException to the caller, and types
            // without a case are ignored.
            switch (FlightDataV1Info.values()[eventType]) {
                case TAIL_NUMBER:
                    // Text values like this one are stored as received, including an empty string.
                    controller.setTailNumber(flightDataString);
                    break;
                case CURRENT_UTC_DATE:
                    controller.setDateTimeUtc(flightDataString);
                    break;
                case ALTITUDE:
                    // parseInt throws NumberFormatException, not JSONException, for non-numeric
                    // text including "", and the catch below reports it as FLIGHTDATA_ERROR.
                    controller.setAltitude(Integer.parseInt(flightDataString));
                    break;
                case DEPARTURE_COORDINATES: {
                    // Parsing starts at the first '{', so text before the object is skipped.
                    // Without a '{', indexOf gives -1 and substring throws, which the catch below
                    // reports as FLIGHTDATA_ERROR. A missing latitude or longitude becomes negative
                    // infinity.
                    JSONObject coordinates = new JSONObject(flightDataString.substring(flightDataString.indexOf('{')));
                    FlightDataCoordinate coordinate = new FlightDataCoordinate();
                    // optDouble also converts a numeric string such as "12.5"; text that is no
                    // number falls back to negative infinity too.
                    coordinate.setLatitude(coordinates.optDouble("latitude", Double.NEGATIVE_INFINITY));
                    coordinate.setLongitude(coordinates.optDouble("longitude", Double.NEGATIVE_INFINITY));
                    controller.setOriginCoordinates(coordinate);
                }
                break;
                case DESTINATION_COORDINATES: {
                    // Parsed the same way as the departure coordinates, then stored as the
                    // destination.
                    JSONObject coordinates = new JSONObject(flightDataString.substring(flightDataString.indexOf('{')));
                    FlightDataCoordinate coordinate = new FlightDataCoordinate();
                    coordinate.setLatitude(coordinates.optDouble("latitude", Double.NEGATIVE_INFINITY));
                    coordinate.setLongitude(coordinates.optDouble("longitude", Double.NEGATIVE_INFINITY));
                    controller.setDestinationCoordinates(coordinate);
                }
                break;
                case DISTANCE_FROM_DEPARTURE:
                    // Numeric cases use parseInt: "12.0", " 12" or a value beyond the int range
                    // throws NumberFormatException and ends as FLIGHTDATA_ERROR.
                    controller.setDistanceToOrigin(Integer.parseInt(flightDataString));
                    break;
                case DISTANCE_TO_DESTINATION:
                    controller.setDistanceToDestination(Integer.parseInt(flightDataString));
                    break;
                case FLIGHT_NUMBER:
                    controller.setFlightNumber(flightDataString);
                    break;
                case FLIGHT_PHASE:
                    try {
                        // Upper-cased so case does not matter; surrounding spaces are not trimmed
                        // here. Unknown names fall back to UNKNOWN_PHASE.
                        controller.setFlightPhase(FlightDataV1.FlightPhase.valueOf(flightDataString.toUpperCase()));
                    } catch (IllegalArgumentException e) {
                        // Caught here because the outer catch does not list
                        // IllegalArgumentException; an empty value also lands here, since
                        // valueOf("") matches no phase.
                        Log.e(FlightDataController.TAG, "illegal Flight Phase: " + flightDataString);
                        controller.setFlightPhase(FlightDataV1.FlightPhase.UNKNOWN_PHASE);
                    }
                    break;
                case GROUND_SPEED:
                    controller.setGroundSpeed(Integer.parseInt(flightDataString));
                    break;
                case MACH:
                    // The only decimal field: parseDouble reads "0.82" or "8.2e-1" and trims
                    // surrounding spaces, which parseInt does not.
                    controller.setMach(Double.parseDouble(flightDataString));
                    break;
                case OUTSIDE_AIR_TEMP:
                    // A leading minus is accepted, so "-45" stores -45.
                    controller.setOutsideAirTemp(Integer.parseInt(flightDataString));
                    break;
                case CURRENT_COORDINATES: {
                    // Same parsing as the departure coordinates, stored as the current position.
                    JSONObject coordinates = new JSONObject(flightDataString.substring(flightDataString.indexOf('{')));
                    FlightDataCoordinate coordinate = new FlightDataCoordinate();
                    coordinate.setLatitude(coordinates.optDouble("latitude", Double.NEGATIVE_INFINITY));
                    coordinate.setLongitude(coordinates.optDouble("longitude", Double.NEGATIVE_INFINITY));
                    controller.setCurrentCoordinates(coordinate);
                }
                break;
                case TIME_AT_DESTINATION:
                    // Time values are kept as text; no date parsing happens here, so any format
                    // reaches the controller.
                    controller.setFlightdataTimeAtDestination(flightDataString);
                    break;
                case TIME_AT_ORIGIN:
                    controller.setFlightdataTimeAtOrigin(flightDataString);
                    break;
                case TIME_TO_DESTINATION:
                    controller.setTimeToDestination(Integer.parseInt(flightDataString));
                    break;
                case TRUE_HEADING:
                    controller.setTrueHeadingDegree(Integer.parseInt(flightDataString));
                    break;
                case WIND_DIRECTION:
                    controller.setWindDirection(Integer.parseInt(flightDataString));
                    break;
                case HEAD_WIND_SPEED:
                    controller.setHeadWindSpeed(Integer.parseInt(flightDataString));
                    break;
                case WIND_SPEED:
                    controller.setWindSpeed(Integer.parseInt(flightDataString));
                    break;
                case DEPARTURE_IATA:
                    controller.setOriginIata(flightDataString);
                    break;
                case DEPARTURE_ICAO:
                    controller.setOriginIcao(flightDataString);
                    break;
                case TIME_AT_TAKEOFF:
                    controller.setTimeAtTakeOff(flightDataString);
                    break;
                case ESTIMATED_ARRIVAL_TIME:
                    controller.setEstimatedArrivalTime(flightDataString);
                    break;
                case DESTINATION_IATA:
                    controller.setDestinationIata(flightDataString);
                    break;
                case DESTINATION_ICAO:
                    controller.setDestinationIcao(flightDataString);
                    break;
                case DESTINATION_UTC_OFFSET:
                    // parseInt accepts a sign, so offsets such as "-300" or "+60" parse; "+05:30"
                    // throws and ends as FLIGHTDATA_ERROR.
                    controller.setDestinationUtcOffset(Integer.parseInt(flightDataString));
                    break;
                case DEPARTURE_UTC_OFFSET:
                    controller.setDepartureUtcOffset(Integer.parseInt(flightDataString));
                    break;
                case OPEN_FLIGHT:
                    // The state is set before the event is posted, so a listener reading
                    // getFlightState on OPEN_FLIGHT already sees "open".
                    controller.setFlightState("open");
                    // The value passed is param1 when present, otherwise flight_id, or empty if
                    // neither is there.
                    controller.openFlight(flightDataString);
                    break;
                case CLOSE_FLIGHT:
                    // Same order as OPEN_FLIGHT: state "close" is stored before closeFlight runs.
                    controller.setFlightState("close");
                    controller.closeFlight(flightDataString);
                    break;
                case DISTANCE_COVERED_PERCENTAGE:
                    controller.setDistanceCoveredPercentage(Integer.parseInt(flightDataString));
                    break;

                case FLIGHTDATA_ERROR:
                    // Reached from the missing-value branch or from an incoming FLIGHTDATA_ERROR
                    // type; with no client handler or no data listener nothing is posted.
                    if (controller.mClientHandler != null && controller.dataListener != null)
                        controller.mClientHandler.post(new FlightDataController.ListenerDispatcher(controller, FlightDataV1Info.FLIGHTDATA_ERROR));
                    break;

            }
            return;
        } catch (JSONException | NumberFormatException | StringIndexOutOfBoundsException e) {
            // Malformed JSON or an unparsable value reaches the listener as FLIGHTDATA_ERROR.
            Log.e(FlightDataController.TAG, e.toString());
            // Same guard as the FLIGHTDATA_ERROR case, so an error with no listener set is only
            // logged.
            if (controller.mClientHandler != null && controller.dataListener != null)
                controller.mClientHandler.post(new FlightDataController.ListenerDispatcher(controller, FlightDataV1Info.FLIGHTDATA_ERROR));
            return;
        }
    }

    @Override
    public final void onConnectionReset() {
        Log.v(FlightDataController.TAG, "FlightDataEventListener.onConnectionReset()");
        // Only restarts fetching; values already stored stay as they are until new data replaces
        // them.
        controller.serviceConnection.startFetch();
    }
}
