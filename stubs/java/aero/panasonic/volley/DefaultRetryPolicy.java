// Stand-in for the Panasonic SDK's repackaged Volley (aero.panasonic.volley): hands on to the served com.android.volley.
package aero.panasonic.volley;

public class DefaultRetryPolicy extends com.android.volley.DefaultRetryPolicy {

    public DefaultRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
    }
}
