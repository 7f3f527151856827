package com.tornemex.pax.sdk;

import android.os.Build;

import org.json.JSONObject;

/**
 * A release of the application: its version, the lowest Android API level it runs on and where
 * to get it.
 */
class APXApplicationVersion {

    private final String version;
    private final String osMinVersion;
    private final String updateUrl;

    APXApplicationVersion(final JSONObject release) {
        this.version = release.optString("version", "0");
        this.osMinVersion = release.optString("os_min_version", "0");
        this.updateUrl = release.optString("update_url", null);
    }

    String getVersion() {
        return version;
    }

    String getOSMinVersion() {
        return osMinVersion;
    }

    String getUpdateUrl() {
        return updateUrl;
    }

    boolean isGreater(final APXApplicationVersion other) {
        return other == null || isVersionGreater(this.version, other.version);
    }

    /**
     * True when this device's Android is older than the release needs.
     */
    boolean requireOSUpdate(final APXApplicationVersion release) {
        return Build.VERSION.SDK_INT < Integer.parseInt(release.osMinVersion);
    }

    /**
     * Compares dotted versions part by part: "2.2.1" is greater than "1.2" and than "2.2"; equal
     * versions are not greater. A null version is lower than any other.
     */
    static boolean isVersionGreater(final String version, final String other) {
        if (version == null) {
            return false;
        }
        if (other == null) {
            return true;
        }
        final String[] parts = version.split("\\.");
        final String[] otherParts = other.split("\\.");
        for (int i = 0; i < Math.max(parts.length, otherParts.length); i++) {
            final int part = i < parts.length ? Integer.parseInt(parts[i]) : 0;
            final int otherPart = i < otherParts.length ? Integer.parseInt(otherParts[i]) : 0;
            if (part != otherPart) {
                return part > otherPart;
            }
        }
        return false;
    }
}
