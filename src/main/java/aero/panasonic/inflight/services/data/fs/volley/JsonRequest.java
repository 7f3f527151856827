package aero.panasonic.inflight.services.data.fs.volley;

import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServerHostManager;
import aero.panasonic.volley.Request;
import aero.panasonic.volley.Response;
import aero.panasonic.volley.VolleyError;
import aero.panasonic.volley.toolbox.StringRequest;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.Map;

/**
 * A request to the cabin (or, in ground mode, the ground) server whose answer is a JSON object:
 * subclasses give the path with its query, and may change the method, headers and body.
 * {@link #getRequest()} makes the Volley request that goes into a {@link RequestQueue}.
 */
public abstract class JsonRequest {

    private static final String TAG = JsonRequest.class.getSimpleName();
    /** Error code for an answer that is not a JSON object. */
    static final int ERROR_BAD_RESPONSE = 4098;

    protected boolean mGroundMode;
    private JsonRequestListener listener;
    private boolean shouldCache;

    public JsonRequest setListener(JsonRequestListener listener) {
        this.listener = listener;
        return this;
    }

    public JsonRequestListener getListener() {
        return listener;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    public void setGroundMode(boolean groundMode) {
        mGroundMode = groundMode;
    }

    /** The path and query of the request on the server. */
    protected abstract String getRequestPath();

    /** Volley's method number; GET unless a subclass says otherwise. */
    public int getMethod() {
        return Request.Method.GET;
    }

    public byte[] getBody() {
        return null;
    }

    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    protected String getUrl() {
        ServerHostManager hosts = ServerHostManager.getInstance();
        String host = mGroundMode ? hosts.getGrndServerHostName() : hosts.getAirServerHostNameSync();
        return "https://" + host + getRequestPath();
    }

    /** The Volley request for this request, reporting to its listener. */
    public StringRequest getRequest() {
        final JsonRequest owner = this;
        StringRequest request = new StringRequest(getMethod(), getUrl(), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (listener == null) {
                    return;
                }
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("data_response", response);
                    listener.onDataReceived(bundle, new JSONObject(response));
                } catch (JSONException e) {
                    Log.exception(e);
                    listener.onError(ERROR_BAD_RESPONSE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (listener != null) {
                    listener.onError(error.networkResponse != null ? error.networkResponse.statusCode : ERROR_BAD_RESPONSE);
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                return owner.getHeaders();
            }

            @Override
            public byte[] getBody() {
                return owner.getBody();
            }
        };
        request.setShouldCache(shouldCache);
        return request;
    }

    /** Logs what a request will ask for. */
    public static void printRequest(StringRequest request) {
        Log.v(TAG, "request " + request.getMethod() + " " + request.getUrl());
    }
}
