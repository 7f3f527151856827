// Stand-in for the Panasonic SDK's repackaged Volley (aero.panasonic.volley): hands on to the served com.android.volley.
package aero.panasonic.volley.toolbox;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HttpResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Wraps the given HTTP stack so that, once setUserAgent has a non-null value, each request's
 * headers carry that User-Agent, replacing any passed in.
 */
public class BasicNetwork extends com.android.volley.toolbox.BasicNetwork {

    private final UserAgentStack stack;

    public BasicNetwork(BaseHttpStack httpStack) {
        this(new UserAgentStack(httpStack));
    }

    private BasicNetwork(UserAgentStack stack) {
        super(stack);
        this.stack = stack;
    }

    /** The User-Agent header every request of this network carries. */
    public void setUserAgent(String userAgent) {
        stack.userAgent = userAgent;
    }

    private static final class UserAgentStack extends BaseHttpStack {
        private final BaseHttpStack inner;
        volatile String userAgent;

        UserAgentStack(BaseHttpStack inner) {
            this.inner = inner;
        }

        @Override
        public HttpResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders)
                throws IOException, AuthFailureError {
            Map<String, String> headers = new HashMap<>(additionalHeaders);
            if (userAgent != null) {
                headers.put("User-Agent", userAgent);
            }
            return inner.executeRequest(request, headers);
        }
    }
}
