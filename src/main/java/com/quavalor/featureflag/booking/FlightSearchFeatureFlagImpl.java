/*
 * Implements the flight-search switches by passing each query to the matching getter on a
 * FeatureFlag taken once from FeatureFlagConfigProvider during Dagger construction; no method
 * alters the value.
 */
package com.quavalor.featureflag.booking;

import com.quavalor.featureflag.FeatureFlag;
import com.quavalor.featureflag.FeatureFlagConfigProvider;

import javax.inject.Inject;

public class FlightSearchFeatureFlagImpl implements FlightSearchFeatureFlag  {
    /**
     * Held for the object's lifetime, so results track this one instance rather than any later one
     * the provider returns.
     */
    private final FeatureFlag featureFlag;


    @Inject
    public FlightSearchFeatureFlagImpl(FeatureFlagConfigProvider featureFlagConfigProvider) {
        featureFlag = featureFlagConfigProvider.getFeatureFlag();
    }

    @Override
    public boolean showPopularDestinations() {
        return featureFlag.getShowPopularDestinations();
    }

    @Override
    public boolean showFlexibleDate() {
        return featureFlag.getShowFlexibleDate();
    }

    @Override
    public boolean enableRedeemFlights() {
        return featureFlag.getEnableRedeemFlights();
    }

    @Override
    public boolean enableOrbFlexibleDates() {
        return featureFlag.getEnableOrbFlexibleDates();
    }

    @Override
    public boolean enableMultiCity() {
        return featureFlag.getEnableMultiCity();
    }
}
