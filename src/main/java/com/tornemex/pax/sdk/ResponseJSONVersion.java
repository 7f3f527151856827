package com.tornemex.pax.sdk;

/**
 * The latest and the critical release named by the version server.
 */
class ResponseJSONVersion {

    final APXApplicationVersion latestRelease;
    final APXApplicationVersion criticalRelease;

    ResponseJSONVersion(final APXApplicationVersion latestRelease, final APXApplicationVersion criticalRelease) {
        this.latestRelease = latestRelease;
        this.criticalRelease = criticalRelease;
    }
}
