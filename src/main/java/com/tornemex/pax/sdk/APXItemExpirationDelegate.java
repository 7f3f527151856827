package com.tornemex.pax.sdk;

/**
 * Lets the application decide how long a download stays on the device.
 */
public interface APXItemExpirationDelegate {

    /**
     * Seconds the downloaded item stays; used when forceReplaceExpirationForItem is true.
     */
    long getExpirationDelayForItem(APXDownloadableItem itemToDownload);

    /**
     * True to use getExpirationDelayForItem instead of the item's own delay.
     */
    boolean forceReplaceExpirationForItem(APXDownloadableItem itemToDownload);
}
