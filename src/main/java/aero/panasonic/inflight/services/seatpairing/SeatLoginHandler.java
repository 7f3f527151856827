/*
 * Sends seat login requests and login-state queries to the paired seat, and turns the seat's login
 * events into SeatLoginStatus values. The constructor registers this handler with the
 * SeatController taken from SeatPairingV1, after which onLoginEventFromSeat receives pushed
 * events. In each event, the 'payload' string is parsed again into an RCMessage and checked for a
 * seatLoginEvent method name; its state is then mapped by toLoginStatus and passed to the listener
 * set with setOnSeatLoginStateChangedListener. Outbound requests are synchronous remote-control
 * messages, and a SeatLoginListenerAdapter routes each reply to onSeatLoginSuccess or, for state
 * queries, to onSeatLoginStateReceived.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.seatpairing.model.RCMessage;
import aero.panasonic.inflight.services.seatpairing.model.RCMessageBuilder;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;

import org.json.JSONException;
import org.json.JSONObject;

class SeatLoginHandler implements SeatController.SeatLoginChangedSeatControlListener {
    private static final String TAG = "ʻ";

    private SeatController seatController;
    /**
     * Receives pushed state changes and the ERROR_UNKNOWN reports raised while parsing them; when
     * it is null, both are dropped.
     */
    private SeatLoginV1.OnSeatLoginStateChangedListener loginStateListener;

    public SeatLoginHandler(SeatPairingV1 seatPairingHandler) {
        seatController = seatPairingHandler.getSeatPairingController();
        seatController.setSeatLoginListener(this);
    }

    /**
     * The attributes' JSON becomes the argument of a 'loginSeat' request; on success, a plain
     * OnSeatLoginListener gets onSeatLoginSuccess with no data.
     */
    public final void loginSeatWithCredentials(SeatLoginAttr attr, SeatLoginV1.OnSeatLoginListener listener) {
        sendCommand(RCMessageBuilder.buildRequest("loginSeat", attr.toJson()).toString(), listener);
    }

    /**
     * The listener given here is not stored. It receives the reply through the adapter's
     * instanceof branch, which parses the state from the reply's 'data', and it is separate from
     * the listener registered for pushed events.
     */
    public final void getSeatLoginState(SeatLoginAttr attr, SeatLoginV1.OnSeatLoginStateChangedListener listener) {
        sendCommand(RCMessageBuilder.buildRequest("getSeatLoginState", attr.toJson()).toString() , listener);
    }

    /**
     * Each call gets its own adapter; with no controller, the listener gets ERROR_NOT_PAIRED
     * synchronously and nothing is sent.
     */
    private void sendCommand(String message, SeatLoginV1.OnSeatLoginListener listener) {
        if (seatController != null) {
            seatController.sendSyncRemoteControlMessage(message, new SeatLoginListenerAdapter(listener));
        } else {
            listener.onSeatLoginError(SeatLoginV1.SeatLoginError.ERROR_NOT_PAIRED);
        }
    }

    @Override
    public void onLoginEventFromSeat(JSONObject event) {
        Log.v(TAG, "onLoginEventFromSeat: " + event);
        // The event is parsed up to three times: twice in isLoginEvent and once in
        // parseLoginState. A state is delivered only when the method name matches, and it can
        // still be STATUS_UNKNOWN if the args lack the expected value or state.
        if(isLoginEvent(event)) {
            SeatLoginV1.SeatLoginStatus state  = parseLoginState(event);
            if(loginStateListener != null) {
                loginStateListener.onSeatLoginStateReceived(state);
            }
        }
    }
    /**
     * The 'payload' value is read as a string and parsed again into an RCMessage. This returns
     * null when the key is absent or the string is not a JSON object; in the second case,
     * ERROR_UNKNOWN is also reported to the state listener.
     */
    private RCMessage parseMessage(JSONObject json) {
        try {
            if (json.has("payload")) {
                JSONObject root = new JSONObject(json.getString("payload"));
                return  new RCMessage(root);
            }
        } catch (JSONException e) {
            if(loginStateListener != null) {
                loginStateListener.onSeatLoginError(SeatLoginV1.SeatLoginError.ERROR_UNKNOWN);
            }
            Log.exception(e);
        }
        return  null;
    }

    private boolean isLoginEvent(JSONObject json)
    {
        try {
            // The method name is compared case-insensitively, so 'SeatLoginEvent' also counts as a
            // login event.
            if(parseMessage(json) != null && parseMessage(json).methodName.equalsIgnoreCase("seatLoginEvent")) {
                return true;
            }
        } catch (Exception e) {
            if(loginStateListener != null) {
                loginStateListener.onSeatLoginError(SeatLoginV1.SeatLoginError.ERROR_UNKNOWN);
            }
            Log.exception(e);
        }
        return false;
    }
    private SeatLoginV1.SeatLoginStatus parseLoginState(JSONObject json) {
        try {
            RCMessage message = parseMessage(json);
            if(message != null ) {
                // Example: args with value "seat_login_state_changed" and payload
                // {"state":"logged_in"} yield STATUS_LOGGED_IN; any other shape falls through to
                // STATUS_UNKNOWN.
                if(message.args.has("value") && message.args.getString("value").equalsIgnoreCase("seat_login_state_changed")) {
                    if(message.args.has("payload")) {
                        JSONObject jsonLoginState = message.args.getJSONObject("payload");
                        if (jsonLoginState != null && jsonLoginState.has("state")) {
                            return toLoginStatus(jsonLoginState.getString("state"));
                        }
                    }
                }
            }
        } catch (JSONException e) {
            if(loginStateListener != null) {
                loginStateListener.onSeatLoginError(SeatLoginV1.SeatLoginError.ERROR_UNKNOWN);
            }
            Log.exception(e);
        }
        return SeatLoginV1.SeatLoginStatus.STATUS_UNKNOWN;
    }

    @Override
    public void onSeatPairingStatusChanged(SeatPairingV1.PairStatus status) {
        // Pairing changes are only logged; login state is not reset here.
        Log.v(TAG, "onLoginEventFromSeat: " + status.name());

    }

    public final void setOnSeatLoginStateChangedListener(SeatLoginV1.OnSeatLoginStateChangedListener listener) {
        loginStateListener = listener;
    }

    final class SeatLoginListenerAdapter implements SeatController.SyncRemoteControlMessageListener {
        private SeatLoginV1.OnSeatLoginListener listener;
        private SeatLoginHandler owner = SeatLoginHandler.this;

        protected  SeatLoginListenerAdapter(SeatLoginV1.OnSeatLoginListener listener) {
            this.listener = listener;
        }

        @Override
        public final void onSeatRemoteControlCommandSendError(DataError error) {
            if(listener != null) {
                listener.onSeatLoginError(SeatLoginV1.SeatLoginError.fromDataError(error));
            }
        }

        @Override
        public final void onSeatRemoteControlCommandDataError(int status) {
            if(listener != null) {
                listener.onSeatLoginError(SeatLoginV1.SeatLoginError.fromApiError(status));
            }
        }

        @Override
        public final void onSeatRemoteControlCommandSendSuccess(JSONObject result) {
            if(listener != null) {
                // State-query listeners are told apart by type. For them, the reply is parsed into
                // a status; plain login listeners get a bare success.
                if (listener instanceof SeatLoginV1.OnSeatLoginStateChangedListener) {
                    ((SeatLoginV1.OnSeatLoginStateChangedListener) listener).onSeatLoginStateReceived(parseLoginStatus(result));
                } else {
                    listener.onSeatLoginSuccess();
                }
            }
        }
    }

    /**
     * The reply's 'data' value is read as a string and parsed again. For example, data
     * "{\"state\":\"not_logged_in\"}" gives STATUS_NOT_LOGGED_IN, while a null result, missing
     * keys or bad JSON give STATUS_UNKNOWN.
     */
    private static SeatLoginV1.SeatLoginStatus parseLoginStatus(JSONObject result) {
        try {
            if (result != null && result.has("data")) {
                JSONObject jsonLoginState = new JSONObject(result.getString("data"));
                if (jsonLoginState.has("state")) {
                    return toLoginStatus(jsonLoginState.getString("state"));
                }
            }
        } catch (JSONException e) {
            Log.exception(e);
        }
        return SeatLoginV1.SeatLoginStatus.STATUS_UNKNOWN;
    }
    /**
     * Matches only the two exact, case-sensitive strings, so 'Logged_In' yields STATUS_UNKNOWN. A
     * null string makes the switch throw, and that is caught with the same result.
     */
    private static SeatLoginV1.SeatLoginStatus toLoginStatus(String stringState) {
        try {
            switch (stringState) {
                case "logged_in":
                    return SeatLoginV1.SeatLoginStatus.STATUS_LOGGED_IN;
                case "not_logged_in":
                    return SeatLoginV1.SeatLoginStatus.STATUS_NOT_LOGGED_IN;
                default:
                    break;
            }
        } catch (Exception e) {
            Log.exception(e);
        }
        return SeatLoginV1.SeatLoginStatus.STATUS_UNKNOWN;
    }
}
