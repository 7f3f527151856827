package com.quavalor.network.interceptors;

import java.io.IOException;

/**
 * Thrown before a request leaves the device when there is no network. The error call adapter
 * passes it on unchanged, so callers can tell offline from a server error.
 */
public class NoConnectivityException extends IOException {

    public NoConnectivityException() {
        super("No network connection");
    }
}
