// Stand-in for the Panasonic SDK's repackaged Volley (aero.panasonic.volley): hands on to the served com.android.volley.
package aero.panasonic.volley.toolbox;

import aero.panasonic.volley.Response;

public class StringRequest extends com.android.volley.toolbox.StringRequest {

    public StringRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, Response.toVolley(errorListener));
    }
}
