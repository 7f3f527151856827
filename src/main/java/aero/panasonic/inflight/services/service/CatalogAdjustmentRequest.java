/*
 * Sends the job's string parameters as one JSON object, each map entry becoming one member whose
 * value stays a string: a map of a to 1 is sent as {"a":"1"}. When no parameters were set, no body
 * is sent.
 */
package aero.panasonic.inflight.services.service;

import aero.panasonic.volley.Response;

import org.json.JSONObject;

import java.nio.charset.Charset;
import java.util.Map;

/**
 * The crew's catalog item count adjustment: the job's parameters go as one JSON object.
 */
class CatalogAdjustmentRequest extends BaseRequest {

    CatalogAdjustmentRequest(int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        Map<String, String> params = getParams();
        if (params == null) {
            return null;
        }
        return new JSONObject(params).toString().getBytes(Charset.forName("UTF-8"));
    }
}
