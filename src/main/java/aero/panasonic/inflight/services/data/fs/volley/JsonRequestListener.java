package aero.panasonic.inflight.services.data.fs.volley;

import android.os.Bundle;

import org.json.JSONObject;

/**
 * Receives the JSON answer of a {@link JsonRequest} (the bundle carries the raw text under
 * "data_response"), or its error.
 */
public interface JsonRequestListener extends RequestListener {
    void onDataReceived(Bundle bundle, JSONObject object);
}
