// Stand-in for the Panasonic SDK's repackaged Volley (aero.panasonic.volley): hands on to the served com.android.volley.
package aero.panasonic.volley;

import com.android.volley.NetworkResponse;

public class ServerError extends VolleyError {

    public ServerError(NetworkResponse response) {
        super(response);
    }
}
