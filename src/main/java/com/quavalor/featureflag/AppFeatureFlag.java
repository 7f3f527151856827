/*
 * Declares app-wide boolean switches that callers query to decide whether a feature is on;
 * FeatureFlagModule binds it to AppFeatureFlagImpl.
 */
package com.quavalor.featureflag;

public interface AppFeatureFlag {

    boolean enableKrisWorld();

    boolean enableELibrary();

    boolean enableMembershipCard();

    boolean enableECardOfflineStorage();

    boolean enableLanguageAssistant();

    boolean enableMessageCenter();

    boolean enableKfDashboardNative();

    boolean enableInAppReview();

    boolean enableScanBoardingPass();

    boolean enableSettingPreferenceApi();

    boolean enableImageRecognition();

    boolean enableKrisShop();
}
