package com.tornemex.pax.sdk;

/**
 * What a catalogue refresh hands to its listener.
 */
public class APXRefreshCatalogAsyncTaskResult {

    public boolean success;
    public Exception exception;
}
