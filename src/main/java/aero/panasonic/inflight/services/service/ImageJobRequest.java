package aero.panasonic.inflight.services.service;

import aero.panasonic.volley.Response;
import aero.panasonic.volley.VolleyError;

import android.graphics.Bitmap;

/**
 * The image request of a job: a {@link CachedImageRequest} that also tells the queue's own
 * listeners.
 */
class ImageJobRequest extends CachedImageRequest {

    ImageJobRequest(String url, final Response.Listener listener, final Response.ErrorListener errorListener) {
        super(url, new BitmapResponseListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void onResponse(Bitmap response) {
                listener.onResponse(response);
            }
        }, new BitmapErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                errorListener.onErrorResponse(error);
            }
        });
    }
}
