// Stand-in for the airline backend ("MSL"): the city offices of Contact us (msl/contactus).
package com.quavalor.stub.msl;

import com.google.gson.JsonObject;

import java.util.Locale;

import okhttp3.mockwebserver.MockResponse;

/**
 * GET contactus/cities?locale=: the city offices of the locale's language from
 * data/contactus/cities.json, English when that language has none.
 */
final class ContactUsRoutes implements Routes {
    @Override
    public MockResponse answer(MslRequest request) {
        if (request.is("GET", "contactus/cities")) {
            JsonObject cities = MslData.read("contactus", "cities.json").getAsJsonObject();
            String locale = request.query("locale");
            String language = locale == null ? "en" : locale.split("[_-]")[0].toLowerCase(Locale.ROOT);
            JsonObject body = new JsonObject();
            body.add("cities", cities.has(language) ? cities.get(language) : cities.get("en"));
            return MslResponses.ok(body);
        }
        return null;
    }
}
