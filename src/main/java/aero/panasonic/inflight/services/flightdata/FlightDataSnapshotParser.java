/*
 * Applies one JSON flight data snapshot to the controller on its own thread. run builds a
 * JSONObject from the reply, then calls one controller setter per key with a fallback that marks
 * missing data, so each changed value queues its own change event on the handler. Once the whole
 * snapshot is applied it posts ReadyNotifier, which therefore runs after this snapshot's change
 * events. Malformed JSON applies nothing and posts ReadyErrorNotifier instead.
 */
package aero.panasonic.inflight.services.flightdata;

import aero.panasonic.inflight.services.utils.Log;

import org.json.JSONException;
import org.json.JSONObject;

final class FlightDataSnapshotParser extends Thread {
    /**
     * Reaches the controller through callback.connection.controller.
     */
    final  FlightDataFetchCallback callback;
    private String json;
    FlightDataSnapshotParser(FlightDataFetchCallback callback, String json) {
        this.callback = callback;
        this.json = json;
    }
    @Override
    public final void run() {
        try {
            // Only this constructor can throw JSONException here. The opt getters return their
            // fallback instead of throwing, so a missing or mistyped key never aborts the
            // snapshot.
            JSONObject flightData = new JSONObject(json);

            // Setter order is the order of change events on the handler. optInt also accepts
            // numbers sent as strings, so "420" stores 420, while an absent or non-numeric key
            // stores Integer.MIN_VALUE.
            callback.connection.controller.setGroundSpeed(flightData.optInt("ground_speed_knots", Integer.MIN_VALUE));
            callback.connection.controller.setTimeToDestination(flightData.optInt("time_to_destination_minutes", Integer.MIN_VALUE));
            callback.connection.controller.setWindSpeed(flightData.optInt("wind_speed_knots", Integer.MIN_VALUE));
            // The fallback is Integer.MIN_VALUE widened to a double, -2147483648.0, not the
            // controller's starting 0.0.
            callback.connection.controller.setMach(flightData.optDouble("flight_speed_mach", Integer.MIN_VALUE));
            callback.connection.controller.setTrueHeadingDegree(flightData.optInt("true_heading_degree", Integer.MIN_VALUE));
            // Strings fall back to "". optString turns a non-string value into its text, so the
            // number 5 is stored as "5".
            callback.connection.controller.setDateTimeUtc(flightData.optString("current_utc_date", ""));
            callback.connection.controller.setOutsideAirTemp(flightData.optInt("outside_air_temp_celsius", Integer.MIN_VALUE));
            callback.connection.controller.setHeadWindSpeed(flightData.optInt("head_wind_speed_knots", Integer.MIN_VALUE));

            callback.connection.controller.setDistanceToDestination(flightData.optInt("distance_to_destination_nautical_miles", Integer.MIN_VALUE));
            callback.connection.controller.setAltitude(flightData.optInt("altitude_feet", Integer.MIN_VALUE));
            callback.connection.controller.setDestinationIcao(flightData.optString("destination_icao", ""));
            callback.connection.controller.setOriginIcao(flightData.optString("departure_icao", ""));
            callback.connection.controller.setFlightNumber(flightData.optString("flight_number", ""));

            try {
                // The text is trimmed and upper-cased before valueOf, so surrounding spaces and
                // letter case do not matter; a missing key falls back to UNKNOWN_PHASE.toString().
                callback.connection.controller.setFlightPhase(FlightDataV1.FlightPhase.valueOf(
                        flightData.optString("flight_phase",
                                FlightDataV1.FlightPhase.UNKNOWN_PHASE.toString()).trim().toUpperCase()));
            } catch (IllegalArgumentException e) {
                // valueOf throws IllegalArgumentException for text that names no constant, an
                // empty string included; the raw value is logged and the phase reset to
                // UNKNOWN_PHASE.
                Log.e(FlightDataController.TAG, "illegal Flight Phase: " +
                        flightData.optString("flight_phase",
                                FlightDataV1.FlightPhase.UNKNOWN_PHASE.toString()));
                callback.connection.controller.setFlightPhase(FlightDataV1.FlightPhase.UNKNOWN_PHASE);
            }

            // setFlightId is called directly, so a snapshot raises FLIGHT_ID at most, never
            // OPEN_FLIGHT or CLOSE_FLIGHT.
            callback.connection.controller.setFlightId(flightData.optString("flight_id", ""));
            // Stored without any change event.
            callback.connection.controller.setFlightState(flightData.optString("flight_state", ""));
            callback.connection.controller.setDestinationIata(flightData.optString("destination_iata", ""));
            callback.connection.controller.setOriginIata(flightData.optString("departure_iata", ""));
            callback.connection.controller.setTailNumber(flightData.optString("tail_number", ""));

            callback.connection.controller.setDepartureUtcOffset(flightData.optInt("departure_utc_offset_minutes", Integer.MIN_VALUE));
            callback.connection.controller.setDestinationUtcOffset(flightData.optInt("destination_utc_offset_minutes", Integer.MIN_VALUE));

            callback.connection.controller.setFlightdataTimeAtOrigin(flightData.optString("time_at_origin", ""));
            callback.connection.controller.setFlightdataTimeAtDestination(flightData.optString("time_at_destination", ""));
            callback.connection.controller.setDistanceToOrigin(flightData.optInt("distance_from_departure_nautical_miles", Integer.MIN_VALUE));

            callback.connection.controller.setEstimatedArrivalTime(flightData.optString("estimated_arrival_time_utc",""));
            callback.connection.controller.setTimeAtTakeOff(flightData.optString("takeoff_time_utc",""));
            callback.connection.controller.setWindDirection(flightData.optInt("wind_direction_degree",Integer.MIN_VALUE));
            // A missing percentage stores Integer.MIN_VALUE, not the controller's starting 0.
            callback.connection.controller.setDistanceCoveredPercentage(flightData.optInt("distance_covered_percentage",Integer.MIN_VALUE));

            // A coordinate setter runs only when its object is present, so an absent object leaves
            // the stored coordinate as it was instead of resetting it to 0.0, 0.0. Inside a
            // present object, a missing latitude or longitude becomes Double.NEGATIVE_INFINITY.
            JSONObject currentCoordinates = flightData.optJSONObject("current_coordinates");
            if (currentCoordinates != null) {
                FlightDataCoordinate coordinate = new FlightDataCoordinate();
                coordinate.setLatitude(currentCoordinates.optDouble("latitude", Double.NEGATIVE_INFINITY));
                coordinate.setLongitude(currentCoordinates.optDouble("longitude", Double.NEGATIVE_INFINITY));
                callback.connection.controller.setCurrentCoordinates(coordinate);
            }

            JSONObject departureCoordinates = flightData.optJSONObject("departure_coordinates");
            if (departureCoordinates != null) {
                FlightDataCoordinate coordinate = new FlightDataCoordinate();
                coordinate.setLatitude(departureCoordinates.optDouble("latitude", Double.NEGATIVE_INFINITY));
                coordinate.setLongitude(departureCoordinates.optDouble("longitude", Double.NEGATIVE_INFINITY));
                callback.connection.controller.setOriginCoordinates(coordinate);
            }

            JSONObject destinationCoordinates = flightData.optJSONObject("destination_coordinates");
            if (destinationCoordinates != null) {
                FlightDataCoordinate coordinate = new FlightDataCoordinate();
                coordinate.setLatitude(destinationCoordinates.optDouble("latitude", Double.NEGATIVE_INFINITY));
                coordinate.setLongitude(destinationCoordinates.optDouble("longitude", Double.NEGATIVE_INFINITY));
                callback.connection.controller.setDestinationCoordinates(coordinate);
            }
        } catch (JSONException e) {
            // Reached only from the constructor, so no setter has run. On this path the data
            // listener gets no FLIGHTDATA_ERROR, unlike an empty reply in FlightDataFetchCallback.
            e.printStackTrace();
            Log.e(FlightDataController.TAG, "Parse json string error: " + json);
            // Posted like the other error paths, so the error reaches the client on its handler
            // thread and the ready listener is cleared.
            if (callback.connection.controller.readyListener != null)
                callback.connection.controller.mClientHandler.post(new FlightDataFetchCallback.ReadyErrorNotifier(callback));
            return;
        }

        Log.i(FlightDataController.TAG, "post client with flight data ready");
        // Posted after every change event of this snapshot, so the handler delivers those first;
        // once ReadyNotifier clears readyListener, later snapshots skip this post.
        if (callback.connection.controller.readyListener != null) {
            callback.connection.controller.mClientHandler.post(new ReadyNotifier(this));
        }
    }

    static final class ReadyNotifier implements Runnable {
        private FlightDataSnapshotParser outerThread;
        ReadyNotifier(FlightDataSnapshotParser parser) {
            this.outerThread = parser;
        }

        @Override
        public final void run() {
            // Runs on the handler's thread after the snapshot has been applied. Clearing readyListener
            // stops later snapshots from calling it.
            // An earlier posted task may have cleared it already.
            if (outerThread.callback.connection.controller.readyListener != null)
                outerThread.callback.connection.controller.readyListener.onFlightDataReady();
            outerThread.callback.connection.controller.readyListener = null;
        }
    }
}
