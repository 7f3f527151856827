// Stand-in for the Panasonic SDK's repackaged Volley (aero.panasonic.volley): hands on to the served com.android.volley.
package aero.panasonic.volley.toolbox;

import aero.panasonic.volley.Response;
import aero.panasonic.volley.VolleyError;

import android.graphics.Bitmap;

public class ImageRequest extends com.android.volley.toolbox.ImageRequest {

    public ImageRequest(String url, Response.Listener<Bitmap> listener, int maxWidth, int maxHeight,
                        Bitmap.Config decodeConfig, Response.ErrorListener errorListener) {
        super(url, listener, maxWidth, maxHeight, decodeConfig, Response.toVolley(errorListener));
    }

    @Override
    public void deliverError(com.android.volley.VolleyError error) {
        deliverError(VolleyError.of(error));
    }

    public void deliverError(VolleyError error) {
        super.deliverError(error);
    }
}
