/*
 * Reads the More menu switches from the FeatureFlag object the provider returned at construction;
 * each method calls one getter on that same object.
 */
package com.quavalor.featureflag.moremenu;

import com.quavalor.featureflag.FeatureFlag;
import com.quavalor.featureflag.FeatureFlagConfigProvider;

import javax.inject.Inject;

/**
 * Reads More menu flags from one FeatureFlag snapshot, taken at construction.
 */
public class MoreMenuFeatureFlagImpl implements MoreMenuFeatureFlag {
    private final FeatureFlag featureFlag;

    @Inject
    public MoreMenuFeatureFlagImpl(FeatureFlagConfigProvider featureFlagConfigProvider) {
        // The provider is asked only here, so later changes in what it returns do not reach this
        // instance.
        featureFlag = featureFlagConfigProvider.getFeatureFlag();
    }

    @Override
    public boolean enableSettingsPreferences() {
        return featureFlag.getEnableSettingsPreferences();
    }

    @Override
    public boolean enableBestFareGuarantee() {
        return featureFlag.getEnableBestFareGuarantee();
    }
}
