/*
 * Sends one data-service call and turns its outcome into client messages. The body is read as
 * text, and the answer or error goes to ResponseDispatcher together with the job. After that, the
 * queue manager registered for the job's service type is told the job is finished. The optional
 * listener hears of an answer before that hand-off, and a request without a job only informs its
 * listeners.
 */
package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.volley.Request;
import aero.panasonic.volley.Response;
import aero.panasonic.volley.VolleyError;

import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * A request the data service sends to the cabin server for one {@link Job}: its text answer (or
 * its error) is dispatched to the client through {@link ResponseDispatcher}, and the job's queue is
 * told that the job is done, as {@link CachedImageRequest} does for images.
 */
class BaseRequest extends Request<String> {

    private static final String TAG = BaseRequest.class.getSimpleName();

    private final Response.Listener listener;
    private Map<String, String> params;
    /**
     * Stays null unless setJob is called; while it is null, answers and errors are not dispatched
     * and no queue is notified.
     */
    private Job job;

    BaseRequest(int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    final void setJob(Job job) {
        this.job = job;
    }

    final Job getJob() {
        return job;
    }

    final void setParams(Map<String, String> params) {
        this.params = params;
    }

    @Override
    public Map<String, String> getParams() {
        return params;
    }

    @Override
    protected com.android.volley.Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            // Decodes with the charset named in the response headers; when the runtime does not
            // know that name, the bytes are decoded with the platform default instead.
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.data);
        }
        return com.android.volley.Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void deliverResponse(String response) {
        if (listener != null) {
            listener.onResponse(response);
        }
        if (job != null) {
            Log.v(TAG, "response for job " + job.getRequestId());
            new ResponseDispatcher(job, response).run();
            // Runs after dispatch, so the queue learns the job is done only once the client
            // message has been handed on.
            finished();
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        super.deliverError(error);
        if (job != null) {
            new ResponseDispatcher(job, toDataError(error)).run();
            finished();
        }
    }

    private void finished() {
        // The queue manager is looked up by the job's service type in ComponentRegistry; if none
        // is registered there, nobody is notified.
        RequestQueueManager queueManager = (RequestQueueManager) ComponentRegistry.getInstance().getComponent(job.getServiceType());
        if (queueManager != null) {
            queueManager.onJobFinished(job);
        }
    }

    /** The same mapping as for images: 400 is a missing field, 403 a refusal, network trouble a server error. */
    static DataError toDataError(VolleyError error) {
        // Status codes are checked before the error's class. A TimeoutError carrying a 401
        // response still becomes DATA_ERROR_MISSING_INVALID_TOKEN, and a 500 response falls
        // through to the class checks below.
        if (error.networkResponse != null) {
            int status = error.networkResponse.statusCode;
            if (status == 400) {
                return DataError.DATA_ERROR_REQUIRED_FIELD_MISSING;
            }
            if (status == 401) {
                return DataError.DATA_ERROR_MISSING_INVALID_TOKEN;
            }
            if (status == 403) {
                return DataError.DATA_ERROR_ACCESS_FORBIDDEN;
            }
            if (status == 404) {
                return DataError.DATA_ERROR_SERVICE_NOT_FOUND;
            }
        }
        // Without a matching status, the class decides; the checks run in this order, so an error
        // that is an instance of several of these classes takes the first match.
        if (error instanceof aero.panasonic.volley.TimeoutError) {
            return DataError.DATA_ERROR_TIMEOUT;
        }
        if (error instanceof aero.panasonic.volley.NoConnectionError) {
            return DataError.DATA_ERROR_NO_CONNECTION_ERROR;
        }
        if (error instanceof aero.panasonic.volley.NetworkError) {
            return DataError.DATA_ERROR_NETWORK_ERROR;
        }
        return DataError.DATA_ERROR_SERVER_ERROR;
    }
}
