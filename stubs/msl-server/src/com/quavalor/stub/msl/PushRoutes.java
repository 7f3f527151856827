// Stand-in for the airline backend ("MSL"): push notification registration of a device (msl/push).
package com.quavalor.stub.msl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

/**
 * POST push/register {deviceToken, deviceType}: 200 for a token of an ANDROID or IOS device.
 * POST push/subscribe {subscribe: {flightAlerts, marketing, reminders}}: 200 when all three
 * choices are given. Anything else gets the backend's error.
 */
final class PushRoutes implements Routes {
    @Override
    public MockResponse answer(MslRequest request) {
        if (request.is("POST", "push/register")) {
            JsonObject body = request.json();
            String token = text(body.get("deviceToken"));
            String deviceType = text(body.get("deviceType"));
            if (token == null || !("ANDROID".equals(deviceType) || "IOS".equals(deviceType))) {
                return MslResponses.error("PSH001", "Registration refused", "A device token and type ANDROID or IOS are required");
            }
            return new MockResponse().setResponseCode(200);
        }
        if (request.is("POST", "push/subscribe")) {
            JsonElement subscribe = request.json().get("subscribe");
            if (subscribe == null || !subscribe.isJsonObject()) {
                return MslResponses.error("PSH002", "Subscription refused", "No subscribe choices given");
            }
            for (String choice : new String[] {"flightAlerts", "marketing", "reminders"}) {
                JsonElement value = subscribe.getAsJsonObject().get(choice);
                if (value == null || !value.isJsonPrimitive() || !value.getAsJsonPrimitive().isBoolean()) {
                    return MslResponses.error("PSH002", "Subscription refused", "No choice for " + choice);
                }
            }
            return new MockResponse().setResponseCode(200);
        }
        return null;
    }

    private static String text(JsonElement element) {
        return element == null || element.isJsonNull() || element.getAsString().isEmpty() ? null : element.getAsString();
    }
}
