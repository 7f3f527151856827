package com.tornemex.pax.sdk;

/**
 * Hears a cover load start and end, on the main thread.
 */
public interface APXCoverLoadingAsyncTaskListener {

    void onCoverDownloadStart(APXItem item);

    void onCoverDownloaded(APXDownloadCoverAsyncTaskResult result);
}
