package com.quavalor.support.version;

import javax.inject.Inject;

/**
 * Converts between "major.minor.patch" names and Version. A missing or non-numeric part reads as
 * 0, so a name that cannot be read at all becomes 0.0.0; text after the digits of a part (as in
 * "1.7.0-beta") is ignored.
 */
public class VersionNameConverter {

    @Inject
    public VersionNameConverter() {
    }

    public Version getVersion(String versionName) {
        String[] parts = versionName == null ? new String[0] : versionName.trim().split("\\.");
        return new Version(part(parts, 0), part(parts, 1), part(parts, 2));
    }

    public String getVersionName(Version version) {
        return version.getMajor() + "." + version.getMinor() + "." + version.getPatch();
    }

    private int part(String[] parts, int index) {
        if (index >= parts.length) {
            return 0;
        }
        String part = parts[index];
        int end = 0;
        while (end < part.length() && Character.isDigit(part.charAt(end))) {
            end++;
        }
        if (end == 0 || end > 9) {
            return 0;
        }
        return Integer.parseInt(part.substring(0, end));
    }
}
