// Stand-in for the Thales PED library's metadata descriptor: which catalogue file the PED server serves.
package com.thalesifec.commonapps.pedlib.android.cb.internal.restclient;

public class MetaDataInfo {

    private String fileName;
    private String version;

    public String getFileName() {
        return fileName;
    }

    public String getVersion() {
        return version;
    }
}
