// Stand-in for the Panasonic SDK's repackaged Volley (aero.panasonic.volley): hands on to the served com.android.volley.
package aero.panasonic.volley;

import com.android.volley.Network;
import com.android.volley.ResponseDelivery;

public class RequestQueue extends com.android.volley.RequestQueue {

    public RequestQueue(Cache cache, Network network, int threadPoolSize, ResponseDelivery delivery) {
        super(cache, network, threadPoolSize, delivery);
    }
}
