package aero.panasonic.inflight.services.service;

import aero.panasonic.volley.Response;

/**
 * The crew session request: the crew's credentials go form-encoded.
 */
class SessionJobRequest extends BaseRequest {

    SessionJobRequest(int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
}
