// Stand-in for the outside services of the place search and the language assistant (image recognition, geocoding,
// places/events, translation, text to speech); runs on this machine. Speech comes back as WAV tones, not MP3 voice.
package com.quavalor.stub.place;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Answers from the data in stubs/place-server/data:
 * POST v1/images:annotate: the photo's mean colour is compared with the reference photos of
 * landmarks.json; the nearest one within reach gives its landmark, location and web entities, any
 * other photo gives no landmark. GET maps/api/geocode/json?address= or ?latlng=: the place of
 * geocode.json whose name the address holds, or the nearest within 25 km. GET v2/regions,
 * v2/user-places?region_id=, v2/user-events?region_id=&starts=&taxonomies=: smartvel.json, events
 * of the asked taxonomies that have not ended before starts (event dates count in days from
 * today). POST language/translate/v2 and
 * language/translate/v2/languages: the phrase book of languages.json (each comma-separated part
 * is looked up, keeping the spacing around it; an unknown one stays as it is). POST v1/text:synthesize: a tone per character.
 * Every call needs a key parameter. The app is pointed at it with the system properties
 * place.services.url and translator.services.url.
 */
public class PlaceServicesServer extends Dispatcher {

    /** Largest mean-colour distance at which a photo still counts as a reference photo. */
    private static final double MATCH_DISTANCE = 40;
    private static final double NEARBY_KM = 25;

    private final MockWebServer server = new MockWebServer();
    private final File dataFolder;

    /**
     * @param dataFolder the data folder; null reads it from the class path (place-server/data)
     */
    public PlaceServicesServer(File dataFolder) {
        this.dataFolder = dataFolder;
        server.setDispatcher(this);
    }

    public void start(int port) throws IOException {
        server.start(port);
    }

    /** The base URL to give to place.services.url and translator.services.url. */
    public String url() {
        return server.url("/").toString();
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    public static void main(String[] args) throws IOException {
        PlaceServicesServer placeServer = new PlaceServicesServer(new File(args.length > 1 ? args[1] : "stubs/place-server/data"));
        placeServer.start(args.length > 0 ? Integer.parseInt(args[0]) : 8091);
        System.out.println("Place and translation services on " + placeServer.url());
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        String method = request.getMethod();
        try {
            if ("GET".equals(method) && path.startsWith("/photos/")) {
                return photo(path.substring(1));
            }
            String key = url.queryParameter("key");
            // Only the key's presence is checked here, so any non-empty value passes, while the
            // Google services reject a key they do not know. For the Geocoding API, a missing or
            // bad key really gets an HTTP 200 body with status REQUEST_DENIED rather than this 403
            // error object.
            if (key == null || key.isEmpty()) {
                return error(403, "The request is missing a valid API key.");
            }
            if ("POST".equals(method) && path.equals("/v1/images:annotate")) {
                return annotate(body(request));
            }
            if ("GET".equals(method) && path.equals("/maps/api/geocode/json")) {
                return geocode(url.queryParameter("address"), url.queryParameter("latlng"));
            }
            if ("GET".equals(method) && path.equals("/v2/regions")) {
                return regions(pageSize(url, 50));
            }
            if ("GET".equals(method) && path.equals("/v2/user-places")) {
                return places(url.queryParameter("region_id"), pageSize(url, 20), base(url));
            }
            if ("GET".equals(method) && path.equals("/v2/user-events")) {
                return events(url.queryParameter("region_id"), url.queryParameter("starts"),
                        url.queryParameterValues("taxonomies"), pageSize(url, 10), base(url));
            }
            if ("POST".equals(method) && path.equals("/language/translate/v2")) {
                return translate(body(request));
            }
            if ("POST".equals(method) && path.equals("/language/translate/v2/languages")) {
                return languages(body(request));
            }
            if ("POST".equals(method) && path.equals("/v1/text:synthesize")) {
                return synthesize(body(request));
            }
            return error(404, "no such resource " + path);
        } catch (IOException | RuntimeException e) {
            return error(400, String.valueOf(e.getMessage()));
        }
    }

    // ---- image recognition ----

    private MockResponse annotate(JsonObject body) throws IOException {
        JsonArray responses = new JsonArray();
        for (JsonElement element : body.getAsJsonArray("requests")) {
            JsonObject image = element.getAsJsonObject().getAsJsonObject("image");
            String content = image.has("content") && !image.get("content").isJsonNull() ? image.get("content").getAsString() : "";
            JsonObject response = new JsonObject();
            // The Vision API can also fetch an image named by image.source (imageUri or
            // gcsImageUri). This stub answers such a request with the INVALID_ARGUMENT code 3
            // instead.
            if (content.isEmpty()) {
                JsonObject status = new JsonObject();
                status.addProperty("code", 3);
                status.addProperty("message", "Only inline image content is read here.");
                response.add("error", status);
                responses.add(response);
                continue;
            }
            BufferedImage picture = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(content)));
            if (picture == null) {
                // The Vision API reports undecodable image data as an error inside that image's
                // own entry of responses. Here the whole call fails with 400 through dispatch.
                throw new IOException("Bad image data.");
            }
            JsonObject landmark = nearestLandmark(meanColour(picture));
            // The request's features list is ignored, so every response carries safe search,
            // landmark and web detection. The Vision API returns only the features asked for, and
            // also gives the mid, score, bounding polygon and entity id fields that this stub
            // leaves out.
            response.add("safeSearchAnnotation", safeSearch());
            JsonArray webEntities = new JsonArray();
            JsonArray bestGuess = new JsonArray();
            JsonArray landmarks = new JsonArray();
            if (landmark != null) {
                JsonObject annotation = new JsonObject();
                annotation.addProperty("description", landmark.get("landmark").getAsString());
                JsonObject latLng = new JsonObject();
                // addProperty with a string writes latitude and longitude as JSON strings, whereas
                // the Vision API gives them as numbers.
                latLng.addProperty("latitude", landmark.get("latitude").getAsString());
                latLng.addProperty("longitude", landmark.get("longitude").getAsString());
                JsonObject location = new JsonObject();
                location.add("latLng", latLng);
                JsonArray locations = new JsonArray();
                locations.add(location);
                annotation.add("locations", locations);
                landmarks.add(annotation);
                for (JsonElement entity : landmark.getAsJsonArray("webEntities")) {
                    JsonObject webEntity = new JsonObject();
                    webEntity.addProperty("description", entity.getAsString());
                    webEntities.add(webEntity);
                }
                JsonObject label = new JsonObject();
                label.addProperty("label", landmark.get("bestGuess").getAsString());
                label.addProperty("languageCode", "en");
                bestGuess.add(label);
            }
            response.add("landmarkAnnotations", landmarks);
            JsonObject webDetection = new JsonObject();
            webDetection.add("webEntities", webEntities);
            webDetection.add("bestGuessLabels", bestGuess);
            response.add("webDetection", webDetection);
            responses.add(response);
        }
        JsonObject result = new JsonObject();
        result.add("responses", responses);
        return json(200, result);
    }

    private JsonObject nearestLandmark(double[] colour) throws IOException {
        JsonObject nearest = null;
        double nearestDistance = MATCH_DISTANCE;
        for (JsonElement element : data("landmarks.json").getAsJsonArray()) {
            JsonObject landmark = element.getAsJsonObject();
            BufferedImage reference = ImageIO.read(new ByteArrayInputStream(read(landmark.get("photo").getAsString())));
            double[] referenceColour = meanColour(reference);
            double distance = Math.sqrt(Math.pow(colour[0] - referenceColour[0], 2)
                    + Math.pow(colour[1] - referenceColour[1], 2) + Math.pow(colour[2] - referenceColour[2], 2));
            if (distance < nearestDistance) {
                nearestDistance = distance;
                nearest = landmark;
            }
        }
        return nearest;
    }

    private static double[] meanColour(BufferedImage picture) {
        double[] sum = new double[3];
        int step = Math.max(1, Math.min(picture.getWidth(), picture.getHeight()) / 100);
        int count = 0;
        for (int y = 0; y < picture.getHeight(); y += step) {
            for (int x = 0; x < picture.getWidth(); x += step) {
                int rgb = picture.getRGB(x, y);
                sum[0] += (rgb >> 16) & 0xff;
                sum[1] += (rgb >> 8) & 0xff;
                sum[2] += rgb & 0xff;
                count++;
            }
        }
        return new double[]{sum[0] / count, sum[1] / count, sum[2] / count};
    }

    /** No content classifier stands here: nothing is flagged. */
    private static JsonObject safeSearch() {
        JsonObject safeSearch = new JsonObject();
        for (String category : new String[]{"adult", "spoof", "medical", "violence", "racy"}) {
            safeSearch.addProperty(category, "VERY_UNLIKELY");
        }
        return safeSearch;
    }

    // ---- geocoding ----

    private MockResponse geocode(String address, String latLng) throws IOException {
        JsonObject found = null;
        if (address != null) {
            String wanted = address.trim().toLowerCase(Locale.ROOT);
            for (JsonElement element : data("geocode.json").getAsJsonArray()) {
                for (JsonElement name : element.getAsJsonObject().getAsJsonArray("names")) {
                    if (!wanted.isEmpty() && wanted.contains(name.getAsString().toLowerCase(Locale.ROOT))) {
                        found = element.getAsJsonObject();
                        break;
                    }
                }
                if (found != null) {
                    break;
                }
            }
        } else if (latLng != null) {
            String[] parts = latLng.split(",");
            double latitude = Double.parseDouble(parts[0].trim());
            double longitude = Double.parseDouble(parts[1].trim());
            double nearest = NEARBY_KM;
            for (JsonElement element : data("geocode.json").getAsJsonArray()) {
                JsonObject place = element.getAsJsonObject();
                double distance = distanceKm(latitude, longitude,
                        place.get("latitude").getAsDouble(), place.get("longitude").getAsDouble());
                if (distance < nearest) {
                    nearest = distance;
                    found = place;
                }
            }
        } else {
            return error(400, "Invalid request. Missing the 'address' or 'latlng' parameter.");
        }
        JsonObject response = new JsonObject();
        JsonArray results = new JsonArray();
        if (found != null) {
            // The Geocoding API's results also carry geometry, place_id and types, and it may
            // return several results. Here at most one result comes back, with only these two
            // fields.
            JsonObject result = new JsonObject();
            result.add("address_components", found.get("address_components"));
            result.add("formatted_address", found.get("formatted_address"));
            results.add(result);
        }
        response.add("results", results);
        response.addProperty("status", found != null ? "OK" : "ZERO_RESULTS");
        return json(200, response);
    }

    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---- places and events ----

    private MockResponse regions(int pageSize) throws IOException {
        JsonArray results = new JsonArray();
        for (JsonElement element : data("smartvel.json").getAsJsonObject().getAsJsonArray("regions")) {
            if (results.size() == pageSize) {
                break;
            }
            JsonObject region = element.getAsJsonObject();
            JsonObject result = new JsonObject();
            result.add("id", region.get("id"));
            JsonObject english = new JsonObject();
            english.add("name_lng", region.get("name"));
            JsonObject translations = new JsonObject();
            translations.add("en", english);
            result.add("translations", translations);
            JsonArray iata = new JsonArray();
            for (JsonElement code : region.getAsJsonArray("iata")) {
                JsonObject iataCode = new JsonObject();
                iataCode.add("code", code);
                iata.add(iataCode);
            }
            result.add("iata", iata);
            results.add(result);
        }
        return results(results);
    }

    private MockResponse places(String regionId, int pageSize, HttpUrl base) throws IOException {
        if (!knownRegion(regionId)) {
            return error(404, "Unknown region " + regionId);
        }
        JsonArray results = new JsonArray();
        for (JsonElement element : data("smartvel.json").getAsJsonObject().getAsJsonArray("places")) {
            JsonObject place = element.getAsJsonObject();
            if (place.get("region").getAsString().equals(regionId) && results.size() < pageSize) {
                results.add(item(place, base));
            }
        }
        return results(results);
    }

    private MockResponse events(String regionId, String starts, List<String> taxonomies, int pageSize, HttpUrl base)
            throws IOException {
        if (!knownRegion(regionId)) {
            return error(404, "Unknown region " + regionId);
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : data("smartvel.json").getAsJsonObject().getAsJsonArray("events")) {
            JsonObject event = element.getAsJsonObject();
            boolean inRegion = event.get("region").getAsString().equals(regionId);
            boolean asked = taxonomies.isEmpty() || taxonomies.contains(event.get("taxonomy").getAsString());
            // ISO dates compare as text.
            event.addProperty("starts", LocalDate.now().plusDays(event.get("startsInDays").getAsInt()).toString());
            event.addProperty("ends", LocalDate.now().plusDays(event.get("endsInDays").getAsInt()).toString());
            boolean notOver = starts == null || event.get("ends").getAsString().compareTo(starts) >= 0;
            if (inRegion && asked && notOver) {
                found.add(event);
            }
        }
        found.sort(Comparator.comparing(event -> event.get("starts").getAsString()));
        JsonArray results = new JsonArray();
        for (JsonObject event : found) {
            if (results.size() == pageSize) {
                break;
            }
            JsonObject result = item(event, base);
            result.add("starts", event.get("starts"));
            result.add("ends", event.get("ends"));
            results.add(result);
        }
        return results(results);
    }

    private boolean knownRegion(String regionId) throws IOException {
        for (JsonElement element : data("smartvel.json").getAsJsonObject().getAsJsonArray("regions")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(regionId)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject item(JsonObject entry, HttpUrl base) {
        JsonObject english = new JsonObject();
        english.add("name", entry.get("name"));
        english.add("description", entry.get("description"));
        JsonObject translations = new JsonObject();
        translations.add("en", english);
        JsonObject photo = new JsonObject();
        photo.addProperty("cc_photo", base.resolve(entry.get("photo").getAsString()).toString());
        JsonArray photos = new JsonArray();
        photos.add(photo);
        JsonObject result = new JsonObject();
        result.add("translations", translations);
        result.add("cc_photo", photos);
        return result;
    }

    // ---- translation and speech ----

    private MockResponse translate(JsonObject body) throws IOException {
        // Only a single q is read: a q holding one text works, but a list of several fails with
        // 400. The Translate v2 API accepts several texts and returns one translation for each.
        String text = body.get("q").getAsString();
        String source = body.has("source") ? body.get("source").getAsString() : "";
        String target = body.get("target").getAsString();
        if (!knownLanguage(target)) {
            return error(400, "Invalid Value: target " + target);
        }
        if (!source.isEmpty() && !knownLanguage(source)) {
            return error(400, "Invalid Value: source " + source);
        }
        String translated = translatePhrase(text, source, target);
        if (translated == null) {
            List<String> parts = new ArrayList<>();
            for (String part : text.split(",", -1)) {
                String translatedPart = translatePhrase(part, source, target);
                // the part's own spacing around its phrase stays
                parts.add(translatedPart != null ? part.replace(part.trim(), translatedPart) : part);
            }
            translated = String.join(",", parts);
        }
        // When no source is given, the Translate v2 API also returns detectedSourceLanguage with
        // each translation; this stub never adds it.
        JsonObject translation = new JsonObject();
        translation.addProperty("translatedText", translated);
        JsonArray translations = new JsonArray();
        translations.add(translation);
        JsonObject data = new JsonObject();
        data.add("translations", translations);
        JsonObject response = new JsonObject();
        response.add("data", data);
        return json(200, response);
    }

    /** The phrase's translation, or null when the phrase book has no such phrase in the source language (any, if empty). */
    private String translatePhrase(String text, String source, String target) throws IOException {
        String wanted = text.trim();
        for (JsonElement element : data("languages.json").getAsJsonObject().getAsJsonArray("phrases")) {
            JsonObject phrase = element.getAsJsonObject();
            for (String language : phrase.keySet()) {
                boolean sourceFits = source.isEmpty() || source.equals(language);
                if (sourceFits && phrase.get(language).getAsString().equalsIgnoreCase(wanted) && phrase.has(target)) {
                    return phrase.get(target).getAsString();
                }
            }
        }
        return null;
    }

    private MockResponse languages(JsonObject body) throws IOException {
        // Translate v2 gives only language codes, without names, when target is omitted; this stub
        // gives English names instead.
        String target = body.has("target") ? body.get("target").getAsString() : "en";
        List<JsonObject> languages = new ArrayList<>();
        for (JsonElement element : data("languages.json").getAsJsonObject().getAsJsonArray("languages")) {
            JsonObject entry = element.getAsJsonObject();
            JsonObject names = entry.getAsJsonObject("names");
            JsonObject language = new JsonObject();
            language.add("language", entry.get("language"));
            language.add("name", names.has(target) ? names.get(target) : names.get("en"));
            languages.add(language);
        }
        languages.sort(Comparator.comparing(language -> language.get("name").getAsString()));
        JsonArray list = new JsonArray();
        languages.forEach(list::add);
        JsonObject data = new JsonObject();
        data.add("languages", list);
        JsonObject response = new JsonObject();
        response.add("data", data);
        return json(200, response);
    }

    private boolean knownLanguage(String code) throws IOException {
        for (JsonElement element : data("languages.json").getAsJsonObject().getAsJsonArray("languages")) {
            if (element.getAsJsonObject().get("language").getAsString().equals(code)) {
                return true;
            }
        }
        return false;
    }

    private MockResponse synthesize(JsonObject body) throws IOException {
        String text = body.getAsJsonObject("input").get("text").getAsString();
        String language = body.getAsJsonObject("voice").get("languageCode").getAsString();
        boolean spoken = false;
        for (JsonElement code : data("languages.json").getAsJsonObject().getAsJsonArray("speech")) {
            spoken |= code.getAsString().equals(language);
        }
        if (!spoken || text.isEmpty()) {
            return error(400, "No voice for language " + language);
        }
        // The audioConfig.audioEncoding that the Text-to-Speech API requires and honours is
        // ignored here. Without sampleRateHertz, this stub uses 8000 Hz, where the API would use
        // the voice's natural rate.
        int sampleRate = 8000;
        JsonObject audioConfig = body.getAsJsonObject("audioConfig");
        if (audioConfig != null && audioConfig.has("sampleRateHertz")) {
            sampleRate = Integer.parseInt(audioConfig.get("sampleRateHertz").getAsString());
        }
        JsonObject response = new JsonObject();
        response.addProperty("audioContent", Base64.getEncoder().encodeToString(tones(text, sampleRate)));
        return json(200, response);
    }

    /** 8-bit mono WAV: 80 ms of a tone per character, its pitch from the character. */
    private static byte[] tones(String text, int sampleRate) {
        int perCharacter = sampleRate * 80 / 1000;
        byte[] samples = new byte[perCharacter * text.length()];
        for (int c = 0; c < text.length(); c++) {
            double frequency = 200 + (text.charAt(c) % 64) * 10;
            for (int i = 0; i < perCharacter; i++) {
                samples[c * perCharacter + i] = (byte) (128 + 60 * Math.sin(2 * Math.PI * frequency * i / sampleRate));
            }
        }
        ByteArrayOutputStream wav = new ByteArrayOutputStream();
        writeAscii(wav, "RIFF");
        writeInt(wav, 36 + samples.length);
        writeAscii(wav, "WAVEfmt ");
        writeInt(wav, 16);
        writeShort(wav, 1);
        writeShort(wav, 1);
        writeInt(wav, sampleRate);
        writeInt(wav, sampleRate);
        writeShort(wav, 1);
        writeShort(wav, 8);
        writeAscii(wav, "data");
        writeInt(wav, samples.length);
        wav.write(samples, 0, samples.length);
        return wav.toByteArray();
    }

    private static void writeAscii(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.US_ASCII);
        out.write(bytes, 0, bytes.length);
    }

    private static void writeInt(ByteArrayOutputStream out, int value) {
        writeShort(out, value & 0xffff);
        writeShort(out, value >>> 16);
    }

    private static void writeShort(ByteArrayOutputStream out, int value) {
        out.write(value & 0xff);
        out.write((value >>> 8) & 0xff);
    }

    // ---- plumbing ----

    private MockResponse photo(String name) throws IOException {
        if (name.contains("..")) {
            return error(404, "no such file");
        }
        try {
            return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(read(name)));
        } catch (IOException e) {
            return error(404, "no such file " + name);
        }
    }

    private static HttpUrl base(HttpUrl url) {
        return url.resolve("/");
    }

    private static int pageSize(HttpUrl url, int fallback) {
        String pageSize = url.queryParameter("page_size");
        return pageSize != null ? Integer.parseInt(pageSize) : fallback;
    }

    private static JsonObject body(RecordedRequest request) {
        return new JsonParser().parse(request.getBody().readUtf8()).getAsJsonObject();
    }

    private JsonElement data(String name) throws IOException {
        return new JsonParser().parse(new String(read(name), StandardCharsets.UTF_8));
    }

    private byte[] read(String name) throws IOException {
        InputStream in = dataFolder != null
                ? new FileInputStream(new File(dataFolder, name))
                : PlaceServicesServer.class.getClassLoader().getResourceAsStream("place-server/data/" + name);
        if (in == null) {
            throw new IOException("no data file " + name);
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    private static MockResponse results(JsonArray results) {
        JsonObject response = new JsonObject();
        response.add("results", results);
        return json(200, response);
    }

    private static MockResponse json(int code, JsonObject body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(body.toString());
    }

    private static MockResponse error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.add("error", error);
        return json(code, body);
    }
}
