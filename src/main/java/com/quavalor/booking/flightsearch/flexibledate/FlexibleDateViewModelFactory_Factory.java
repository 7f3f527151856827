/*
 * Supplies FlexibleDateViewModelFactory instances for Dagger by holding one Provider per
 * constructor dependency and pulling from them whenever an instance is requested. create wraps the
 * providers in a new factory object, and get delegates to provideInstance.
 * newFlexibleDateViewModelFactory builds an instance directly from values the caller already
 * holds.
 */
package com.quavalor.booking.flightsearch.flexibledate;

import android.content.Context;

import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.baseui.DateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlexibleDateViewModelFactory_Factory implements Factory<FlexibleDateViewModelFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  public FlexibleDateViewModelFactory_Factory(
      Provider<Context> contextProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider) {
    this.contextProvider = contextProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
  }

  /**
   * Each call asks every provider again and builds a new FlexibleDateViewModelFactory, since
   * nothing is cached here.
   */
  @Override
  public FlexibleDateViewModelFactory get() {
    return provideInstance(contextProvider, dateFormatterProvider, currencyFormatterProvider);
  }

  /**
   * Pulls one value from each provider in constructor order: the context, then the date formatter,
   * then the currency formatter.
   */
  public static FlexibleDateViewModelFactory provideInstance(
      Provider<Context> contextProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider) {
    return new FlexibleDateViewModelFactory(
        contextProvider.get(), dateFormatterProvider.get(), currencyFormatterProvider.get());
  }

  public static FlexibleDateViewModelFactory_Factory create(
      Provider<Context> contextProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider) {
    return new FlexibleDateViewModelFactory_Factory(
        contextProvider, dateFormatterProvider, currencyFormatterProvider);
  }

  /**
   * Lets callers that already hold plain values reach the package-private constructor without
   * Provider wrappers.
   */
  public static FlexibleDateViewModelFactory newFlexibleDateViewModelFactory(
      Context context, DateFormatter dateFormatter, CurrencyFormatter currencyFormatter) {
    return new FlexibleDateViewModelFactory(context, dateFormatter, currencyFormatter);
  }
}
