/*
 * Asks the server to pair with a seat by its passcode, then turns the outcome into calls on the
 * pairing listener. A transport failure becomes a connection, service-not-found or unknown error.
 * A success bundle's "data_response" JSON is dispatched on its numeric "code". Every listener
 * call, including the seat-state update on success, runs inside a Runnable passed to post.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.ifedataservice.aidl.SeatPairingRequestParcelable;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pairs with the seat that shows a pairing code: the code goes as the passcode, the seat class
 * in place of a seat number (the server finds the seat by its code). On success the seat's answer
 * (auth token, pairing id, seat number and class) becomes the seat state.
 */
final class PairWithPasscodeRequest extends SeatRequest<SeatPairingV1.SeatPairingCompleteListener> {

    /**
     * These fields are sent exactly as given. seatClass is also the fallback when a successful
     * answer carries no "seat_class".
     */
    private final String deviceName;
    private final String seatClass;
    private final String passcode;
    private final String deviceMessage;

    PairWithPasscodeRequest(SeatController seatController, String deviceName, String seatClass, String passcode,
                            String deviceMessage, SeatPairingV1.SeatPairingCompleteListener listener) {
        super(seatController, RequestType.REQUEST_INITIATE_PAIRING_WITH_PASSCODE, listener);
        this.deviceName = deviceName;
        this.seatClass = seatClass;
        this.passcode = passcode;
        this.deviceMessage = deviceMessage;
    }

    @Override
    protected SeatPairingRequestParcelable buildRequest() {
        // The argument order is fixed by the parcelable's constructor; swapping seatClass and
        // passcode would put the code in the wrong field.
        return new SeatPairingRequestParcelable(getRequestType(), seatClass, deviceMessage, deviceName, passcode, "");
    }

    @Override
    void onDataError(DataError dataError) {
        // The base class handles the error first; this override only adds the mapping to a pairing
        // error.
        super.onDataError(dataError);
        final SeatPairingV1.Error error;
        // Five transport failures collapse into a single connection error, service-not-found keeps
        // its own error, and any other DataError is reported as unknown.
        switch (dataError) {
            case DATA_ERROR_SERVER_ERROR:
            case DATA_ERROR_NETWORK_ERROR:
            case DATA_ERROR_NO_CONNECTION_ERROR:
            case DATA_ERROR_ACCESS_FORBIDDEN:
            case DATA_ERROR_TIMEOUT:
                error = SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_CONNECTION_ERROR;
                break;
            case DATA_ERROR_SERVICE_NOT_FOUND:
                error = SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_SERVICE_NOT_FOUND;
                break;
            default:
                error = SeatPairingV1.Error.SEAT_PAIRING_ERROR_UNKNOWN;
                break;
        }
        fail(error);
    }

    @Override
    void onDataSuccess(Bundle data) {
        // The base handling runs before the answer is parsed.
        super.onDataSuccess(data);
        final JSONObject json;
        try {
            // If the bundle lacks the string, the text is not JSON, or the bundle is null, the
            // caller gets a bad-response error and nothing else.
            json = new JSONObject(data.getString("data_response"));
        } catch (JSONException | NullPointerException e) {
            fail(SeatPairingV1.Error.SEAT_PAIRING_ERROR_SEAT_BAD_RESPONSE);
            return;
        }
        // optInt returns 0 when "code" is missing or not a number, which falls to the default
        // branch as an unknown error.
        switch (json.optInt("code")) {
            case 2001:
                // The seat state is written inside the same Runnable that calls
                // onSeatPairingComplete, so the listener already sees the new token, id and seat.
                // With no seat state, the listener is still told pairing completed.
                post(new Runnable() {
                    @Override
                    public void run() {
                        SeatController.SeatState state = seatController.getSeatState();
                        if (state != null) {
                            state.setAuthToken(json.optString("auth_token"));
                            state.setPairingId(json.optString("hash_key"));
                            state.setSeatNumber(json.optString("seat_number"));
                            // The answer's seat class wins; the class the caller requested is used
                            // only when the answer omits it.
                            state.setSeatClass(json.optString("seat_class", seatClass));
                            state.setPaired(true);
                            state.setPairStatus(SeatPairingV1.PairStatus.PAIRED);
                        }
                        if (listener != null) {
                            listener.onSeatPairingComplete();
                        }
                    }
                });
                break;
            case 4000:
                fail(SeatPairingV1.Error.SEAT_PAIRING_ERROR_BAD_REQUEST);
                break;
            case 4001:
                fail(SeatPairingV1.Error.SEAT_PAIRING_ERROR_INVALID_PASSCODE);
                break;
            case 4003:
                fail(SeatPairingV1.Error.SEAT_PAIRING_ERROR_SEAT_REJECTED_PAIRING_REQUEST);
                break;
            case 4005:
                fail(SeatPairingV1.Error.SEAT_PAIRING_ERROR_SEAT_IN_USE);
                break;
            case 5002:
                fail(SeatPairingV1.Error.SEAT_PAIRING_ERROR_SEAT_BAD_RESPONSE);
                break;
            // 4006 does not produce an error. The listener gets onSeatBlock with the parsed reason
            // and the block length, which is 0 if "block_minutes" is missing.
            case 4006:
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onSeatBlock(SeatPairingV1.SeatBlockReason.fromString(json.optString("block_reason")),
                                    json.optInt("block_minutes"));
                        }
                    }
                });
                break;
            default:
                fail(SeatPairingV1.Error.SEAT_PAIRING_ERROR_UNKNOWN);
                break;
        }
    }

    /**
     * Each error reaches the listener through post. With no listener it is dropped.
     */
    private void fail(final SeatPairingV1.Error error) {
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onSeatPairingError(error);
                }
            }
        });
    }
}
