/*
 * Answers both passenger-details switches by delegating to the matching FeatureFlag getters, using
 * a FeatureFlag read once from FeatureFlagConfigProvider when Dagger builds the object.
 */
package com.quavalor.featureflag.booking;

import com.quavalor.featureflag.FeatureFlag;
import com.quavalor.featureflag.FeatureFlagConfigProvider;

import javax.inject.Inject;

public class PassengerDetailsFeatureFlagImpl implements PassengerDetailsFeatureFlag {
    /**
     * Set only in the constructor; both query methods read through it.
     */
    private final FeatureFlag featureFlag;


    @Inject
    public PassengerDetailsFeatureFlagImpl(FeatureFlagConfigProvider featureFlagConfigProvider) {
        featureFlag = featureFlagConfigProvider.getFeatureFlag();
    }


    @Override
    public boolean showInfantMealTypeField() {
        return featureFlag.getShowInfantMealTypeField();
    }

    @Override
    public boolean enableShowNewsAndPromotions() {
        return featureFlag.getEnableShowNewsAndPromotions();
    }
}
