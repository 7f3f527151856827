// Stand-in for the Panasonic SDK's repackaged Volley (aero.panasonic.volley): hands on to the served com.android.volley.
package aero.panasonic.volley;

import com.android.volley.NetworkResponse;

public class VolleyError extends com.android.volley.VolleyError {

    public VolleyError() {
    }

    public VolleyError(NetworkResponse response) {
        super(response);
    }

    public VolleyError(String message, Throwable cause) {
        super(message, cause);
    }

    /** The error Volley reported, as the SDK's own type (same kind, same network response). */
    public static VolleyError of(com.android.volley.VolleyError error) {
        if (error instanceof VolleyError) {
            return (VolleyError) error;
        }
        VolleyError converted;
        if (error instanceof com.android.volley.TimeoutError) {
            converted = new TimeoutError();
        } else if (error instanceof com.android.volley.NoConnectionError) {
            converted = new NoConnectionError(error);
        } else if (error instanceof com.android.volley.NetworkError) {
            converted = new NetworkError(error);
        } else if (error instanceof com.android.volley.ServerError) {
            converted = new ServerError(error.networkResponse);
        } else {
            converted = new VolleyError(error.getMessage(), error);
        }
        if (converted.networkResponse == null && error.networkResponse != null) {
            converted = new VolleyError(error.networkResponse);
        }
        return converted;
    }
}
