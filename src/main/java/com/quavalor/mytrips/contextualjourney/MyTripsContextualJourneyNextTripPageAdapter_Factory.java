/*
 * Supplies the page adapter to Dagger. Each get() reads a value from each of the three providers
 * and builds a new adapter, so nothing is cached here. create wraps providers in a factory
 * instance. The static constructors build an adapter either from providers or from ready values.
 */
package com.quavalor.mytrips.contextualjourney;

import android.content.Context;

import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.featureflag.checkin.CheckInFeatureFlag;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTripsContextualJourneyNextTripPageAdapter_Factory
    implements Factory<MyTripsContextualJourneyNextTripPageAdapter> {
  /**
   * Providers are kept rather than their values, so each get() can receive values that differ from
   * one call to the next.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CheckInFeatureFlag> checkInFeatureFlagProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  public MyTripsContextualJourneyNextTripPageAdapter_Factory(
      Provider<Context> contextProvider,
      Provider<CheckInFeatureFlag> checkInFeatureFlagProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider) {
    this.contextProvider = contextProvider;
    this.checkInFeatureFlagProvider = checkInFeatureFlagProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
  }

  @Override
  public MyTripsContextualJourneyNextTripPageAdapter get() {
    // Delegates to the static builder, so providers are read on every call and each call returns a
    // new adapter.
    return provideInstance(contextProvider, checkInFeatureFlagProvider, currencyFormatterProvider);
  }

  public static MyTripsContextualJourneyNextTripPageAdapter provideInstance(
      Provider<Context> contextProvider,
      Provider<CheckInFeatureFlag> checkInFeatureFlagProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider) {
    // Providers are read in constructor order: context, check-in flag, then currency formatter.
    return new MyTripsContextualJourneyNextTripPageAdapter(
        contextProvider.get(), checkInFeatureFlagProvider.get(), currencyFormatterProvider.get());
  }

  public static MyTripsContextualJourneyNextTripPageAdapter_Factory create(
      Provider<Context> contextProvider,
      Provider<CheckInFeatureFlag> checkInFeatureFlagProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider) {
    // Only stores the providers; none is read until get() is called.
    return new MyTripsContextualJourneyNextTripPageAdapter_Factory(contextProvider, checkInFeatureFlagProvider, currencyFormatterProvider);
  }

  /**
   * Builds an adapter from values that were already resolved, without going through any provider.
   */
  public static MyTripsContextualJourneyNextTripPageAdapter newMyTripsContextualJourneyNextTripPageAdapter(
      Context context, CheckInFeatureFlag checkInFeatureFlag, CurrencyFormatter currencyFormatter) {
    return new MyTripsContextualJourneyNextTripPageAdapter(context, checkInFeatureFlag, currencyFormatter);
  }
}
