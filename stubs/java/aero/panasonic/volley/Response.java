// Stand-in for the Panasonic SDK's repackaged Volley (aero.panasonic.volley): hands on to the served com.android.volley.
package aero.panasonic.volley;

public final class Response {

    private Response() {
    }

    public interface Listener<T> extends com.android.volley.Response.Listener<T> {
    }

    public interface ErrorListener {
        void onErrorResponse(VolleyError error);
    }

    /** Volley's error callback handing each error on as the SDK's own type. */
    public static com.android.volley.Response.ErrorListener toVolley(final ErrorListener listener) {
        if (listener == null) {
            return null;
        }
        return new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(com.android.volley.VolleyError error) {
                listener.onErrorResponse(VolleyError.of(error));
            }
        };
    }
}
