package com.tornemex.pax.sdk;

import com.tornemex.pax.sdk.exceptions.APXException;

/**
 * Hears what happens to a downloadable item, on the main thread.
 */
public interface APXItemChangesListener {

    void onItemWasDeleted();

    void onItemInstallationStarted();

    void onItemDownloadStarted();

    /**
     * @param progress percent downloaded, from 0 to 100
     */
    void onDownloadProgressChange(double progress);

    void onItemReadyToOpen();

    void onDownloadDidFailed(APXException exception);

    void onItemDownloadPaused();
}
