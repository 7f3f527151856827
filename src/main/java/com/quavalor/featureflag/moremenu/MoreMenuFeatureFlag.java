package com.quavalor.featureflag.moremenu;

/**
 * Switches for the More menu screens.
 */
public interface MoreMenuFeatureFlag {

    boolean enableSettingsPreferences();

    boolean enableBestFareGuarantee();
}
