package aero.panasonic.inflight.services.service;

import aero.panasonic.volley.Response;

/**
 * A plain request of a job: GET, or POST with the job's parameters form-encoded.
 */
class StringJobRequest extends BaseRequest {

    StringJobRequest(int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
}
