// Stand-in for the airline backend ("MSL"): the help FAQ (msl/help).
package com.quavalor.stub.msl;

import com.google.gson.JsonObject;

import java.util.Locale;

import okhttp3.mockwebserver.MockResponse;

/**
 * GET help/faq?locale=: the FAQ topics of the locale's language from data/help/faq.json, English
 * when that language has none.
 */
final class HelpRoutes implements Routes {
    @Override
    public MockResponse answer(MslRequest request) {
        if (request.is("GET", "help/faq")) {
            JsonObject faq = MslData.read("help", "faq.json").getAsJsonObject();
            String locale = request.query("locale");
            String language = locale == null ? "en" : locale.split("[_-]")[0].toLowerCase(Locale.ROOT);
            JsonObject body = new JsonObject();
            body.add("faqTopics", faq.has(language) ? faq.get(language) : faq.get("en"));
            return MslResponses.ok(body);
        }
        return null;
    }
}
