/*
 * Public face of the remote media queue on the paired seat. Every command, query and listener
 * setter is forwarded unchanged to the single RemoteMediaQueueListener created at construction,
 * and all queue state is read back from it. Commands that change queue contents report through
 * SeatRemoteMediaQueueUpdateCommandListener, whose success carries the reply JSON. Playback,
 * navigation and setting commands use SeatRemoteMediaQueueListener, whose success carries nothing.
 * The only logic of its own is the string-to-enum parsing, the null handling in play(String) and
 * the bookmark snapshot in createBookmark.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.seatpairing.model.MediaQueueItem;
import aero.panasonic.inflight.services.seatpairing.model.MediaQueueRequestItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SeatRemoteMediaQueueV1 {
    private RemoteMediaQueueListener queueController;

    /**
     * Package-private, so instances are created only by code in this package, from an existing
     * SeatPairingV1.
     */
    SeatRemoteMediaQueueV1(SeatPairingV1 seatPairingHandler) {
        this.queueController = new RemoteMediaQueueListener(seatPairingHandler);
    }

    public enum PlaybackState {
        UNKNOWN,
        STOPPED,
        PLAYING,
        PAUSED;

        /**
         * Input is upper-cased before lookup, so 'paused' gives PAUSED. 'PLAYBACK_COMPLETED' in
         * any case gives STOPPED, and an unmatched name such as 'buffering' gives UNKNOWN. A null
         * state throws NullPointerException, which is not caught.
         */
        static PlaybackState fromString(String state) {
            try {
                state = state.toUpperCase();
                // "PLAYBACK_COMPLETED" is treated as STOPPED
                if(state.equalsIgnoreCase("PLAYBACK_COMPLETED")) {
                    return STOPPED;
                }
                return valueOf(state);
            } catch (IllegalArgumentException e) {
                return UNKNOWN;
            }
        }
    }

    public enum RepeatModeType {
        NONE,
        ONE,
        ALL,
        UNKNOWN;

        /**
         * There is no fallback here: an unmatched string makes valueOf throw
         * IllegalArgumentException to the caller, and null throws NullPointerException, while
         * 'all' gives ALL.
         */
        static RepeatModeType fromString(String state) {
            return valueOf(state.toUpperCase());
        }
    }

    /**
     * Used by the commands that change queue contents: load, launch, add, remove, remove-at-index
     * and empty. Success hands back the reply JSON.
     */
    public interface SeatRemoteMediaQueueUpdateCommandListener extends SeatPairingV1.SeatParingListener {
        void onSeatRemoteMediaQueueCommandSendSuccess(JSONObject result);
        void onSeatRemoteMediaQueueCommandSendError(Error error);
    }

    /**
     * Used by pause, play, stop, jumps and the subtitle, soundtrack, repeat and shuffle setters;
     * success carries no data.
     */
    public interface SeatRemoteMediaQueueListener extends SeatPairingV1.SeatParingListener {
        void onSeatRemoteMediaQueueCommandSendSuccess();
        void onSeatRemoteMediaQueueCommandSendError(Error error);
    }

    /**
     * The items, start index, repeat mode and shuffle flag reach the controller as given; the
     * returned boolean is the controller's.
     */
    public boolean loadMediaQueue(List<MediaQueueRequestItem> queueItems, int startIndex, RepeatModeType repeatModeType, boolean shuffle,
                        SeatRemoteMediaQueueUpdateCommandListener listener) {
        return this.queueController.loadMediaQueue(queueItems, startIndex, repeatModeType, shuffle, listener);
    }

    public boolean launchMedia(List<MediaQueueRequestItem> queueItems, SeatRemoteMediaQueueUpdateCommandListener listener) {
        return  this.queueController.launchMedia(queueItems, listener);
    }

    /**
     * globalIndex is forwarded without any range check in this class.
     */
    public boolean addItems(List<MediaQueueRequestItem> queueItems, int globalIndex, SeatRemoteMediaQueueUpdateCommandListener listener) {
        return this.queueController.addItems(queueItems, globalIndex, listener);
    }

    public boolean removeItems(List<String> itemsUris, SeatRemoteMediaQueueUpdateCommandListener listener) {
        return this.queueController.removeItems(itemsUris, listener);
    }

    public boolean pause(SeatRemoteMediaQueueListener listener) {
        return this.queueController.pause(listener);
    }

    public boolean play(SeatRemoteMediaQueueListener listener) {
        // Passes null as the URL; play(String) is the overload that never forwards null.
        return this.queueController.play(null, listener);
    }

    public boolean play(String url, SeatRemoteMediaQueueListener listener) {
        // A null url becomes the empty string before forwarding.
        if (url == null)
            url = "";

        return this.queueController.play(url, listener);
    }

    public boolean stop(SeatRemoteMediaQueueListener listener) {
        return this.queueController.stop(listener);
    }

    public boolean removeItemAtIndex(int index, SeatRemoteMediaQueueUpdateCommandListener listener) {
        return this.queueController.removeItemAtIndex(index, listener);
    }

    public boolean emptyQueue(SeatRemoteMediaQueueUpdateCommandListener listener) {
        return this.queueController.emptyQueue(listener);
    }

    public ArrayList<MediaQueueItem> getItems() {
        return this.queueController.getItems();
    }

    /**
     * Throws a checked Exception when the queue is empty. Otherwise, it copies the current item's
     * media URI, parent URI, elapsed time (cast to long), subtitle and soundtrack into a new
     * Bookmark. getCurrentQueueItem is called once per field, so each value is fetched from the
     * controller separately.
     */
    public SeatBookmarkV1.Bookmark createBookmark() throws Exception {
        SeatBookmarkV1.Bookmark lb = new SeatBookmarkV1.Bookmark();

        if (getItems().size() == 0)
            throw new Exception("No items in remote media queue, unable to create bookmark");

        lb.setMediaUri(getCurrentQueueItem().getMediaUri());
        lb.setParentMediaUri(getCurrentQueueItem().getParentMediaUri());
        lb.setElapsedTime((long)getCurrentQueueItem().getElapsedTime());
        lb.setSubtitleCode(getCurrentQueueItem().getSubtitle());
        lb.setSoundtrackCode(getCurrentQueueItem().getSoundtrack());

        return lb;
    }

    public long getLastUpdated() {
        return this.queueController.getLastUpdated();
    }

    public int getCurrentIndex() {
        return this.queueController.getCurrentIndex();
    }

    public MediaQueueItem getCurrentQueueItem() {
        return this.queueController.getCurrentQueueItem();
    }

    public String getSubtitleCode() {
        return this.queueController.getSubtitleCode();
    }

    public String getSoundtrack() {
        return this.queueController.getSoundtrack();
    }

    public RepeatModeType getRepeatMode() {
        return this.queueController.getRepeatMode();
    }

    public boolean getShuffleMode() {
        return this.queueController.getShuffleMode();
    }

    public int getQueueItemCount() {
        return this.queueController.getQueueItemCount();
    }

    public boolean isActive() {
        return this.queueController.isActive();
    }

    public PlaybackState getPlaybackState() {
        return this.queueController.getPlaybackState();
    }

    public boolean setSubtitleCode(String subtitleCode, SeatRemoteMediaQueueListener listener) {
        return this.queueController.setSubtitleCode(subtitleCode, listener);
    }

    public boolean setRepeatMode(RepeatModeType mode, SeatRemoteMediaQueueListener listener) {
        return this.queueController.setRepeatMode(mode, listener);
    }

    public boolean setShuffleMode(boolean mode, SeatRemoteMediaQueueListener listener) {
        return this.queueController.setShuffleMode(mode, listener);
    }

    public boolean setSoundtrackCode(String soundtrackCode, SeatRemoteMediaQueueListener listener) {
        return this.queueController.setSoundtrackCode(soundtrackCode, listener);
    }

    /**
     * The index is forwarded as given; any range handling happens in the controller.
     */
    public boolean jumpToIndex(int index, SeatRemoteMediaQueueListener listener) {
        return this.queueController.jumpToIndex(index, listener);
    }

    public boolean jumpToNext(SeatRemoteMediaQueueListener listener) {
        return this.queueController.jumpToNext(listener);
    }

    public boolean jumpToPrev(SeatRemoteMediaQueueListener listener) {
        return this.queueController.jumpToPrev(listener);
    }

    public boolean hasNext() {
        return this.queueController.hasNext();
    }

    public boolean hasPrev() {
        return this.queueController.hasPrev();
    }

    /**
     * This and the following setters only register a listener with the controller; no listener is
     * ever called from this class itself.
     */
    public void setSeatRemoteMediaQueueIndexChangeListener(SeatRemoteMediaQueueIndexChangeListener listener) {
        this.queueController.setSeatRemoteMediaQueueIndexChangeListener(listener);
    }

    public void setSeatRemoteMediaQueueChangeListener(SeatRemoteMediaQueueChangeListener listener) {
        this.queueController.setSeatRemoteMediaQueueChangeListener(listener);
    }

    public void setSeatRemoteMediaQueuePlaybackStateChangeListener(SeatRemoteMediaQueuePlaybackStateChangeListener listener) {
        this.queueController.setSeatRemoteMediaQueuePlaybackStateChangeListener(listener);
    }

    public void setRemoteMediaQueueSubtitleChangeListener(SeatRemoteMediaQueueSubtitleChangeListener listener) {
        this.queueController.setRemoteMediaQueueSubtitleChangeListener(listener);
    }

    public void setRemoteMediaQueueActiveStatusChangeListener(SeatRemoteMediaQueueActiveStatusChangeListener listener) {
        this.queueController.setRemoteMediaQueueActiveStatusChangeListener(listener);
    }

    public void setRemoteMediaQueueSoundtrackChangeListener(SeatRemoteMediaQueueSoundtrackChangeListener listener) {
        this.queueController.setRemoteMediaQueueSoundtrackChangeListener(listener);
    }

    public void setRemoteMediaQueueShuffleModeChangeListener(SeatRemoteMediaQueueShuffleModeChangeListener listener) {
        this.queueController.setRemoteMediaQueueShuffleModeChangeListener(listener);
    }

    public void setRemoteMediaQueueRepeatModeChangeListener(SeatRemoteMediaQueueRepeatModeChangeListener listener) {
        this.queueController.setRemoteMediaQueueRepeatModeChangeListener(listener);
    }

    public void setRemoteMediaQueueHasNextPrevChangeListener(SeatRemoteMediaQueueHasNextPrevChangeListener listener) {
        this.queueController.setRemoteMediaQueueHasNextPrevChangeListener(listener);
    }

    public void setSeatRemoteMediaQueuePlaybackEndedListener(SeatRemoteMediaQueuePlaybackEndedListener listener) {
        this.queueController.setSeatRemoteMediaQueuePlaybackEndedListener(listener);
    }

    public interface SeatRemoteMediaQueueIndexChangeListener {
        void onSeatRemoteMediaQueueIndexChanged(int newIndex);
    }

    /**
     * Carries no details, so the new contents have to be read back through getters such as
     * getItems.
     */
    public interface SeatRemoteMediaQueueChangeListener {
        void onSeatRemoteMediaQueueChanged();
    }

    public interface SeatRemoteMediaQueuePlaybackStateChangeListener {
        void onSeatRemoteMediaQueuePlaybackStateChanged(PlaybackState state);
    }

    public interface SeatRemoteMediaQueueSubtitleChangeListener {
        void onSeatRemoteMediaQueueSubtitleChanged(String subtitle);
    }

    public interface SeatRemoteMediaQueueActiveStatusChangeListener {
        void onSeatRemoteMediaQueueActiveStatusChanged(boolean active);
    }

    public interface SeatRemoteMediaQueueSoundtrackChangeListener {
        void onSeatRemoteMediaQueueSoundtrackChanged(String soundtrack);
    }

    public interface SeatRemoteMediaQueueShuffleModeChangeListener {
        void onSeatRemoteMediaQueueShuffleModeChanged(boolean shuffle);
    }

    public interface SeatRemoteMediaQueueRepeatModeChangeListener {
        void onSeatRemoteMediaQueueRepeatModeChanged(RepeatModeType repeat);
    }

    /**
     * Both flags arrive in a single call.
     */
    public interface SeatRemoteMediaQueueHasNextPrevChangeListener {
        void onSeatRemoteMediaQueueHasNextPrevChanged(boolean hasNext, boolean hasPrev);
    }

    /**
     * Receives the URI of the item whose playback finished.
     */
    public interface SeatRemoteMediaQueuePlaybackEndedListener {
        void onSeatRemoteMediaQueuePlaybackEnded(String finishedItemUri);
    }
}
