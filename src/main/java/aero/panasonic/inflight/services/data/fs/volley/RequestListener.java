package aero.panasonic.inflight.services.data.fs.volley;

/**
 * Hears that a request to the cabin server failed, with the error code (the HTTP status, or
 * the server's own code).
 */
public interface RequestListener {
    void onError(int errorId);
}
