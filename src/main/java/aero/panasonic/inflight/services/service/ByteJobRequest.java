package aero.panasonic.inflight.services.service;

import aero.panasonic.volley.Response;

import java.nio.charset.Charset;
import java.util.Map;

/**
 * The crew's inventory push: the body is the JSON the job carries under "params", sent as is.
 */
class ByteJobRequest extends BaseRequest {

    ByteJobRequest(int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        Map<String, String> params = getParams();
        String body = params == null ? null : params.get("params");
        return body == null ? null : body.getBytes(Charset.forName("UTF-8"));
    }
}
