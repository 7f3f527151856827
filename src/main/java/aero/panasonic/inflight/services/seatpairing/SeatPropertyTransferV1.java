package aero.panasonic.inflight.services.seatpairing;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * SeatPropertyTransferV1
 * This class is used to transfer user preferences and other seat properties to the paired seat
 */
public class SeatPropertyTransferV1 {

    private UserPrefsTransferHandler propertyRequester;
    /**
     * Whitelist checked against every top-level key of a set-property request.
     */
    private String[] allowedKeys = new String[]{KEY_PERSONALIZED_DISPLAY_MESSAGE,
            SeatPropertyTransferV1.KEY_USER_PREFERENCES,
            SeatPropertyTransferV1.KEY_USER_PROFILE};


    public static final String KEY_USER_PREFERENCES = "user_preferences";
    public static final String KEY_PERSONALIZED_DISPLAY_MESSAGE = "display_message";
    public static final String KEY_USER_PROFILE = "user_profile";

    SeatPropertyTransferV1(SeatPairingV1 seatPairingV1) {
        propertyRequester = new UserPrefsTransferHandler(seatPairingV1);
    }

    /**
     * Method to send user prefs to the seat
     *
     * @param object,   JSONObject which contains key-values map for the user
     * @param listener, listener to get status of request.
     * @return Status of request
     */
    public SeatPairingV1.Status sendRequestToSetSeatProperty(JSONObject object, SeatPropertyTransferListener listener) {
        // A single unsupported key rejects the whole object, and nothing is sent. A null object
        // throws NullPointerException at keys().
        boolean isSupported;
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            isSupported = false;
            String key = keys.next();

            /* check if supported */
            for (String allowed : allowedKeys) {
                if (allowed.equals(key)) {
                    isSupported = true;
                    break;
                }
            }
            // Returns on the first unknown key; keys already checked are not sent either.
            if (!isSupported) {
                return SeatPairingV1.Status.SEAT_PAIRING_RESULT_INVALID_PARAMS;
            }
        }
        // Reached for an empty object too, which is sent with no properties.
        propertyRequester.sendSetProperty(object, listener);
        return SeatPairingV1.Status.SEAT_PARING_RESULT_QUEUED;
    }

    /**
     * Listener to listen to onCompletion of request
     */
    public interface SeatPropertyTransferListener {
        public void onSeatPropertyTransferSuccess();

        public void onSeaPropertyTransferError(Error error);
    }


}
