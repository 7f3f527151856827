package com.tornemex.pax.sdk;

/**
 * Version manager: application update checks and SDK data migrations.
 */
interface VersionManagerLocal extends Manager {

    APXApplicationVersion getCurrentAppVersion();

    String getSDKVersion();

    APXCheckUpdateResult checkUpdate() throws Exception;

    void setVersion(String sdkVersion);

    boolean hasVersion(String version);

    void processContentUpdate();
}
