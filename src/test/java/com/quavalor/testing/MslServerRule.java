package com.quavalor.testing;

import com.quavalor.stub.msl.MslServer;

import org.junit.rules.ExternalResource;

/**
 * Starts the MSL stand-in on a free port of this machine for one test (or class, as a
 * ClassRule), points the app at it through the system property msl.base.url, and stops it after.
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

    /** The stand-in's base URL, with trailing slash. */
    public String url() {
        return server.url();
    }
}
