package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

import java.util.ArrayList;

/**
 * Thin front end; every call is forwarded to one SeatRemoteControlClient.
 */
public class SeatRemoteControlV1 {

    private final String TAG = SeatRemoteControlV1.class.getSimpleName();
    /**
     * The delegate exists from construction, but remote-control calls need a session object set
     * through setSeatPairingSessionObject.
     */
    private SeatRemoteControlClient remoteControlDelegate = new SeatRemoteControlClient();

    /**
     * The context is not used.
     *
     * @param seatpairingObj
     */
    public SeatRemoteControlV1(Context seatpairingObj) {

    }

    /**
     * Use setSeatPairingSessionObject method to set the pairing object.
     */
    public SeatRemoteControlV1() {
    }

    /**
     * Returns ArrayList of Remote Controllers
     *
     * @return ArrayList of Remote Controllers
     */
    public ArrayList<SeatMediaRemoteController> getSeatMediaRemoteControllers() {

        return remoteControlDelegate.getSeatMediaRemoteControllers();
    }

    /**
     * Allows application to register a SeatRemoteControllerInfoChangedListener.
     *
     * @param listener to detect changes in info of a remote controller
     */
    public void setSeatRemoteControllerInfoChangedListener(SeatRemoteControllerInfoChangedListener
                                                                   listener) {
        remoteControlDelegate.setSeatRemoteControllerInfoChangedListener(listener);
    }

    /**
     * Use this function to launch your media content on Seatback.
     *
     * @param mediaName   of the media content
     * @param mediaID     loaded from your media catalog.
     * @param mediaAttrib items required for the functionality of the media.
     * @param listener    allows you to get notified on success and error for Launch Command.
     * @return Status value to know operation performed.
     */
    public SeatMediaRemoteController.Status launchMedia(String mediaName, String mediaID, String mediaContentType,
                                          SeatMediaRemoteControlAttribute mediaAttrib,
                                          SeatRemoteControlListener listener) {

        return remoteControlDelegate.launchMedia(mediaName, mediaID, mediaContentType, mediaAttrib, listener);
    }

    public SeatMediaRemoteController.Status loadSeatPreferences(SeatRemoteControlSeatPreferences prefs, SeatRemoteControlListener listener) {
        return remoteControlDelegate.loadSeatPreferences(prefs, listener);
    }

    /**
     * Sets the SeatPairingV1 session object used for remote control.
     */
    public void setSeatPairingSessionObject(SeatPairingV1 seatPairingObject) {
        // A null argument is only logged, and any session object set earlier stays in place.
        if (seatPairingObject != null)
            remoteControlDelegate.setSeatPairingSessionObject(seatPairingObject);
        else
            Log.e(TAG, "SeatPairingV1 object is not set or null.");

    }

    public void setSeatMediaRemoteControllerChangedListener(SeatMediaRemoteControllerChangedListener
                                                                        listener) {
        remoteControlDelegate.setSeatMediaRemoteControllerChangedListener(listener);
    }

    /**
     * The brightness value is forwarded unchanged, with no range check here.
     */
    public void setScreenBrightness(long brightness) {
        remoteControlDelegate.setScreenBrightness(brightness);
    }

    /**
     * String values for the mediaContentType argument of launchMedia.
     */
    public static final class LaunchMediaContentType {
        public static final String Trailer = "trailer";
        public static final String Movie = "movie";
        public static final String Ebook = "ebook";
        public static final String Bundle = "bundle";
        public static final String TVEpisode = "tvepisode";
        public static final String TVChannel = "tvchannel";
        public static final String TVSeason = "tvseason";
        public static final String TVSeries = "tvseries";
        public static final String Track = "track";
        public static final String Album = "album";
        public static final String AlbumAudioBook = "album_audio_book";
        public static final String TrackAudioBookChapter = "track_audio_book_chapter";
    }

    public interface SeatRemoteControllerInfoChangedListener {
        /**
         * Callback that is called when any of the attribute of any SeatMediaRemoteController
         * changes;
         *
         * @param appOjbect     SeatMediaRemoteController that has change in one of its attribute;
         * @param changedAttrbs attribute that has changed;
         * @param intValue      Value of the attribute that has changed;
         */
        void onSeatMediaRemoteControllerInfoChanged(SeatMediaRemoteController appOjbect,
                                                    int changedAttrbs, int intValue);
    }

    public interface SeatMediaRemoteControllerChangedListener {
        void onSeatMediaRemoteControllerChanged(ArrayList<SeatMediaRemoteController> controllers);
    }

    /**
     * Listener to listen for error and status
     */
    public interface SeatRemoteControlListener extends SeatPairingV1.SeatParingListener {
        void onSeatRemoteControlCommandSendSuccess();

        void onSeatRemoteControlCommandSendError(Error errorType);
    }

    /**
     * Enum to define the error types;
     */
    public enum Error {
        /**
         * The numbers given to the constructor are stored but not read by these methods.
         * ERROR_UNKNOWN uses 1500, the same number as
         * SeatPairingV1.Error.SEAT_PARING_ERROR_BAD_QR_CODE.
         */
        ERROR_UNKNOWN(1500),
        ERROR_BAD_REQUEST(1501),
        ERROR_INTERNAL(1502),
        ERROR_TIMEOUT(1503),
        ERROR_BAD_RESPONSE(1504),
        ERROR_SERVICE_NOT_FOUND(1505),
        ERROR_NOT_PAIRED(1506),
        ERROR_PA_IN_PROGRESS(1507);

        private int value;

        Error(int i) {
            value = i;
        }

        /**
         * Returns the ordinal, for example 6 for ERROR_NOT_PAIRED, not 1506. The constant order
         * therefore fixes the ids.
         */
        public final int getErrorId() {
            return this.ordinal();
        }

        /**
         * The reverse of getErrorId. Ids outside 0 to 7 throw ArrayIndexOutOfBoundsException.
         */
        public static Error getSeatMediaRemoteControlErrorById(int id) {
            return values()[id];
        }

        /**
         * A null error throws NullPointerException at the switch.
         */
        public static String getErrorMessage(Error error) {
            String message;
            switch (error) {
                case ERROR_UNKNOWN:
                    message = "General server side error";
                    break;
                case ERROR_BAD_REQUEST:
                    message = "Bad request. Parameters missing / incorrect";
                    break;
                case ERROR_INTERNAL:
                    message = "Invalid auth token";
                    break;
                case ERROR_TIMEOUT:
                    message = "Server timed out while waiting for confirmation from Seat";
                    break;
                case ERROR_BAD_RESPONSE:
                    message = "Bad response";
                    break;
                case ERROR_SERVICE_NOT_FOUND:
                    message = "Pairing Service not found";
                    break;
                case ERROR_NOT_PAIRED:
                    message = "Not Paired with Remote Seatback";
                    break;
                case ERROR_PA_IN_PROGRESS:
                    message = "Seat PA in progress. Cannot complete request";
                    break;
                // Only reachable for a constant added without a matching case.
                default:
                    message = "Error code not found.";
            }
            return message;
        }

    }

    /**
     * Enum to define the media Types
     */
    public enum MediaType {
        /**
         * The ids are ordinals from 0 (DEFAULT) to 4 (AUDIOAGGREGATE), so new types must be added
         * at the end to keep existing ids.
         */
        DEFAULT(),
        VIDEO(),
        VIDEOAGGREGATE(),
        AUDIO(),
        AUDIOAGGREGATE();

        public final int getMediaTypeId() {
            return this.ordinal();
        }

        /**
         * Ids outside 0 to 4 throw ArrayIndexOutOfBoundsException.
         */
        public static MediaType getMediaTypeById(int id) {
            return values()[id];
        }
    }
}
