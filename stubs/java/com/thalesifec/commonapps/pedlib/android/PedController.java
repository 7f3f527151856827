// Stand-in for the Thales PED library's seat controller: pairs with a seat through the PED server stand-in
// (host from the system property ped.server.host, default localhost) and plays the role of the seat's player.
package com.thalesifec.commonapps.pedlib.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.thalesifec.commonapps.pedlib.android.exception.InvalidJsObjectException;
import com.thalesifec.commonapps.pedlib.android.exception.PedException;
import com.thalesifec.commonapps.pedlib.android.util.PedEnums;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class PedController {

    private static final String TAG = "PED_SDK_PedController";
    /** The PED server's port on the aircraft network. */
    public static final int PED_SERVER_PORT = 28546;
    private static final double VOLUME_STEP = 0.1;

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
    private String sessionId;
    private String persData;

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
                HttpUrl url = new HttpUrl.Builder().scheme("http").host(getConnetedServerUrl()).port(PED_SERVER_PORT)
                        .addPathSegments("ped/pair").addQueryParameter("code", code).build();
                try (Response response = httpClient.newCall(new Request.Builder().url(url).build()).execute()) {
                    if (!response.isSuccessful() || response.body() == null) {
                        Log.w(TAG, "Pairing refused: " + response.code());
                        return;
                    }
                    JSONObject seatData = new JSONObject(response.body().string());
                    synchronized (this) {
                        seat = seatData;
                        sessionId = seatData.optString("sessionId");
                        paired = true;
                    }
                    final String stored = persData;
                    post(listener -> listener.onPairedWithSeat(seatData.toString(), code));
                    post(listener -> listener.onPersLoginStatusReceived(seatData.optBoolean("loggedIn")));
                    if (stored != null && !stored.isEmpty()) {
                        post(listener -> listener.onGetPrefDataComplete(stored, "none"));
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "Pairing failed", e);
            }
        }).start();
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
        return seat.optString("timeToDestination", null);
    }

    public String getEstimatedTimeOfArrival() {
        return seat.optString("estimatedTimeOfArrival", null);
    }

    public String getTimeAtOrigin() {
        return seat.optString("timeAtOrigin", null);
    }

    public String getTimeAtDestination() {
        return seat.optString("timeAtDestination", null);
    }

    public void addEventListener(PedListener listener) {
        listeners.add(listener);
    }

    public void removeEventListener(PedListener listener) {
        listeners.remove(listener);
    }

    public void sendPromptAction(PromptResponseType responseType) {
        Log.d(TAG, "Prompt answered " + responseType);
    }

    /** The seat keeps the passenger's preferences and hands them back on the next pairing. */
    public void sendPersData(String data, String token) {
        persData = data;
        post(listener -> listener.onSendPersDataComplete("200"));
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
    }

    public void mediaStop() {
        stopPlayback();
    }

    private void stopPlayback() {
        boolean video = isVideoPlaying();
        boolean audio = isAudioPlaying();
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
