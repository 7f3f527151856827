// Stand-in for the airline backend ("MSL"): the answers it sends, in the shapes the app's network layer parses.
package com.quavalor.stub.msl;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

/**
 * Errors follow NetworkErrorCallAdapterFactory: a 500 carries the MslExceptionModel body
 * (code, title, message, cslErrorCode, data); a refused oauth/token call is a 401 with
 * {error, error_description}.
 */
final class MslResponses {
    private MslResponses() {
    }

    static MockResponse ok(JsonElement body) {
        return new MockResponse()
                .setResponseCode(200)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(body.toString());
    }

    static MockResponse noContent() {
        return new MockResponse().setResponseCode(204);
    }

    /** The backend's error: HTTP 500 with the MslExceptionModel body. */
    static MockResponse error(String code, String title, String message) {
        return withErrorBody(500, code, title, message);
    }

    /** A call that needs a member's token and has none the server issued. */
    static MockResponse unauthorized(MslRequest request) {
        return withErrorBody(401, "401", "Unauthorized", "A valid access token is required for " + request.path());
    }

    static MockResponse notFound(MslRequest request) {
        return withErrorBody(404, "404", "Not found", "No endpoint " + request);
    }

    /** A refused oauth/token call: 401 with the AuthenticationServiceExceptionModel body. */
    static MockResponse oauthError(String error, String description) {
        JsonObject body = new JsonObject();
        body.addProperty("error", error);
        body.addProperty("error_description", description);
        return new MockResponse()
                .setResponseCode(401)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(body.toString());
    }

    private static MockResponse withErrorBody(int status, String code, String title, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("title", title);
        body.addProperty("message", message);
        body.addProperty("cslErrorCode", code);
        body.add("data", JsonNull.INSTANCE);
        return new MockResponse()
                .setResponseCode(status)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(body.toString());
    }
}
