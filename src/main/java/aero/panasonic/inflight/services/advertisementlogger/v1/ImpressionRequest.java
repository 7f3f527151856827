/*
 * Request that carries one AdvertisementItem to the ad logger service and reads back its JSON
 * reply. sendImpression hands it to the controller's queue. createParcelable wraps the item with
 * the REQUEST_CREW_SESSION type for transport, and handleResponse parses the "data_response"
 * string that the handler delivers.
 */
package aero.panasonic.inflight.services.advertisementlogger.v1;

import aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.AdLoggerRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

class ImpressionRequest extends RequestBase {

    private static final String TAG = "If";

    /**
     * The same type is passed to RequestBase and used in createParcelable.
     */
    private RequestType mRequestType = RequestType.REQUEST_CREW_SESSION;
    private Handler mHandler;
    private String mRequestId;
    private AdvertisementItem item;
    private AdLoggerController controller;

    public ImpressionRequest(AdLoggerController controller, AdvertisementItem item){
        super(controller, RequestType.REQUEST_CREW_SESSION);
        this.controller = controller;
        this.item = item;
    }

    /**
     * Keeps the id in this class's own field. The field of the same name in RequestBase is not
     * updated by this override.
     */
    @Override
    void setRequestId(String requestId) {
        this.mRequestId = requestId;
    }

    public final void sendImpression() {

        Log.v(TAG, "executeAsyc()");
        // Uses the calling thread's looper, or the main looper on a thread that has none.
        if (mHandler == null) {
            mHandler =
                    new Handler((Looper.myLooper() == null) ? Looper
                            .getMainLooper() : Looper.myLooper());
        }

        if(controller != null) {
            // Unlike RequestBase.executeAsync, this goes through the strongly held controller
            // rather than the weak reference.
            controller.enqueueRequest(this);
        }
    }

    @Override
    void handleResponse(Bundle bundle) {
        String sessionRespString = bundle.getString("data_response");
        Log.v(TAG, "Session response: " + sessionRespString);
        // Null or empty responses are ignored. A reply with an "error" object is read for its code
        // and text, and any other reply is only logged.
        if (sessionRespString != null && !sessionRespString.equals("")) {
            try {
                JSONObject responseObject = new JSONObject(sessionRespString);
                Log.v(TAG, "Session response: " + sessionRespString);

                if (responseObject.has("error")) {
                    final JSONObject error = responseObject.optJSONObject("error");
                    if (error != null) {
                        int errorId = error.optInt("code");
                        String errorMessage = error.optString("text");
                    }
                } else {
                    Log.v(TAG, "processLogImpressionResponse(): " + responseObject.toString());
                }

            } catch (JSONException e) {
                // Malformed JSON is printed and otherwise ignored.
                e.printStackTrace();
            }
        }
    }

    @Override
    AdLoggerRequestParcelable createParcelable() {
        return new AdLoggerRequestParcelable(mRequestType, item);
    }
}
