/*
 * Builds FareConditionFormatter instances for Dagger's Factory contract. Each helper is resolved
 * from its Provider when an instance is requested, not when the factory is made. get delegates to
 * provideInstance, create only wraps the two providers, and newFareConditionFormatter takes
 * helpers that are already built, as Object, and casts them.
 */
package com.quavalor.booking.tripsummary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FareConditionFormatter_Factory implements Factory<FareConditionFormatter> {
  private final Provider<FareConditionMixedFareHelper> mixedFareHelperProvider;
  private final Provider<FareConditionPartnerAirlineHelper> partnerAirlineHelperProvider;

  public FareConditionFormatter_Factory(
      Provider<FareConditionMixedFareHelper> mixedFareHelperProvider,
      Provider<FareConditionPartnerAirlineHelper> partnerAirlineHelperProvider) {
    this.mixedFareHelperProvider = mixedFareHelperProvider;
    this.partnerAirlineHelperProvider = partnerAirlineHelperProvider;
  }

  @Override
  public FareConditionFormatter get() {
    // Each call builds a new formatter, and nothing is cached in this factory.
    return provideInstance(mixedFareHelperProvider, partnerAirlineHelperProvider);
  }

  public static FareConditionFormatter provideInstance(
      Provider<FareConditionMixedFareHelper> mixedFareHelperProvider,
      Provider<FareConditionPartnerAirlineHelper> partnerAirlineHelperProvider) {
    // The providers are queried in constructor argument order: the mixed-fare helper, then the
    // partner-airline helper.
    return new FareConditionFormatter(mixedFareHelperProvider.get(), partnerAirlineHelperProvider.get());
  }

  public static FareConditionFormatter_Factory create(
      Provider<FareConditionMixedFareHelper> mixedFareHelperProvider,
      Provider<FareConditionPartnerAirlineHelper> partnerAirlineHelperProvider) {
    return new FareConditionFormatter_Factory(mixedFareHelperProvider, partnerAirlineHelperProvider);
  }

  public static FareConditionFormatter newFareConditionFormatter(
      Object mixedFareHelper,
      Object partnerAirlineHelper) {
    // An argument that is not of the expected helper type fails here with a ClassCastException.
    return new FareConditionFormatter((FareConditionMixedFareHelper) mixedFareHelper,
        (FareConditionPartnerAirlineHelper) partnerAirlineHelper);
  }
}
