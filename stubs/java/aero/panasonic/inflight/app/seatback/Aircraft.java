// Stand-in for the aircraft: the seatback app's IFE data service (IDataApi, with the recommendation service it hands out) and IFE service (IIfeServiceApi), answering from the data set in stubs/aircraft/aircraft.json.
package aero.panasonic.inflight.app.seatback;

import aero.panasonic.inflight.services.ifedataservice.aidl.AirportInfoRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.ExtvMetadataRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.IAirportInfoCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.ifedataservice.aidl.IExtvMetadataCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IFlightDataCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IMetadataCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.ISeatCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IServiceDiscoveryCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.ISystemServicesCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.SeatPairingRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.IRecommendationCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.IRecommendationService;
import aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.requestparcelable.RecommendationRequestParcelable;
import aero.panasonic.inflight.services.ifeservice.aidl.IFlightDataEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceApi;
import aero.panasonic.inflight.services.ifeservice.aidl.ISeatEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IStationListingChangedCallback;
import aero.panasonic.inflight.services.service.DataError;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class Aircraft {

    /** Where the SDK looks for the seatback's services. */
    public static final ComponentName DATA_SERVICE =
            new ComponentName("aero.panasonic.inflight.app.seatback", "aero.panasonic.inflight.services.service.IfeDataService");
    public static final ComponentName IFE_SERVICE =
            new ComponentName("aero.panasonic.inflight.app.seatback", "aero.panasonic.inflight.services.service.IfeService");

    /** How often the aircraft sends its flight data afresh to the clients registered for it. */
    private static final long FLIGHT_DATA_PERIOD_MS = 5_000;
    /** How often the paired seat's player tells the paired device its state while it plays. */
    private static final long PLAYER_REPORT_PERIOD_MS = 5_000;

    private final JSONObject data;
    /** When the flight took off, by the aircraft's clock: the data set's minutes since takeoff before the aircraft was made. */
    private final long takeoff;
    /** Sends the flight data every period from the first registration until the flight arrives or the aircraft stops. */
    private ScheduledExecutorService flightDataClock;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Answers the metadata requests: the data service runs in the seatback app's process, so its
     * answers come on a thread of their own (a binder thread in the client), not the client's main thread.
     */
    private final ExecutorService metadataThread = Executors.newSingleThreadExecutor(daemon("aircraft data service"));
    private final Map<Integer, IMetadataCallback> metadataCallbacks = new ConcurrentHashMap<>();
    private final Map<Integer, ISeatCallback> seatCallbacks = new HashMap<>();
    private final Map<Integer, IFlightDataCallback> flightCallbacks = new HashMap<>();
    private final Map<Integer, IServiceDiscoveryCallback> discoveryCallbacks = new HashMap<>();
    private final Map<Integer, IRecommendationCallback> recommendationCallbacks = new HashMap<>();
    private final Map<Integer, IAirportInfoCallback> airportCallbacks = new HashMap<>();
    private final Map<Integer, IExtvMetadataCallback> extvCallbacks = new HashMap<>();
    private final Map<Integer, ISeatEventCallback> seatEventCallbacks = new HashMap<>();
    /** The seat this passenger's device is paired with, or null. */
    private JSONObject pairedSeat;
    /** The paired seat's media queue: its items, current index and playback state. */
    private JSONArray queueItems = new JSONArray();
    private int queueIndex = -1;
    private String playbackState = "stopped";
    /** How the queue goes on at a title's end: its repeat mode (none, one, all) and whether it is shuffled. */
    private String repeatMode = "none";
    private boolean shuffle;
    private final Random shuffler = new Random();
    /** What the paired seat's player plays: its media, position, volume and playback state. */
    private JSONObject nowPlaying = new JSONObject();
    /** When the player's elapsed time was last set, by the Android clock (SystemClock.uptimeMillis). */
    private long elapsedSince;
    /** Reports the player's state each period while it plays, and ends its title in time. */
    private final Runnable playerClock = new Runnable() {
        @Override
        public void run() {
            try {
                report();
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    };

    public Aircraft(JSONObject data) {
        this.data = data;
        this.takeoff = System.currentTimeMillis() - data.optJSONObject("flight").optLong("minutes_since_takeoff") * 60_000L;
    }

    /** The aircraft of the data set at the given path. */
    public static Aircraft load(File file) throws Exception {
        return new Aircraft(new JSONObject(new String(Files.readAllBytes(file.toPath()), Charset.forName("UTF-8"))));
    }

    /** The paired seat's media queue: the items it holds, in order. */
    public JSONArray mediaQueue() {
        return queueItems;
    }

    /** Stops the aircraft: it sends no more flight data or player reports, and its clock's thread has ended when this returns. */
    public void stop() throws InterruptedException {
        handler.removeCallbacks(playerClock);
        metadataThread.shutdownNow();
        metadataThread.awaitTermination(5, TimeUnit.SECONDS);
        if (flightDataClock != null) {
            flightDataClock.shutdownNow();
            flightDataClock.awaitTermination(5, TimeUnit.SECONDS);
        }
    }

    public IBinder dataService() {
        return dataApi;
    }

    public IBinder ifeService() {
        return ifeApi;
    }

    private void post(Runnable runnable) {
        handler.post(runnable);
    }

    /** Makes the aircraft's threads, named so, which don't keep the process alive. */
    private static ThreadFactory daemon(final String name) {
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, name);
                thread.setDaemon(true);
                return thread;
            }
        };
    }

    private static Bundle answer(String requestId, String requestType, Object body) {
        Bundle bundle = new Bundle();
        bundle.putString("data_response", body.toString());
        bundle.putString("request_id", requestId);
        bundle.putString("request_type", requestType);
        return bundle;
    }

    private static String text(JSONObject json, String key) {
        JSONObject localized = json.optJSONObject(key);
        return localized != null ? localized.optString("en") : json.optString(key);
    }

    // ---- the catalogue ----

    private JSONObject media(String uri) {
        JSONArray media = data.optJSONArray("media");
        for (int i = 0; i < media.length(); i++) {
            if (media.optJSONObject(i).optString("media_uri").equals(uri)) {
                return media.optJSONObject(i);
            }
        }
        return null;
    }

    private JSONArray categoriesOf(String root) throws JSONException {
        JSONArray categories = data.optJSONObject("categories").optJSONArray(root);
        if (categories == null && root != null && data.optJSONArray("seats").toString().contains("\"seat_class\":\"" + root + "\"")) {
            // a seat class's root: one category a media type, with that type's categories under it
            categories = new JSONArray();
            for (java.util.Iterator<String> types = data.optJSONObject("categories").keys(); types.hasNext(); ) {
                String type = types.next();
                categories.put(new JSONObject().put("id", type).put("title", new JSONObject().put("en", type))
                        .put("sub_categories", data.optJSONObject("categories").optJSONArray(type)));
            }
        }
        return categories == null ? new JSONArray() : categories;
    }

    private JSONObject category(String id) {
        JSONObject all = data.optJSONObject("categories");
        for (java.util.Iterator<String> roots = all.keys(); roots.hasNext(); ) {
            JSONArray list = all.optJSONArray(roots.next());
            for (int i = 0; i < list.length(); i++) {
                if (list.optJSONObject(i).optString("id").equals(id)) {
                    return list.optJSONObject(i);
                }
            }
        }
        return null;
    }

    /** The answer to a metadata request, or null when the request names nothing the catalogue has. */
    private JSONObject metadata(String type, MetadataFilterParcelable filter) throws JSONException {
        JSONArray result = new JSONArray();
        switch (type) {
            case "REQUEST_CATEGORY": {
                result = categoriesOf(filter.getRootCategory());
                if (result.length() == 0) {
                    return null;
                }
                break;
            }
            case "REQUEST_CATEGORY_MEDIA": {
                JSONObject category = category(filter.getCategoryId());
                if (category == null) {
                    return null;
                }
                JSONArray uris = category.optJSONArray("media_uris");
                for (int i = 0; i < uris.length(); i++) {
                    result.put(media(uris.optString(i)));
                }
                break;
            }
            case "REQUEST_MEDIA_METADATA": {
                JSONObject item = media(filter.getMediaUri());
                if (item == null) {
                    return null;
                }
                result.put(item);
                break;
            }
            case "REQUEST_MEDIA_METADATA_LIST": {
                for (String uri : filter.getMediaUriList()) {
                    if (media(uri) != null) {
                        result.put(media(uri));
                    }
                }
                break;
            }
            case "REQUEST_MEDIA_AGGREGATE": {
                JSONArray media = data.optJSONArray("media");
                for (int i = 0; i < media.length(); i++) {
                    if (media.optJSONObject(i).optString("parent_media_uri").equals(filter.getMediaUri())) {
                        result.put(media.optJSONObject(i));
                    }
                }
                break;
            }
            case "REQUEST_MEDIA_SEARCH": {
                String text = filter.getSearchText() == null ? "" : filter.getSearchText().toLowerCase();
                JSONArray media = data.optJSONArray("media");
                for (int i = 0; i < media.length(); i++) {
                    if (!text.isEmpty() && text(media.optJSONObject(i), "title").toLowerCase().contains(text)) {
                        result.put(media.optJSONObject(i));
                    }
                }
                break;
            }
            default:
                return null;
        }
        return new JSONObject().put("data", result);
    }

    // ---- the flight ----

    /**
     * The flight data now: the data set's flight, with the times, distances and time zone offsets the aircraft's
     * clock gives from its takeoff, block time and route, and its airports' time zones.
     */
    private JSONObject flightData() throws JSONException {
        JSONObject flight = new JSONObject(data.optJSONObject("flight").toString());
        long now = System.currentTimeMillis();
        long arrival = takeoff + flight.optLong("block_minutes") * 60_000L;
        double flown = Math.min(1, (now - takeoff) / (double) (arrival - takeoff));
        int route = flight.optInt("route_nautical_miles");
        TimeZone origin = timeZone(flight.optString("departure_icao"));
        TimeZone destination = timeZone(flight.optString("destination_icao"));
        TimeZone utc = TimeZone.getTimeZone("UTC");
        flight.remove("block_minutes");
        flight.remove("minutes_since_takeoff");
        flight.remove("route_nautical_miles");
        return flight.put("current_utc_date", format(now, utc, "yyyy-MM-dd'T'HH:mm:ss'Z'"))
                .put("takeoff_time_utc", format(takeoff, utc, "yyyy-MM-dd'T'HH:mm'Z'"))
                .put("estimated_arrival_time_utc", format(arrival, utc, "HH:mm"))
                .put("time_to_destination_minutes", Math.max(0, (arrival - now + 59_999) / 60_000))
                .put("time_at_origin", format(now, origin, "HH:mm"))
                .put("time_at_destination", format(now, destination, "HH:mm"))
                .put("departure_utc_offset_minutes", origin.getOffset(now) / 60_000)
                .put("destination_utc_offset_minutes", destination.getOffset(now) / 60_000)
                .put("distance_from_departure_nautical_miles", Math.round(route * flown))
                .put("distance_to_destination_nautical_miles", route - Math.round(route * flown))
                .put("distance_covered_percentage", (int) (flown * 100));
    }

    /** The time zone of the airport with this ICAO code in the aircraft's airport list. */
    private TimeZone timeZone(String icao) {
        JSONArray airports = data.optJSONArray("airports");
        for (int i = 0; i < airports.length(); i++) {
            if (airports.optJSONObject(i).optString("icao").equals(icao)) {
                return TimeZone.getTimeZone(airports.optJSONObject(i).optString("time_zone"));
            }
        }
        return TimeZone.getTimeZone("UTC");
    }

    private static String format(long time, TimeZone zone, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(zone);
        return format.format(new Date(time));
    }

    /** From the first registration on, the aircraft sends its flight data afresh every period, as a flying aircraft does. */
    private void sendFlightDataEachPeriod() {
        if (flightDataClock != null) {
            return;
        }
        flightDataClock = Executors.newSingleThreadScheduledExecutor(daemon("aircraft flight data"));
        flightDataClock.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (flightDataClock.isShutdown()) {
                            return;
                        }
                        try {
                            JSONObject flight = flightData();
                            for (IFlightDataCallback callback : flightCallbacks.values()) {
                                callback.onFlightDataSuccess(answer("", "REQUEST_FLIGHT_DATA", flight));
                            }
                            if (flight.getLong("time_to_destination_minutes") == 0) {
                                // arrived: the flight data changes no more
                                flightDataClock.shutdown();
                            }
                        } catch (RemoteException | JSONException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                });
            }
        }, FLIGHT_DATA_PERIOD_MS, FLIGHT_DATA_PERIOD_MS, TimeUnit.MILLISECONDS);
    }

    // ---- seats ----

    private JSONObject seat(String seatNumber) {
        JSONArray seats = data.optJSONArray("seats");
        for (int i = 0; i < seats.length(); i++) {
            if (seats.optJSONObject(i).optString("seat_number").equalsIgnoreCase(seatNumber)) {
                return seats.optJSONObject(i);
            }
        }
        return null;
    }

    /** The seat's answer to a pairing request: codes as the seat pairing service gives them. */
    private JSONObject pairing(int clientId, SeatPairingRequestParcelable request) throws JSONException {
        JSONObject reply = new JSONObject();
        switch (request.getRequestType().name()) {
            case "REQUEST_INITIATE_PAIRING": {
                JSONObject seat = seat(request.getSeatNumber());
                if (seat == null) {
                    return reply.put("code", 5003);
                }
                if (pairedSeat != null) {
                    return reply.put("code", 4002);
                }
                if (request.getPasscode() == null || request.getPasscode().isEmpty()) {
                    // asked by seat number alone: the seat shows its passcode, for the pairing with it that follows
                    return reply.put("code", 2001);
                }
                if (!seat.optString("passcode").equals(request.getPasscode())) {
                    return reply.put("code", 4001);
                }
                board(seat);
                return paired(reply.put("code", 2001), seat);
            }
            case "REQUEST_INITIATE_PAIRING_WITH_PASSCODE": {
                // the SDK sends the passcode first, in the seat field; the seat is the one showing it
                JSONObject seat = null;
                JSONArray seats = data.getJSONArray("seats");
                for (int i = 0; i < seats.length(); i++) {
                    if (seats.getJSONObject(i).optString("passcode").equals(request.getSeatNumber())) {
                        seat = seats.getJSONObject(i);
                    }
                }
                if (pairedSeat != null) {
                    return reply.put("code", 4002);
                }
                if (seat == null) {
                    return reply.put("code", 4001);
                }
                board(seat);
                return paired(reply.put("code", 2001), seat);
            }
            case "REQUEST_PED_PAIR_STATUS": {
                JSONObject seat = pairedSeat;
                if (seat == null) {
                    return reply.put("code", 2004);
                }
                return paired(reply.put("code", 2003), seat);
            }
            case "REQUEST_UNPAIR":
                pairedSeat = null;
                return reply.put("code", 2006);
            default:
                return reply.put("code", 4000);
        }
    }

    /** The paired seat's number, class and the pairing's token, as a pairing or its status tells them. */
    private static JSONObject paired(JSONObject reply, JSONObject seat) throws JSONException {
        return reply.put("seat_number", seat.optString("seat_number")).put("seat_class", seat.optString("seat_class"))
                .put("auth_token", token(seat)).put("hash_key", "pair-" + seat.optString("seat_number"));
    }

    private static String token(JSONObject seat) {
        return "token-" + seat.optString("seat_number");
    }

    /** The seat's reply to a remote-control message: {"code":2002,"data":"..."} as the seat sends it. */
    private JSONObject remoteControl(String message) throws JSONException {
        JSONObject request = new JSONObject(message);
        JSONObject args = request.optJSONObject("args");
        String value = args == null ? "" : args.optString("value");
        JSONObject payload = args == null ? null : args.optJSONObject("payload");
        JSONObject data = new JSONObject();
        if ("mediaQueueControl".equals(request.optString("methodname"))) {
            switch (value) {
                case "loadItems":
                    queueItems = payload.optJSONArray("items");
                    queueIndex = payload.optInt("start_index", 0);
                    playbackState = "playing";
                    repeatMode = payload.optString("repeat_mode", "none");
                    shuffle = payload.optBoolean("shuffle");
                    break;
                case "addItems": {
                    JSONArray added = payload.optJSONArray("items");
                    int at = payload.optInt("index", queueItems.length());
                    JSONArray merged = new JSONArray();
                    for (int i = 0; i <= queueItems.length(); i++) {
                        if (i == at) {
                            for (int j = 0; j < added.length(); j++) {
                                merged.put(added.get(j));
                            }
                        }
                        if (i < queueItems.length()) {
                            merged.put(queueItems.get(i));
                        }
                    }
                    queueItems = merged;
                    break;
                }
                case "removeItemAtIndex": {
                    JSONArray kept = new JSONArray();
                    for (int i = 0; i < queueItems.length(); i++) {
                        if (i != payload.optInt("index", -1)) {
                            kept.put(queueItems.get(i));
                        }
                    }
                    queueItems = kept;
                    queueIndex = Math.min(queueIndex, kept.length() - 1);
                    break;
                }
                case "clearItems":
                    queueItems = new JSONArray();
                    queueIndex = -1;
                    playbackState = "stopped";
                    break;
                case "play":
                    playbackState = "playing";
                    break;
                case "pause":
                    playbackState = "paused";
                    break;
                case "stop":
                    playbackState = "stopped";
                    break;
                case "jumpToIndex":
                    queueIndex = payload.optInt("index", queueIndex);
                    break;
                case "jumpToNext":
                    queueIndex = Math.min(queueIndex + 1, queueItems.length() - 1);
                    break;
                case "jumpToPrev":
                    queueIndex = Math.max(queueIndex - 1, 0);
                    break;
                case "setRepeatMode":
                case "setShuffle":
                    // the queue's settings, for the titles it plays next; the player plays on
                    if (value.equals("setShuffle")) {
                        shuffle = payload.optBoolean("shuffle");
                    } else if (payload.optString("repeat_mode").matches("none|one|all")) {
                        repeatMode = payload.optString("repeat_mode");
                    } else {
                        return new JSONObject().put("code", 4000);
                    }
                    data.put("remote_media_queue", queue());
                    publish(new JSONObject().put("remote_media_queue", queue()));
                    return new JSONObject().put("code", 2002).put("data", data.toString());
                default:
                    return new JSONObject().put("code", 4000);
            }
            // the seat's player follows its queue: the current item, in the queue's playback state
            String current = queueIndex >= 0 && queueIndex < queueItems.length() ? queueItems.getJSONObject(queueIndex).optString("media_uri") : "";
            if (playbackState.equals("playing") && !current.equals(nowPlaying.optString("identifier"))) {
                play("launchMedia", new JSONObject().put("identifier", current));
            }
            if (nowPlaying.length() > 0) {
                play("controlMedia", new JSONObject().put("value", playbackState.equals("playing") ? "play" : playbackState.equals("paused") ? "pause" : "stop"));
            }
            data.put("remote_media_queue", queue());
            report();
        } else if (request.optString("methodname").matches("launchMedia|controlMedia|setVolume")) {
            play(request.optString("methodname"), args);
            report();
            data.put("data", new JSONObject().put("value", value));
        } else if ("getProperty".equals(request.optString("methodname")) && "seat_bookmarks_list".equals(value)) {
            data.put("seat_bookmarks_list", new JSONObject().put("data", pairedSeat.has("bookmarks") ? pairedSeat.getJSONArray("bookmarks") : new JSONArray()));
        } else if ("bookmarksControl".equals(request.optString("methodname")) && "pushBookmarks".equals(args.optString("operation"))) {
            keepBookmarks(args.getJSONObject("operation_args"));
            data.put("data", new JSONObject().put("code", 200));
        } else {
            data.put("data", new JSONObject().put("value", value));
        }
        return new JSONObject().put("code", 2002).put("data", data.toString());
    }

    /**
     * The paired seat keeps the bookmarks pushed to it: with "append" in the extras they are added
     * to its own (each one in place of the seat's bookmark of the same media), otherwise they are
     * its bookmarks from now on.
     */
    private void keepBookmarks(JSONObject operationArgs) throws JSONException {
        JSONArray sent = operationArgs.optJSONArray("bookmarks");
        JSONObject extras = operationArgs.optJSONObject("extras");
        JSONArray kept = new JSONArray();
        JSONArray own = pairedSeat.optJSONArray("bookmarks");
        for (int i = 0; own != null && extras != null && extras.optBoolean("append") && i < own.length(); i++) {
            boolean replaced = false;
            for (int j = 0; j < sent.length(); j++) {
                replaced |= sent.getJSONObject(j).optString("media_uri").equalsIgnoreCase(own.getJSONObject(i).optString("media_uri"));
            }
            if (!replaced) {
                kept.put(own.getJSONObject(i));
            }
        }
        for (int j = 0; j < sent.length(); j++) {
            kept.put(sent.getJSONObject(j));
        }
        pairedSeat.put("bookmarks", kept);
    }

    /**
     * The seat's player acting on a launch or control message. Its elapsed time runs by the clock
     * while it plays: the time last set, and since when.
     */
    private void play(String method, JSONObject args) throws JSONException {
        settle();
        if ("launchMedia".equals(method)) {
            JSONObject media = media(args.optString("identifier"));
            String[] hms = (media == null ? "0:0:0" : media.optString("duration", "0:0:0")).split(":");
            nowPlaying = new JSONObject().put("identifier", args.optString("identifier"))
                    .put("parentIdentifier", media == null ? "" : media.optString("parent_media_uri"))
                    .put("duration", Integer.parseInt(hms[0]) * 3600 + Integer.parseInt(hms[1]) * 60 + Integer.parseInt(hms[2]))
                    .put("elapsedTime", args.optDouble("elapsedTime", 0)).put("soundtrack", args.optString("soundtrack"))
                    .put("subtitle", args.optString("subtitle")).put("volume", nowPlaying.optDouble("volume", 50))
                    .put("contentType", media == null ? args.optString("contentType") : media.optString("content_type"))
                    .put("mediaType", media != null && media.optString("content_type").equals("audio") ? "audio" : "video")
                    .put("playback_state", "playing");
        } else if ("setVolume".equals(method)) {
            nowPlaying.put("volume", Double.parseDouble(args.optString("value")));
        } else {
            String action = args.optString("value");
            double elapsed = nowPlaying.optDouble("elapsedTime", 0);
            if (action.matches("play|pause|stop")) {
                nowPlaying.put("playback_state", action.equals("play") ? "playing" : action.equals("pause") ? "paused" : "stopped");
            } else if (action.equals("seekTo")) {
                nowPlaying.put("elapsedTime", Integer.parseInt(args.optString("position")));
            } else if (action.matches("stepForward|stepBackward")) {
                nowPlaying.put("elapsedTime", Math.max(0, elapsed + (action.equals("stepForward") ? 30 : -30)));
            }
        }
    }

    /** Sets the player's elapsed time to what it is now, from now on. */
    private void settle() throws JSONException {
        if (nowPlaying.length() > 0) {
            nowPlaying.put("elapsedTime", elapsed());
        }
        elapsedSince = SystemClock.uptimeMillis();
    }

    /** The player's elapsed time now, in seconds: held unless it plays, and never past the title's end. */
    private double elapsed() {
        double elapsed = nowPlaying.optDouble("elapsedTime", 0);
        if ("playing".equals(nowPlaying.optString("playback_state"))) {
            elapsed += (SystemClock.uptimeMillis() - elapsedSince) / 1000.0;
        }
        int duration = nowPlaying.optInt("duration");
        return duration > 0 ? Math.min(elapsed, duration) : elapsed;
    }

    /**
     * Tells the paired device the seat's queue and what its player plays now; while it plays, the
     * seat tells it again every period, and at the title's end the queue goes on (or the player stops).
     */
    private void report() throws JSONException {
        handler.removeCallbacks(playerClock);
        if (nowPlaying.length() == 0) {
            publish(new JSONObject().put("remote_media_queue", queue()));
            return;
        }
        int duration = nowPlaying.optInt("duration");
        if ("playing".equals(nowPlaying.optString("playback_state")) && duration > 0 && elapsed() >= duration) {
            playNext();
        }
        settle();
        publish(new JSONObject().put("remote_media_queue", queue()));
        publish(new JSONObject().put("now_playing", new JSONObject().put("seat_player", nowPlaying)));
        if ("playing".equals(nowPlaying.optString("playback_state"))) {
            long toEnd = duration > 0 ? (long) Math.ceil((duration - elapsed()) * 1000) : PLAYER_REPORT_PERIOD_MS;
            handler.postDelayed(playerClock, Math.max(1, Math.min(PLAYER_REPORT_PERIOD_MS, toEnd)));
        }
    }

    /**
     * At a title's end the player goes on with the queue it plays: the same item again on "repeat
     * one", another one drawn at random when shuffled, else the next one (the first again on "repeat
     * all"); past the queue's end, or playing no queue item, it stops there.
     */
    private void playNext() throws JSONException {
        boolean fromQueue = playbackState.equals("playing") && queueIndex >= 0 && queueIndex < queueItems.length()
                && queueItems.getJSONObject(queueIndex).optString("media_uri").equals(nowPlaying.optString("identifier"));
        int next = !fromQueue ? -1 : repeatMode.equals("one") ? queueIndex
                : shuffle && queueItems.length() > 1 ? (queueIndex + 1 + shuffler.nextInt(queueItems.length() - 1)) % queueItems.length()
                : queueIndex + 1 < queueItems.length() ? queueIndex + 1 : repeatMode.equals("all") ? 0 : -1;
        if (next < 0) {
            settle();
            nowPlaying.put("playback_state", "stopped");
            playbackState = fromQueue ? "stopped" : playbackState;
        } else {
            queueIndex = next;
            play("launchMedia", new JSONObject().put("identifier", queueItems.getJSONObject(next).optString("media_uri")));
        }
    }

    /** Pairs the seat; its media queue is the one kept for it in the data set, told to the paired device. */
    private void board(JSONObject seat) throws JSONException {
        pairedSeat = seat;
        queueItems = new JSONArray();
        JSONArray uris = seat.optJSONArray("media_queue");
        for (int i = 0; uris != null && i < uris.length(); i++) {
            queueItems.put(new JSONObject().put("media_uri", uris.optString(i)));
        }
        queueIndex = queueItems.length() > 0 ? 0 : -1;
        publish(new JSONObject().put("remote_media_queue", queue()));
    }

    /**
     * The seat's media queue as it publishes it: each item with its content type from the catalogue
     * (the one the player plays with its elapsed time), and the queue's repeat mode and shuffle.
     */
    private JSONObject queue() throws JSONException {
        JSONArray items = new JSONArray();
        for (int i = 0; i < queueItems.length(); i++) {
            String uri = queueItems.getJSONObject(i).optString("media_uri");
            JSONObject media = media(uri);
            items.put(new JSONObject().put("media_uri", uri).put("content_type", media == null ? "" : media.optString("content_type"))
                    .put("parent_media_uri", media == null ? "" : media.optString("parent_media_uri"))
                    .put("elapsed_time", i == queueIndex && uri.equals(nowPlaying.optString("identifier")) ? (long) elapsed() : 0));
        }
        return new JSONObject().put("items", items).put("current_index", queueIndex)
                .put("playback_state", playbackState).put("active", items.length() > 0)
                .put("repeat_mode", repeatMode).put("shuffle", shuffle);
    }

    /** Tells each paired device's event controller a property the seat has set, as a remote message. */
    private void publish(JSONObject properties) throws JSONException {
        if (pairedSeat == null) {
            return;
        }
        JSONObject payload = new JSONObject().put("methodname", "setProperty").put("args", properties);
        final String event = new JSONObject().put("message", new JSONObject().put("id", UUID.randomUUID().toString())
                .put("type", "REMOTE_MESSAGE").put("payload", payload.toString()).toString()).toString();
        for (final ISeatEventCallback callback : seatEventCallbacks.values()) {
            post(new Runnable() {
                @Override
                public void run() {
                    try {
                        callback.onSeatEvent(0, event);
                    } catch (RemoteException e) {
                        throw new IllegalStateException(e);
                    }
                }
            });
        }
    }

    // ---- the data service ----

    private final IDataApi.Stub dataApi = new IDataApi.Stub() {
        @Override
        public String getServiceVersion() {
            return "03.36.00.1";
        }

        @Override
        public IBinder requestService(String packageName, String serviceName) {
            return "RECOMMENDATION_V1_SERVICE".equals(serviceName) ? recommendationService : null;
        }

        @Override
        public void registerSeatPairing(int clientId, ISeatCallback callback) {
            seatCallbacks.put(clientId, callback);
        }

        @Override
        public void unregisterSeatPairing(int clientId) {
            seatCallbacks.remove(clientId);
        }

        @Override
        public String initiateSeatPairing(final SeatPairingRequestParcelable request, final int clientId) {
            final String requestId = UUID.randomUUID().toString();
            post(new Runnable() {
                @Override
                public void run() {
                    ISeatCallback callback = seatCallbacks.get(clientId);
                    try {
                        if (callback != null) {
                            callback.onSeatDataSuccess(requestId, answer(requestId, request.getRequestType().name(), pairing(clientId, request)));
                        }
                    } catch (RemoteException | JSONException e) {
                        throw new IllegalStateException(e);
                    }
                }
            });
            return requestId;
        }

        @Override
        public String sendRemoteControlMessage(String message, String authToken, int clientId) {
            return sendRemoteControlMessageSync(message, authToken, clientId);
        }

        @Override
        public String sendRemoteControlMessageSync(final String message, final String authToken, final int clientId) {
            final String requestId = UUID.randomUUID().toString();
            post(new Runnable() {
                @Override
                public void run() {
                    ISeatCallback callback = seatCallbacks.get(clientId);
                    try {
                        if (callback == null) {
                            return;
                        }
                        if (pairedSeat == null || !token(pairedSeat).equals(authToken)) {
                            callback.onSeatDataError(requestId, DataError.DATA_ERROR_MISSING_INVALID_TOKEN.getErrorId(), "not paired");
                        } else {
                            callback.onSeatDataSuccess(requestId, answer(requestId, "REQUEST_REMOTE_MESSAGE_SYNC", remoteControl(message)));
                        }
                    } catch (RemoteException | JSONException e) {
                        throw new IllegalStateException(e);
                    }
                }
            });
            return requestId;
        }

        @Override
        public void registerMetadata(IMetadataCallback callback, int clientId) {
            metadataCallbacks.put(clientId, callback);
        }

        @Override
        public void unregisterMetadata(int clientId) {
            metadataCallbacks.remove(clientId);
        }

        @Override
        public String requestMetadata(final MetadataRequestParcelable request, final int clientId) {
            final String requestId = UUID.randomUUID().toString();
            metadataThread.execute(new Runnable() {
                @Override
                public void run() {
                    IMetadataCallback callback = metadataCallbacks.get(clientId);
                    try {
                        JSONObject body = metadata(request.getRequestType().name(), request.getMetadataFilterParcelable());
                        if (callback == null) {
                            return;
                        }
                        if (body == null) {
                            callback.onMetadataError(requestId, DataError.DATA_ERROR_REQUIRED_FIELD_MISSING.getErrorId(), "not in the catalogue");
                        } else {
                            callback.onMetadataSuccess(requestId, answer(requestId, request.getRequestType().name(), body));
                        }
                    } catch (RemoteException | JSONException e) {
                        throw new IllegalStateException(e);
                    }
                }
            });
            return requestId;
        }

        @Override
        public void cancelMetadataRequest(String requestId, int clientId) {
        }

        @Override
        public void registerFlightData(IFlightDataCallback callback, int clientId) {
            flightCallbacks.put(clientId, callback);
            sendFlightDataEachPeriod();
        }

        @Override
        public void registerFlightDataV2(IFlightDataCallback callback, int clientId) {
            flightCallbacks.put(clientId, callback);
            sendFlightDataEachPeriod();
        }

        @Override
        public void unregisterFlightData(int clientId) {
            flightCallbacks.remove(clientId);
        }

        @Override
        public void fetchFlightData(final int clientId) {
            post(new Runnable() {
                @Override
                public void run() {
                    IFlightDataCallback callback = flightCallbacks.get(clientId);
                    try {
                        if (callback != null) {
                            callback.onFlightDataSuccess(answer("", "REQUEST_FLIGHT_DATA", flightData()));
                        }
                    } catch (RemoteException | JSONException e) {
                        throw new IllegalStateException(e);
                    }
                }
            });
        }

        @Override
        public void fetchFlightDataV2(int clientId) {
            fetchFlightData(clientId);
        }

        @Override
        public void registerAirportInfo(IAirportInfoCallback callback, int clientId) {
            airportCallbacks.put(clientId, callback);
        }

        @Override
        public void unregisterAirportInfo(int clientId) {
            airportCallbacks.remove(clientId);
        }

        @Override
        public String requestAirportInfoByIcao(final AirportInfoRequestParcelable request, final int clientId) {
            final String requestId = UUID.randomUUID().toString();
            post(new Runnable() {
                @Override
                public void run() {
                    IAirportInfoCallback callback = airportCallbacks.get(clientId);
                    try {
                        List<String> asked = java.util.Arrays.asList(request.getIcaoCode().split(","));
                        JSONArray found = new JSONArray();
                        JSONArray airports = data.optJSONArray("airports");
                        for (int i = 0; i < airports.length(); i++) {
                            if (asked.contains(airports.optJSONObject(i).optString("icao"))) {
                                found.put(airports.optJSONObject(i));
                            }
                        }
                        if (callback != null) {
                            callback.onAirportInfoSuccess(answer(requestId, "REQUEST_AIRPORT_INFO_BY_ICAOS",
                                    new JSONObject().put("airports", found)));
                        }
                    } catch (RemoteException | JSONException e) {
                        throw new IllegalStateException(e);
                    }
                }
            });
            return requestId;
        }

        @Override
        public void registerExtvMetadata(IExtvMetadataCallback callback, int clientId) {
            extvCallbacks.put(clientId, callback);
        }

        @Override
        public String sendExtvMetadataRequest(final ExtvMetadataRequestParcelable request, final int clientId) {
            final String requestId = UUID.randomUUID().toString();
            post(new Runnable() {
                @Override
                public void run() {
                    IExtvMetadataCallback callback = extvCallbacks.get(clientId);
                    try {
                        JSONObject liveTv = data.optJSONObject("live_tv");
                        JSONObject body = null;
                        switch (request.getRequestType().name()) {
                            case "REQUEST_EXTV_METADATA_AVAILABLE_STATIONS":
                                body = new JSONObject().put("stations", liveTv.optJSONArray("stations"));
                                break;
                            case "REQUEST_EXTV_METADATA_COMMISSIONING_STATUS":
                                body = new JSONObject().put("commissioned", liveTv.optBoolean("commissioned"));
                                break;
                            case "REQUEST_EXTV_METADATA_STATION_STATUS": {
                                JSONArray stations = liveTv.optJSONArray("stations");
                                for (int i = 0; i < stations.length(); i++) {
                                    if (stations.optJSONObject(i).optInt("id") == request.getStationId()) {
                                        body = stations.optJSONObject(i);
                                    }
                                }
                                break;
                            }
                            default:
                                break;
                        }
                        if (callback == null) {
                            return;
                        }
                        if (body == null) {
                            callback.onExtvMetadataError(requestId, DataError.DATA_ERROR_REQUIRED_FIELD_MISSING.getErrorId(), "no such station");
                        } else {
                            callback.onExtvMetadataSuccess(requestId, answer(requestId, request.getRequestType().name(), body));
                        }
                    } catch (RemoteException | JSONException e) {
                        throw new IllegalStateException(e);
                    }
                }
            });
            return requestId;
        }

        @Override
        public void cancelExtvMetadataRequest(int clientId, String requestId) {
        }

        @Override
        public void registerServiceDiscovery(IServiceDiscoveryCallback callback, int clientId) {
            discoveryCallbacks.put(clientId, callback);
        }

        @Override
        public void unregisterServiceDiscovery(int clientId) {
            discoveryCallbacks.remove(clientId);
        }

        @Override
        public String requestServiceDiscovery(final int clientId) {
            final String requestId = UUID.randomUUID().toString();
            post(new Runnable() {
                @Override
                public void run() {
                    IServiceDiscoveryCallback callback = discoveryCallbacks.get(clientId);
                    try {
                        if (callback != null) {
                            callback.onServiceDiscoverySuccess(requestId,
                                    answer(requestId, "REQUEST_AVAILABLE_SERVICE_DISCOVERY", data.optJSONArray("services")));
                        }
                    } catch (RemoteException e) {
                        throw new IllegalStateException(e);
                    }
                }
            });
            return requestId;
        }

        @Override
        public void registerSystemServices(ISystemServicesCallback callback, int clientId) {
        }

        @Override
        public void unregisterSystemServices(int clientId) {
        }

        @Override
        public String requestSystemServices(String requestType, int clientId) {
            return null;
        }
    };

    // ---- recommendations ----

    private final IRecommendationService.Stub recommendationService = new IRecommendationService.Stub() {
        @Override
        public boolean isCompatible(int version) {
            return version == 0;
        }

        @Override
        public void registerRecommendationCallback(int clientId, IRecommendationCallback callback) {
            recommendationCallbacks.put(clientId, callback);
        }

        @Override
        public String sendRecommendationRequest(final int clientId, final RecommendationRequestParcelable request) {
            final String requestId = UUID.randomUUID().toString();
            post(new Runnable() {
                @Override
                public void run() {
                    IRecommendationCallback callback = recommendationCallbacks.get(clientId);
                    try {
                        JSONObject forType = data.optJSONObject("recommendations").optJSONObject(request.getContentType());
                        if (callback == null) {
                            return;
                        }
                        if (forType == null) {
                            callback.onRecommendationRequestError(requestId, 1001);
                            return;
                        }
                        JSONObject category = new JSONObject();
                        List<String> blackList = request.getBlackListedMediaUris();
                        for (java.util.Iterator<String> kinds = forType.keys(); kinds.hasNext(); ) {
                            String kind = kinds.next();
                            JSONArray uris = forType.optJSONArray(kind);
                            JSONArray kept = new JSONArray();
                            for (int i = 0; i < uris.length(); i++) {
                                if (blackList == null || !blackList.contains(uris.optString(i))) {
                                    kept.put(new JSONObject().put("media_uri", uris.optString(i)));
                                }
                            }
                            category.put(kind, kept);
                        }
                        JSONObject body = new JSONObject().put("data", new JSONObject().put("all", category).toString());
                        callback.onRecommendationRequestSuccess(requestId, answer(requestId, request.getRequestType().name(), body));
                    } catch (RemoteException | JSONException e) {
                        throw new IllegalStateException(e);
                    }
                }
            });
            return requestId;
        }
    };

    // ---- the IFE service: the paired device's seat events (the seat's published properties) ----

    private final IIfeServiceApi.Stub ifeApi = new IIfeServiceApi.Stub() {
        @Override
        public void registerFlightDataEventController(int clientId, IFlightDataEventCallback callback) {
        }

        @Override
        public void unregisterFlightDataEventController(int clientId) {
        }

        @Override
        public void subscribeFlightDataEvent(List<Integer> events, int clientId, IFlightDataEventCallback callback) {
        }

        @Override
        public void unsubscribeFlightDataEvent(List<Integer> events, int clientId, IFlightDataEventCallback callback) {
        }

        @Override
        public void registerSeatPairingController(int clientId, ISeatEventCallback callback) {
            seatEventCallbacks.put(clientId, callback);
        }

        @Override
        public void unregisterSeatPairingController(int clientId) {
            seatEventCallbacks.remove(clientId);
        }

        @Override
        public void subscribeSeatPairingEvent(List<Integer> events, int clientId) {
        }

        @Override
        public void unsubscribeSeatPairingEvent(List<Integer> events, int clientId) {
        }

        @Override
        public void registerExtvMetadataController(int clientId, IStationListingChangedCallback callback) {
        }

        @Override
        public void subscribeStationListingChangedEvent(int clientId) {
        }
    };
}
