/*
 * Gives an app a single entry point for pairing a device with a seat. initService runs a
 * compatibility check and then hands a new instance to the callback. Each instance owns one
 * SeatController, and pairing queries, unpairing and listener registration are passed on to it.
 * Pair requests are checked here and then wrapped in request objects that run asynchronously
 * against that controller, so the returned Status only says whether the request was queued; the
 * outcome arrives later through the listener interfaces declared below. Per-instance feature
 * helpers are created lazily and each receives this object, and the error, status and pair-state
 * enums live here as well.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

public class SeatPairingV1 {

    /**
     * Passed with the service name to InFlight.checkCompatibility, so initService continues only
     * if that check accepts this value.
     */
    public static final String SDK_VERSION = "03.36.00.1";
    private Context mContext = null;
    /**
     * Created once in the constructor and shared by every pairing call, both listener setters,
     * getPairingStatusInfo and finalize, so all of them see the same pairing state.
     */
    private SeatController seatController;
    private SeatRemoteMediaQueueV1 seatRemoteMediaQueue;
    private FavoritesTransferV1 favoritesTransfer;
    private SeatPropertyTransferV1 userPrefsTransfer;
    private SeatBookmarkV1 seatBookmark;
    private SeatLoginV1 seatLogin;
    public static final String TAG = "SeatParing";

    /**
     * Builds its own SeatController from the given context; initService passes the application
     * context rather than the caller's context.
     */
    public SeatPairingV1(Context context) {
        mContext = context;
        seatController = new SeatController(mContext);
    }

    /**
     * A null inFlightObj is replaced by a new InFlight. When the compatibility check returns
     * false, the method returns before any instance is created and never calls
     * onInitServiceComplete. A null cb is allowed, but the new instance is then built and not
     * delivered to anyone.
     */
    public static void initService(Context context, IInFlightCallback
            cb, InFlight inFlightObj) {
        final InFlightServices service = InFlightServices.SEATPAIRING_V1_SERVICE;

        InFlight inFlight = (inFlightObj == null ? new InFlight() :
                inFlightObj);
        if ((inFlight.checkCompatibility(context, service.getServiceName(),
                SDK_VERSION, cb)) == false) {
            return;
        }
        /** On receipt of the service instance, Client can communicate with the device */
        SeatPairingV1 serviceObject = new SeatPairingV1(context.getApplicationContext());
        // The new instance reaches the app only through this callback, together with the service
        // name it was created for.
        if (cb != null) {
            cb.onInitServiceComplete(serviceObject, service.getServiceName());
        }
        return;
    }

    /**
     * Lets subclasses and same-package classes reach the shared controller, for example the
     * helpers that receive this object from the lazy getters below.
     */
    protected SeatController getSeatPairingController() {
        return seatController;
    }

    /**
     * This method returns whether the seat pairing is active or not.
     *
     * @return boolean : TRUE if the seat is paired or FALSE otherwise
     */
    public boolean isPaired() {
        // Answers from the controller's current state on each call; nothing is cached in this
        // class.
        return seatController.isPaired();
    }

    /**
     * This method returns PairStatus
     *
     * @return PairStatus
     */
    public PairStatus getPairStatus() {
        return seatController.getPairStatus();
    }

    /**
     * Only seatNumber is validated: for null or "" the method returns
     * SEAT_PAIRING_RESULT_INVALID_PARAMS, creates no request and never calls the listener.
     * extraParam, assertionId and the listener are forwarded unchecked. For "12A", a request is
     * started asynchronously and SEAT_PARING_RESULT_QUEUED is returned at once; success or error
     * is reported later through the listener.
     */
    public Status initiatePairingWithSeatNumber(String seatNumber, String extraParam,
                                                            String assertionId,
                                                    SeatInitiatePairingCompleteListener listener) {
        SeatController controller = seatController;
        if (seatNumber != null && !seatNumber.isEmpty()) {
            Log.i("SeatController", "Processing Initiate Seat Pairing request");
            new InitiatePairingRequest(controller, seatNumber, extraParam, assertionId, listener).executeAsync();
            return Status.SEAT_PARING_RESULT_QUEUED;
        }
        Log.e("SeatController", "Seat Number missing in pair request");
        return Status.SEAT_PAIRING_RESULT_INVALID_PARAMS;
    }

    /**
     * This method is used to pair with a particular seat.
     *
     * @param listener     : SeatPairingCompleteListener
     * @return Status : Status of current operation
     */
    public Status pairWithPasscode(String seatClass, String deviceName, String assertionId, String toBeUsedParam,
                                         SeatPairingCompleteListener listener) {
        SeatController controller = seatController;
        // Only seatClass is checked; deviceName, assertionId and toBeUsedParam may be null or
        // empty. The request constructor takes deviceName before seatClass, which is the reverse
        // of this method's parameter order, so keep that in mind when editing the argument list.
        if (seatClass != null && !seatClass.isEmpty()) {
            new PairWithPasscodeRequest(controller, deviceName, seatClass, assertionId, toBeUsedParam, listener).executeAsync();
            return Status.SEAT_PARING_RESULT_QUEUED;
        }
        return Status.SEAT_PAIRING_RESULT_INVALID_PARAMS;
    }

    /**
     * This method is used to unpair from any paired seat.
     *
     * @param listener : SeatUnPairingCompleteListener
     * @return Status : Status of current operation
     */
    public Status unpairFromSeat(SeatUnPairingCompleteListener listener) {
        // Unlike the two pair methods, this checks nothing itself; the returned Status and any
        // listener calls come from the controller.
        return seatController.unpairFromSeat(listener);
    }

    /**
     * This method allows the application to register for change in seat pairing status.
     * The status can be retrieved using getPairingStatusInfo later on.
     *
     * @param listener
     */
    public void setSeatPairingStatusChangedListener(SeatPairingStatusChangedListener listener) {
        // Stored on the controller, which decides when to fire it; the listener carries no data,
        // so read the new state with getPairingStatusInfo.
        seatController.setPairingStatusListener(listener);
    }

    public void setSeatPairingInitiatePairRejectedListener(SeatPairingInitiatePairRejectedListener
                                                                   listener) {
        // Also held by the controller; it receives the response text when an initiate-pairing
        // request is rejected.
        seatController.setInitiatePairRejectedListener(listener);
    }

    /**
     * Stops the shared controller when this object is finalized. The null check covers
     * finalization of an instance whose constructor failed before the controller was assigned.
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        if (seatController != null) {
            seatController.onStop();
        }

    }

    /**
     * Marker interface for seat pairing listeners.
     */
    interface SeatParingListener {

    }

    /**
     * Each listener below extends the package-private marker, so code in this package can treat
     * any of them as a SeatParingListener.
     */
    public interface SeatPairingStatusChangedListener extends SeatParingListener {
        void onSeatPairingStatusChange();
    }

    public interface SeatPairingInitiatePairRejectedListener extends SeatParingListener {
        void onSeatPairingInitiatePairRejected(String response);
    }

    /* package */ interface SeatPairingSwitchPairingModeCompleteListener extends SeatParingListener {
        void onSeatPairingModeSwitchComplete();

        void onSeatPairingModeSwitchError(SeatPairingV1.Error errorType);
    }

    public interface SeatUnPairingCompleteListener extends SeatParingListener {
        void onSeatUnPairingComplete();

        void onSeatUnpairError(SeatPairingV1.Error error);
    }

    /**
     * Once pairing is complete successfully or unsuccessfully, the listener will be called.
     */
    public interface SeatInitiatePairingCompleteListener extends SeatParingListener {
        void onSeatInitiatePairingComplete();

        void onSeatPairingError(Error errorType);
    }

    /**
     * Once pairing is complete successfully or unsuccessfully, the listener will be called.
     */
    public interface SeatPairingCompleteListener extends SeatParingListener {
        void onSeatPairingComplete();

        void onSeatPairingError(Error errorType);

        /**
         * The seat refuses pairing for a while (too many wrong codes, or blocked at the seat); it
         * can be tried again after the given minutes.
         */
        default void onSeatBlock(SeatBlockReason reason, int minutes) {
            // Implementers that do not override this get only a TEMPORARILIY_BLOCKED pairing
            // error, and the reason and minutes are dropped; override it to show how long the seat
            // stays blocked.
            onSeatPairingError(Error.SEAT_PAIRING_ERROR_TEMPORARILIY_BLOCKED);
        }
    }

    /** Why a seat refuses pairing for a while. */
    public enum SeatBlockReason {
        TOO_MANY_ATTEMPTS,
        BLOCKED_AT_SEAT,
        UNKNOWN;

        /**
         * Matches constant names ignoring case, so "too_many_attempts" gives TOO_MANY_ATTEMPTS. A
         * null or unrecognised string falls through the loop, because equalsIgnoreCase(null) is
         * false, and UNKNOWN is returned instead of an exception.
         */
        static SeatBlockReason fromString(String reason) {
            for (SeatBlockReason value : values()) {
                if (value.name().equalsIgnoreCase(reason)) {
                    return value;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * Adds to the plain pairing callbacks a way for the caller to supply the SeatPairingV1
     * instance the pairing belongs to.
     */
    public interface QRSeatPairingCompleteListener extends SeatPairingCompleteListener {
        SeatPairingV1 getSeatController();
    }

    /**
     * Enum to define the pairing error status
     */
    public enum Error {
        /**
         * Codes are grouped by operation: 12xx pairing, 13xx unpairing, 14xx initiate pairing,
         * 1500 QR code and 16xx mode switching.
         */
        SEAT_PAIRING_ERROR_UNKNOWN(1200),
        SEAT_PAIRING_ERROR_BAD_REQUEST(1201),
        SEAT_PAIRING_ERROR_INVALID_PASSCODE(1202),
        SEAT_PAIRING_ERROR_DEVICE_ALREADY_PAIRED(1203),
        SEAT_PAIRING_ERROR_SEAT_TIMEOUT(1204),
        SEAT_PAIRING_ERROR_SEAT_NOT_RESPONDING(1205),
        SEAT_PAIRING_ERROR_SEAT_REJECTED_PAIRING_REQUEST(1206),
        SEAT_PAIRING_ERROR_SEAT_BAD_RESPONSE(1207),
        SEAT_PAIRING_ERROR_INTERNAL(1208),
        SEAT_PARING_ERROR_BAD_RESPONSE(1209),
        SEAT_PAIRING_ERROR_SERVICE_NOT_FOUND(1210),
        SEAT_PAIRING_ERROR_SEAT_IN_USE(1211),
        SEAT_PAIRING_ERROR_TEMPORARILIY_BLOCKED(1212),
        SEAT_UNPAIRING_ERROR_UNKNOWN(1300),
        SEAT_UNPAIRING_ERROR_BAD_REQUEST(1301),
        SEAT_UNPAIRING_ERROR_INTERNAL_ERROR(1302),
        SEAT_UNPAIRING_ERROR_UNPAIR_FAILED(1303),
        SEAT_UNPAIRING_ERROR_CONNECTION_ERROR(1304),
        SEAT_UNPAIRING_ERROR_BAD_RESPONSE(1305),
        SEAT_UNPAIRING_ERROR_SERVICE_NOT_FOUND(1306),
        SEAT_INITIATE_PAIRING_ERROR_UNKNOWN(1400),
        SEAT_INITIATE_PAIRING_ERROR_BAD_REQUEST(1401),
        SEAT_INITIATE_PAIRING_ERROR_DEVICE_ALREADY_PAIRED(1402),
        SEAT_INITIATE_PAIRING_ERROR_PAIR_SESSION_EXISTS(1403),
        SEAT_INITIATE_PAIRING_ERROR_SEAT_NOT_FOUND(1404),
        SEAT_INITIATE_PAIRING_ERROR_SEAT_IN_USE(1405),
        SEAT_INITIATE_PAIRING_ERROR_SEAT_TIMEOUT(1406),
        SEAT_INITIATE_PAIRING_ERROR_SEAT_NOT_RESPONDING(1407),
        SEAT_INITIATE_PAIRING_ERROR_SEAT_BAD_RESPONSE(1408),
        SEAT_INITIATE_PAIRING_ERROR_CONNECTION_ERROR(1409),
        SEAT_INITIATE_PAIRING_ERROR_BAD_RESPONSE(1410),
        SEAT_INITIATE_PAIRING_ERROR_SERVICE_NOT_FOUND(1411),
        SEAT_INITIATE_PAIRING_ERROR_TEMPORARILY_BLOCKED(1412),
        SEAT_INITIATE_PAIRING_ERROR_PA_IN_PROGRESS(1413),
        SEAT_PARING_ERROR_BAD_QR_CODE(1500),
        SEAT_SWITCH_MODE_ERROR_BAD_REQUEST(1600),
        SEAT_COULD_NOT_BE_SWITCHED_ERROR(1601);

        private int value;

        Error(int i) {
            value = i;
        }

        /**
         * Returns the declaration position, not the numeric code:
         * SEAT_PAIRING_ERROR_INVALID_PASSCODE has id 2 but code 1202. Inserting or reordering
         * constants changes every later id.
         */
        public final int getErrorId() {
            return this.ordinal();
        }

        /** The error's code, as given to the constant (for example 1202). */
        public final int getErrorCode() {
            return value;
        }

        /**
         * The reverse of getErrorId, found by array index. Passing a code such as 1202 instead of
         * an id, or any id outside 0 to values().length - 1, throws
         * ArrayIndexOutOfBoundsException.
         */
        public static SeatPairingV1.Error getSeatPairingErrorById(int id) {
            return values()[id];
        }

        /**
         * Every constant has its own case, so default is reached only by a constant added later
         * without one. A null error throws NullPointerException at the switch. Texts are not
         * unique, since several constants map to "General error" or "general error", so compare
         * constants rather than messages.
         */
        public static String getErrorMessage(Error error) {
            String message;
            switch (error) {
                case SEAT_PAIRING_ERROR_UNKNOWN:
                    message = "General server side error.";
                    break;
                case SEAT_PAIRING_ERROR_BAD_REQUEST:
                    message = "Bad request. Parameters missing / incorrect";
                    break;
                case SEAT_PAIRING_ERROR_INVALID_PASSCODE:
                    message = "Invalid passcode entered";
                    break;
                case SEAT_PAIRING_ERROR_DEVICE_ALREADY_PAIRED:
                    message = "Device is already paired, Unpair before pairing again.";
                    break;
                case SEAT_PAIRING_ERROR_SEAT_TIMEOUT:
                    message = "Server TIMEOUT while waiting for confirmation from seat";
                    break;
                case SEAT_PAIRING_ERROR_SEAT_NOT_RESPONDING:
                    message = "Seat not responding";
                    break;
                case SEAT_PAIRING_ERROR_SEAT_REJECTED_PAIRING_REQUEST:
                    message = "Seat user rejected pairing request.";
                    break;
                case SEAT_PAIRING_ERROR_SEAT_BAD_RESPONSE:
                    message = "Seat returned unrecognized response";
                    break;
                case SEAT_PAIRING_ERROR_INTERNAL:
                    message = "Invalid auth token";
                    break;
                case SEAT_PARING_ERROR_BAD_RESPONSE:
                    message = "The request has failed because the server returned an unexpected response.";
                    break;
                case SEAT_PARING_ERROR_BAD_QR_CODE:
                    message = "Bad QR code";
                    break;
                case SEAT_PAIRING_ERROR_SERVICE_NOT_FOUND:
                    message = "general error";
                    break;
                case SEAT_PAIRING_ERROR_SEAT_IN_USE:
                    message = "Seat in use.";
                    break;
                case SEAT_PAIRING_ERROR_TEMPORARILIY_BLOCKED:
                    message = "Too many pairing attempts";
                    break;
                case SEAT_UNPAIRING_ERROR_UNKNOWN:
                    message = "general error";
                    break;
                case SEAT_UNPAIRING_ERROR_BAD_REQUEST:
                    message = "Bad request. Parameters missing / incorrect";
                    break;
                case SEAT_UNPAIRING_ERROR_INTERNAL_ERROR:
                    message = "invalid auth token";
                    break;
                case SEAT_UNPAIRING_ERROR_UNPAIR_FAILED:
                    message = "Could not unpair device. Request again";
                    break;
                case SEAT_UNPAIRING_ERROR_CONNECTION_ERROR:
                    message = "General error";
                    break;
                case SEAT_UNPAIRING_ERROR_BAD_RESPONSE:
                    message = "General error";
                    break;
                case SEAT_UNPAIRING_ERROR_SERVICE_NOT_FOUND:
                    message = "General error";
                    break;
                case SEAT_INITIATE_PAIRING_ERROR_UNKNOWN:
                    message = "General error";
                    break;
                case SEAT_INITIATE_PAIRING_ERROR_BAD_REQUEST:
                    message = "Bad request. Parameters missing / incorrect";
                    break;
                case SEAT_INITIATE_PAIRING_ERROR_DEVICE_ALREADY_PAIRED:
                    message = "Device already paired. Un-pair before pairing again.";
                    break;
                case SEAT_INITIATE_PAIRING_ERROR_SEAT_TIMEOUT:
                    message = "Server timed out while waiting for confirmation from Seat";
                    break;
                case SEAT_INITIATE_PAIRING_ERROR_SEAT_NOT_RESPONDING:
                    message = " Seat not responding";
                    break;
                case SEAT_INITIATE_PAIRING_ERROR_SEAT_BAD_RESPONSE:
                    message = "The request has failed because the seat returned an unexpected response.";
                    break;
                case SEAT_INITIATE_PAIRING_ERROR_CONNECTION_ERROR:
                    message = "Failed to connect to Pairing Server";
                    break;
                case SEAT_INITIATE_PAIRING_ERROR_BAD_RESPONSE:
                    message = "The request has failed because the server returned an unexpected response.";
                    break;
                case SEAT_INITIATE_PAIRING_ERROR_SERVICE_NOT_FOUND:
                    message = "Pairing Service not found";
                    break;
                case SEAT_INITIATE_PAIRING_ERROR_PA_IN_PROGRESS:
                    message = "Public Announcement in progress";
                    break;
                case SEAT_INITIATE_PAIRING_ERROR_TEMPORARILY_BLOCKED:
                    message = "Temporarily blocked";
                    break;
                // Gives the same text as SEAT_INITIATE_PAIRING_ERROR_SEAT_IN_USE, so the two can
                // only be told apart by the constant.
                case SEAT_INITIATE_PAIRING_ERROR_PAIR_SESSION_EXISTS:
                    message = "Seat is in use";
                    break;
                case SEAT_INITIATE_PAIRING_ERROR_SEAT_NOT_FOUND:
                    message = "Seat not found";
                    break;
                case SEAT_INITIATE_PAIRING_ERROR_SEAT_IN_USE:
                    message = "Seat is in use";
                    break;
                case SEAT_SWITCH_MODE_ERROR_BAD_REQUEST:
                    message = "Switch mode is bad request";
                    break;
                case SEAT_COULD_NOT_BE_SWITCHED_ERROR:
                    message = "Could not be switched";
                    break;
                default:
                    message = "Error code not found.";
            }
            return message;
        }
    }

    /**
     * Status returned from Service operations
     */
    public enum Status {
        /**
         * QUEUED means only that the request was accepted and dispatched; INVALID_PARAMS means
         * nothing was sent and no listener will be called.
         */
        SEAT_PARING_RESULT_QUEUED,
        SEAT_PAIRING_RESULT_NOT_PAIRED,
        SEAT_PAIRING_RESULT_INVALID_PARAMS
    }

    /**
     * PAIR_STATUS_UNKNOWN is also the initial value of PairingStatusInfo.pairStatus.
     */
    public enum PairStatus {
        PAIRED,
        NOT_PAIRED,
        PAIR_STATUS_UNKNOWN,
    }

    /**
     * An inner class, so each instance is bound to the SeatPairingV1 that created it, and its
     * constructor is package-private, so apps receive it only from getPairingStatusInfo.
     */
    public class PairingStatusInfo {

        private String seatNumber = "";
        private SeatPairingV1.PairStatus pairStatus = SeatPairingV1.PairStatus.PAIR_STATUS_UNKNOWN;
        private String seatClass = "";
        private SeatPairingV1 pairingService = SeatPairingV1.this;

        /**
         * Copies the three values out of the SeatState at construction; later changes reach this
         * object only through update.
         */
        PairingStatusInfo(SeatController.SeatState seatState) {
            pairStatus = seatState.getPairStatus();
            seatNumber = seatState.getSeatNumber();
            seatClass = seatState.getSeatClass();
        }

        /**
         * Overwrites the same three fields in place, so a reference the app kept from an earlier
         * call shows the new values after the next getPairingStatusInfo call.
         */
        final void update(SeatController.SeatState seatState) {
            pairStatus = seatState.getPairStatus();
            seatNumber = seatState.getSeatNumber();
            seatClass = seatState.getSeatClass();
        }

        public String getmSeatNumber() {
            return seatNumber;
        }

        public SeatPairingV1.PairStatus getmPairStatus() {
            return pairStatus;
        }

        public String getSeatClass() {
            return seatClass;
        }
    }

    /**
     * Null until the first getPairingStatusInfo call, and after that the same object is reused for
     * the life of this instance.
     */
    private PairingStatusInfo pairingStatusInfo;

    /**
     * This getter and the four after it follow one pattern: the helper is built on first use with
     * this object and the same one is returned afterwards. There is no locking, so two threads
     * calling a getter for the first time at once could each build one.
     */
    public SeatRemoteMediaQueueV1 getSeatRemoteMediaQueue() {
        if (seatRemoteMediaQueue == null)
            seatRemoteMediaQueue = new SeatRemoteMediaQueueV1(this);
        return seatRemoteMediaQueue;
    }

    public FavoritesTransferV1 getFavoritesTransfer() {
        if (favoritesTransfer == null)
            favoritesTransfer = new FavoritesTransferV1(this);
        return favoritesTransfer;
    }

    public SeatPropertyTransferV1 getUserPrefsTransfer() {
        if (userPrefsTransfer == null)
            userPrefsTransfer = new SeatPropertyTransferV1(this);
        return userPrefsTransfer;
    }

    public SeatBookmarkV1 getSeatBookmark() {
        if (seatBookmark == null)
            seatBookmark = new SeatBookmarkV1(this);
        return seatBookmark;
    }

    public SeatLoginV1 getSeatLogin() {
        if (seatLogin == null)
            seatLogin = new SeatLoginV1(this);
        return seatLogin;
    }

    /**
     * Reads the controller's SeatState at call time, building the snapshot on the first call and
     * refreshing it in place on later ones. The result is therefore current only as of this call,
     * and a status-change listener should call it again to see new values.
     */
    public PairingStatusInfo getPairingStatusInfo() {
        if (pairingStatusInfo == null) {
            pairingStatusInfo = new PairingStatusInfo(seatController.getSeatState());
        } else {
            pairingStatusInfo.update(seatController.getSeatState());
        }
        return pairingStatusInfo;
    }


}
