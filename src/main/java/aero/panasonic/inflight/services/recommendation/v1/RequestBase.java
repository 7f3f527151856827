package aero.panasonic.inflight.services.recommendation.v1;

import aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.requestparcelable.RecommendationRequestParcelable;
import aero.panasonic.inflight.services.recommendation.v1.model.RecommendationByCategory;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * This is the base class for all request types received from the client of the
 * recommendation service.
 *
 * @param <ListenerType> type of a listener specified in request
 */
abstract class RequestBase<ListenerType extends Recommendation.Listener> {

    /**
     * Debug tag.
     */
    private static final String TAG = RequestBase.class.getSimpleName();

    /**
     * Weak reference to the controller.
     */
    private WeakReference<RecommendationController> weakController;

    /**
     * Handler used to post Runnables from this thread to the client thread.
     */
    private Handler mClientHandler;

    /**
     * Handler bound to the looper of the thread that executes the request.
     */
    private Handler mHandler;

    /**
     * Request type enumerator.
     */
    protected RequestType mRequestType;
    /**
     * Type of the callback listener of the request.
     */
    ListenerType listener;

    /**
     * ID of the request.
     */
    private String mRequestId;

    /**
     * ID of the thread that created the request.
     */
    private long mCurrentThreadId;

    /**
     * Content type of the data fields that need to be fetched.
     */
    protected String contentType;

    /**
     * Constructor for the request base class.
     *
     * @param controller  recommendation controller used to issue the request
     *                    and receive a response
     * @param requestType type of the request
     * @param listener    listener for this request type
     */
    RequestBase(RecommendationController controller,
                RequestType requestType, ListenerType listener) {
        // Held weakly so a pending request does not keep the controller alive. executeAsync drops
        // the request once the controller has been collected.
        this.weakController = new WeakReference<RecommendationController>(controller);
        this.mRequestType = requestType;
        this.listener = listener;

        mCurrentThreadId = -1;
        // Thread IDs are never negative, so this branch always runs and binds the client handler
        // to the thread that builds the request. The no-argument Handler constructor needs a
        // Looper on that thread, so requests must be built on a looper thread such as the main
        // thread.
        if (Thread.currentThread().getId() != mCurrentThreadId) {
            mClientHandler = new Handler();
            mCurrentThreadId = Thread.currentThread().getId();
        }

    }

    /**
     * Set ID of the request.
     *
     * @param requestId new ID of the request
     */
    final void setRequestId(String requestId) {
        this.mRequestId = requestId;
    }

    /**
     * @return ID of the request
     */
    final String getRequestId() {
        return mRequestId;
    }

    final RequestType getRequestType() {
        return mRequestType;
    }

    /**
     * Set content type of the data fields for which data are requested.
     *
     * @param contentType content type
     */
    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    /**
     * @return content type
     */
    public String getContentType() {
        return contentType;
    }

    /**
     * Passes this request to the controller, if it is still available.
     */
    public void executeAsync() {
        // Created once per request. A thread without its own looper falls back to the main looper.
        if (mHandler == null) {
            mHandler = new Handler(Looper.myLooper() == null ?
                    Looper.getMainLooper() : Looper.myLooper());
        }

        // If the controller has been collected, the request is not sent and no listener callback
        // follows.
        RecommendationController controller = weakController.get();
        if (controller != null) {
            controller.sendRequest(this);
        }
    }

    /**
     * Runs the listener on the thread that built the request. Nothing is delivered when there is
     * no client handler.
     */
    final void onError(Recommendation.Error error) {
        Runnable r = new ErrorNotifier(this, error);
        if (mClientHandler != null) {
            mClientHandler.post(r);
        }
    }

    /**
     * Returns true, telling onSuccess to stop, whenever the "error" object carries a code. 404,
     * 500 and 400 post their own errors; any other code posts ERROR_INTERNAL. Returns false when
     * there is no "error" key or no code.
     */
    protected boolean checkError(JSONObject jsonObj) {

        if (jsonObj.has("error")) {
            // If "error" is not an object, optJSONObject returns null. The resulting
            // NullPointerException is then reported by onSuccess as ERROR_BAD_RESPONSE.
            if (jsonObj.optJSONObject("error").has("code")) {

                Runnable r;
                Recommendation.Error error;
                int errorCode = jsonObj.optJSONObject("error").optInt("code");
                switch (errorCode) {
                    case 404:
                        error = Recommendation.Error.ERROR_SERVICE_NOT_FOUND;
                        r = new ErrorNotifier(this, error);
                        if (mClientHandler != null) {
                            mClientHandler.post(r);
                        }
                        break;
                    case 500:
                        error = Recommendation.Error.ERROR_UNKNOWN;
                        r = new ErrorNotifier(this, error);
                        if (mClientHandler != null) {
                            mClientHandler.post(r);
                        }
                        break;
                    case 400:
                        error = Recommendation.Error.ERROR_BAD_REQUEST;
                        r = new ErrorNotifier(this, error);
                        if (mClientHandler != null) {
                            mClientHandler.post(r);
                        }
                        break;
                    default:
                        onError(errorCode);
                        break;
                }

                return true;
            }
        }

        return false;
    }

    /**
     * Maps an HTTP-style status to a listener error, with ERROR_INTERNAL for any other value.
     * Every path posts a notification and returns true.
     */
    protected boolean onError(int code) {

        Runnable r;
        Recommendation.Error error;
        switch (code) {
            case 404:
                error = Recommendation.Error.ERROR_SERVICE_NOT_FOUND;
                r = new ErrorNotifier(this, error);
                if (mClientHandler != null) {
                    mClientHandler.post(r);
                }
                break;
            case 500:
                error = Recommendation.Error.ERROR_UNKNOWN;
                r = new ErrorNotifier(this, error);
                if (mClientHandler != null) {
                    mClientHandler.post(r);
                }
                break;
            case 400:
                error = Recommendation.Error.ERROR_BAD_REQUEST;
                r = new ErrorNotifier(this, error);
                if (mClientHandler != null) {
                    mClientHandler.post(r);
                }
                break;
            default:
                error = Recommendation.Error.ERROR_INTERNAL;
                r = new ErrorNotifier(this, error);
                if (mClientHandler != null) {
                    mClientHandler.post(r);
                }
                break;
        }

        return true;
    }

    /**
     * Method to notify the success response to the listener.
     */
    protected void onSuccess(final Bundle bundle) {
        Log.v(TAG, "onSuccess() : " + bundle);


        try {

            // Every request type shown uses this listener type. A listener of another type makes
            // this cast throw, and neither handler below catches that.
            final Recommendation.OnMediaRecommendationReceivedListener
                    receivedListener = (Recommendation.OnMediaRecommendationReceivedListener) listener;

            // This key is written by ThriftClientConnection when it wraps a reply.
            String responsedata = bundle.getString("data_response");

            JSONObject jsonObj = new JSONObject(responsedata);

            if (checkError(jsonObj)) {
                return;
            }

            // Parsing happens on the calling thread; only the listener call is posted to the
            // client thread.
            final List<RecommendationByCategory> mediaList = processResponse(jsonObj);

            Runnable r = new Runnable() {
                @Override
                public final void run() {
                    receivedListener.onMediaRecommendationReceived(mediaList);
                }
            };

            if (mClientHandler != null) {
                mClientHandler.post(r);

            }
        } catch (JSONException exception) {
            Log.exception(exception);
            Runnable r = new ErrorNotifier(this, Recommendation.Error.ERROR_BAD_RESPONSE);
            if (mClientHandler != null) {
                mClientHandler.post(r);
            }
        } catch (NullPointerException exception) {
            Log.exception(exception);
            Runnable r = new ErrorNotifier(this, Recommendation.Error.ERROR_BAD_RESPONSE);
            if (mClientHandler != null) {
                mClientHandler.post(r);
            }
        }
    }

    /**
     * Convert request to its {@link RecommendationRequestParcelable} counterpart.
     *
     * @return {@link RecommendationRequestParcelable} built from request
     */
    protected abstract RecommendationRequestParcelable toParcelable();


    /**
     * Method to process the response json object and build a list with Recommendation by categories.
     *
     * @param data json object  of server response
     * @return list of Recommendation by categories.
     */
    protected List<RecommendationByCategory> processResponse(JSONObject data) {

        // Never returns null. The list is empty when the input is null, lacks "data", or the first
        // parse fails.
        List<RecommendationByCategory> mediaObjList = new ArrayList<RecommendationByCategory>();
        if (data != null && data.has("data")) {

            try {
                // getString also accepts a nested object and yields its JSON text, so "data" may
                // be either an embedded string or an object.
                JSONObject responseJsonObj = new JSONObject(data.getString("data"));
                // "all" takes precedence: when present, only that category is returned and any
                // other keys are ignored.
                if (responseJsonObj.has("all")) {
                    JSONObject mediaJsonObj = new JSONObject(responseJsonObj.getString("all"));
                    Log.v(TAG, "processResponse: " + mediaJsonObj);
                    RecommendationByCategory recommendation = new RecommendationByCategory("all",
                            mediaJsonObj);


                    mediaObjList.add(recommendation);
                } else {

                    // Adds one entry per category key, e.g. {"movies":{...},"tv":{...}} gives two
                    // entries named "movies" and "tv".
                    for (Iterator key = responseJsonObj.keys(); key.hasNext(); ) {
                        String categoryName = (String) key.next();
                        JSONObject mediaJsonObj = new JSONObject(responseJsonObj.getString(categoryName));
                        RecommendationByCategory recommendation = new RecommendationByCategory(categoryName,
                                mediaJsonObj);

                        mediaObjList.add(recommendation);
                    }


                }
            } catch (JSONException exception) {
                // A failure part way through keeps the categories already added.
                Log.exception(exception);

            }
        }
        return mediaObjList;
    }

}
