// Stand-in for the airline backend ("MSL"): the airports served per category (msl/airport).
package com.quavalor.stub.msl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

/**
 * GET airports?category=BO: {airports: [...]} with the airports of data/airport/airports.json
 * listed under that category (BO booking, RB redemption, FD fare deals, ST flight status,
 * SC schedules); an unknown category gets the backend's error.
 */
final class AirportRoutes implements Routes {
    @Override
    public MockResponse answer(MslRequest request) {
        if (!request.is("GET", "airports")) {
            return null;
        }
        String category = request.query("category");
        JsonArray airports = new JsonArray();
        for (JsonElement element : all()) {
            JsonObject airport = element.getAsJsonObject();
            for (JsonElement listed : airport.getAsJsonArray("categories")) {
                if (listed.getAsString().equals(category)) {
                    airports.add(airport);
                }
            }
        }
        if (airports.size() == 0) {
            return MslResponses.error("AIR001", "Unknown category", "No airports for category " + category);
        }
        JsonObject body = new JsonObject();
        body.add("airports", airports);
        return MslResponses.ok(body);
    }

    /** The airport with this code, or null. */
    static JsonObject find(String airportCode) {
        for (JsonElement element : all()) {
            if (element.getAsJsonObject().get("airportCode").getAsString().equals(airportCode)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray all() {
        return MslData.read("airport", "airports.json").getAsJsonArray();
    }
}
