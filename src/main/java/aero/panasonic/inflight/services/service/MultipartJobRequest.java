/*
 * Builds a multipart/form-data body from the request's string parameters, one text part per
 * parameter. Each request object keeps one boundary, so the content-type header and the body name
 * the same one.
 */
package aero.panasonic.inflight.services.service;

import aero.panasonic.volley.Response;

import java.nio.charset.Charset;
import java.util.Map;
import java.util.UUID;

/**
 * A component upload: each of the job's parameters goes as one part of a multipart form.
 */
class MultipartJobRequest extends BaseRequest {

    /**
     * Random for each object, so getBodyContentType and getBody always agree.
     */
    private final String boundary = "----" + UUID.randomUUID();

    MultipartJobRequest(int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + boundary;
    }

    @Override
    public byte[] getBody() {
        Map<String, String> params = getParams();
        if (params == null) {
            return null;
        }
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> part : params.entrySet()) {
            body.append("--").append(boundary).append("\r\n")
                    .append("Content-Disposition: form-data; name=\"").append(part.getKey()).append("\"\r\n\r\n")
                    .append(part.getValue()).append("\r\n");
        }
        // The closing delimiter puts two dashes after the boundary; an empty parameter map yields
        // a body of only this line.
        body.append("--").append(boundary).append("--\r\n");
        return body.toString().getBytes(Charset.forName("UTF-8"));
    }
}
