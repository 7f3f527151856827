// Stand-in for the aircraft's Thales PED server: seat pairing, the flight as the aircraft's clock gives it now, the
// catalogue metadata file, the trending list and images, on this machine (localhost, the PED port 28546 that
// PedDataFetcher uses). Data in stubs/ped-server/data.
package com.quavalor.stub.ped;

import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.rules.ExternalResource;

public class PedServer extends ExternalResource {

    public static final int PORT = 28546;
    private static final String DATA = "ped-server/data/";
    private static final String METADATA_VERSION = "1";

    private MockWebServer server;
    private byte[] metadataFile;
    /** When the server started, by the wall clock and by the device's clock (which a test moves). */
    private long startedAt;
    private long startedAtRealtime;

    @Override
    protected void before() throws Throwable {
        start();
    }

    @Override
    protected void after() {
        shutdown();
    }

    public void start() throws IOException {
        System.setProperty("ped.server.host", "localhost");
        startedAt = System.currentTimeMillis();
        startedAtRealtime = SystemClock.elapsedRealtime();
        metadataFile = buildMetadataFile();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    return answer(request.getRequestUrl());
                } catch (Exception e) {
                    return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
                }
            }
        });
        server.start(PORT);
    }

    public void shutdown() {
        try {
            if (server != null) {
                server.shutdown();
            }
        } catch (IOException ignored) {
            // already down
        }
    }

    public int getRequestCount() {
        return server.getRequestCount();
    }

    private MockResponse answer(HttpUrl url) throws IOException, JSONException {
        String path = url.encodedPath();
        if (path.equals("/ped/pair")) {
            return pair(url.queryParameter("code"));
        } else if (path.equals("/ped/flight")) {
            return flight(url.queryParameter("code"));
        } else if (path.equals("/ped/metadata/info")) {
            return json(new JSONObject().put("fileName", "metadata_v" + METADATA_VERSION + ".db").put("version", METADATA_VERSION));
        } else if (path.equals("/ped/metadata/file")) {
            return new MockResponse().setHeader("Content-Type", "application/octet-stream").setBody(new Buffer().write(metadataFile));
        } else if (path.equals("/ped/trending")) {
            return new MockResponse().setHeader("Content-Type", "application/json").setBody(text("trending.json"));
        } else if (path.startsWith("/ped/images/")) {
            byte[] image = bytes("images/" + path.substring("/ped/images/".length()));
            return image == null ? new MockResponse().setResponseCode(404)
                    : new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(image));
        }
        return new MockResponse().setResponseCode(404);
    }

    /** A seat shows a four-digit code; pairing with it returns the seat and its flight's airports. */
    private MockResponse pair(String code) throws IOException, JSONException {
        JSONObject seat = seat(code);
        if (seat == null) {
            return unknownCode();
        }
        JSONObject flight = seat.getJSONObject("flight");
        JSONObject answer = new JSONObject(seat.toString());
        answer.remove("code");
        answer.remove("flight");
        answer.put("sessionId", UUID.randomUUID().toString());
        answer.put("departure", flight.getString("departure"));
        answer.put("arrival", flight.getString("arrival"));
        return json(answer);
    }

    /**
     * The flight of the seat with this code as the aircraft's clock gives it now: the data set's minutes since
     * departure were flown when the server started, and the time since then by the clock.
     */
    private MockResponse flight(String code) throws IOException, JSONException {
        JSONObject seat = seat(code);
        if (seat == null) {
            return unknownCode();
        }
        JSONObject flight = seat.getJSONObject("flight");
        long now = startedAt + SystemClock.elapsedRealtime() - startedAtRealtime;
        long arrival = startedAt + (flight.getLong("blockMinutes") - flight.getLong("minutesSinceDeparture")) * 60_000L;
        int origin = flight.getInt("originUtcOffsetMinutes");
        int destination = flight.getInt("destinationUtcOffsetMinutes");
        return json(new JSONObject()
                .put("timeToDestination", String.valueOf(Math.max(0, (arrival - now + 59_999) / 60_000)))
                .put("estimatedTimeOfArrival", format(arrival, destination, "HH:mm"))
                .put("timeAtOrigin", format(now, origin, "yyyy-MM-dd HH:mm:ss"))
                .put("timeAtDestination", format(now, destination, "yyyy-MM-dd HH:mm:ss")));
    }

    /** The seat that shows this code, with its flight (a seat may name its own; otherwise the aircraft's); null if none. */
    private static JSONObject seat(String code) throws IOException, JSONException {
        JSONObject data = new JSONObject(text("seats.json"));
        JSONArray seats = data.getJSONArray("seats");
        for (int i = 0; i < seats.length(); i++) {
            JSONObject seat = seats.getJSONObject(i);
            if (code != null && code.matches("\\d{4}") && code.equals(seat.getString("code"))) {
                return seat.has("flight") ? seat : seat.put("flight", data.getJSONObject("flight"));
            }
        }
        return null;
    }

    private static MockResponse unknownCode() {
        return new MockResponse().setResponseCode(401).setBody("{\"error\":\"unknown pairing code\"}");
    }

    private static String format(long time, int utcOffsetMinutes, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(time + utcOffsetMinutes * 60_000L));
    }

    private static MockResponse json(JSONObject body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString());
    }

    /** The catalogue file is an SQLite database built from metadata.sql. */
    private static byte[] buildMetadataFile() throws IOException {
        File file = File.createTempFile("ped-metadata", ".db");
        file.delete();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        try {
            StringBuilder script = new StringBuilder();
            for (String line : text("metadata.sql").split("\n")) {
                if (!line.trim().startsWith("--")) {
                    script.append(line).append('\n');
                }
            }
            for (String statement : script.toString().split(";\n")) {
                if (!statement.trim().isEmpty()) {
                    db.execSQL(statement);
                }
            }
        } finally {
            db.close();
        }
        byte[] content = Files.readAllBytes(file.toPath());
        file.delete();
        return content;
    }

    private static String text(String name) throws IOException {
        byte[] content = bytes(name);
        if (content == null) {
            throw new IOException("Missing PED server data " + name);
        }
        return new String(content, StandardCharsets.UTF_8);
    }

    private static byte[] bytes(String name) throws IOException {
        if (name.contains("..")) {
            return null;
        }
        try (InputStream in = PedServer.class.getClassLoader().getResourceAsStream(DATA + name)) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
