package aero.panasonic.inflight.services.service;

import aero.panasonic.volley.Response;

import android.graphics.Bitmap;

/** Receives the image a {@link CachedImageRequest} fetched. */
interface BitmapResponseListener extends Response.Listener<Bitmap> {
}
