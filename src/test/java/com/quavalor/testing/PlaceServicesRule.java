package com.quavalor.testing;

import com.quavalor.stub.place.PlaceServicesServer;

import org.junit.rules.ExternalResource;

/**
 * Starts the stand-in of the place search's and language assistant's outside services on a free
 * port of this machine for one test, points the app at it through the system properties
 * place.services.url and translator.services.url, and stops it after.
 */
public class PlaceServicesRule extends ExternalResource {
    private static final String[] PROPERTIES = {"place.services.url", "translator.services.url"};

    private PlaceServicesServer server;

    @Override
    protected void before() throws Throwable {
        server = new PlaceServicesServer(null);
        server.start(0);
        for (String property : PROPERTIES) {
            System.setProperty(property, server.url());
        }
    }

    @Override
    protected void after() {
        for (String property : PROPERTIES) {
            System.clearProperty(property);
        }
        try {
            server.stop();
        } catch (java.io.IOException ignored) {
            // the port is released with the process at the latest
        }
    }

    /** The stand-in's base URL, with trailing slash. */
    public String url() {
        return server.url();
    }
}
