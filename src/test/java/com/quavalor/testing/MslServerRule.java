package com.quavalor.testing;

import android.os.Looper;

import com.quavalor.stub.msl.MslServer;

import org.junit.rules.ExternalResource;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the MSL stand-in on a free port of this machine for one test (or class, as a
 * ClassRule), points the app at it through the system property msl.base.url, and stops it after,
 * once the screens the test started are left as a user leaving the app would (AppDriver.leaveAll).
 */
public class MslServerRule extends ExternalResource {
    public static final String BASE_URL_PROPERTY = "msl.base.url";

    private MslServer server;
    private String previousBaseUrl;

    @Override
    protected void before() throws Throwable {
        server = new MslServer();
        server.start(0);
        previousBaseUrl = System.getProperty(BASE_URL_PROPERTY);
        System.setProperty(BASE_URL_PROPERTY, server.url());
    }

    @Override
    protected void after() {
        try {
            settle();
        } finally {
            leaveAndStop();
        }
    }

    private void leaveAndStop() {
        try {
            AppDriver.leaveAll();
        } finally {
            if (previousBaseUrl == null) {
                System.clearProperty(BASE_URL_PROPERTY);
            } else {
                System.setProperty(BASE_URL_PROPERTY, previousBaseUrl);
            }
            try {
                server.shutdown();
            } catch (java.io.IOException ignored) {
                // the port is released with the process at the latest
            }
        }
    }

    /**
     * Runs the main looper until the app has sent no request for a moment, so that answers still
     * under way reach their screens within this test and not in the next one's set-up.
     */
    private void settle() {
        long end = System.currentTimeMillis() + 5_000;
        long quietSince = System.currentTimeMillis();
        int seen = server.requestCount();
        while (System.currentTimeMillis() - quietSince < 300 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            if (server.requestCount() != seen) {
                seen = server.requestCount();
                quietSince = System.currentTimeMillis();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The stand-in's base URL, with trailing slash. */
    public String url() {
        return server.url();
    }
}
