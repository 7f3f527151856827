package com.tornemex.pax.sdk;

import android.graphics.Bitmap;

/**
 * A loaded cover: the item it belongs to and its image (null when it could not be loaded).
 */
public class APXDownloadCoverAsyncTaskResult {

    public APXItem item;
    public Bitmap bitmap;
    public boolean success;
    public Exception exception;
}
