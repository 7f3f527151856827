/*
 * Public entry point for logging the paired seat in with passenger credentials, and for watching
 * and querying its login state. Each call goes to one SeatLoginHandler built from the
 * SeatPairingV1 service. Results come back on the listener interfaces below as a SeatLoginError or
 * a SeatLoginStatus. SeatLoginError also turns DataError values and numeric API codes into its
 * constants and gives each a message; its ids are enum ordinals, not the constructor numbers.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.service.DataError;

@SuppressWarnings("unused")
public class SeatLoginV1 {

    private SeatLoginHandler loginController;

    /**
     * Package-private, so only code in this package can create it; the three public methods share
     * the one handler.
     */
    SeatLoginV1(SeatPairingV1 service) {
        loginController =  new SeatLoginHandler(service);
    }

    public void loginSeatWithCredentials(SeatLoginAttr params, OnSeatLoginListener listener) {
        loginController.loginSeatWithCredentials(params, listener);
    }

    /**
     * Method sets listener to monitor change in seat login status.
     */
    public void setOnSeatLoginStateChangedListener(OnSeatLoginStateChangedListener listener) {
        loginController.setOnSeatLoginStateChangedListener(listener);
    }

    /**
     * Method retrieves if seat is logged in or not.
     * @param params login attributes
     * @param listener notified with the seat login state
     */
    public void getSeatLoginState(SeatLoginAttr params, OnSeatLoginStateChangedListener listener) {
        loginController.getSeatLoginState(params, listener);
    }


    /**
     * Callback to get status of Seat Login.
     */

    public interface OnSeatLoginListener {
        void onSeatLoginSuccess();
        void onSeatLoginError(SeatLoginError errCode);
    }

    /**
     * Callback to get status of Seat Login and the seat login state.
     */
    public interface OnSeatLoginStateChangedListener extends OnSeatLoginListener {
        void onSeatLoginStateReceived(SeatLoginStatus status);
    }

    /**
     * Error code in integer value.
     */
    public enum SeatLoginError {
        ERROR_UNKNOWN(1500),                //General server side error.
        ERROR_BAD_REQUEST(1501),            //Bad request. Parameters missing / incorrect.
        ERROR_INTERNAL_ERROR(1502),         //Internal error.
        ERROR_CONNECTION_ERROR(1503),       //Failed to connect to Pairing Server.
        ERROR_BAD_RESPONSE(1504),           //Bad response.
        ERROR_SERVICE_NOT_FOUND(1505),      //Pairing service not found.
        ERROR_SEAT_PA_IN_PROGRESS(1506),    // Seat announcement in progress. Cannot complete request.
        /**
         * The codes jump here to 1600 and 1701, but getErrorId and getSeatLoginErrorById use
         * ordinals, so ERROR_NOT_PAIRED has id 7 and ERROR_REJECTED has id 8.
         */
        ERROR_NOT_PAIRED(1600),
        ERROR_REJECTED(1701);               // Request rejected by Seat.

        private int value;

        SeatLoginError(int value) {
            this.value = value;
        }

        /**
         * A null argument throws NullPointerException. Every constant has a case, so the default
         * is reached only for a constant added without one.
         */
        public static String getErrorMessage(SeatLoginError error) {
            String response;
            switch (error) {
                case ERROR_UNKNOWN:
                    response =  "General server side error.";
                    break;
                case ERROR_BAD_REQUEST:
                    response =  "Bad request. Parameters missing / incorrect";
                    break;
                case ERROR_NOT_PAIRED:
                    response =  "Device is not paired.";
                    break;
                case ERROR_INTERNAL_ERROR:
                    response =  "Internal error";
                    break;
                case ERROR_SERVICE_NOT_FOUND:
                    response =  "General server side error.";
                    break;
                case ERROR_CONNECTION_ERROR:
                    response = "Failed to connect to Pairing Server";
                    break;
                case ERROR_BAD_RESPONSE:
                    response =  "Bad response";
                    break;
                case ERROR_SEAT_PA_IN_PROGRESS:
                    response =  "Public Announcement in progress";
                    break;
                case ERROR_REJECTED:
                    response =  "Request has been rejected by Seat";
                    break;
                default:
                    response = "Error code not found.";
                    break;
            }
            return response;
        }

        /**
         * Inverse of getErrorId. Valid ids are 0 to 8; for example, 3 gives
         * ERROR_CONNECTION_ERROR. Any other id throws ArrayIndexOutOfBoundsException.
         */
        public static SeatLoginError getSeatLoginErrorById(final int id) {
            SeatLoginError[] values = SeatLoginError.values();
            return (values[id]);
        }

        public final int getErrorId() {return ordinal();}

        /**
         * Server, network, no-connection, forbidden and timeout failures all become
         * ERROR_CONNECTION_ERROR, whereas the Error enum maps the same group to ERROR_TIMEOUT.
         * Unlisted values give ERROR_UNKNOWN, and null throws NullPointerException.
         */
        protected static SeatLoginError fromDataError(DataError error) {
            SeatLoginError myError;
            switch (error) {

                case DATA_ERROR_REQUIRED_FIELD_MISSING:
                    myError = ERROR_BAD_REQUEST;
                    break;
                case DATA_ERROR_SERVER_ERROR:
                case DATA_ERROR_NETWORK_ERROR:
                case DATA_ERROR_NO_CONNECTION_ERROR:
                case DATA_ERROR_ACCESS_FORBIDDEN:
                case DATA_ERROR_TIMEOUT:
                    myError = ERROR_CONNECTION_ERROR;
                    break;
                case DATA_ERROR_SERVICE_NOT_FOUND:
                    myError = ERROR_SERVICE_NOT_FOUND;
                    break;
                default:
                    myError = ERROR_UNKNOWN;
            }

            return myError;
        }
        public static SeatLoginError fromApiError(int error) {

            SeatLoginError myError;

            // 4001 gives ERROR_INTERNAL_ERROR, while 4000 and 401 both give ERROR_BAD_REQUEST.
            // Every other code gives ERROR_UNKNOWN, including 5010, which the Error enum reads as
            // a PA in progress.
            switch (error){

                case 4001:
                    myError = ERROR_INTERNAL_ERROR;
                    break;
                case 4000:
                case 401:
                    myError = ERROR_BAD_REQUEST;
                    break;

                default:
                    myError = ERROR_UNKNOWN;
            }

            return  myError;
        }
    }

    /**
     * Delivered to callers through onSeatLoginStateReceived.
     */
    public enum SeatLoginStatus {
        STATUS_UNKNOWN,
        STATUS_NOT_LOGGED_IN,
        STATUS_LOGGED_IN
    }

}
