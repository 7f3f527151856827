package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

/**
 * Optional login values for the seat. The frequent flyer number and the email only leave this
 * class as hashes.
 */
public class SeatLoginAttr {
    private String frequentFlyerNumber;
    private String messageToDisplay;
    private String emailId;
    // So that user could provide the device name to be shown in seat screen.
    // Not compulsory parameter, can be null.
    private String deviceName;

    /**
     * Get deviceName, to provide the device name to be shown in seat screen. Not compulsory parameter and this could be null.
     * @return Device Name
     */
    public String getDeviceName() {
        return deviceName;
    }

    /**
     * Set deviceName, to provide the device name to be shown in seat screen. Not compulsory parameter and this could be null.
     * @param deviceName Device name to be shown seat screen.
     */
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     *  Getter for message to be displayed on seat.
     */
    public String getMessageToDisplay() {
        return messageToDisplay;
    }

    /**
     *  Setter for message to be displayed on seat.
     */
    public void setMessageToDisplay(String messageToDisplay) {
        this.messageToDisplay = messageToDisplay;
    }

    /**
     *  Getter for Frequent Flyer Number.
     *
     * @return {@link String} frequentFlyerNumber.
     */
    public String getFrequentFlyerNumber() {
        return frequentFlyerNumber;
    }

    /**
     *  Setter for Frequent Flyer Number.
     */
    public void setFrequentFlyerNumber(String frequentFlyerNumber) {
        this.frequentFlyerNumber = frequentFlyerNumber;
    }

    /**
     *  Getter for Email ID.
     *
     * @return  {@link String} emailId
     */
    public String getEmailId() {
        return emailId;
    }

    /**
     *  Setter for Email ID.
     */
    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    /**
     * For internal use only, not for the 3rd party developer.
     * Values are lower-cased and hashed with SHA-256.
     */
    //{"email_address":"","frequent_flyer_number":""}
    protected JSONObject toJson() {

        // Null or empty fields are left out, so with neither set the result is an empty object.
        // Only these two hashed fields are written.
        JSONObject jsonObject = new JSONObject();
        try {
            if (frequentFlyerNumber != null && !frequentFlyerNumber.isEmpty()) {
                // Lower-casing before hashing makes inputs that differ only in case, such as
                // "ABC1" and "abc1", give the same hash.
                jsonObject.put("frequent_flyer_number", Utils.computeSHA256(frequentFlyerNumber.toLowerCase(Locale.ROOT)));
            }
            if (emailId != null && !emailId.isEmpty()) {
                jsonObject.put("email_address", Utils.computeSHA256(emailId.toLowerCase(Locale.ROOT)));
            }
        } catch (JSONException e) {
            Log.exception(e);
            return jsonObject;
        }catch (Exception e) {
            Log.exception(e);
        }

        return jsonObject;
    }
}
