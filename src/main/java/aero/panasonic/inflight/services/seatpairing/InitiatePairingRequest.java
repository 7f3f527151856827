/*
 * Builds a pairing request from a seat number, device name and passcode, and turns the service's
 * reply into a callback on the completion listener. buildRequest packs the fields into a
 * SeatPairingRequestParcelable. The outcome arrives through onDataError or onDataSuccess; each
 * first calls the superclass handler and then hands a Runnable to post, which calls the listener.
 * Transport failures map onto connection, service-not-found or unknown errors. A reply is parsed
 * as JSON, and its "code" decides between completion and a specific pairing error, with the class
 * acting as its own Runnable for plain success.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.ifedataservice.aidl.SeatPairingRequestParcelable;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * Request that initiates pairing with a seat and reports the result to its listener.
 * </p>
 *
 * @see SeatController
 */

final class InitiatePairingRequest extends SeatRequest<SeatPairingV1.SeatInitiatePairingCompleteListener> implements Runnable {
    /**
     * These are copied into the request parcel by buildRequest; seatNumber is also the fallback
     * seat number when a reply for an existing session carries none.
     */
    private String seatNumber;
    private String deviceName;
    private String passcode;

    private SeatPairingV1.SeatInitiatePairingCompleteListener listener2;

    public InitiatePairingRequest(SeatController seatController, String seatNumber, String deviceName, String passcode, SeatPairingV1.SeatInitiatePairingCompleteListener listener) {
        super(seatController, RequestType.REQUEST_INITIATE_PAIRING, listener);
        this.seatNumber = seatNumber;
        this.deviceName = deviceName;
        this.passcode = passcode;
        this.listener2 = listener;
    }

    @Override
    protected SeatPairingRequestParcelable buildRequest() {
        // Only the request type, seat number, device name and passcode are filled in; the second
        // and last string slots are sent empty and the sixth argument as null.
        return new SeatPairingRequestParcelable(super.getRequestType(), seatNumber, "", deviceName, passcode, null, "");
    }

    String getSeatNumber() {
        return seatNumber;
    }

    @Override
    void onDataError(DataError dataError) {
        // The superclass handling runs before the listener callback is scheduled.
        super.onDataError(dataError);

        final SeatPairingV1.Error e;
        // Five transport-level failures collapse into one connection error; for example
        // DATA_ERROR_TIMEOUT reports SEAT_INITIATE_PAIRING_ERROR_CONNECTION_ERROR, and any
        // DataError not listed becomes the unknown error.
        switch (dataError) {
            case DATA_ERROR_SERVER_ERROR:
            case DATA_ERROR_NETWORK_ERROR:
            case DATA_ERROR_NO_CONNECTION_ERROR:
            case DATA_ERROR_ACCESS_FORBIDDEN:
            case DATA_ERROR_TIMEOUT:
                e = SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_CONNECTION_ERROR;
                break;

            case DATA_ERROR_SERVICE_NOT_FOUND:
                e = SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_SERVICE_NOT_FOUND;
                break;

            default:
                e = SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_UNKNOWN;
                break;
        }

        // e is final so the anonymous Runnable can capture it, and the listener null check is made
        // when the Runnable runs, not when it is posted.
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onSeatPairingError(e);
                }
            }
        });
    }

    @Override
    void onDataSuccess(Bundle data) {
        super.onDataSuccess(data);

        try {
            // The reply body is a JSON string stored under "data_response"; text that does not
            // parse as a JSON object ends in the JSONException branch.
            final JSONObject jsonObject = new JSONObject(data.getString("data_response"));

            SeatPairingV1.Error e;
            // optInt yields 0 when "code" is absent or not numeric, so such replies end as the
            // unknown error.
            int code = jsonObject.optInt("code");

            // Successful pairing
            if (code == 2001) {
                // For code 2001 this object itself is posted, and its run() reports completion.
                post(this);
                return;
            }

            // Starting from unknown means any code not listed below, such as 0 or 4007, reports
            // SEAT_INITIATE_PAIRING_ERROR_UNKNOWN.
            e = SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_UNKNOWN;
            // Codes 4005 and 5001 map to two different seat-in-use constants, so changing either
            // case affects only one of them.
            switch (code) {
                case 4002:
                    e = SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_DEVICE_ALREADY_PAIRED;
                    break;

                case 4001:
                    e = SeatPairingV1.Error.SEAT_PAIRING_ERROR_INVALID_PASSCODE;
                    break;

                case 4000:
                    e = SeatPairingV1.Error.SEAT_PAIRING_ERROR_BAD_REQUEST;
                    break;

                case 4003:
                    e = SeatPairingV1.Error.SEAT_PAIRING_ERROR_SEAT_REJECTED_PAIRING_REQUEST;
                    break;

                case 4005:
                    e = SeatPairingV1.Error.SEAT_PAIRING_ERROR_SEAT_IN_USE;
                    break;

                case 5002:
                    e = SeatPairingV1.Error.SEAT_PAIRING_ERROR_SEAT_BAD_RESPONSE;
                    break;

                case 5010:
                    e = SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_PA_IN_PROGRESS;
                    break;

                case 5003:
                    e = SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_SEAT_NOT_FOUND;
                    break;

                case 5001:
                    e = SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_SEAT_IN_USE;
                    break;

                case 5004:
                    e = SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_SEAT_TIMEOUT;
                    break;

                case 5005:
                    e = SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_SEAT_NOT_RESPONDING;
                    break;

                case 4004:
                    e = SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_PAIR_SESSION_EXISTS;
                    break;

                case 4006:
                    e = SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_TEMPORARILY_BLOCKED;
                    break;
            }

            // An existing pair session is taken over as a completed pairing
            if (e == SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_PAIR_SESSION_EXISTS) {
                if (seatController != null) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            // The seat state is fetched when the Runnable runs. Missing
                            // auth_token, hash_key or seat_class become empty strings through
                            // optString, and the seat number prefers the reply's value over the
                            // one this request was sent with.
                            SeatController.SeatState ss = seatController.getSeatState();
                            if (ss != null) {
                                ss.setAuthToken(jsonObject.optString("auth_token"));
                                ss.setPairingId(jsonObject.optString("hash_key"));
                                if (jsonObject.has("seat_number")) {
                                    ss.setSeatNumber(jsonObject.optString("seat_number"));
                                } else {
                                    ss.setSeatNumber(getSeatNumber());
                                }
                                ss.setPaired(true);
                                ss.setPairStatus(SeatPairingV1.PairStatus.PAIRED);
                                ss.setSeatClass(jsonObject.optString("seat_class"));
                            }

                            // Completion is still reported when getSeatState() returned null and
                            // no state was updated.
                            if (listener != null) {
                                listener.onSeatInitiatePairingComplete();
                            }
                        }
                    });
                }
            } else {
                // e is assigned more than once above, so it must be copied to a final local before
                // the anonymous class can capture it.
                final SeatPairingV1.Error finalE = e;
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onSeatPairingError(finalE);
                        }
                    }
                });
            }

        } catch (JSONException e) {
            // Parse failures report SEAT_PAIRING_ERROR_UNKNOWN, a different constant from the
            // SEAT_INITIATE_PAIRING_ERROR_UNKNOWN used for unlisted codes.
            final SeatPairingV1.Error finalE = SeatPairingV1.Error.SEAT_PAIRING_ERROR_UNKNOWN;
            post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onSeatPairingError(finalE);
                    }
                }
            });
        }
    }

    @Override
    public void run() {
        if (listener != null) {
            listener.onSeatInitiatePairingComplete();
        }
    }
}
