// Stand-in for the Panasonic SDK's repackaged Volley (aero.panasonic.volley): hands on to the served com.android.volley.
package aero.panasonic.volley.toolbox;

import com.android.volley.toolbox.BaseHttpStack;

public class BasicNetwork extends com.android.volley.toolbox.BasicNetwork {

    public BasicNetwork(BaseHttpStack httpStack) {
        super(httpStack);
    }
}
