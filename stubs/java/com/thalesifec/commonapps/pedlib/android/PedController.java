// Stand-in for the Thales PED library's seat controller: pairs with a seat through the PED server stand-in
// (host from the system property ped.server.host, default localhost), asks it for the flight, and plays the role of
// the seat: its player (timed by the device's clock) and the passenger preferences it keeps.
package com.thalesifec.commonapps.pedlib.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.thalesifec.commonapps.pedlib.android.exception.InvalidJsObjectException;
import com.thalesifec.commonapps.pedlib.android.exception.PedException;
import com.thalesifec.commonapps.pedlib.android.util.PedEnums;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PedController {

    private static final String TAG = "PED_SDK_PedController";
    /** The PED server's port on the aircraft network. */
    public static final int PED_SERVER_PORT = 28546;
    private static final double VOLUME_STEP = 0.1;
    /** The playlists of the preferences, and the lists of titles stopped part-way and where. */
    private static final String[] PLAYLISTS = {"moviePlaylists", "tvPlaylists", "audioPlaylists"};
    private static final String[] CHECKPOINT_LISTS = {"movieCheckpoints", "tvCheckpoints", "movieData", "tvData"};

    public enum PromptResponseType {
        OK, NOK
    }

    private static PedController instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<PedListener> listeners = new CopyOnWriteArrayList<>();
    private final OkHttpClient httpClient = new OkHttpClient();

    private volatile boolean paired;
    private JSONObject seat = new JSONObject();
    private String seatCode;
    private String sessionId;
    /** The preferences each seat keeps (playlists, titles stopped part-way), by the seat's code. */
    private final Map<String, String> seatPreferences = new HashMap<>();
    /** Whether the phone has sent its preferences since this pairing. */
    private boolean preferencesReceived;
    /** The phone's preferences while the seat asks whether to merge them with its own. */
    private String promptedPreferences;

    private PedEnums.MediaType playingMediaType = PedEnums.MediaType.NONE;
    private PedEnums.VideoPlayStatus videoPlayStatus = PedEnums.VideoPlayStatus.STOPPED;
    private PedEnums.AudioPlayStatus audioPlayStatus = PedEnums.AudioPlayStatus.STOPPED;
    private PedEnums.RepeatMode repeatMode = PedEnums.RepeatMode.REPEAT_NONE;
    private boolean shuffled;
    private double volume = 0.5;
    private double elapsed;
    private double duration;
    private String videoMetaData = "";
    private String audioMetaData = "";
    private JSONObject album;
    private int trackIndex;
    /** While something plays, the seat's clock moves it on a second at a time. */
    private final Runnable tick = this::tick;

    private PedController(Context context) {
        this.context = applicationContext(context);
    }

    private static Context applicationContext(Context context) {
        return context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** One per application. */
    public static synchronized PedController getInstance(Context context) {
        if (instance == null || instance.context != applicationContext(context)) {
            instance = new PedController(context);
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    /** Host of the PED server this device talks to. */
    public String getConnetedServerUrl() {
        return System.getProperty("ped.server.host", "localhost");
    }

    public String getSessionId() {
        return sessionId;
    }

    // ---- pairing ----

    /** Pairs with the seat that shows this code; the answer arrives as onPairedWithSeat. */
    public void pairWithCode(final String code) {
        new Thread(() -> {
            try {
                JSONObject seatData = ask("ped/pair", code);
                if (seatData == null) {
                    return;
                }
                synchronized (this) {
                    seat = seatData;
                    seatCode = code;
                    sessionId = seatData.optString("sessionId");
                    paired = true;
                    preferencesReceived = false;
                    promptedPreferences = null;
                    // a seat may hold a playlist of its own, made on its screen
                    if (!seatPreferences.containsKey(code) && seatData.has("preferences")) {
                        seatPreferences.put(code, seatData.getJSONObject("preferences").toString());
                    }
                }
                post(listener -> listener.onPairedWithSeat(seatData.toString(), code));
                post(listener -> listener.onPersLoginStatusReceived(seatData.optBoolean("loggedIn")));
            } catch (Exception e) {
                Log.e(TAG, "Pairing failed", e);
            }
        }).start();
    }

    /** The PED server's answer to a request about the seat with this code; null if it refuses. */
    private JSONObject ask(String path, String code) throws Exception {
        HttpUrl url = new HttpUrl.Builder().scheme("http").host(getConnetedServerUrl()).port(PED_SERVER_PORT)
                .addPathSegments(path).addQueryParameter("code", code).build();
        try (Response response = httpClient.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                Log.w(TAG, path + " refused: " + response.code());
                return null;
            }
            return new JSONObject(response.body().string());
        }
    }

    /** The flight as the PED server gives it now; empty if it can't be had. */
    private JSONObject flight() {
        try {
            JSONObject flight = paired ? ask("ped/flight", seatCode) : null;
            return flight == null ? new JSONObject() : flight;
        } catch (Exception e) {
            Log.w(TAG, "No flight data", e);
            return new JSONObject();
        }
    }

    public void resumePairingWithCookie(Object cookie) {
        if (cookie != null && !paired) {
            pairWithCode(cookie.toString());
        }
    }

    public boolean isPaired() {
        return paired;
    }

    public void unpair() {
        final String seatData;
        synchronized (this) {
            paired = false;
            sessionId = null;
            seatData = seat.toString();
            seat = new JSONObject();
        }
        stopPlayback();
        post(listener -> listener.onPairedStateChanged(seatData));
    }

    public boolean isSeatLoggedIn() {
        return seat.optBoolean("loggedIn");
    }

    public PedEnums.SeatClassType getClassType() {
        try {
            return PedEnums.SeatClassType.valueOf(seat.optString("classType", "ECONOMY"));
        } catch (IllegalArgumentException e) {
            return PedEnums.SeatClassType.ECONOMY;
        }
    }

    public int getClassId() {
        return seat.optInt("classId");
    }

    public int getParentalRatingValue() {
        return seat.optInt("parentalRating");
    }

    public String getDepartureAirport() {
        return seat.optString("departure", null);
    }

    public String getArrivalAirport() {
        return seat.optString("arrival", null);
    }

    public String getTimeToDestination() {
        return flight().optString("timeToDestination", null);
    }

    public String getEstimatedTimeOfArrival() {
        return flight().optString("estimatedTimeOfArrival", null);
    }

    public String getTimeAtOrigin() {
        return flight().optString("timeAtOrigin", null);
    }

    public String getTimeAtDestination() {
        return flight().optString("timeAtDestination", null);
    }

    public void addEventListener(PedListener listener) {
        listeners.add(listener);
    }

    public void removeEventListener(PedListener listener) {
        listeners.remove(listener);
    }

    /**
     * The answer to the seat's question about the phone's preferences: OK merges them into the seat's own, NOK puts
     * them in place of the seat's; the seat sends the preferences it then keeps.
     */
    public void sendPromptAction(PromptResponseType responseType) {
        final String kept;
        synchronized (this) {
            if (promptedPreferences == null) {
                return;
            }
            kept = responseType == PromptResponseType.OK
                    ? merge(seatPreferences.get(seatCode), promptedPreferences) : promptedPreferences;
            promptedPreferences = null;
            seatPreferences.put(seatCode, kept);
        }
        sendPreferences(kept);
    }

    /**
     * The seat keeps the passenger's preferences. The first the phone sends after pairing meet the seat's own: a
     * seat with a playlist hands it to a phone without one, and asks a phone with another which to keep.
     */
    public void sendPersData(String data, String token) {
        String held;
        synchronized (this) {
            held = seatPreferences.get(seatCode);
            boolean first = !preferencesReceived;
            preferencesReceived = true;
            Set<String> seatTitles = playlistTitles(held);
            if (!first || seatTitles.isEmpty() || seatTitles.equals(playlistTitles(data))) {
                seatPreferences.put(seatCode, data);
                held = null;
            } else if (!playlistTitles(data).isEmpty()) {
                promptedPreferences = data;
                post(listener -> listener.onPedPromptRequest("{\"type\":\"preferences\",\"actions\":[\"OK\",\"NOK\"]}"));
                return;
            }
        }
        post(listener -> listener.onSendPersDataComplete("200"));
        if (held != null) {
            sendPreferences(held);
        }
    }

    private void sendPreferences(String preferences) {
        if (paired) {
            post(listener -> listener.onGetPrefDataComplete(preferences, "none"));
        }
    }

    private static JSONObject parse(String preferences) {
        try {
            return preferences == null || preferences.isEmpty() ? new JSONObject() : new JSONObject(preferences);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /** The list under this key, put there if it is missing. */
    private static JSONArray list(JSONObject owner, String key) throws JSONException {
        if (owner.optJSONArray(key) == null) {
            owner.put(key, new JSONArray());
        }
        return owner.getJSONArray(key);
    }

    private static JSONArray queue(JSONObject preferences, String playlist) throws JSONException {
        if (preferences.optJSONObject(playlist) == null) {
            preferences.put(playlist, new JSONObject());
        }
        return list(preferences.getJSONObject(playlist), "remote_media_queue");
    }

    /** An entry's title: a track's album and track (siaCmi), else its cmi. */
    private static String title(JSONObject entry) {
        return entry.optString("siaCmi", entry.optString("cmi"));
    }

    /** The titles in the preferences' playlists, each with its playlist's name. */
    private static Set<String> playlistTitles(String preferences) {
        Set<String> titles = new HashSet<>();
        JSONObject parsed = parse(preferences);
        for (String playlist : PLAYLISTS) {
            JSONObject owner = parsed.optJSONObject(playlist);
            JSONArray queue = owner == null ? null : owner.optJSONArray("remote_media_queue");
            for (int i = 0; queue != null && i < queue.length(); i++) {
                titles.add(playlist + "/" + title(queue.optJSONObject(i)));
            }
        }
        return titles;
    }

    /** The seat's preferences with the phone's entries that the seat does not hold added after its own. */
    private static String merge(String seatOwn, String phone) {
        try {
            JSONObject merged = parse(seatOwn);
            JSONObject other = parse(phone);
            for (String playlist : PLAYLISTS) {
                addMissing(queue(merged, playlist), queue(other, playlist));
            }
            for (String key : CHECKPOINT_LISTS) {
                addMissing(list(merged, key), list(other, key));
            }
            return merged.toString();
        } catch (JSONException e) {
            return seatOwn;
        }
    }

    private static void addMissing(JSONArray into, JSONArray from) {
        for (int i = 0; i < from.length(); i++) {
            if (indexOf(into, title(from.optJSONObject(i))) < 0) {
                into.put(from.opt(i));
            }
        }
    }

    private static int indexOf(JSONArray entries, String title) {
        for (int i = 0; i < entries.length(); i++) {
            if (title.equals(title(entries.optJSONObject(i)))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The seat notes where a title stopped part-way (a checkpoint with its elapsed time, in milliseconds), or forgets
     * a title played to its end, in the preferences it keeps, and sends them.
     */
    private void checkpoint(String metaData, boolean tv, double seconds, boolean partWay) {
        String preferences;
        synchronized (this) {
            try {
                String cmi = new JSONObject(metaData).optString("cmi");
                JSONObject kept = parse(seatPreferences.get(seatCode));
                JSONArray checkpoints = list(kept, tv ? "tvCheckpoints" : "movieCheckpoints");
                JSONArray data = list(kept, tv ? "tvData" : "movieData");
                if (partWay) {
                    if (indexOf(checkpoints, cmi) < 0) {
                        checkpoints.put(new JSONObject().put("cmi", cmi));
                    }
                    if (indexOf(data, cmi) < 0) {
                        data.put(new JSONObject().put("cmi", cmi).put("contentType", tv ? "tvepisode" : "movie"));
                    }
                    data.getJSONObject(indexOf(data, cmi)).put("elapsedTime", String.valueOf((long) (seconds * 1000)));
                } else if (indexOf(checkpoints, cmi) >= 0) {
                    checkpoints.remove(indexOf(checkpoints, cmi));
                    if (indexOf(data, cmi) >= 0) {
                        data.remove(indexOf(data, cmi));
                    }
                } else {
                    return;
                }
                preferences = kept.toString();
                seatPreferences.put(seatCode, preferences);
            } catch (JSONException e) {
                Log.e(TAG, "Unreadable title", e);
                return;
            }
        }
        sendPreferences(preferences);
    }

    // ---- the seat's player ----

    /** Starts a video on the seat (called by the content browser). */
    public void playVideo(PedEnums.MediaType type, String metaData, double durationSeconds) {
        synchronized (this) {
            playingMediaType = type;
            videoMetaData = metaData;
            audioMetaData = "";
            album = null;
            elapsed = 0;
            duration = durationSeconds;
            videoPlayStatus = PedEnums.VideoPlayStatus.PLAYING;
            audioPlayStatus = PedEnums.AudioPlayStatus.STOPPED;
        }
        post(listener -> listener.onVideoMetaDataChanged(metaData));
        post(listener -> listener.onVideoDurationChanged(durationSeconds));
        post(listener -> listener.onVideoPlayStatusChanged(PedEnums.VideoPlayStatus.PLAYING));
        startClock();
    }

    /** Starts a track of an album on the seat (called by the content browser). */
    public void playAudio(JSONObject albumInfo, int trackId, String playlistName) {
        JSONArray tracks = albumInfo.optJSONArray("audio_tracks");
        int index = 0;
        for (int i = 0; tracks != null && i < tracks.length(); i++) {
            if (String.valueOf(trackId).equals(tracks.optJSONObject(i).optString("track_id"))) {
                index = i;
            }
        }
        synchronized (this) {
            playingMediaType = PedEnums.MediaType.CD;
            videoMetaData = "";
            album = albumInfo;
            videoPlayStatus = PedEnums.VideoPlayStatus.STOPPED;
        }
        startTrack(index, playlistName);
    }

    private void startTrack(int index, String playlistName) {
        JSONArray tracks = album.optJSONArray("audio_tracks");
        if (tracks == null || index < 0 || index >= tracks.length()) {
            return;
        }
        JSONObject track = tracks.optJSONObject(index);
        JSONObject metaData = new JSONObject();
        try {
            metaData.put("cmi", album.optString("cmi"));
            metaData.put("track_id", track.optString("track_id"));
            metaData.put("track_title", track.optString("track_title"));
            metaData.put("playlistName", playlistName == null ? "" : playlistName);
        } catch (Exception e) {
            Log.e(TAG, "Unreadable track", e);
        }
        final String current = metaData.toString();
        final String complete = album.toString();
        final double trackDuration = track.optDouble("track_length", 0);
        synchronized (this) {
            trackIndex = index;
            audioMetaData = current;
            elapsed = 0;
            duration = trackDuration;
            audioPlayStatus = PedEnums.AudioPlayStatus.PLAYING;
        }
        post(listener -> listener.onAudioMetaDataChanged(current, complete));
        post(listener -> listener.onAudioDurationChanged(trackDuration));
        post(listener -> listener.onAudioPlayStatusChanged(PedEnums.AudioPlayStatus.PLAYING));
        startClock();
    }

    /** The seat's clock (the main looper's, which a test moves) counts a playing title's time from now. */
    private void startClock() {
        mainHandler.removeCallbacks(tick);
        mainHandler.postDelayed(tick, 1000);
    }

    /**
     * A second of playing: the seat tells its elapsed time; at a title's end a video is COMPLETED (and forgotten
     * from the titles stopped part-way), and an album goes on to its next track as the repeat mode says.
     */
    private void tick() {
        final boolean video = isVideoPlaying() && videoPlayStatus == PedEnums.VideoPlayStatus.PLAYING;
        if (!video && !(isAudioPlaying() && audioPlayStatus == PedEnums.AudioPlayStatus.PLAYING)) {
            return;
        }
        final double at;
        synchronized (this) {
            elapsed = Math.min(duration, elapsed + 1);
            at = elapsed;
        }
        post(listener -> {
            if (video) {
                listener.onVideoElapsedTimeChanged(at);
            } else {
                listener.onAudioElapsedTimeChanged(at);
            }
        });
        if (at < duration) {
            mainHandler.postDelayed(tick, 1000);
        } else if (video) {
            final boolean tv = playingMediaType == PedEnums.MediaType.TV;
            final String played = videoMetaData;
            // after the elapsed time has reached the listeners
            mainHandler.post(() -> {
                synchronized (this) {
                    playingMediaType = PedEnums.MediaType.NONE;
                    videoPlayStatus = PedEnums.VideoPlayStatus.COMPLETED;
                    elapsed = 0;
                    duration = 0;
                }
                post(listener -> listener.onVideoPlayStatusChanged(PedEnums.VideoPlayStatus.COMPLETED));
                checkpoint(played, tv, at, false);
            });
        } else if (repeatMode == PedEnums.RepeatMode.REPEAT_ONE) {
            startTrack(trackIndex, playlistName());
        } else if (trackIndex + 1 < album.optJSONArray("audio_tracks").length()) {
            startTrack(trackIndex + 1, playlistName());
        } else if (repeatMode == PedEnums.RepeatMode.REPEAT_ALL) {
            startTrack(0, playlistName());
        } else {
            stopPlayback();
        }
    }

    public PedEnums.MediaType getPlayingMediaType() throws PedException {
        return playingMediaType;
    }

    public boolean isVideoPlaying() {
        return playingMediaType == PedEnums.MediaType.MOVIE || playingMediaType == PedEnums.MediaType.TV;
    }

    public boolean isAudioPlaying() {
        return playingMediaType == PedEnums.MediaType.CD;
    }

    public PedEnums.VideoPlayStatus getVideoPlayStatus() throws PedException {
        return videoPlayStatus;
    }

    public PedEnums.AudioPlayStatus getAudioPlayStatus() throws PedException {
        return audioPlayStatus;
    }

    public String getVideoMetaData() {
        return videoMetaData;
    }

    public String getAudioMetaData() {
        return audioMetaData;
    }

    public int getAudioTrackId() throws PedException {
        if (album == null) {
            throw new PedException("No audio playing");
        }
        return album.optJSONArray("audio_tracks").optJSONObject(trackIndex).optInt("track_id");
    }

    public void mediaPlayPause() {
        if (isVideoPlaying()) {
            videoPlayStatus = videoPlayStatus == PedEnums.VideoPlayStatus.PLAYING
                    ? PedEnums.VideoPlayStatus.PAUSED : PedEnums.VideoPlayStatus.PLAYING;
            final PedEnums.VideoPlayStatus status = videoPlayStatus;
            post(listener -> listener.onVideoPlayStatusChanged(status));
        } else if (isAudioPlaying()) {
            audioPlayStatus = audioPlayStatus == PedEnums.AudioPlayStatus.PLAYING
                    ? PedEnums.AudioPlayStatus.PAUSED : PedEnums.AudioPlayStatus.PLAYING;
            final PedEnums.AudioPlayStatus status = audioPlayStatus;
            post(listener -> listener.onAudioPlayStatusChanged(status));
        }
        // paused, the clock holds the time; playing again, it counts on
        startClock();
    }

    public void mediaStop() {
        stopPlayback();
    }

    /** A video stopped part-way is noted among the titles to continue watching. */
    private void stopPlayback() {
        boolean video = isVideoPlaying();
        boolean audio = isAudioPlaying();
        mainHandler.removeCallbacks(tick);
        if (video && elapsed > 0 && elapsed < duration) {
            checkpoint(videoMetaData, playingMediaType == PedEnums.MediaType.TV, elapsed, true);
        }
        synchronized (this) {
            playingMediaType = PedEnums.MediaType.NONE;
            videoPlayStatus = PedEnums.VideoPlayStatus.STOPPED;
            audioPlayStatus = PedEnums.AudioPlayStatus.STOPPED;
            album = null;
            elapsed = 0;
            duration = 0;
        }
        if (video) {
            post(listener -> listener.onVideoPlayStatusChanged(PedEnums.VideoPlayStatus.STOPPED));
        } else if (audio) {
            post(listener -> listener.onAudioPlayStatusChanged(PedEnums.AudioPlayStatus.STOPPED));
        }
    }

    /** Next track of the album playing (music only). */
    public void mediaForward() {
        if (album != null) {
            startTrack(trackIndex + 1, playlistName());
        }
    }

    /** Previous track of the album playing (music only). */
    public void mediaRewind() {
        if (album != null) {
            startTrack(trackIndex - 1, playlistName());
        }
    }

    public void seekForwardVideo(int seconds) {
        videoTrackSeekTo((int) elapsed + seconds);
    }

    public void seekBackwardVideo(int seconds) {
        videoTrackSeekTo((int) elapsed - seconds);
    }

    public void videoTrackSeekTo(int position) {
        if (isVideoPlaying()) {
            elapsed = Math.max(0, Math.min(duration, position));
            final double at = elapsed;
            post(listener -> listener.onVideoElapsedTimeChanged(at));
        }
    }

    public void audioTrackSeekTo(int position) {
        if (isAudioPlaying()) {
            elapsed = Math.max(0, Math.min(duration, position));
            final double at = elapsed;
            post(listener -> listener.onAudioElapsedTimeChanged(at));
        }
    }

    public double getTrackElapsedTime() throws InvalidJsObjectException {
        return isVideoPlaying() ? elapsed : 0;
    }

    public double getTrackDuration() throws InvalidJsObjectException {
        return isVideoPlaying() ? duration : 0;
    }

    public double getAudioTrackElapsedTime() throws InvalidJsObjectException {
        return isAudioPlaying() ? elapsed : 0;
    }

    public double getAudioTrackDuration() throws InvalidJsObjectException {
        return isAudioPlaying() ? duration : 0;
    }

    public double volumeLevel() throws InvalidJsObjectException {
        return volume;
    }

    public void setVolumeLevel(double level) {
        volume = Math.max(0, Math.min(1, level));
        final double now = volume;
        post(listener -> listener.volumeLevelChanged(now));
    }

    public void increaseVolume() {
        setVolumeLevel(volume + VOLUME_STEP);
    }

    public void decreaseVolume() {
        setVolumeLevel(volume - VOLUME_STEP);
    }

    public boolean isShuffled() throws PedException {
        return shuffled;
    }

    public void setShuffle(boolean shuffle) throws PedException {
        shuffled = shuffle;
        post(listener -> listener.onShuffleChanged(shuffle));
    }

    public PedEnums.RepeatMode getRepeatMode() throws PedException {
        return repeatMode;
    }

    public void setRepeat(PedEnums.RepeatMode mode) throws PedException {
        repeatMode = mode;
        post(listener -> listener.onRepeatModeChanged(mode));
    }

    private String playlistName() {
        try {
            return new JSONObject(audioMetaData).optString("playlistName");
        } catch (Exception e) {
            return "";
        }
    }

    private interface Event {
        void send(PedListener listener);
    }

    /** Seat events reach the listeners on the main thread, as the seat's socket thread hands them over. */
    private void post(Event event) {
        mainHandler.post(() -> {
            for (PedListener listener : listeners) {
                event.send(listener);
            }
        });
    }
}
