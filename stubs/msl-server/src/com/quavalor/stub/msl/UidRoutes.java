// Stand-in for the airline backend ("MSL"): the device id that My Trips and push are kept under (com.quavalor.uid).
package com.quavalor.stub.msl;

import com.google.gson.JsonObject;

import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;

/** GET uid: a new device id on each call. */
final class UidRoutes implements Routes {
    @Override
    public MockResponse answer(MslRequest request) {
        if (request.is("GET", "uid")) {
            JsonObject body = new JsonObject();
            body.addProperty("uid", UUID.randomUUID().toString());
            return MslResponses.ok(body);
        }
        return null;
    }
}
