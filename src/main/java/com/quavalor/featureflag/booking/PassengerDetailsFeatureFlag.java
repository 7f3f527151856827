/*
 * Declares passenger-details switches, answered by PassengerDetailsFeatureFlagImpl from
 * FeatureFlag configuration.
 */
package com.quavalor.featureflag.booking;

public interface PassengerDetailsFeatureFlag {

    boolean showInfantMealTypeField();

    boolean enableShowNewsAndPromotions();
}
