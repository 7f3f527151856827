package com.tornemex.pax.sdk;

/**
 * Hears the end of a catalogue refresh, on the main thread.
 */
public interface APXRefreshCatalogListener {

    void onCatalogRefresh(APXRefreshCatalogAsyncTaskResult result);
}
