/*
 * Lists the errors that seat-pairing calls report to their listeners, each with a fixed English
 * message. Two converters fold lower-level failures into these constants: fromDataError takes a
 * DataError from the data layer, and fromApitError takes a numeric code from a server response.
 * Ids handed out by getErrorId and read back by getErrorById are enum ordinals, 0 for
 * ERROR_UNKNOWN through 7 for ERROR_PA_IN_PROGRESS, not the numbers given to the constructors.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.service.DataError;

import android.util.Log;

public enum Error {

    //client errors
    @SuppressWarnings("unused")
    ERROR_UNKNOWN(1500),                // General server side error.
    ERROR_BAD_REQUEST(1501),            //Bad request. Parameters missing / incorrect.
    ERROR_INTERNAL(1502),               //Invalid auth token
    ERROR_TIMEOUT(1503),                //Server timed out while waiting for confirmation from Seat.
    ERROR_BAD_RESPONSE(1504),           //Bad response
    ERROR_SERVICE_NOT_FOUND(1505),      //Pairing service not found
    ERROR_NOT_PAIRED(1506),             //Not Paired with Remote Seatback
    ERROR_PA_IN_PROGRESS(1507);         //Seat reported that it is doing PA atm.


    private int value;

    Error(int value) {
        this.value = value;
    }

    /**
     * Static twin of the instance getErrorMessage, with the same texts. A null argument throws
     * NullPointerException in the switch. Every constant has a case, so the default branch is
     * reached only if a constant is added without one.
     */
    static String getErrorMessage(Error error) {
        String response;
        switch (error) {
            case ERROR_UNKNOWN:
                response = "General server side error";
                break;
            case ERROR_BAD_REQUEST:
                response = "Bad request. Parameters missing / incorrect";
                break;
            case ERROR_INTERNAL:
                response = "Invalid auth token";
                break;
            case ERROR_TIMEOUT:
                response = "Server timed out while waiting for confirmation from Seat";
                break;
            case ERROR_BAD_RESPONSE:
                response = "Bad response";
                break;
            case ERROR_SERVICE_NOT_FOUND:
                response = "Pairing Service not found";
                break;
            case ERROR_NOT_PAIRED:
                response = "Not Paired with Remote Seatback";
                break;
            case ERROR_PA_IN_PROGRESS:
                response =  "Seat PA in progress. Cannot complete request";
                break;
            default:
                response = "Error code not found.";
        }
        return response;
    }

    /**
     * Instance form of the method above; keep the two sets of texts in step when a constant is
     * added or reworded.
     */
    public final String getErrorMessage() {
        String response;
        switch (this) {
            case ERROR_UNKNOWN:
                response =  "General server side error";
                break;
            case ERROR_BAD_REQUEST:
                response =  "Bad request. Parameters missing / incorrect";
                break;
            case ERROR_INTERNAL:
                response =  "Invalid auth token";
                break;
            case ERROR_TIMEOUT:
                response =  "Server timed out while waiting for confirmation from Seat";
                break;
            case ERROR_BAD_RESPONSE:
                response =  "Bad response";
                break;
            case ERROR_SERVICE_NOT_FOUND:
                response = "Pairing Service not found";
                break;
            case ERROR_NOT_PAIRED:
                response = "Not Paired with Remote Seatback";
                break;
            case ERROR_PA_IN_PROGRESS:
                response =  "Seat PA in progress. Cannot complete request";
                break;
            default:
                response = "Error code not found.";
        }
        return response;
    }

    /**
     * Server, network, no-connection, forbidden and timeout failures all become ERROR_TIMEOUT, so
     * a listener cannot tell them apart; for example, DATA_ERROR_ACCESS_FORBIDDEN yields
     * ERROR_TIMEOUT. Any DataError not named here yields ERROR_UNKNOWN, and null throws
     * NullPointerException.
     */
    static Error fromDataError(DataError error) {
        Error myError;
        switch (error) {

            case DATA_ERROR_REQUIRED_FIELD_MISSING:
                myError = ERROR_BAD_REQUEST;
                break;
            case DATA_ERROR_SERVER_ERROR:
            case DATA_ERROR_NETWORK_ERROR:
            case DATA_ERROR_NO_CONNECTION_ERROR:
            case DATA_ERROR_ACCESS_FORBIDDEN:
            case DATA_ERROR_TIMEOUT:
                myError = ERROR_TIMEOUT;
                break;
            case DATA_ERROR_SERVICE_NOT_FOUND:
                myError = ERROR_SERVICE_NOT_FOUND;
                break;
            default:
                myError = ERROR_UNKNOWN;
        }

        return myError;
    }

    public static Error fromApitError(int error){

        Log.d("Error", "fromApitError: error=" + error);
        Error myError;

        // Only three codes are recognised: 4000 gives ERROR_BAD_REQUEST, 4001 gives ERROR_INTERNAL
        // and 5010 gives ERROR_PA_IN_PROGRESS. Anything else, such as 4002 or 0, falls to
        // ERROR_UNKNOWN.
        switch (error){

            case 4000:
                myError = ERROR_BAD_REQUEST;
                break;
            case 4001:
                myError = ERROR_INTERNAL;
                break;
            case 5010:  // Seat returned PA in progress
                myError = ERROR_PA_IN_PROGRESS;
                break;

            default:
                myError = ERROR_UNKNOWN;
        }

        return  myError;
    }

    /**
     * Returns the position in declaration order; for example, ERROR_TIMEOUT gives 3, not 1503.
     */
    public final int getErrorId() { return ordinal(); }

    public static Error getErrorById(int id) {
        // Inverse of getErrorId. An id below 0 or above 7 throws ArrayIndexOutOfBoundsException,
        // and reordering the constants changes which error each stored id means.
        return values()[id];
    }

}
