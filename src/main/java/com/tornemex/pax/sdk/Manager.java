package com.tornemex.pax.sdk;

/**
 * A part of the SDK that keeps data on the device and moves it when the SDK version changes.
 */
interface Manager {

    void migrateToVersion1dot2();

    void migrateToVersion2dot2();
}
