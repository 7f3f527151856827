/*
 * Builds a remote-control request, compressing the "args" of its JSON payload when the seat
 * supports it, then reads the reply bundle and reports it to a RemoteControlMessageListener.
 * Compression is decided once, in the constructor, from the seat capabilities at that moment.
 * onDataSuccess parses the "data_response" string and decompresses nested data when it is flagged.
 * It then posts either a success or a numeric data error, while onDataError posts transport
 * errors. Every listener callback is delivered through post, not on the calling thread.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;
import aero.panasonic.inflight.services.utils.Utils;

import android.os.Bundle;

import java.io.IOException;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Typed on RemoteControlMessageListener; the success callback is reached only when the listener
 * also implements SyncRemoteControlMessageListener.
 */
final class RemoteControlMessageRequest extends SeatRequest<SeatController.RemoteControlMessageListener> {
    private final static String TAG = "RequestRemoteControlMessage";
    /**
     * Holds the payload as sent: the compressed form when compressArgs applied compression,
     * otherwise the caller's string unchanged.
     */
    private String requestPayload;

    public final String getRequestPayload() {
        return requestPayload;
    }

    public RemoteControlMessageRequest(final SeatController seatController, final String requestPayLoad, RequestType requestType,
                                       final SeatController.RemoteControlMessageListener listener) {
        super(seatController, requestType, listener);
        // A later change in capabilities does not affect this request, because its payload is
        // fixed here.
        this.requestPayload = this.compressArgs(requestPayLoad);
    }

    @Override
    final void onDataSuccess(Bundle bundle) {
        // The superclass handler runs before the listener check, so its work happens even when no
        // listener is set.
        super.onDataSuccess(bundle);
        final RemoteControlMessageRequest self = this;

        // Without a listener the reply is not parsed at all.
        if (this.listener == null) {
            return;
        }

        try {
            JSONObject seatPairingData = new JSONObject(bundle.getString("data_response"));
            int hrStatus = seatPairingData.optInt("code");
            Log.d(TAG, "seatPairingData=" + seatPairingData.toString());
            // Only a code of 2002 takes the success path. Every other value, including a missing
            // "code" (read as 0), falls to the data-error branch.
            if (hrStatus == 2002) {
                // A 2002 reply without a "data" key posts nothing, so the listener receives no
                // callback.
                if (seatPairingData.has("data")) {
                    JSONObject responseData = new JSONObject(seatPairingData.getString("data"));
                    if (responseData.has("compression")) {
                        // If decompression fails, decompressData returns null and org.json's put
                        // with a null value removes "data". The next getString then throws, and
                        // the catch reports code 0.
                        seatPairingData.put("data", decompressData(responseData));
                    }

                    JSONObject data = new JSONObject(seatPairingData.getString("data"));
                    Log.v(TAG, "data after decompression: =" + String.valueOf(data));
                    // An object with none of these four payload keys is either an error report or
                    // an empty success; an object with any one of them goes straight to success.
                    if (!data.has("data") && !data.has("seat_bookmarks_list")  && !data.has("seat_favorites_list")
                            && !data.has("remote_media_queue")) {
                        if (data.has("error")) {
                            // The code is read from the nested "error" object and defaults to 0
                            // when that object has no "code".
                            int error = data.getJSONObject("error").optInt("code", 0);
                            final int errorCode = error;
                            this.post(new Runnable() {
                                public final void run() {
                                    RequestType requestType = RequestType.REQUEST_REMOTE_MESSAGE_SYNC;
                                    RemoteControlMessageRequest.this.listener.
                                            onSeatRemoteControlCommandDataError(errorCode);
                                }
                            });
                        } else {
                            final JSONObject uncompressed = data;
                            this.post(new Runnable() {
                                public final void run() {
                                    Log.d(TAG, "mRequestType=" + self.mRequestType);
                                    // Success is delivered only for sync requests whose listener
                                    // implements the sync interface; in every other case the
                                    // runnable does nothing.
                                    if (self.mRequestType == RequestType.REQUEST_REMOTE_MESSAGE_SYNC
                                            && self.listener instanceof SeatController.SyncRemoteControlMessageListener) {
                                        Log.d(TAG, "onSeatRemoteControlCommandSendSuccess");
                                        ((SeatController.SyncRemoteControlMessageListener) RemoteControlMessageRequest.this.listener).
                                                onSeatRemoteControlCommandSendSuccess(uncompressed);
                                    }
                                }
                            });
                        }
                    } else {
                        final JSONObject uncompressed = data;

                        this.post(new Runnable() {
                            public final void run() {
                                Log.d(TAG, "mRequestType=" + self.mRequestType);
                                if (self.mRequestType == RequestType.REQUEST_REMOTE_MESSAGE_SYNC
                                        && self.listener instanceof SeatController.SyncRemoteControlMessageListener) {
                                    Log.d(TAG, "onSeatRemoteControlCommandSendSuccess");
                                    ((SeatController.SyncRemoteControlMessageListener) self.listener).
                                            onSeatRemoteControlCommandSendSuccess(uncompressed);
                                }
                            }
                        });
                    }
                }
            } else {
                Log.d(TAG, "onSeatRemoteControlCommandDataError");
                int error = seatPairingData.optInt("code");
                // A zero code, including one absent from the reply, is replaced by a number
                // carried as text in "data". For example, {"code":0,"data":"5010"} reports 5010.
                if (error == 0) {
                    String errorString = seatPairingData.optString("data");

                    try {
                        error = Integer.parseInt(errorString);
                    } catch (NumberFormatException ignored) {
                        // not a numeric code; keep the value from "code"
                    }
                }

                Log.d(TAG, "error=" + String.valueOf(error));
                final int errorCode = error;
                this.post(new Runnable() {
                    public final void run() {
                        RemoteControlMessageRequest.this.listener
                                .onSeatRemoteControlCommandDataError(errorCode);
                    }
                });
            }
        } catch (JSONException ex) {
            // Parse failures are logged and reported to the listener as a data error with code 0.
            Log.e(TAG, "JSONException: " + ex.getMessage());
            this.post(new Runnable() {
                public final void run() {
                    RemoteControlMessageRequest.this.listener
                            .onSeatRemoteControlCommandDataError(0);
                }
            });
        }
    }

    /**
     * Compresses only when the payload has an "args" object and compression is enabled; it then
     * replaces "args" with the compressed string and adds "compression": true. For
     * {"cmd":"x","args":{"a":1}}, the result keeps "cmd", holds the compressed text of {"a":1} in
     * "args" and carries the flag. A parse or compression failure, an "args" that is not an
     * object, or a payload without "args" returns the input unchanged.
     */
    private String compressArgs(String requestPayload) {
        try {
            JSONObject jsonObj = new JSONObject(requestPayload);
            if (jsonObj.has("args")) {
                JSONObject args = jsonObj.getJSONObject("args");
                // getInstance is given the controller before the capabilities are read through the
                // static getCapabilities.
                SeatCapabilitiesManager.getInstance(this.seatController);
                boolean isCompressed = SeatCapabilitiesManager.getCapabilities().isCompressionEnabled();
                if (isCompressed) {
                    String compressString = Utils.compress(args.toString());
                    jsonObj.put("compression", isCompressed);
                    jsonObj.put("args", compressString);
                    return jsonObj.toString();
                }
                return requestPayload;
            }
        } catch (JSONException e) {
            Log.exception(e);
        } catch (IOException e) {
            Log.exception(e);

        }
        return requestPayload;
    }

    /**
     * Acts only when "compression" is true. Every key other than "compression" and "error" must
     * hold a compressed JSON object, and is replaced by its uncompressed text. On failure, null
     * is returned.
     */
    private static String decompressData(JSONObject jsonObj) {

        try {
            boolean isUnCompressed = jsonObj.optBoolean("compression", false);
            if (isUnCompressed) {
                Iterator<String> it = jsonObj.keys();
                if (it != null && it.hasNext()) {
                    while (it.hasNext()) {
                        String key = it.next();
                        // Keys are compared ignoring case, so variants such as "Compression" or
                        // "ERROR" are skipped as well.
                        if (!key.equalsIgnoreCase("compression") &&
                                !key.equalsIgnoreCase("error")) {
                            String data = jsonObj.getString(key);
                            jsonObj.put(key, new JSONObject(Utils.uncompress(data)).toString());
                        }
                    }
                }
                return jsonObj.toString();
            }
        } catch (JSONException e) {
            Log.exception(e);
            return null;
        } catch (IOException e) {
            Log.exception(e);
            return null;
        }

        // Without a true "compression" flag, the object is returned as text unchanged.
        return jsonObj.toString();
    }

    @Override
    final void onDataError(final DataError error) {
        final RemoteControlMessageRequest self = this;
        // This is the transport-failure path, separate from the numeric codes in onDataSuccess.
        // The listener is checked when the runnable runs, not when the error arrives.
        this.post(new Runnable() {
            public final void run() {
                if (self.listener != null) {
                    RemoteControlMessageRequest.this.listener
                            .onSeatRemoteControlCommandSendError(error);
                }

            }
        });
    }

}
