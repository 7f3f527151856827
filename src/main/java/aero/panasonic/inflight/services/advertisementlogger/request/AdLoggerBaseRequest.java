/*
 * Base for ad-logging JSON requests: it installs its own JsonRequestListener when constructed and
 * turns server replies into calls on the optional AdLoggedListener. A reply that carries an
 * "error" object is reported through onError with that object's code. Other replies go to
 * onAdLogged. Subclasses supply the request path and the method code.
 */
package aero.panasonic.inflight.services.advertisementlogger.request;

import aero.panasonic.inflight.services.data.fs.volley.JsonRequest;
import aero.panasonic.inflight.services.data.fs.volley.JsonRequestListener;
import aero.panasonic.inflight.services.data.fs.volley.RequestListener;
import aero.panasonic.inflight.services.utils.Log;

import android.os.Bundle;

import org.json.JSONObject;

public abstract class AdLoggerBaseRequest extends JsonRequest {

    private static final String TAG = AdLoggerBaseRequest.class.getSimpleName();
    private AdLoggedListener listener;

    /**
     * Replies are dropped when no AdLoggedListener has been set, so setAdLoggedListener must be
     * called before the request completes for the caller to hear anything.
     */
    private final JsonRequestListener requestListener = new JsonRequestListener() {
        @Override
        public void onError(int errorId) {
            if (AdLoggerBaseRequest.this.listener != null) {
                AdLoggerBaseRequest.this.listener.onError(errorId);
            }
        }

        @Override
        public void onDataReceived(final Bundle bundle, final JSONObject object) {
            Log.v(TAG, "onDataReceived: " + object.toString());
            if (AdLoggerBaseRequest.this.listener != null) {
                if (object.has("error")) {
                    final JSONObject errorObject = object.optJSONObject("error");
                    if (errorObject != null && errorObject.has("code")) {
                        final int errorId = errorObject.optInt("code");
                        // Goes through this wrapper's own onError, which repeats the null check
                        // and forwards to the AdLoggedListener.
                        this.onError(errorId);
                    } else {
                        // An "error" key with no usable object, or with no "code" inside it, falls
                        // back to the fixed id 4098.
                        this.onError(4098);
                    }
                } else {
                    AdLoggerBaseRequest.this.listener.onAdLogged(object);
                }
            }
        }
    };

    public AdLoggerBaseRequest() {
        // Registers the wrapper with JsonRequest, so responses pass through the error check above
        // before they reach the AdLoggedListener.
        setListener(requestListener);
    }

    protected abstract String getRequestPath();

    public abstract int getMethod();

    public interface AdLoggedListener extends RequestListener {
        void onAdLogged(JSONObject responseObject);
    }

    /**
     * Returns this so the call can be chained onto construction.
     */
    public AdLoggerBaseRequest setAdLoggedListener(final AdLoggedListener adLoggedListener) {
        this.listener = adLoggedListener;
        return this;
    }
}
