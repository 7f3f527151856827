/*
 * Mirrors the seat's remote media queue on the phone and sends queue commands to the seat. Each
 * command is first checked against the local copy (index ranges, hasNext, hasPrev), wrapped as a
 * "mediaQueueControl" message and handed to the seat controller. The command's result comes back
 * through an adapter to the caller's listener. Local state changes only when the seat publishes
 * its queue (onSetProperty) or pairing is lost. Both updates happen under the instance lock, and
 * the change listeners are called after the lock is released. The constructor registers this
 * object with the seat controller, which delivers seat events here.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.seatpairing.SeatRemoteMediaQueueV1.PlaybackState;
import aero.panasonic.inflight.services.seatpairing.SeatRemoteMediaQueueV1.RepeatModeType;
import aero.panasonic.inflight.services.seatpairing.model.MediaQueueItem;
import aero.panasonic.inflight.services.seatpairing.model.MediaQueueRequestItem;
import aero.panasonic.inflight.services.seatpairing.model.RCMessageBuilder;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The seat's remote media queue as the phone sees it: commands go to the seat as
 * "mediaQueueControl" messages, and the queue state the seat publishes (the "remote_media_queue"
 * property) is kept here and reported to the change listeners.
 */
class RemoteMediaQueueListener implements SeatController.RemoteMediaQueueSeatControllListener {

    private static final String TAG = "RemoteMediaQueue";
    /**
     * The key in a set-property message whose object holds the whole queue state.
     */
    private static final String QUEUE_PROPERTY = "remote_media_queue";

    /**
     * Null when the pairing has no controller. In that case every command returns false, either
     * from its own checks or from send.
     */
    private final SeatController seatController;

    /**
     * This list is only ever replaced, never changed in place. A list taken earlier by a reader
     * stays unchanged.
     */
    private ArrayList<MediaQueueItem> items = new ArrayList<>();
    /**
     * -1 means no current item. The seat's published index is stored without a range check, so
     * readers must check bounds.
     */
    private int currentIndex = -1;
    private RepeatModeType repeatMode = RepeatModeType.NONE;
    private boolean shuffle;
    private String subtitleCode = "";
    private String soundtrack = "";
    private PlaybackState playbackState = PlaybackState.UNKNOWN;
    private boolean active;
    /**
     * Milliseconds: the seat's "last_updated" if present, otherwise the local clock when the
     * snapshot arrived.
     */
    private long lastUpdated;

    /**
     * One listener per kind. A setter replaces the previous listener, and null turns that kind
     * off. These fields are set and read without the lock.
     */
    private SeatRemoteMediaQueueV1.SeatRemoteMediaQueueIndexChangeListener indexChangeListener;
    private SeatRemoteMediaQueueV1.SeatRemoteMediaQueueChangeListener queueChangeListener;
    private SeatRemoteMediaQueueV1.SeatRemoteMediaQueuePlaybackStateChangeListener playbackStateChangeListener;
    private SeatRemoteMediaQueueV1.SeatRemoteMediaQueueSubtitleChangeListener subtitleChangeListener;
    private SeatRemoteMediaQueueV1.SeatRemoteMediaQueueActiveStatusChangeListener activeStatusChangeListener;
    private SeatRemoteMediaQueueV1.SeatRemoteMediaQueueSoundtrackChangeListener soundtrackChangeListener;
    private SeatRemoteMediaQueueV1.SeatRemoteMediaQueueShuffleModeChangeListener shuffleModeChangeListener;
    private SeatRemoteMediaQueueV1.SeatRemoteMediaQueueRepeatModeChangeListener repeatModeChangeListener;
    private SeatRemoteMediaQueueV1.SeatRemoteMediaQueueHasNextPrevChangeListener hasNextPrevChangeListener;
    private SeatRemoteMediaQueueV1.SeatRemoteMediaQueuePlaybackEndedListener playbackEndedListener;

    RemoteMediaQueueListener(SeatPairingV1 seatPairing) {
        seatController = seatPairing.getSeatPairingController();
        if (seatController != null) {
            seatController.setMediaQueueListener(this);
        }
    }

    // ---- commands ----

    boolean loadMediaQueue(List<MediaQueueRequestItem> queueItems, int startIndex, RepeatModeType repeatModeType, boolean shuffle,
                           SeatRemoteMediaQueueV1.SeatRemoteMediaQueueUpdateCommandListener listener) {
        // The start index must fall inside the list being sent. Example: with 3 items, 0 to 2 pass
        // and 3 returns false without sending.
        if (queueItems == null || queueItems.isEmpty() || startIndex < 0 || startIndex >= queueItems.size()) {
            return false;
        }
        JSONObject payload = new JSONObject();
        try {
            payload.put("items", toJsonArray(queueItems));
            payload.put("start_index", startIndex);
            // A null mode is sent as "none". Otherwise the enum name is lower-cased, so ALL goes
            // as "all".
            payload.put("repeat_mode", (repeatModeType == null ? RepeatModeType.NONE : repeatModeType).name().toLowerCase());
            payload.put("shuffle", shuffle);
        } catch (JSONException e) {
            Log.exception(e);
            return false;
        }
        return send("loadItems", payload, updateAdapter(listener));
    }

    boolean launchMedia(List<MediaQueueRequestItem> queueItems, SeatRemoteMediaQueueV1.SeatRemoteMediaQueueUpdateCommandListener listener) {
        // Launching is a load that starts at the first item with no repeat and no shuffle.
        return loadMediaQueue(queueItems, 0, RepeatModeType.NONE, false, listener);
    }

    boolean addItems(List<MediaQueueRequestItem> queueItems, int globalIndex, SeatRemoteMediaQueueV1.SeatRemoteMediaQueueUpdateCommandListener listener) {
        // globalIndex is checked against the local copy and may equal its size, which appends.
        // Example: with 4 local items, indexes 0 to 4 pass.
        if (queueItems == null || queueItems.isEmpty() || globalIndex < 0 || globalIndex > items.size()) {
            return false;
        }
        JSONObject payload = new JSONObject();
        try {
            payload.put("items", toJsonArray(queueItems));
            payload.put("index", globalIndex);
        } catch (JSONException e) {
            Log.exception(e);
            return false;
        }
        return send("addItems", payload, updateAdapter(listener));
    }

    boolean removeItems(List<String> itemUris, SeatRemoteMediaQueueV1.SeatRemoteMediaQueueUpdateCommandListener listener) {
        if (itemUris == null || itemUris.isEmpty()) {
            return false;
        }
        JSONObject payload = new JSONObject();
        try {
            payload.put("media_uris", new JSONArray(itemUris));
        } catch (JSONException e) {
            return false;
        }
        return send("removeItems", payload, updateAdapter(listener));
    }

    boolean removeItemAtIndex(int index, SeatRemoteMediaQueueV1.SeatRemoteMediaQueueUpdateCommandListener listener) {
        // Range checked against the local copy, which reflects the seat's last published queue.
        if (index < 0 || index >= items.size()) {
            return false;
        }
        return send("removeItemAtIndex", value("index", index), updateAdapter(listener));
    }

    boolean emptyQueue(SeatRemoteMediaQueueV1.SeatRemoteMediaQueueUpdateCommandListener listener) {
        return send("clearItems", new JSONObject(), updateAdapter(listener));
    }

    boolean play(String url, SeatRemoteMediaQueueV1.SeatRemoteMediaQueueListener listener) {
        // Without a URI the payload is an empty object. With one it is {"media_uri": url}.
        return send("play", url == null || url.isEmpty() ? new JSONObject() : value("media_uri", url), commandAdapter(listener));
    }

    boolean pause(SeatRemoteMediaQueueV1.SeatRemoteMediaQueueListener listener) {
        return send("pause", new JSONObject(), commandAdapter(listener));
    }

    boolean stop(SeatRemoteMediaQueueV1.SeatRemoteMediaQueueListener listener) {
        return send("stop", new JSONObject(), commandAdapter(listener));
    }

    boolean jumpToIndex(int index, SeatRemoteMediaQueueV1.SeatRemoteMediaQueueListener listener) {
        if (index < 0 || index >= items.size()) {
            return false;
        }
        return send("jumpToIndex", value("index", index), commandAdapter(listener));
    }

    boolean jumpToNext(SeatRemoteMediaQueueV1.SeatRemoteMediaQueueListener listener) {
        // Short-circuits: when hasNext is false, nothing is sent and the result is false.
        return hasNext() && send("jumpToNext", new JSONObject(), commandAdapter(listener));
    }

    boolean jumpToPrev(SeatRemoteMediaQueueV1.SeatRemoteMediaQueueListener listener) {
        return hasPrev() && send("jumpToPrev", new JSONObject(), commandAdapter(listener));
    }

    boolean setRepeatMode(RepeatModeType mode, SeatRemoteMediaQueueV1.SeatRemoteMediaQueueListener listener) {
        // UNKNOWN is refused. It is the value stored when the seat publishes a repeat mode that
        // does not parse, so it is never sent back.
        if (mode == null || mode == RepeatModeType.UNKNOWN) {
            return false;
        }
        return send("setRepeatMode", value("repeat_mode", mode.name().toLowerCase()), commandAdapter(listener));
    }

    boolean setShuffleMode(boolean mode, SeatRemoteMediaQueueV1.SeatRemoteMediaQueueListener listener) {
        return send("setShuffle", value("shuffle", mode), commandAdapter(listener));
    }

    boolean setSubtitleCode(String code, SeatRemoteMediaQueueV1.SeatRemoteMediaQueueListener listener) {
        // A null code is sent as an empty string rather than as JSON null.
        return send("setSubtitle", value("subtitle_code", code == null ? "" : code), commandAdapter(listener));
    }

    boolean setSoundtrackCode(String code, SeatRemoteMediaQueueV1.SeatRemoteMediaQueueListener listener) {
        return send("setSoundtrack", value("soundtrack_code", code == null ? "" : code), commandAdapter(listener));
    }

    private static JSONArray toJsonArray(List<MediaQueueRequestItem> queueItems) throws JSONException {
        JSONArray array = new JSONArray();
        for (MediaQueueRequestItem item : queueItems) {
            array.put(item.toJson());
        }
        return array;
    }

    /**
     * Builds a one-key payload. The callers pass only ints, booleans and strings under literal
     * keys; if put ever failed, the payload would be empty.
     */
    private static JSONObject value(String key, Object value) {
        JSONObject json = new JSONObject();
        try {
            json.put(key, value);
        } catch (JSONException e) {
            // plain values only
        }
        return json;
    }

    /** Sends a queue command; false when the seat is not paired or the message could not be queued. */
    private boolean send(String action, JSONObject payload, SeatController.SyncRemoteControlMessageListener adapter) {
        if (seatController == null) {
            return false;
        }
        // The args are {"value": action, "payload": payload}. RCMessageBuilder wraps them as a
        // "mediaQueueControl" request.
        JSONObject args = new JSONObject();
        try {
            args.put("value", action);
            args.put("payload", payload);
        } catch (JSONException e) {
            return false;
        }
        String message = RCMessageBuilder.buildRequest("mediaQueueControl", args).toString();
        // True means only that the controller queued the message. Whether the seat accepted it
        // arrives later through the adapter.
        return seatController.sendSyncRemoteControlMessage(message, adapter) == SeatMediaRemoteController.Status.STATUS_QUEUED;
    }

    /**
     * Update commands get the seat's response JSON passed through. commandAdapter below drops it.
     * In both adapters an API error id and a transport DataError are each converted to Error
     * before reaching the listener.
     */
    private static SeatController.SyncRemoteControlMessageListener updateAdapter(
            final SeatRemoteMediaQueueV1.SeatRemoteMediaQueueUpdateCommandListener listener) {
        return new SeatController.SyncRemoteControlMessageListener() {
            @Override
            public void onSeatRemoteControlCommandSendSuccess(JSONObject response) {
                if (listener != null) {
                    listener.onSeatRemoteMediaQueueCommandSendSuccess(response);
                }
            }

            @Override
            public void onSeatRemoteControlCommandDataError(int errorId) {
                if (listener != null) {
                    listener.onSeatRemoteMediaQueueCommandSendError(Error.fromApitError(errorId));
                }
            }

            @Override
            public void onSeatRemoteControlCommandSendError(DataError error) {
                if (listener != null) {
                    listener.onSeatRemoteMediaQueueCommandSendError(Error.fromDataError(error));
                }
            }
        };
    }

    private static SeatController.SyncRemoteControlMessageListener commandAdapter(
            final SeatRemoteMediaQueueV1.SeatRemoteMediaQueueListener listener) {
        return new SeatController.SyncRemoteControlMessageListener() {
            @Override
            public void onSeatRemoteControlCommandSendSuccess(JSONObject response) {
                if (listener != null) {
                    listener.onSeatRemoteMediaQueueCommandSendSuccess();
                }
            }

            @Override
            public void onSeatRemoteControlCommandDataError(int errorId) {
                if (listener != null) {
                    listener.onSeatRemoteMediaQueueCommandSendError(Error.fromApitError(errorId));
                }
            }

            @Override
            public void onSeatRemoteControlCommandSendError(DataError error) {
                if (listener != null) {
                    listener.onSeatRemoteMediaQueueCommandSendError(Error.fromDataError(error));
                }
            }
        };
    }

    // ---- state ----

    synchronized ArrayList<MediaQueueItem> getItems() {
        // Returns a copy taken under the lock, so callers can't change the mirror and always see
        // one complete snapshot.
        return new ArrayList<>(items);
    }

    synchronized long getLastUpdated() {
        return lastUpdated;
    }

    synchronized int getCurrentIndex() {
        return currentIndex;
    }

    synchronized MediaQueueItem getCurrentQueueItem() {
        // The bounds check covers an index of -1 and a published index beyond the list; both
        // return null.
        return currentIndex >= 0 && currentIndex < items.size() ? items.get(currentIndex) : null;
    }

    synchronized String getSubtitleCode() {
        return subtitleCode;
    }

    synchronized String getSoundtrack() {
        return soundtrack;
    }

    synchronized RepeatModeType getRepeatMode() {
        return repeatMode;
    }

    synchronized boolean getShuffleMode() {
        return shuffle;
    }

    synchronized int getQueueItemCount() {
        return items.size();
    }

    synchronized boolean isActive() {
        return active;
    }

    synchronized PlaybackState getPlaybackState() {
        return playbackState;
    }

    /** With "repeat all" the queue wraps around; otherwise only an item after the current one counts. */
    synchronized boolean hasNext() {
        // Example: with 3 items and current index 2, hasNext is false under NONE and true under
        // ALL. With current index -1 and items present, hasNext is true and hasPrev is false. An
        // empty queue gives false for both.
        return !items.isEmpty() && (repeatMode == RepeatModeType.ALL || currentIndex < items.size() - 1);
    }

    synchronized boolean hasPrev() {
        return !items.isEmpty() && (repeatMode == RepeatModeType.ALL || currentIndex > 0);
    }

    // ---- listeners ----

    void setSeatRemoteMediaQueueIndexChangeListener(SeatRemoteMediaQueueV1.SeatRemoteMediaQueueIndexChangeListener listener) {
        indexChangeListener = listener;
    }

    void setSeatRemoteMediaQueueChangeListener(SeatRemoteMediaQueueV1.SeatRemoteMediaQueueChangeListener listener) {
        queueChangeListener = listener;
    }

    void setSeatRemoteMediaQueuePlaybackStateChangeListener(SeatRemoteMediaQueueV1.SeatRemoteMediaQueuePlaybackStateChangeListener listener) {
        playbackStateChangeListener = listener;
    }

    void setRemoteMediaQueueSubtitleChangeListener(SeatRemoteMediaQueueV1.SeatRemoteMediaQueueSubtitleChangeListener listener) {
        subtitleChangeListener = listener;
    }

    void setRemoteMediaQueueActiveStatusChangeListener(SeatRemoteMediaQueueV1.SeatRemoteMediaQueueActiveStatusChangeListener listener) {
        activeStatusChangeListener = listener;
    }

    void setRemoteMediaQueueSoundtrackChangeListener(SeatRemoteMediaQueueV1.SeatRemoteMediaQueueSoundtrackChangeListener listener) {
        soundtrackChangeListener = listener;
    }

    void setRemoteMediaQueueShuffleModeChangeListener(SeatRemoteMediaQueueV1.SeatRemoteMediaQueueShuffleModeChangeListener listener) {
        shuffleModeChangeListener = listener;
    }

    void setRemoteMediaQueueRepeatModeChangeListener(SeatRemoteMediaQueueV1.SeatRemoteMediaQueueRepeatModeChangeListener listener) {
        repeatModeChangeListener = listener;
    }

    void setRemoteMediaQueueHasNextPrevChangeListener(SeatRemoteMediaQueueV1.SeatRemoteMediaQueueHasNextPrevChangeListener listener) {
        hasNextPrevChangeListener = listener;
    }

    void setSeatRemoteMediaQueuePlaybackEndedListener(SeatRemoteMediaQueueV1.SeatRemoteMediaQueuePlaybackEndedListener listener) {
        playbackEndedListener = listener;
    }

    // ---- from the seat ----

    @Override
    public void onSeatPairingStatusChanged(SeatPairingV1.PairStatus status) {
        // Any status other than PAIRED resets the queue, index, playback state and active flag.
        // Repeat, shuffle, subtitle and soundtrack keep their last values.
        if (status != SeatPairingV1.PairStatus.PAIRED) {
            boolean wasActive;
            boolean indexChanged;
            boolean stateChanged;
            boolean nextPrevChanged;
            synchronized (this) {
                // Changes are measured and the reset applied in one locked block. The listeners
                // run after it, so any of them that reads state sees the reset values.
                wasActive = active;
                boolean hadNext = hasNext();
                boolean hadPrev = hasPrev();
                indexChanged = currentIndex != -1;
                stateChanged = playbackState != PlaybackState.UNKNOWN;
                items = new ArrayList<>();
                currentIndex = -1;
                playbackState = PlaybackState.UNKNOWN;
                active = false;
                // With the list now empty, hasNext and hasPrev are both false, so this flag is
                // true only if either was true before.
                nextPrevChanged = hadNext != hasNext() || hadPrev != hasPrev();
            }
            if (wasActive && activeStatusChangeListener != null) {
                activeStatusChangeListener.onSeatRemoteMediaQueueActiveStatusChanged(false);
            }
            // The queue listener is not told: the app reads a queue change as the seat's own
            // playlist and mirrors it on the phone, so an empty queue here would delete the
            // phone's playlist (PanasonicIfeProvider.syncPlaylistIfeToDeviceData).
            if (indexChanged && indexChangeListener != null) {
                indexChangeListener.onSeatRemoteMediaQueueIndexChanged(-1);
            }
            if (stateChanged && playbackStateChangeListener != null) {
                playbackStateChangeListener.onSeatRemoteMediaQueuePlaybackStateChanged(PlaybackState.UNKNOWN);
            }
            if (nextPrevChanged && hasNextPrevChangeListener != null) {
                // hasNext and hasPrev are read again outside the lock, from the current state.
                hasNextPrevChangeListener.onSeatRemoteMediaQueueHasNextPrevChanged(hasNext(), hasPrev());
            }
        }
    }

    @Override
    public void onEventFromSeat(JSONObject args) {
        String value = args.optString("value");
        // The event name is matched ignoring case, and any other event is ignored. A missing
        // payload reports "" as the ended item's URI.
        if ("media_queue_playback_ended".equalsIgnoreCase(value) && playbackEndedListener != null) {
            JSONObject payload = args.optJSONObject("payload");
            playbackEndedListener.onSeatRemoteMediaQueuePlaybackEnded(payload == null ? "" : payload.optString("media_uri"));
        }
    }

    /** The seat published its queue: keep the new state and tell each listener whose value changed. */
    @Override
    public void onSetProperty(JSONObject args) {
        // A set-property message that carries other properties but no queue is ignored.
        JSONObject queue = args.optJSONObject(QUEUE_PROPERTY);
        if (queue == null) {
            return;
        }
        ArrayList<MediaQueueItem> newItems = new ArrayList<>();
        JSONArray array = queue.optJSONArray("items");
        // Entries that are not JSON objects are skipped, and a missing "items" array gives an
        // empty queue.
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                newItems.add(new MediaQueueItem(item));
            }
        }
        // When the seat omits the index, it defaults to 0 if there are items and -1 if not. A
        // published index is kept as sent.
        int newIndex = queue.optInt("current_index", newItems.isEmpty() ? -1 : 0);
        RepeatModeType newRepeat;
        try {
            // A missing mode counts as "none". A string that fromString rejects with
            // IllegalArgumentException is stored as UNKNOWN.
            newRepeat = RepeatModeType.fromString(queue.optString("repeat_mode", "none"));
        } catch (IllegalArgumentException e) {
            newRepeat = RepeatModeType.UNKNOWN;
        }
        boolean newShuffle = queue.optBoolean("shuffle", false);
        String newSubtitle = queue.optString("subtitle_code", "");
        String newSoundtrack = queue.optString("soundtrack_code", "");
        PlaybackState newState = PlaybackState.fromString(queue.optString("playback_state", "unknown"));
        // When the seat omits "active", the queue counts as active exactly when it has items.
        boolean newActive = queue.optBoolean("active", !newItems.isEmpty());

        boolean queueChanged;
        boolean indexChanged;
        boolean repeatChanged;
        boolean shuffleChanged;
        boolean subtitleChanged;
        boolean soundtrackChanged;
        boolean stateChanged;
        boolean activeChanged;
        boolean nextPrevBefore;
        boolean hadNext;
        boolean hadPrev;
        // Comparison and assignment happen in one locked block, so two snapshots arriving together
        // can't interleave their fields.
        synchronized (this) {
            hadNext = hasNext();
            hadPrev = hasPrev();
            // The queue counts as changed only when the media URIs differ in count or order. Items
            // with the same URIs but other changed fields do not notify the queue listener.
            queueChanged = !sameUris(items, newItems);
            indexChanged = newIndex != currentIndex;
            repeatChanged = newRepeat != repeatMode;
            shuffleChanged = newShuffle != shuffle;
            subtitleChanged = !newSubtitle.equals(subtitleCode);
            soundtrackChanged = !newSoundtrack.equals(soundtrack);
            stateChanged = newState != playbackState;
            activeChanged = newActive != active;
            items = newItems;
            currentIndex = newIndex;
            repeatMode = newRepeat;
            shuffle = newShuffle;
            subtitleCode = newSubtitle;
            soundtrack = newSoundtrack;
            playbackState = newState;
            active = newActive;
            lastUpdated = queue.optLong("last_updated", System.currentTimeMillis());
            nextPrevBefore = hadNext != hasNext() || hadPrev != hasPrev();
        }
        // Listeners are called in a fixed order: active, queue, index, playback state, repeat,
        // shuffle, subtitle, soundtrack, then next/prev. Each is told only when its own value
        // changed.
        if (activeChanged && activeStatusChangeListener != null) {
            activeStatusChangeListener.onSeatRemoteMediaQueueActiveStatusChanged(newActive);
        }
        if (queueChanged && queueChangeListener != null) {
            queueChangeListener.onSeatRemoteMediaQueueChanged();
        }
        if (indexChanged && indexChangeListener != null) {
            indexChangeListener.onSeatRemoteMediaQueueIndexChanged(newIndex);
        }
        if (stateChanged && playbackStateChangeListener != null) {
            playbackStateChangeListener.onSeatRemoteMediaQueuePlaybackStateChanged(newState);
        }
        if (repeatChanged && repeatModeChangeListener != null) {
            repeatModeChangeListener.onSeatRemoteMediaQueueRepeatModeChanged(newRepeat);
        }
        if (shuffleChanged && shuffleModeChangeListener != null) {
            shuffleModeChangeListener.onSeatRemoteMediaQueueShuffleModeChanged(newShuffle);
        }
        if (subtitleChanged && subtitleChangeListener != null) {
            subtitleChangeListener.onSeatRemoteMediaQueueSubtitleChanged(newSubtitle);
        }
        if (soundtrackChanged && soundtrackChangeListener != null) {
            soundtrackChangeListener.onSeatRemoteMediaQueueSoundtrackChanged(newSoundtrack);
        }
        if (nextPrevBefore && hasNextPrevChangeListener != null) {
            hasNextPrevChangeListener.onSeatRemoteMediaQueueHasNextPrevChanged(hasNext(), hasPrev());
        }
        Log.v(TAG, "queue of " + newItems.size() + " items, current " + newIndex);
    }

    /**
     * Compares URIs position by position, and two null URIs count as equal. Example: [a,b] against
     * [b,a] is different, while [a,null] against [a,null] is the same.
     */
    private static boolean sameUris(List<MediaQueueItem> a, List<MediaQueueItem> b) {
        if (a.size() != b.size()) {
            return false;
        }
        for (int i = 0; i < a.size(); i++) {
            String x = a.get(i).getMediaUri();
            String y = b.get(i).getMediaUri();
            if (x == null ? y != null : !x.equals(y)) {
                return false;
            }
        }
        return true;
    }
}
