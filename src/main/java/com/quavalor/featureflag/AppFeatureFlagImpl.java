/*
 * Answers each AppFeatureFlag query by reading the matching getter on one FeatureFlag object,
 * which is fetched once from FeatureFlagConfigProvider when Dagger constructs this class. Every
 * method except enableSettingPreferenceApi delegates straight to that object, so answers reflect
 * its state at the moment each method is called.
 */
package com.quavalor.featureflag;

import javax.inject.Inject;

public class AppFeatureFlagImpl implements AppFeatureFlag {

    /**
     * Captured once in the constructor and final, so if the provider later hands out a different
     * FeatureFlag, this object keeps reading the first one.
     */
    private final FeatureFlag featureFlag;


    @Inject
    public AppFeatureFlagImpl(FeatureFlagConfigProvider featureFlagConfigProvider) {
        featureFlag = featureFlagConfigProvider.getFeatureFlag();
    }

    @Override
    public boolean enableKrisWorld() {
        return featureFlag.getEnableKrisWorld();
    }

    @Override
    public boolean enableELibrary() {
        return featureFlag.getEnableELibrary();
    }

    @Override
    public boolean enableMembershipCard() {
        return featureFlag.getEnableMembershipCard();
    }

    @Override
    public boolean enableECardOfflineStorage() {
        return featureFlag.getEnableECardOfflineStorage();
    }

    @Override
    public boolean enableLanguageAssistant() {
        return featureFlag.getEnableLanguageAssistant();
    }

    @Override
    public boolean enableMessageCenter() {
        return featureFlag.getEnableMessageCenter();
    }

    @Override
    public boolean enableKfDashboardNative() {
        return featureFlag.getEnableKfDashboardNative();
    }

    @Override
    public boolean enableInAppReview() {
        return featureFlag.getEnableInAppReview();
    }

    @Override
    public boolean enableScanBoardingPass() {
        return featureFlag.getEnableScanBoardingPass();
    }

    /**
     * Ignores the FeatureFlag and always reports true, so the setting preference API stays on
     * whatever the configuration says.
     */
    @Override
    public boolean enableSettingPreferenceApi() {
        return true;
    }

    @Override
    public boolean enableImageRecognition() {
        return featureFlag.getEnableImageRecognition();
    }

    @Override
    public boolean enableKrisShop() {
        return featureFlag.getEnableKrisShop();
    }
}
