/*
 * Parses the commissioning status answer from the bundle's KEY_DATA_RESPONSE text into a
 * JSONObject and delivers it to the listener from a Runnable handed to post. Unparsable text or a
 * null bundle goes to onExtvMetadataError with UNKNOWN_ERROR, and nothing is posted in that case.
 */
package aero.panasonic.inflight.services.extvmetadata;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

final class CommissioningStatusRequest extends RequestBase<ExtvMetadataV1.CommissioningStatusListener> {

    CommissioningStatusRequest(ExtvMetadataController controller, ExtvMetadataV1.CommissioningStatusListener listener) {
        super(controller, RequestType.REQUEST_EXTV_METADATA_COMMISSIONING_STATUS, listener);
    }

    @Override
    void onExtvMetadataReceived(Bundle response) {
        // Final so that the Runnable below can read it.
        final JSONObject json;
        try {
            json = new JSONObject(response.getString(KEY_DATA_RESPONSE));
        } catch (JSONException | NullPointerException e) {
            onExtvMetadataError(ExtvMetadataV1.Error.UNKNOWN_ERROR);
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                // The null check happens inside the Runnable, at the time it runs.
                if (listener != null) {
                    listener.onCommissioningStatusReceived(json);
                }
            }
        });
    }
}
