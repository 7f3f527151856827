package aero.panasonic.inflight.services.service;

import aero.panasonic.volley.Response;

/** Receives the error of a {@link CachedImageRequest}. */
interface BitmapErrorListener extends Response.ErrorListener {
}
