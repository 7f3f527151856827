/*
 * Holds an update check's verdict, the offered release's version, minimum OS version and URL, plus
 * the raw JSON.
 */
package com.tornemex.pax.sdk;

import org.json.JSONObject;

/**
 * Outcome of an application update check.
 */
public class APXCheckUpdateResult {

    public enum APXUpdateStatus {
        UP_TO_DATE,
        UPDATE_EXIST,
        UPDATE_EXIST_FOR_LATEST_OS,
        UPDATE_REQUIRED,
        UPDATE_REQUIRED_WITH_LATEST_OS
    }

    /**
     * These fields have no setters and package access, so only classes in this package fill them
     * in.
     */
    APXUpdateStatus status;
    String version;
    String osMinVersion;
    String updateUrl;
    private final JSONObject data;

    APXCheckUpdateResult(final JSONObject data) {
        this.data = data;
    }

    JSONObject getData() {
        return data;
    }

    public APXUpdateStatus getStatus() {
        return status;
    }

    public String getVersion() {
        return version;
    }

    public String getOsMinVersion() {
        return osMinVersion;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }
}
