/*
 * Implements the check-in switches by forwarding each of the ten queries to the same-named getter
 * on one FeatureFlag, fetched from FeatureFlagConfigProvider when Dagger constructs the class.
 * None of the methods add defaults or combine flags, so turning a check-in feature on or off means
 * changing FeatureFlag's values, not this class.
 */
package com.quavalor.featureflag.checkin;

import com.quavalor.featureflag.FeatureFlag;
import com.quavalor.featureflag.FeatureFlagConfigProvider;

import javax.inject.Inject;

public class CheckInFeatureFlagImpl implements CheckInFeatureFlag {
    /**
     * Fetched once and final, so all ten queries read the same object.
     */
    private final FeatureFlag featureFlag;


    @Inject
    public CheckInFeatureFlagImpl(FeatureFlagConfigProvider featureFlagConfigProvider) {
        featureFlag = featureFlagConfigProvider.getFeatureFlag();
    }

    @Override
    public boolean showSelectedMealType() {
        return featureFlag.getShowSelectedMealType();
    }

    @Override
    public boolean enableEuResidentSelection() {
        return featureFlag.getEnableEuResidentSelection();
    }

    @Override
    public boolean enableUsApisInformationSection() {
        return featureFlag.getEnableUsApisInformationSection();
    }

    /**
     * Separate from BookingFeatureFlag.enableSeatSelection; each reads its own FeatureFlag getter,
     * so the two can differ.
     */
    @Override
    public boolean enableCheckInSeatSelection() {
        return featureFlag.getEnableCheckInSeatSelection();
    }

    @Override
    public boolean enablePassportScan() {
        return featureFlag.getEnablePassportScan();
    }

    @Override
    public boolean enableForecastWeatherAndCurrency() {
        return featureFlag.getEnableForecastWeatherAndCurrency();
    }

    @Override
    public boolean enableUpdatePaxDetailsInAllSegments() {
        return featureFlag.getEnableUpdatePaxDetailsInAllSegments();
    }

    @Override
    public boolean enableCheckInNativeSeatMap() {
        return featureFlag.getEnableCheckInNativeSeatMap();
    }

    @Override
    public boolean enableBaggageStatus() {
        return featureFlag.getEnableBaggageStatus();
    }

    @Override
    public boolean enableSaveToGoogleWallet() {
        return featureFlag.getEnableSaveToGoogleWallet();
    }
}
