// Stand-in for the Panasonic SDK's repackaged Volley (aero.panasonic.volley): hands on to the served com.android.volley.
package aero.panasonic.volley;

import java.util.concurrent.Executor;

public class ExecutorDelivery extends com.android.volley.ExecutorDelivery {

    public ExecutorDelivery(Executor executor) {
        super(executor);
    }
}
