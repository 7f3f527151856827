// Stand-in for the airline backend ("MSL"): the trips kept for a device (msl/mytrips).
package com.quavalor.stub.msl;

import com.google.gson.JsonElement;

import okhttp3.mockwebserver.MockResponse;

/**
 * POST trips/clean {type: "TRIPSCLEAN"}: 204; any other request type gets the backend's error.
 */
final class TripsRoutes implements Routes {
    @Override
    public MockResponse answer(MslRequest request) {
        if (request.is("POST", "trips/clean")) {
            JsonElement type = request.json().get("type");
            if (type == null || type.isJsonNull() || !"TRIPSCLEAN".equals(type.getAsString())) {
                return MslResponses.error("TRP001", "Unknown request", "trips/clean expects type TRIPSCLEAN");
            }
            return MslResponses.noContent();
        }
        return null;
    }
}
