// Stand-in for the Panasonic SDK's repackaged Volley (aero.panasonic.volley): hands on to the served com.android.volley.
package aero.panasonic.volley;

public abstract class Request<T> extends com.android.volley.Request<T> {

    public Request(int method, String url, Response.ErrorListener listener) {
        super(method, url, Response.toVolley(listener));
    }

    @Override
    public void deliverError(com.android.volley.VolleyError error) {
        deliverError(VolleyError.of(error));
    }

    public void deliverError(VolleyError error) {
        super.deliverError(error);
    }
}
