/*
 * Mirrors the seat's media players as a list of SeatMediaRemoteController objects and sends
 * remote-control commands to the seat through SeatController. Commands are built with
 * RCMessageBuilder and sent by sendCommand, whose CommandListenerAdapter turns transport and
 * numeric errors into SeatRemoteControlV1 errors. SeatController calls back into this class with
 * "now_playing" events and pairing changes. Events create or update controllers, and each change
 * is posted to the app listeners through mClientHandler. setSeatPairingSessionObject must run
 * before commands can reach the seat, and a listener setter must run on a Looper thread before any
 * notification can be delivered.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.seatpairing.model.RCMessageBuilder;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;

import android.os.Handler;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

class SeatRemoteControlClient implements SeatController.SeatRemoteControlEventUpdate {
    private static final String TAG = "\u0971\u02cb";
    private SeatController seatController;
    private SeatPairingV1 seatPairing;
    /**
     * Receives the controller list when a controller is added, and also when pairing is lost, but
     * only through the PairStatus callback.
     */
    SeatRemoteControlV1.SeatMediaRemoteControllerChangedListener mediaControllerChangedListener;
    /**
     * Created lazily by the first "now_playing" event, so it stays null until then; it is cleared
     * but kept when pairing is lost.
     */
    ArrayList<SeatMediaRemoteController> mediaRemoteControllers;
    /**
     * Receives one notification per changed field from updatePlayerInfo.
     */
    private SeatRemoteControlV1.SeatRemoteControllerInfoChangedListener controllerInfoListener;
    private long mCurrentThreadId;
    /**
     * Created by the first listener setter on that thread's Looper. While it is null, every
     * notification is dropped rather than delivered.
     */
    private Handler mClientHandler;

    /**
     * Returns STATUS_NOT_PAIRED without sending when no controller is set; otherwise the status
     * comes from SeatController. A null listener is allowed because the adapter checks it before
     * each callback.
     */
    private SeatMediaRemoteController.Status sendCommand(String payload, SeatRemoteControlV1.SeatRemoteControlListener listener) {
        if(seatController != null) {
            return this.seatController.sendAsyncRemoteControlMessage(payload, new CommandListenerAdapter(listener, (byte)0));
        } else {
            Log.e(TAG, "SeatController is null");
            return SeatMediaRemoteController.Status.STATUS_NOT_PAIRED;
        }
    }

    protected final SeatMediaRemoteController.Status launchMedia(String mediaUri, String globalUri, String mediaType,
                                                                 SeatMediaRemoteControlAttribute attribute,
                                                                 SeatRemoteControlV1.SeatRemoteControlListener listener) {
        return this.sendLaunchMedia(mediaUri, globalUri, mediaType, attribute, listener);
    }

    private SeatMediaRemoteController.Status sendLaunchMedia(String mediaUri, String globalUri,
                                                             String mediaType, SeatMediaRemoteControlAttribute attribute,
                                                             SeatRemoteControlV1.SeatRemoteControlListener listener) {
        // Requires at least one of mediaUri or globalUri, plus mediaType and a listener. Otherwise
        // nothing is sent and STATUS_INVALID_PARAMS is returned.
        if ((mediaUri != null || globalUri != null) && mediaType != null && listener != null) {
            JSONObject requestObj = new JSONObject();

            try {
                if (mediaUri != null) {
                    requestObj.put("identifier", mediaUri);
                }

                if (globalUri != null) {
                    requestObj.put("globalIdentifier", globalUri);
                }

                if (mediaType != null) {
                    requestObj.put("contentType", mediaType);
                }

                // The attribute is optional. When it is present, elapsedTime is always written and
                // the other three keys only when non-null. For example, mediaUri "m1", no
                // globalUri, mediaType "movie" and a start offset of 30 with no tracks give
                // {"identifier":"m1","contentType":"movie","elapsedTime":30}, which
                // buildLaunchMedia then wraps.
                if (attribute != null) {
                    requestObj.put("elapsedTime", attribute.getStartOffset());
                    if (attribute.getSoundTrack() != null) {
                        requestObj.put("soundtrack", attribute.getSoundTrack());
                    }

                    if (attribute.getSubtitle() != null) {
                        requestObj.put("subtitle", attribute.getSubtitle());
                    }

                    if (attribute.getCategoryId() != null) {
                        requestObj.put("cid", attribute.getCategoryId());
                    }
                }
            } catch (JSONException jsonex) {
                // A put failure is only logged; the partly filled object is still wrapped and
                // sent.
                Log.exception(jsonex);
            }

            JSONObject command = RCMessageBuilder.buildLaunchMedia(requestObj);
            String payload = command.toString();
            Log.v(TAG, "message payload for launch media: " + String.valueOf(payload));
            return this.sendCommand(payload, listener);
        } else {
            return SeatMediaRemoteController.Status.STATUS_INVALID_PARAMS;
        }
    }

    /**
     * Sends with no listener and drops the returned status, so the caller learns neither whether
     * sending started nor how it ended.
     */
    public final void setScreenBrightness(long value){

        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("screen_brightness", value);
        } catch (JSONException ez) {

            Log.e(TAG, "Exception occurred while setScreenBrightness: " + ez.getMessage());

        }
        // If put failed, the empty object is still sent as a set-property command.
        this.sendCommand((RCMessageBuilder.buildSetProperty(jsonObj)).toString(), null);

    }

    protected final SeatMediaRemoteController.Status loadSeatPreferences(SeatRemoteControlSeatPreferences preferences,
                                                                         SeatRemoteControlV1.SeatRemoteControlListener listener) {
        // A missing preferences object or an empty personalized message is rejected with
        // STATUS_INVALID_PARAMS, and nothing is sent.
        if (preferences != null && !preferences.getPersonalizedDisplayMessage().isEmpty()) {
            JSONObject jsonObj = new JSONObject();
            try {
                jsonObj.put("personalized_message", preferences.getPersonalizedDisplayMessage());
            } catch (JSONException ez) {
                Log.exception(ez);
            }
            return this.sendCommand((RCMessageBuilder.buildSetProperty(jsonObj)).toString(), listener);
        } else {
            return SeatMediaRemoteController.Status.STATUS_INVALID_PARAMS;
        }
    }

    /**
     * Besides storing the listener, this records the calling thread and, on first use, creates
     * mClientHandler. Android's no-argument Handler constructor binds to the calling thread's
     * Looper and needs one to exist. Later setters from other threads do not rebind the handler.
     */
    protected final void setSeatRemoteControllerInfoChangedListener
            (SeatRemoteControlV1.SeatRemoteControllerInfoChangedListener listener) {
        this.controllerInfoListener = listener;
        if (Thread.currentThread().getId() != this.mCurrentThreadId) {
            this.mCurrentThreadId = Thread.currentThread().getId();
        }

        if (this.mClientHandler == null) {
            this.mClientHandler = new Handler();
        }
    }

    /**
     * Registers this object for remote-control events and pairing changes on the session's
     * controller. When the seat is already paired, it asks for "now_playing" at once, so the
     * controller list fills without waiting for a pairing change.
     */
    protected final void setSeatPairingSessionObject(SeatPairingV1 seatPairing) {
        this.seatPairing = seatPairing;
        this.seatController = this.seatPairing.getSeatPairingController();
        if (this.seatController != null) {

            this.seatController.setRemoteControlListener(this);
            if (this.seatController.isPaired()) {
                // Sent with no listener, so the outcome of this initial request is not reported
                // anywhere.
                this.sendCommand((RCMessageBuilder.buildGetProperty("now_playing")).toString(), null);
            }
        } else {
            Log.e(TAG, "mSeatController is null");
        }

    }

    /**
     * Handles the thread the same way as the info-changed setter, so whichever setter runs first
     * fixes the thread that receives all notifications.
     */
    protected final void setSeatMediaRemoteControllerChangedListener(SeatRemoteControlV1.SeatMediaRemoteControllerChangedListener listener) {
        this.mediaControllerChangedListener = listener;
        if (Thread.currentThread().getId() != this.mCurrentThreadId) {
            this.mCurrentThreadId = Thread.currentThread().getId();
        }

        if (this.mClientHandler == null) {
            this.mClientHandler = new Handler();
        }

    }

    /**
     * Returns the live list, not a copy. It is null before the first "now_playing" event and
     * changes as events arrive.
     */
    protected final ArrayList<SeatMediaRemoteController> getSeatMediaRemoteControllers() {
        return this.mediaRemoteControllers;
    }

    /**
     * Each key of "now_playing" is a controller id, and its value is that controller's media
     * state. An event without a "now_playing" object is ignored.
     */
    @Override
    public void onSeatRemoteControlEventUpdate(JSONObject eventObj) {
        final SeatRemoteControlClient seatRemoteControlClient = this;
        JSONObject nowPlaying = null;
        try {
            nowPlaying = eventObj.getJSONObject("now_playing");
        } catch (JSONException exj) {
            return;
        }

        try {
            if (this.mediaRemoteControllers == null) {
                this.mediaRemoteControllers = new ArrayList();
            }

            Iterator it = nowPlaying.keys();

            // The outer loop runs its inner loop once and then returns. A JSONException on any key
            // stops processing, but keys handled before it stay applied.
            while (true) {
                JSONObject mediaPayload;
                while (it.hasNext()) {
                    String controllerId = (String) it.next();
                    mediaPayload = nowPlaying.getJSONObject(controllerId);
                    boolean found = false;
                    Iterator controllerIterator = this.mediaRemoteControllers.iterator();

                    while (controllerIterator.hasNext()) {
                        SeatMediaRemoteController controller = (SeatMediaRemoteController) controllerIterator.next();
                        // Ids match ignoring case, and only the first match is updated. Example:
                        // with a controller "a" in the list, {"A":{...},"B":{...}} updates "a",
                        // adds a new controller "B" and posts a list of two.
                        if (controllerId.equalsIgnoreCase(controller.getSeatPlayerInfo().getRemoteControllerId())) {
                            seatRemoteControlClient.updatePlayerInfo(controller, mediaPayload);
                            found = true;
                            break;
                        }
                    }

                    if (!found) {
                        SeatMediaRemoteController newController = new SeatMediaRemoteController(seatRemoteControlClient.seatPairing);
                        newController.getSeatPlayerInfo().setRemoteControllerId(controllerId);
                        seatRemoteControlClient.mediaRemoteControllers.add(newController);
                        final ArrayList<SeatMediaRemoteController> snapshot =
                                new ArrayList<SeatMediaRemoteController>(seatRemoteControlClient.mediaRemoteControllers);


                        // The listener receives a copy of the list taken when the controller was added.
                        final Runnable notifyListChanged = new Runnable() {
                            public final void run() {
                                // The listener field is read when the runnable runs, so a listener
                                // set after the event but before the post executes still receives
                                // the snapshot.
                                if (seatRemoteControlClient.mediaControllerChangedListener != null && seatRemoteControlClient.mediaRemoteControllers != null) {

                                    seatRemoteControlClient.mediaControllerChangedListener.
                                            onSeatMediaRemoteControllerChanged(snapshot);
                                }

                            }
                        };

                        // The list-change post comes before updatePlayerInfo posts field changes
                        // to the same handler. On the handler thread, the listener therefore
                        // learns of the new controller before its info changes.
                        if (seatRemoteControlClient.mClientHandler != null) {
                            Log.v(TAG, "posting response to clients thread.");
                            seatRemoteControlClient.mClientHandler.post(notifyListChanged);
                        }

                        // A new controller starts from default fields, so every payload field that
                        // differs posts its own info-changed callback.
                        seatRemoteControlClient.updatePlayerInfo(newController, mediaPayload);
                    }
                }

                return;
            }
        } catch (JSONException ex) {
            return;
        }

    }

    @Override
    public void onSeatPairingStatusChanged(boolean bStatus) {
        // Losing pairing here empties the list without notifying mediaControllerChangedListener,
        // unlike the PairStatus overload.
        if (bStatus) {
            this.sendCommand((RCMessageBuilder.buildGetProperty("now_playing")).toString(), null);
        } else if (this.mediaRemoteControllers != null) {
            this.mediaRemoteControllers.clear();
        }

    }

    @Override
    public void onSeatPairingStatusChanged(SeatPairingV1.PairStatus pairStatus) {
        if (SeatPairingV1.PairStatus.PAIRED == pairStatus) {
            this.sendCommand((RCMessageBuilder.buildGetProperty("now_playing")).toString(), null);
        } else {
            if (this.mediaRemoteControllers != null) {
                this.mediaRemoteControllers.clear();
            }
            final SeatRemoteControlClient seatRemoteControlClient = this;
            Runnable runnable = new Runnable() {
                public final void run() {
                    if (seatRemoteControlClient.mediaControllerChangedListener != null && seatRemoteControlClient.mediaRemoteControllers != null) {
                        seatRemoteControlClient.mediaControllerChangedListener.onSeatMediaRemoteControllerChanged(seatRemoteControlClient.mediaRemoteControllers);
                    }

                }
            };

            if (this.mClientHandler != null) {
                Log.v(TAG, "posting response to clients thread.");
                this.mClientHandler.post(runnable);
            }
        }

    }

    /**
     * Posts one callback with both numeric arguments fixed at 0. updatePlayerInfo calls this once
     * per changed field, so a single payload can post several callbacks.
     */
    private void notifyControllerInfoChanged(final SeatMediaRemoteController controller) {
        final SeatRemoteControlClient seatRemoteControlClient = this;
        Runnable runnable = new Runnable() {
            public final void run() {
                if (seatRemoteControlClient.controllerInfoListener != null) {
                    seatRemoteControlClient.controllerInfoListener.onSeatMediaRemoteControllerInfoChanged(controller, 0, 0);
                }

            }
        };

        if (this.mClientHandler != null) {
            Log.v(TAG, "posting response to clients thread.");
            this.mClientHandler.post(runnable);
        }

    }

    /**
     * Stamps the update time on every call, even when no field changes. String fields compare
     * ignoring case, numbers compare exactly, and each changed field notifies separately. A
     * JSONException stops at the failing field, and the fields set before it are kept.
     */
    private void updatePlayerInfo(SeatMediaRemoteController seatMediaRemoteController, JSONObject mediaPayload) {
        try {
            SeatMediaRemoteController.SeatMediaPlayerInfo playerInfo = seatMediaRemoteController.getSeatPlayerInfo();
            playerInfo.setTimeLastUpdated(new Date());
            String value;
            if (mediaPayload.has("identifier")) {
                value = playerInfo.getMediaUri();
                if (!value.equalsIgnoreCase(mediaPayload.getString("identifier"))) {
                    playerInfo.setMediaUri(mediaPayload.getString("identifier"));
                    this.notifyControllerInfoChanged(seatMediaRemoteController);
                }
            }

            if (mediaPayload.has("parentIdentifier")) {
                value = playerInfo.getParentMediaUri();
                if (!value.equalsIgnoreCase(mediaPayload.getString("parentIdentifier"))) {
                    playerInfo.setParentMediaUri(mediaPayload.getString("parentIdentifier"));
                    this.notifyControllerInfoChanged(seatMediaRemoteController);
                }
            }

            if (mediaPayload.has("globalIdentifier")) {
                value = playerInfo.getGlobalUri();
                if (!value.equalsIgnoreCase(mediaPayload.getString("globalIdentifier"))) {
                    playerInfo.setGlobalUri(mediaPayload.getString("globalIdentifier"));
                    this.notifyControllerInfoChanged(seatMediaRemoteController);
                }
            }

            float floatValue;
            if (mediaPayload.has("elapsedTime")) {
                floatValue = playerInfo.getMediaElapsedTime();
                // The double is narrowed to float before the comparison, so values that differ
                // only beyond float precision count as equal.
                if (floatValue != (float) mediaPayload.getDouble("elapsedTime")) {
                    playerInfo.setMediaElapsedTime((float) mediaPayload.getDouble("elapsedTime"));
                    this.notifyControllerInfoChanged(seatMediaRemoteController);
                }
            }

            if (mediaPayload.has("duration")) {
                // optInt yields 0 for a value that is not a number, so "duration":"n/a" sets the
                // duration to 0; a fractional value is truncated, so 90.7 becomes 90.
                if (playerInfo.getDuration() != mediaPayload.optInt("duration")) {
                    playerInfo.setDuration(mediaPayload.optInt("duration"));
                    this.notifyControllerInfoChanged(seatMediaRemoteController);
                }
            }

            if (mediaPayload.has("subtitle")) {
                value = playerInfo.getSubtitle();
                if (!value.equalsIgnoreCase(mediaPayload.getString("subtitle"))) {
                    playerInfo.setSubtitle(mediaPayload.getString("subtitle"));
                    this.notifyControllerInfoChanged(seatMediaRemoteController);
                }
            }

            if (mediaPayload.has("soundtrack")) {
                value = playerInfo.getSoundTrack();
                if (!value.equalsIgnoreCase(mediaPayload.getString("soundtrack"))) {
                    playerInfo.setSoundTrack(mediaPayload.getString("soundtrack"));
                    this.notifyControllerInfoChanged(seatMediaRemoteController);
                }
            }

            if (mediaPayload.has("volume")) {
                floatValue = playerInfo.getVolume();
                if (floatValue != (float) mediaPayload.getDouble("volume")) {
                    playerInfo.setVolume((float) mediaPayload.getDouble("volume"));
                    this.notifyControllerInfoChanged(seatMediaRemoteController);
                }
            }

            if (mediaPayload.has("playback_state")) {
                // State names match ignoring case. An unknown name, or one equal to the current
                // state, changes nothing.
                value = mediaPayload.getString("playback_state");
                if (value.equalsIgnoreCase("paused")
                        && playerInfo.getMediaPlaybackState() != SeatMediaRemoteController.MediaPlaybackState.STATE_PAUSED) {
                    playerInfo.setMediaPlaybackState(SeatMediaRemoteController.MediaPlaybackState.STATE_PAUSED);
                    this.notifyControllerInfoChanged(seatMediaRemoteController);
                } else if (value.equalsIgnoreCase("playing")
                        && playerInfo.getMediaPlaybackState() != SeatMediaRemoteController.MediaPlaybackState.STATE_PLAYING) {
                    playerInfo.setMediaPlaybackState(SeatMediaRemoteController.MediaPlaybackState.STATE_PLAYING);
                    this.notifyControllerInfoChanged(seatMediaRemoteController);
                } else if (value.equalsIgnoreCase("stopped")
                        && playerInfo.getMediaPlaybackState() != SeatMediaRemoteController.MediaPlaybackState.STATE_STOPPED) {
                    playerInfo.setMediaPlaybackState(SeatMediaRemoteController.MediaPlaybackState.STATE_STOPPED);
                    this.notifyControllerInfoChanged(seatMediaRemoteController);
                } else if (value.equalsIgnoreCase("seeking_backward")
                        && playerInfo.getMediaPlaybackState() != SeatMediaRemoteController.MediaPlaybackState.STATE_SEEKING_BACKWARD) {
                    playerInfo.setMediaPlaybackState(SeatMediaRemoteController.MediaPlaybackState.STATE_SEEKING_BACKWARD);
                    this.notifyControllerInfoChanged(seatMediaRemoteController);
                } else if (value.equalsIgnoreCase("seeking_forward")
                        && playerInfo.getMediaPlaybackState() != SeatMediaRemoteController.MediaPlaybackState.STATE_SEEKING_FORWARD) {
                    playerInfo.setMediaPlaybackState(SeatMediaRemoteController.MediaPlaybackState.STATE_SEEKING_FORWARD);
                    this.notifyControllerInfoChanged(seatMediaRemoteController);
                }
            }

            if (mediaPayload.has("mediaType")) {
                value = mediaPayload.getString("mediaType");
                if (value.equalsIgnoreCase("audio")) {
                    if (playerInfo.getMediatype() != SeatRemoteControlV1.MediaType.AUDIO) {
                        playerInfo.setMediatype(SeatRemoteControlV1.MediaType.AUDIO);
                        this.notifyControllerInfoChanged(seatMediaRemoteController);
                    }
                } else if (value.equalsIgnoreCase("audioAggregate")) {
                    if (playerInfo.getMediatype() != SeatRemoteControlV1.MediaType.AUDIOAGGREGATE) {
                        playerInfo.setMediatype(SeatRemoteControlV1.MediaType.AUDIOAGGREGATE);
                        this.notifyControllerInfoChanged(seatMediaRemoteController);
                    }
                } else if (value.equalsIgnoreCase("video")) {
                    if (playerInfo.getMediatype() != SeatRemoteControlV1.MediaType.VIDEO) {
                        playerInfo.setMediatype(SeatRemoteControlV1.MediaType.VIDEO);
                        this.notifyControllerInfoChanged(seatMediaRemoteController);
                    }
                } else if (value.equalsIgnoreCase("videoAggregate")) {
                    if (playerInfo.getMediatype() != SeatRemoteControlV1.MediaType.VIDEOAGGREGATE) {
                        playerInfo.setMediatype(SeatRemoteControlV1.MediaType.VIDEOAGGREGATE);
                        this.notifyControllerInfoChanged(seatMediaRemoteController);
                    }
                } else {
                    // An unrecognized type sets DEFAULT and notifies without comparing to the
                    // current type, so every such payload posts a callback.
                    playerInfo.setMediatype(SeatRemoteControlV1.MediaType.DEFAULT);
                    this.notifyControllerInfoChanged(seatMediaRemoteController);
                }
            }

            if(mediaPayload.has("contentType")) {
                // A missing or null current content type always takes the new value and notifies;
                // otherwise the two values are compared ignoring case.
                value = mediaPayload.optString("contentType", "");
                if(playerInfo.getContentType() == null) {
                    playerInfo.setContentType(value);
                    this.notifyControllerInfoChanged(seatMediaRemoteController);
                } else if(!(value).equalsIgnoreCase(playerInfo.getContentType())) {
                    playerInfo.setContentType(value);
                    this.notifyControllerInfoChanged(seatMediaRemoteController);
                }
            }
        } catch (JSONException e) {
            Log.e(TAG, "parsing json error!");
        }

    }

    /**
     * Wraps an app-level listener for SeatController. Both error paths are translated to
     * SeatRemoteControlV1.Error and reach the listener's single send-error callback.
     */
    final class CommandListenerAdapter implements SeatController.AsyncRemoteControlMessageListener {
        private SeatRemoteControlClient outer;
        private SeatRemoteControlV1.SeatRemoteControlListener listener;

        private CommandListenerAdapter(SeatRemoteControlV1.SeatRemoteControlListener listener) {
            this.outer = SeatRemoteControlClient.this;
            this.listener = listener;
        }


        @Override
        public final void onSeatRemoteControlCommandSendError(DataError error) {
            SeatRemoteControlV1.Error errorCode;
            // Every connectivity-style failure, access forbidden included, is reported as
            // ERROR_TIMEOUT.
            switch (error) {
                case DATA_ERROR_ACCESS_FORBIDDEN:
                case DATA_ERROR_TIMEOUT:
                case DATA_ERROR_SERVER_ERROR:
                case DATA_ERROR_NETWORK_ERROR:
                case DATA_ERROR_NO_CONNECTION_ERROR:
                    errorCode = SeatRemoteControlV1.Error.ERROR_TIMEOUT;
                    break;
                case DATA_ERROR_SERVICE_NOT_FOUND:
                    errorCode = SeatRemoteControlV1.Error.ERROR_SERVICE_NOT_FOUND;
                    break;
                case DATA_ERROR_REQUIRED_FIELD_MISSING:
                    errorCode = SeatRemoteControlV1.Error.ERROR_BAD_REQUEST;
                    break;
                default:
                    errorCode = SeatRemoteControlV1.Error.ERROR_UNKNOWN;
            }

            if (this.listener != null) {
                this.listener.onSeatRemoteControlCommandSendError(errorCode);
            }

        }

        @Override
        public final void onSeatRemoteControlCommandDataError(int errorCode) {
            SeatRemoteControlV1.Error error;
            // These are numeric codes from reply parsing. Code 0, which the request reports on a
            // parse failure, maps to ERROR_UNKNOWN, as does any other unlisted code.
            switch (errorCode) {
                case 4000:
                    error = SeatRemoteControlV1.Error.ERROR_BAD_REQUEST;
                    break;
                case 4001:
                    error = SeatRemoteControlV1.Error.ERROR_INTERNAL;
                    break;
                case 5010:
                    error = SeatRemoteControlV1.Error.ERROR_PA_IN_PROGRESS;
                    break;
                case 503:
                    error = SeatRemoteControlV1.Error.ERROR_SERVICE_NOT_FOUND;
                    break;
                default:
                    error = SeatRemoteControlV1.Error.ERROR_UNKNOWN;
            }

            if (this.listener != null) {
                this.listener.onSeatRemoteControlCommandSendError(error);
            }

        }

        @Override
        public final void onSeatRemoteControlCommandSendSuccess() {
            // Success is passed through without any reply data.
            if (this.listener != null) {
                this.listener.onSeatRemoteControlCommandSendSuccess();
            }

        }

        /**
         * The byte argument is not read. This constructor only delegates to the private one, and
         * it is the one sendCommand uses.
         */
        CommandListenerAdapter(SeatRemoteControlV1.SeatRemoteControlListener listener, byte marker) {
            this(listener);
        }
    }
}
