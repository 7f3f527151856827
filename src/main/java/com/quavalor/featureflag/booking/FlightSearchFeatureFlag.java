/*
 * Declares flight-search switches, implemented by FlightSearchFeatureFlagImpl from the shared
 * FeatureFlag configuration.
 */
package com.quavalor.featureflag.booking;

public interface FlightSearchFeatureFlag {

    boolean showPopularDestinations();

    boolean showFlexibleDate();

    boolean enableRedeemFlights();

    boolean enableOrbFlexibleDates();

    boolean enableMultiCity();
}
