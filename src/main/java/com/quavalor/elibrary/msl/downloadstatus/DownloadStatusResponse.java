package com.quavalor.elibrary.msl.downloadstatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the download-condition POST: whether this user may download now.
 */
public class DownloadStatusResponse {

    @SerializedName("userDownloadPolicy")
    @Expose
    private boolean userDownloadPolicy;

    public boolean getUserDownloadPolicy() {
        return userDownloadPolicy;
    }
}
