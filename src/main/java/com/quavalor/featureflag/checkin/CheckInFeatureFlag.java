/*
 * Declares check-in switches such as seat selection, passport scan and baggage status;
 * FeatureFlagModule binds it to CheckInFeatureFlagImpl, which reads each one from FeatureFlag.
 */
package com.quavalor.featureflag.checkin;

public interface CheckInFeatureFlag {

    boolean showSelectedMealType();

    boolean enableEuResidentSelection();

    boolean enableUsApisInformationSection();

    boolean enableCheckInSeatSelection();

    boolean enablePassportScan();

    boolean enableForecastWeatherAndCurrency();

    boolean enableUpdatePaxDetailsInAllSegments();

    boolean enableCheckInNativeSeatMap();

    boolean enableBaggageStatus();

    boolean enableSaveToGoogleWallet();
}
