/*
 * Builds MyTripsViewTripDetailsPageAdapter instances for Dagger from three Providers. get()
 * delegates to provideInstance, which reads each provider and calls the adapter's constructor, so
 * each get() call constructs a new adapter. create wraps the providers in a factory, and
 * newMyTripsViewTripDetailsPageAdapter builds an adapter from ready values with no providers
 * involved.
 */
package com.quavalor.mytrips.details;

import android.content.Context;

import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.featureflag.checkin.CheckInFeatureFlag;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTripsViewTripDetailsPageAdapter_Factory implements Factory<MyTripsViewTripDetailsPageAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<CheckInFeatureFlag> checkInFeatureFlagProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  public MyTripsViewTripDetailsPageAdapter_Factory(Provider<Context> contextProvider, Provider<CheckInFeatureFlag> checkInFeatureFlagProvider, Provider<CurrencyFormatter> currencyFormatterProvider) {
    this.contextProvider = contextProvider;
    this.checkInFeatureFlagProvider = checkInFeatureFlagProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
  }

  @Override
  public MyTripsViewTripDetailsPageAdapter get() {
    return provideInstance(contextProvider, checkInFeatureFlagProvider, currencyFormatterProvider);
  }

  public static MyTripsViewTripDetailsPageAdapter provideInstance(Provider<Context> contextProvider, Provider<CheckInFeatureFlag> checkInFeatureFlagProvider, Provider<CurrencyFormatter> currencyFormatterProvider) {

    // The values are fetched in the order context, feature flag, then formatter. Nothing is cached
    // here, so any sharing of these values comes only from the providers themselves.
    return new MyTripsViewTripDetailsPageAdapter(contextProvider.get(), checkInFeatureFlagProvider.get(), currencyFormatterProvider.get());
  }

  public static MyTripsViewTripDetailsPageAdapter_Factory create(Provider<Context> contextProvider, Provider<CheckInFeatureFlag> checkInFeatureFlagProvider, Provider<CurrencyFormatter> currencyFormatterProvider) {
    return new MyTripsViewTripDetailsPageAdapter_Factory(contextProvider, checkInFeatureFlagProvider, currencyFormatterProvider);
  }

  /**
   * Bypasses the providers entirely; the arguments go straight to the constructor as given.
   */
  public static MyTripsViewTripDetailsPageAdapter newMyTripsViewTripDetailsPageAdapter(Context context, CheckInFeatureFlag checkInFeatureFlag, CurrencyFormatter currencyFormatter) {
    return new MyTripsViewTripDetailsPageAdapter(context, checkInFeatureFlag, currencyFormatter);
  }
}
