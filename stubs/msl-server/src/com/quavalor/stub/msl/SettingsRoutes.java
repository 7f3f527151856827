// Stand-in for the airline backend ("MSL"): the settings preferences of a device (mslsettingspreference).
package com.quavalor.stub.msl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

/**
 * PUT preferences {countryCode, airportCode, locale}: 204 when the airport (if given) is one the
 * backend serves and lies in the given country; else the backend's error.
 */
final class SettingsRoutes implements Routes {
    @Override
    public MockResponse answer(MslRequest request) {
        if (!request.is("PUT", "preferences")) {
            return null;
        }
        JsonObject preferences = request.json();
        String airportCode = text(preferences.get("airportCode"));
        String countryCode = text(preferences.get("countryCode"));
        if (airportCode == null) {
            return MslResponses.noContent();
        }
        JsonObject airport = AirportRoutes.find(airportCode);
        if (airport == null) {
            return MslResponses.error("PREF001", "Unknown airport", "No airport " + airportCode);
        }
        if (countryCode != null && !countryCode.equals(airport.get("countryCode").getAsString())) {
            return MslResponses.error("PREF002", "Airport not in country", airportCode + " is not in " + countryCode);
        }
        return MslResponses.noContent();
    }

    private static String text(JsonElement element) {
        return element == null || element.isJsonNull() || element.getAsString().isEmpty() ? null : element.getAsString();
    }
}
