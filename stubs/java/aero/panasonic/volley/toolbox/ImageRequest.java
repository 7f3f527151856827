// Stand-in for the Panasonic SDK's repackaged Volley (aero.panasonic.volley): hands on to the served com.android.volley.
package aero.panasonic.volley.toolbox;

import aero.panasonic.volley.Request;
import aero.panasonic.volley.Response;

import android.graphics.Bitmap;

import com.android.volley.NetworkResponse;

public class ImageRequest extends Request<Bitmap> {

    private final Response.Listener<Bitmap> listener;
    private final Decoder decoder;

    public ImageRequest(String url, Response.Listener<Bitmap> listener, int maxWidth, int maxHeight,
                        Bitmap.Config decodeConfig, Response.ErrorListener errorListener) {
        // Unlike Volley's ImageRequest, this sets no image retry policy and no low priority, so
        // the request keeps the default timeout, retries and priority.
        super(Method.GET, url, errorListener);
        this.listener = listener;
        this.decoder = new Decoder(url, maxWidth, maxHeight, decodeConfig);
    }

    @Override
    protected com.android.volley.Response<Bitmap> parseNetworkResponse(NetworkResponse response) {
        return decoder.parse(response);
    }

    @Override
    protected void deliverResponse(Bitmap response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    /** Volley's own image decoding (scaling, config), used for this request's responses. */
    private static final class Decoder extends com.android.volley.toolbox.ImageRequest {
        Decoder(String url, int maxWidth, int maxHeight, Bitmap.Config config) {
            super(url, null, maxWidth, maxHeight, config, null);
        }

        com.android.volley.Response<Bitmap> parse(NetworkResponse response) {
            return parseNetworkResponse(response);
        }
    }
}
