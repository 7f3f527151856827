// Stand-in for the airline backend ("MSL"): the KrisWorld ground lists (krisworld/msl/networkapi).
package com.quavalor.stub.msl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

/**
 * From data/krisworld/catalogue.json:
 * GET krisworld/content/{movie|tv|music}: {item: [...]};
 * GET krisworld/content/item/{id}: the item with its episodes / tracks (a trailer's path made an address on
 * this server), or the backend's error;
 * GET krisworld/categories/order: the category order per media type;
 * GET krisworld/airports: {data: [{airportCode, airportName, cityName}]} from data/airport;
 * POST krisworld/playlist/ids {ifeType, mediaType, mediaUris}: {data: [{mediaUri, pacMediaUri, thalesCmi}]}
 * for each known URI, in the order asked.
 */
final class KrisWorldRoutes implements Routes {
    @Override
    public MockResponse answer(MslRequest request) {
        String type = request.after("GET", "krisworld/content/");
        if (type != null && catalogue().has(type)) {
            JsonObject body = new JsonObject();
            body.add("item", catalogue().getAsJsonArray(type));
            return MslResponses.ok(body);
        }
        String id = request.after("GET", "krisworld/content/item/");
        if (id != null) {
            JsonObject item = find("id", id);
            if (item != null && item.has("trailerUrl")) {
                item.addProperty("trailerUrl", request.urlOf(item.get("trailerUrl").getAsString()));
            }
            return item != null ? MslResponses.ok(item) : MslResponses.error("KW001", "Unknown item", "No media item " + id);
        }
        if (request.is("GET", "krisworld/categories/order")) {
            return MslResponses.ok(catalogue().get("categoryOrder"));
        }
        if (request.is("GET", "krisworld/airports")) {
            JsonArray airports = new JsonArray();
            for (JsonElement element : MslData.read("airport", "airports.json").getAsJsonArray()) {
                JsonObject airport = new JsonObject();
                for (String key : new String[]{"airportCode", "airportName", "cityName"}) {
                    airport.add(key, element.getAsJsonObject().get(key));
                }
                airports.add(airport);
            }
            return data(airports);
        }
        if (request.is("POST", "krisworld/playlist/ids")) {
            JsonArray ids = new JsonArray();
            JsonArray uris = request.json().has("mediaUris") ? request.json().getAsJsonArray("mediaUris") : new JsonArray();
            for (JsonElement uri : uris) {
                JsonObject item = find("mediaUri", uri.getAsString());
                if (item != null) {
                    JsonObject entry = new JsonObject();
                    for (String key : new String[]{"mediaUri", "pacMediaUri", "thalesCmi"}) {
                        entry.add(key, item.get(key));
                    }
                    ids.add(entry);
                }
            }
            return data(ids);
        }
        return null;
    }

    private static MockResponse data(JsonArray entries) {
        JsonObject body = new JsonObject();
        body.add("data", entries);
        return MslResponses.ok(body);
    }

    /** The item (or episode / track) whose field has this value, or null. */
    private static JsonObject find(String field, String value) {
        for (String type : new String[]{"movie", "tv", "music"}) {
            for (JsonElement element : catalogue().getAsJsonArray(type)) {
                JsonObject item = element.getAsJsonObject();
                if (value.equals(item.get(field).getAsString())) {
                    return item;
                }
                if (item.has("subItem")) {
                    for (JsonElement sub : item.getAsJsonArray("subItem")) {
                        if (value.equals(sub.getAsJsonObject().get(field).getAsString())) {
                            return sub.getAsJsonObject();
                        }
                    }
                }
            }
        }
        return null;
    }

    private static JsonObject catalogue() {
        return MslData.read("krisworld", "catalogue.json").getAsJsonObject();
    }
}
