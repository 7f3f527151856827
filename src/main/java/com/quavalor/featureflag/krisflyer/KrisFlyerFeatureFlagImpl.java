/*
 * Answers each flag question by reading one getter of the FeatureFlag object the provider returned
 * when this was built; the provider is not asked again, so all six methods read the same object.
 */
package com.quavalor.featureflag.krisflyer;

import com.quavalor.featureflag.FeatureFlag;
import com.quavalor.featureflag.FeatureFlagConfigProvider;

import javax.inject.Inject;

/**
 * Reads KrisFlyer flags from one FeatureFlag snapshot, taken at construction.
 */
public class KrisFlyerFeatureFlagImpl implements KrisFlyerFeatureFlag {
    private final FeatureFlag featureFlag;

    @Inject
    public KrisFlyerFeatureFlagImpl(FeatureFlagConfigProvider featureFlagConfigProvider) {
        // Called once, here; if the provider later returns another object, this instance never
        // sees it.
        featureFlag = featureFlagConfigProvider.getFeatureFlag();
    }

    @Override
    public boolean enableComplexPassword() {
        return featureFlag.getEnableComplexPassword();
    }

    @Override
    public boolean enableECardOfflineStorage() {
        return featureFlag.getEnableECardOfflineStorage();
    }

    @Override
    public boolean enableKfDashboardDeepLink() {
        return featureFlag.getEnableKfDashboardDeepLink();
    }

    @Override
    public boolean enableKfProfileNominees() {
        return featureFlag.getEnableKFProfileNominees();
    }

    @Override
    public boolean enableReAuthentication() {
        return featureFlag.getEnableReAuthentication();
    }

    @Override
    public boolean enableRegistrationDeepLink() {
        return featureFlag.getEnableRegistrationDeepLink();
    }
}
