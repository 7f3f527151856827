/*
 * Answers booking-flow switch queries by delegating each method to the same-named getter on a
 * FeatureFlag obtained once from FeatureFlagConfigProvider at construction. No method adds logic
 * or defaults, so each result is exactly the configured value.
 */
package com.quavalor.featureflag.booking;

import com.quavalor.featureflag.FeatureFlag;
import com.quavalor.featureflag.FeatureFlagConfigProvider;

import javax.inject.Inject;

public class BookingFeatureFlagImpl implements BookingFeatureFlag {
    /**
     * Fetched once in the constructor and never reassigned, so every query reads the same
     * FeatureFlag instance.
     */
    private final FeatureFlag featureFlag;


    /**
     * Dagger calls this; a null FeatureFlag from the provider would only surface later, as an
     * exception when a query method dereferences it.
     */
    @Inject
    public BookingFeatureFlagImpl(FeatureFlagConfigProvider featureFlagConfigProvider) {
        featureFlag = featureFlagConfigProvider.getFeatureFlag();
    }


    @Override
    public boolean showPaymentWarning() {
        return featureFlag.getShowPaymentWarning();
    }

    @Override
    public boolean enablePaymentLocalization() {
        return  featureFlag.getEnablePaymentLocalization();
    }

    @Override
    public boolean enableReviewBooking() {
        return featureFlag.getEnableReviewBooking();
    }

    @Override
    public boolean enableSeatSelection() {
        return featureFlag.getEnableSeatSelection();
    }

    @Override
    public boolean enableGbMinor() {
        return featureFlag.getEnableGbMinor();
    }

    @Override
    public boolean enableIeMinor() {
        return featureFlag.getEnableIeMinor();
    }

    @Override
    public boolean enableShowNotAvailableFlight() {
        return featureFlag.getEnableShowNotAvailableFlight();
    }

    @Override
    public boolean enableGooglePay() {
        return featureFlag.getEnableGooglePay();
    }

    @Override
    public boolean enablePayNowButton() {
        return featureFlag.getEnablePayNowButton();
    }

    @Override
    public boolean enableMP2Services() {
        return featureFlag.getEnableMP2Services();
    }
}
