package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.seatpairing.model.RCMessageBuilder;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Controller for sending media remote commands to the seat.
 *
 */
public class SeatMediaRemoteController {

    private static final String TAG = SeatMediaRemoteController.class.getSimpleName();

    /**
     * Null when built with the no-argument constructor. Every send then reports STATUS_NOT_PAIRED,
     * or STATUS_INTERNAL_ERROR from sendVolumeCmd.
     */
    private SeatController seatController;
    /**
     * Null after the no-argument constructor. createBookmark throws and the send methods cannot
     * build a message until it is set.
     */
    private SeatMediaPlayerInfo playerInfo;

    public SeatMediaRemoteController() {}

    /**
     * seatPairing must be non-null. The controller is read once here, so a controller replaced
     * later in seatPairing is not seen.
     */
    public SeatMediaRemoteController(SeatPairingV1 seatPairing) {

        this.seatController = seatPairing.getSeatPairingController();
        this.playerInfo = new SeatMediaPlayerInfo();
    }

    /**
     * toString supplies the wire method name, which differs from the constant name. Changing a
     * string changes the "methodname" sent to the seat.
     */
    enum RemoteMethodName {

        METHOD_NAME_CONTROL_MEDIA("controlMedia"),
        METHOD_NAME_CONTROL_VOLUMN("volumeStep"),
        METHOD_NAME_CONTROL_SUBTITLE("setSubtitle"),
        METHOD_NAME_CONTROL_SOUNDTRACK("setSoundtrack");

        private String mMethodName;

        RemoteMethodName(String methodName) {
            mMethodName = methodName;
        }

        /**
         * Used when filling "methodname", so this must return the exact protocol string.
         */
        public final String toString() {
            return mMethodName;
        }
    }

    /**
     * The remote media control possible actions.
     */
    enum SeatMediaAction {

        /**
         * The remote media control action "play".
         */
        ACTION_PLAY("play"),

        /**
         * The remote media control action "pause".
         */
        ACTION_PAUSE("pause"),

        /**
         * The remote media control action "stop".
         */
        ACTION_STOP("stop"),

        /**
         * The remote media control action "previous".
         */
        ACTION_PREVIOUS("previous"),

        /**
         * The remote media control action "next".
         */
        ACTION_NEXT("next"),

        /**
         * The remote media control action "stepForward".
         */
        ACTION_STEP_FORWARD("stepForward"),

        /**
         * The remote media control action "stepBackward".
         */
        ACTION_STEP_BACKWARD("stepBackward"),

        /**
         * The remote media control action "up" of volumn.
         */
        ACTION_VOLUMN_UP("up"),

        /**
         * The remote media control action "down" of volumn.
         */
        ACTION_VOLUMN_DOWN("down"),
        /**
         * The remote media control action "SetSubtitle".
         */

        ACTION_SET_SUBTITLE("setSubtitle"),

        /**
         * The remote media control action "SetSoundTrack".
         */
        ACTION_SET_SOUNDTRACK("setSoundTrack");

        /**
         * The string here, not the constant name, is sent as the "value" argument. Note that
         * ACTION_SET_SOUNDTRACK and METHOD_NAME_CONTROL_SOUNDTRACK differ in letter case.
         */
        private String mActionName;

        SeatMediaAction(String actionName) {
            mActionName = actionName;
        }

        /**
         * Used when filling the "value" argument, so this must return the exact protocol string.
         */
        public final String toString() {
            return mActionName;
        }
    }

    /**
     * Status of SeatMediaRemoteController functions.
     */
    public enum Status {
        /**
         * Command is queued, awaiting Ack or error.
         */
        STATUS_QUEUED,

        /**
         * seat not paired
         */
        STATUS_NOT_PAIRED,

        /**
         * Invalid parameters passed.
         */
        STATUS_INVALID_PARAMS,

        /**
         * Internal error
         */
        STATUS_INTERNAL_ERROR
    }

    /**
     * information from the seat about the current status of the remote.
     */
    public class SeatMediaPlayerInfo {

        /**
         * The global uri of the media. The global uri can be empty.
         */
        private String globalUri = "";

        /**
         * The uri of the media.  The MediaUri can be empty.
         */
        private String mMediaUri = "";

        /**
         * The parent uri of the media.  The ParentMediaUri can be empty.
         */
        private String mParentMediaUri = "";

        /**
         * The state of the media.
         */
        private MediaPlaybackState mediaPlaybackState = MediaPlaybackState.STATE_STOPPED;

        /**
         * The id of the current controller.
         */
        private String remoteControllerId = "";

        /**
         * The media elapsed time.
         */
        private float mediaElapsedTime;

        /**
         * The media duration .*/
        private int duration;


        /**
         * The current volume level.
         */
        private float volume;

        /**
         * The timestamp when this data was last updated
         */
        private Date timeLastUpdated;

        /**
         * The current sound track
         */
        private String soundTrack = "";

        /**
         * The current subtitle
         */
        private String subtitle = "";

        /**
         * The type of media.
         */
        private SeatRemoteControlV1.MediaType mediatype = SeatRemoteControlV1.MediaType.DEFAULT;

        /**
         * The type of content.
         */
        private String contentType = "";


        /**
         * The string fields start as empty strings, so getters return null only if a setter was
         * given null.
         */
        public String getMediaUri() {
            return mMediaUri;
        }

        protected void setMediaUri(String mMediaUri) {
            this.mMediaUri = mMediaUri;
        }

        public String getParentMediaUri() {
            return mParentMediaUri;
        }

        protected void setParentMediaUri(String mParentMediaUri) {
            this.mParentMediaUri = mParentMediaUri;
        }

        /**
         * Gets globalUri.
         *
         * @return Value of globalUri.
         */
        public String getGlobalUri() {
            return globalUri;
        }

        /**
         * Sets new globalUri.
         *
         * @param globalUri New value of globalUri.
         */
        protected void setGlobalUri(String globalUri) {
            this.globalUri = globalUri;
        }

        /**
         * Gets mediaPlaybackState.
         *
         * @return Value of mediaPlaybackState.
         */
        public MediaPlaybackState getMediaPlaybackState() {
            return mediaPlaybackState;
        }

        /**
         * Sets new mediaPlaybackState.
         *
         * @param mediaPlaybackState New value of mediaPlaybackState.
         */
        protected void setMediaPlaybackState(MediaPlaybackState mediaPlaybackState) {
            this.mediaPlaybackState = mediaPlaybackState;
        }

        /**
         * Gets mediaElapsedTime.
         *
         * @return Value of mediaElapsedTime.
         */
        public float getMediaElapsedTime() {
            // Zero until the seat reports a position.
            return mediaElapsedTime;
        }

        /**
         * Sets new mediaElapsedTime.
         *
         * @param mediaElapsedTime New value of mediaElapsedTime.
         */
        protected void setMediaElapsedTime(float mediaElapsedTime) {
            this.mediaElapsedTime = mediaElapsedTime;
        }

        /**
         * Gets volume.
         *
         * @return Value of volume.
         */
        public float getVolume() {
            // Zero until the seat reports a level.
            return volume;
        }

        /**
         * Sets new volume.
         *
         * @param volume New value of volume.
         */
        protected void setVolume(float volume) {
            this.volume = volume;
        }

        /**
         * Gets duration.
         * @return Value of duration.
         */
        public int getDuration(){
            // Zero until set.
            return duration;
        }


        /**
         * Unlike the other setters this one is public, so code outside the package can change the
         * duration.
         */
        public void setDuration(int duration) {
            this.duration = duration;
        }

        /**
         * Gets remoteControllerId.
         *
         * @return Value of remoteControllerId.
         */
        public String getRemoteControllerId() {
            return remoteControllerId;
        }

        /**
         * Sets new remoteControllerId.
         *
         * @param remoteControllerId New value of remoteControllerId.
         */
        protected void setRemoteControllerId(String remoteControllerId) {
            this.remoteControllerId = remoteControllerId;
        }

        /**
         * Gets timeLastUpdated.
         *
         * @return Value of timeLastUpdated.
         */
        public Date getTimeLastUpdated() {
            return timeLastUpdated;
        }

        /**
         * Sets new timeLastUpdated.
         *
         * @param timeLastUpdated New value of timeLastUpdated.
         */
        protected void setTimeLastUpdated(Date timeLastUpdated) {
            // Stays null until first set, so callers of getTimeLastUpdated must handle null.
            this.timeLastUpdated = timeLastUpdated;
        }

        /**
         * Gets soundTrack.
         *
         * @return Value of soundTrack.
         */
        public String getSoundTrack() {
            return soundTrack;
        }

        /**
         * Sets new soundTrack.
         *
         * @param soundTrack New value of soundTrack.
         */
        protected void setSoundTrack(String soundTrack) {
            this.soundTrack = soundTrack;
        }


        /**
         * Gets subtitle.
         *
         * @return Value of subtitle.
         */
        public String getSubtitle() {
            return subtitle;
        }

        /**
         * Sets new subtitle.
         *
         * @param subtitle New value of subtitle.
         */
        protected void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        /**
         * Gets mediatype.
         *
         * @return Value of mediatype.
         */
        public SeatRemoteControlV1.MediaType getMediatype() {
            return mediatype;
        }

        /**
         * Sets new mediatype.
         *
         * @param mediatype New value of mediatype.
         */
        protected void setMediatype(SeatRemoteControlV1.MediaType mediatype) {
            this.mediatype = mediatype;
        }

        /**
         * Gets contentType.
         *
         * @return Value of contentType.
         */
        public String getContentType() {
            return contentType;
        }

        /**
         * Sets new contentType.
         *
         * @param contentType New value of contentType.
         */
        protected void setContentType(String contentType) {
            this.contentType = contentType;
        }

        @Override
        public String toString() {
            return "SeatMediaPlayerInfo{" + getRemoteControllerId() + ", " + getMediaUri() + ", " + getParentMediaUri() + ", " +
                    getGlobalUri() + ", " + (getMediatype() !=
                    null ? getMediatype().name() : "null for MediaType") + ", " + (getMediaPlaybackState() != null ? getMediaPlaybackState().name() : "null for MediaPlaybackState") + ", "
                    + getContentType() + ", " + getMediaElapsedTime() + ", " + getVolume() + "}";
        }
    }


    public enum MediaPlaybackState {
        /**
         * Media playback state indicating playing.
         */
        STATE_PLAYING,

        /**
         * Media playback state indicating paused.
         */
        STATE_PAUSED,

        /**
         * Media playback state indicating stopped.
         */
        STATE_STOPPED,

        /**
         * Media playback state indicating current playing item seeking forward.
         */
        STATE_SEEKING_FORWARD,

        /**
         * Media playback state indicating current playing seeking backward.
         */
        STATE_SEEKING_BACKWARD;
    }

    /**
     * The numeric codes passed to the constructor are not what getErrorId returns or what
     * getSeatMediaRemoteControlErrorById accepts; both use the ordinal.
     */
    public enum Error {

        /**
         * General server side error
         */
        ERROR_UNKNOWN(3000),

        /**
         * Bad request. Parameters missing / incorrect
         */
        ERROR_BAD_REQUEST(3001),
        /**
         * Invalid auth token
         */
        ERROR_INTERNAL(3002),
        /**
         * Server timed out while waiting for confirmation from Seat
         */
        ERROR_TIMEOUT(3003),
        /**
         * Pairing Service not found
         */
        ERROR_SERVICE_NOT_FOUND(3004);


        private int value;

        Error(int value) {
            this.value = value;
        }

        /**
         * This method will return the error message for the given error
         */

        public static String getErrorMessage(Error error) {
            // A null error throws NullPointerException at the switch. The trailing return is
            // reached only if a constant is added without a case here.
            switch (error) {
                case ERROR_UNKNOWN:
                    return "General server side error";
                case ERROR_BAD_REQUEST:
                    return "Bad request. Parameters missing / incorrect";
                case ERROR_INTERNAL:
                    return "Invalid auth token";
                case ERROR_TIMEOUT:
                    return "Server timed out while waiting for confirmation from Seat";
                case ERROR_SERVICE_NOT_FOUND:
                    return "Pairing Service not found";
            }
            return "Error code not found.";
        }

        /**
         * The id is the constant's position in declaration order, not its numeric code, so valid
         * ids run from 0 to 4. Passing 3000 throws ArrayIndexOutOfBoundsException. Reordering or
         * inserting constants changes which error every id maps to.
         */
        public static Error getSeatMediaRemoteControlErrorById(int errorId) {
            Error[] errors = values();
            return errors[errorId];
        }

        /**
         * Returns the ordinal, matching the lookup in getSeatMediaRemoteControlErrorById, so both
         * must keep using position rather than the 3000-range value.
         */
        public final int getErrorId() {
            return ordinal();
        }
    }

    /**
     * Both callbacks arrive through PrivateSeatMediaRemoteControlListener. The error passed to
     * onSeatMediaRemoteControlCommandSendError is always one of the constants above.
     */
    public interface SeatMediaRemoteControlListener extends SeatPairingV1.SeatParingListener {

        /**
         * Called when user command is successfully sent to seat.
         */
        void onSeatMediaRemoteControlCommandSendSuccess();

        /**
         * Called when an error occurred during server transmission of a seat media command.
         *
         * @param error data error code, error can never be null.
         */
        void onSeatMediaRemoteControlCommandSendError(Error error);
    }

    /**
     * Returns STATUS_NOT_PAIRED without sending when there is no seat controller, as after the
     * no-argument constructor. Otherwise the status comes from the seat controller. The caller's
     * listener is wrapped so it only ever receives this class's Error values.
     */
    private Status sendCommand(String jsonString, SeatMediaRemoteControlListener responseCallback) {
        if (seatController != null) {
            return seatController.sendAsyncRemoteControlMessage(jsonString, new PrivateSeatMediaRemoteControlListener(responseCallback));
        } else {
            Log.v(TAG, "SeatController is null");
            return Status.STATUS_NOT_PAIRED;
        }
    }


    /**
     * Adapter between the seat controller's callbacks and the public listener. It exists so a null
     * public listener is tolerated: each callback checks before forwarding.
     */
    protected class PrivateSeatMediaRemoteControlListener implements SeatController.AsyncRemoteControlMessageListener {

        private SeatMediaRemoteControlListener remoteControlListener;


        protected PrivateSeatMediaRemoteControlListener(SeatMediaRemoteControlListener remoteControlListener) {
            this.remoteControlListener = remoteControlListener;
        }

        @Override
        public void onSeatRemoteControlCommandSendSuccess() {
            if (remoteControlListener != null) {
                remoteControlListener.onSeatMediaRemoteControlCommandSendSuccess();
            }
        }

        /**
         * Translates transport-level failures into this controller's Error. Server, network,
         * no-connection, forbidden and timeout failures all report ERROR_TIMEOUT, and any
         * DataError not listed falls back to ERROR_UNKNOWN.
         */
        @Override
        public void onSeatRemoteControlCommandSendError(DataError dataError) {
            Error error = Error.ERROR_UNKNOWN;
            switch (dataError) {
                case DATA_ERROR_SERVER_ERROR:
                case DATA_ERROR_NETWORK_ERROR:
                case DATA_ERROR_NO_CONNECTION_ERROR:
                case DATA_ERROR_ACCESS_FORBIDDEN:
                case DATA_ERROR_TIMEOUT:
                    error = Error.ERROR_TIMEOUT;
                    break;
                case DATA_ERROR_SERVICE_NOT_FOUND:
                    error = Error.ERROR_SERVICE_NOT_FOUND;
                    break;
                case DATA_ERROR_REQUIRED_FIELD_MISSING:
                    error = Error.ERROR_BAD_REQUEST;
                    break;
            }
            if (remoteControlListener != null) {
                remoteControlListener.onSeatMediaRemoteControlCommandSendError(error);
            }
        }

        /**
         * Maps seat-side error codes: 4000 becomes ERROR_BAD_REQUEST, 4001 becomes ERROR_INTERNAL,
         * and every other code becomes ERROR_UNKNOWN.
         */
        @Override
        public void onSeatRemoteControlCommandDataError(int errorCode) {

            Error error = Error.ERROR_UNKNOWN;

            switch (errorCode) {
                case 4000: {
                    error = Error.ERROR_BAD_REQUEST;
                    break;
                }
                case 4001: {
                    error = Error.ERROR_INTERNAL;
                    break;
                }
            }
            if (remoteControlListener != null) {
                remoteControlListener.onSeatMediaRemoteControlCommandSendError(error);
            }
        }
    }

    // Returns media player info for currently selected media.
    public SeatMediaPlayerInfo getSeatPlayerInfo() {
        return playerInfo;
    }

    /**
     * Replaces the info the send methods read their target from. Passing null makes later sends
     * and createBookmark fail.
     */
    protected void setSeatPlayerInfo(SeatMediaPlayerInfo playerInfo) {
        this.playerInfo = playerInfo;
    }

    /**
     * Builds a request whose "target" is the current remote controller id, an empty string until
     * one is set. On JSONException it returns an empty string, and callers pass that to
     * sendCommand unchanged.
     */
    private String buildControlMediaJson(RemoteMethodName methodName, SeatMediaAction mediaAction) {
        String jsonString;
        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("type", "jsonwsp/request");
            jsonObj.put("version", "2.0");
            jsonObj.put("methodname", methodName.toString());
            JSONObject argsObj = new JSONObject();
            argsObj.put("value", mediaAction.toString());
            argsObj.put("target", playerInfo.getRemoteControllerId());
            jsonObj.put("args", argsObj);
            jsonString = jsonObj.toString();
        } catch (JSONException e) {
            Log.e(TAG, e.toString() + "\n\t\tformat controlMedia json string error" + mediaAction.toString());
            jsonString = "";
        }
        return jsonString;
    }

    /**
     * Same request as buildControlMediaJson plus a numeric "step" argument. For example, num = 5
     * adds "step":5 to args.
     */
    private String buildControlStepJson(RemoteMethodName methodName, SeatMediaAction mediaAction, long num) {
        String jsonString;
        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("type", "jsonwsp/request");
            jsonObj.put("version", "2.0");
            jsonObj.put("methodname", methodName.toString());
            JSONObject argsObj = new JSONObject();
            argsObj.put("value", mediaAction.toString());
            argsObj.put("target", playerInfo.getRemoteControllerId());
            argsObj.put("step", num);
            jsonObj.put("args", argsObj);
            jsonString = jsonObj.toString();
        } catch (JSONException e) {
            Log.e(TAG, e.toString() + "\n\t\tformat controlMedia json string error" + mediaAction.toString());
            jsonString = "";
        }
        return jsonString;
    }

    /**
     * If media is null, JSONObject.put removes the "value" key, so the request goes out without a
     * value instead of failing.
     */
    private String buildControlMessageJson(RemoteMethodName methodName, String media) {
        String jsonString;
        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("type", "jsonwsp/request");
            jsonObj.put("version", "2.0");
            jsonObj.put("methodname", methodName.toString());
            JSONObject argsObj = new JSONObject();
            argsObj.put("value", media);
            argsObj.put("target", playerInfo.getRemoteControllerId());
            jsonObj.put("args", argsObj);
            jsonString = jsonObj.toString();
        } catch (JSONException e) {
            Log.e(TAG, e.toString() + "\n\t\tformat controlMedia json string error" + media);
            jsonString = "";
        }
        return jsonString;
    }

    // if there is no player info, an exception will be thrown
    public SeatBookmarkV1.Bookmark createBookmark() throws Exception {
        // Throws only when playerInfo is null. With the player info created by the seat-pairing
        // constructor, this returns a bookmark built from its defaults, including empty URIs.
        SeatBookmarkV1.Bookmark bookmark = new SeatBookmarkV1.Bookmark();
        if(playerInfo != null) {

            bookmark.setMediaUri(playerInfo.getMediaUri());
            bookmark.setParentMediaUri(playerInfo.getParentMediaUri());
            // The cast truncates toward zero, so an elapsed time of 12.9 is stored as 12.
            bookmark.setElapsedTime((long)playerInfo.getMediaElapsedTime());

            // these should default as blank
            bookmark.setSubtitleCode(playerInfo.getSubtitle());
            // Subtitle and soundtrack start as empty strings in SeatMediaPlayerInfo, so they stay
            // blank unless the seat reported them.
            bookmark.setSoundtrackCode(playerInfo.getSoundTrack());
        } else {
            throw new Exception("No items in remote media queue, unable to create bookmark");
        }
        return bookmark;
    }

    /**
     * Method for cmd sending playMediaItem.
     *
     * @param responseCallback
     */
    public Status sendPlayMediaItemCmd(SeatMediaRemoteControlListener responseCallback) {
        // playerInfo must be non-null before any send method runs. It is read while the message is
        // built, which happens before sendCommand checks the seat controller.
        String jsonString = buildControlMediaJson(RemoteMethodName.METHOD_NAME_CONTROL_MEDIA, SeatMediaAction.ACTION_PLAY);
        return sendCommand(jsonString, responseCallback);
    }

    /**
     * Method for cmd sending pauseMediaItem.
     *
     * @param responseCallback
     */
    public Status sendPauseMediaItemCmd(SeatMediaRemoteControlListener responseCallback) {
        String jsonString = buildControlMediaJson(RemoteMethodName.METHOD_NAME_CONTROL_MEDIA, SeatMediaAction.ACTION_PAUSE);
        return sendCommand(jsonString, responseCallback);
    }

    /**
     * Method for cmd sending stopMediaItem.
     *
     * @param responseCallback
     */
    public Status sendStopMediaItemCmd(SeatMediaRemoteControlListener responseCallback) {
        String jsonString = buildControlMediaJson(RemoteMethodName.METHOD_NAME_CONTROL_MEDIA, SeatMediaAction.ACTION_STOP);
        return sendCommand(jsonString, responseCallback);
    }

    /**
     * Method for cmd sending play Next Track.
     *
     * @param responseCallback
     */
    public Status sendPlayNextTrackCmd(SeatMediaRemoteControlListener responseCallback) {
        String jsonString = buildControlMediaJson(RemoteMethodName.METHOD_NAME_CONTROL_MEDIA, SeatMediaAction.ACTION_NEXT);
        return sendCommand(jsonString, responseCallback);
    }

    /**
     * Method for cmd sending playPreviousTrack.
     *
     * @param responseCallback
     */
    public Status sendPlayPreviousTrackCmd(SeatMediaRemoteControlListener responseCallback) {
        String jsonString = buildControlMediaJson(RemoteMethodName.METHOD_NAME_CONTROL_MEDIA, SeatMediaAction.ACTION_PREVIOUS);
        return sendCommand(jsonString, responseCallback);
    }

    /**
     * Method for cmd sending sendSkipForwardCmd.
     *
     * @param responseCallback
     */
    public Status sendSkipForwardCmd(SeatMediaRemoteControlListener responseCallback) {
        String jsonString = buildControlMediaJson(RemoteMethodName.METHOD_NAME_CONTROL_MEDIA, SeatMediaAction.ACTION_STEP_FORWARD);
        return sendCommand(jsonString, responseCallback);
    }

    /**
     * Method for cmd sending sendSkipBackwardCmd.
     *
     * @param responseCallback
     */
    public Status sendSkipBackwardCmd(SeatMediaRemoteControlListener responseCallback) {
        String jsonString = buildControlMediaJson(RemoteMethodName.METHOD_NAME_CONTROL_MEDIA, SeatMediaAction.ACTION_STEP_BACKWARD);
        return sendCommand(jsonString, responseCallback);
    }

    /**
     * Method for cmd sending volum up
     *
     * @param responseCallback
     */
    public Status sendVolumeUpCmd(SeatMediaRemoteControlListener responseCallback) {
        String jsonString = buildControlMediaJson(RemoteMethodName.METHOD_NAME_CONTROL_VOLUMN, SeatMediaAction.ACTION_VOLUMN_UP);
        return sendCommand(jsonString, responseCallback);
    }

    /**
     * Method for cmd sending volum Down
     *
     * @param responseCallback
     */
    public Status sendVolumeDownCmd(SeatMediaRemoteControlListener responseCallback) {
        String jsonString = buildControlMediaJson(RemoteMethodName.METHOD_NAME_CONTROL_VOLUMN, SeatMediaAction.ACTION_VOLUMN_DOWN);
        return sendCommand(jsonString, responseCallback);
    }

    // Sends nothing; only reports whether a seat controller is available.
    public Status sendVolumeCmd(long num, SeatMediaRemoteControlListener responseCallback) {
        if (seatController != null) {
            return Status.STATUS_QUEUED;
        } else {
            return Status.STATUS_INTERNAL_ERROR;
        }
    }
    /**
     * Sends volumeStep "up" with the given step count. num is passed through as given, without a
     * range check.
     */
    public Status sendVolumeStepUpCmd(long num, SeatMediaRemoteControlListener responseCallback) {
        String jsonString = buildControlStepJson(RemoteMethodName.METHOD_NAME_CONTROL_VOLUMN, SeatMediaAction.ACTION_VOLUMN_UP, num);
        return sendCommand(jsonString, responseCallback);
    }

    /**
     * Sends volumeStep "down" with the given step count. num is passed through as given, without a
     * range check.
     */
    public Status sendVolumeStepDownCmd(long num, SeatMediaRemoteControlListener responseCallback) {
        String jsonString = buildControlStepJson(RemoteMethodName.METHOD_NAME_CONTROL_VOLUMN, SeatMediaAction.ACTION_VOLUMN_DOWN, num);
        return sendCommand(jsonString, responseCallback);
    }

    /***
     * Method for cmd sending SetSubtitle
     * @param responseCallback
     */
    public Status sendSetSubtitleCmd(String subtitleCode, SeatMediaRemoteControlListener responseCallback) {
        // String.valueOf makes a null code log as "null". The message built below then has no
        // "value" argument.
        Log.v(TAG,"sendSetSubtitleCmd(): subtitleCode = " + String.valueOf(subtitleCode));
        String jsonString = buildControlMessageJson(RemoteMethodName.METHOD_NAME_CONTROL_SUBTITLE, subtitleCode);

        return sendCommand(jsonString, responseCallback);
    }

    /**
     * Method for cmd sending SetSoundtrack.
     *
     * @param responseCallback
     */
    public Status setSoundTrack(String mediaArgs, SeatMediaRemoteControlListener responseCallback) {
        // mediaArgs becomes the "value" argument of setSoundtrack, and a null value is dropped
        // from the message.
        String jsonString = buildControlMessageJson(RemoteMethodName.METHOD_NAME_CONTROL_SOUNDTRACK, mediaArgs);
        return sendCommand(jsonString, responseCallback);
    }

    /**
     * Method for send seek video
     * @param ms the seek position*/
    public Status sendSeekToCmd(int ms, SeatMediaRemoteControlListener responseCallback) {
        // The position is sent as a decimal string of the given ms, e.g. 90000 becomes "90000". If
        // the put fails, args stays empty and the seek is still sent.
        JSONObject args = new JSONObject();
        try {
            args.put("position", String.valueOf(ms));
        } catch (JSONException e) {
            //ignore
        }

        // The seek reuses the "controlMedia" request shape with "seekTo" as the action and the
        // current remote controller id as target.
        JSONObject jsonDeviceAction = RCMessageBuilder.buildControlMedia("seekTo", args, playerInfo.getRemoteControllerId());
        return sendCommand(jsonDeviceAction.toString(), responseCallback);
    }

    /**
     * Method for send set volume
     * @param volume between 0 and 100, inclusive*/
    public Status sendSetVolumeCmd(int volume, SeatMediaRemoteControlListener responseCallback) {

        // The range check runs before anything is built or sent. An out-of-range volume returns
        // immediately and the listener is never called.
        if (volume < 0 || volume > 100) {
            return Status.STATUS_INVALID_PARAMS;
        }

        // The volume travels as a string, e.g. 55 becomes "55".
        JSONObject jsonDeviceAction = RCMessageBuilder.buildSetVolume(String.valueOf(volume), playerInfo.getRemoteControllerId());
        return sendCommand(jsonDeviceAction.toString(), responseCallback);
    }

}
