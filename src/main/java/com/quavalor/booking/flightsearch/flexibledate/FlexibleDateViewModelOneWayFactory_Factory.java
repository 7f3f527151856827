/*
 * Supplies FlexibleDateViewModelOneWayFactory instances for Dagger by keeping one Provider per
 * constructor dependency. create wraps the providers in a new factory object, and get delegates to
 * provideInstance, which pulls fresh values and builds a new instance on every call.
 * newFlexibleDateViewModelOneWayFactory builds an instance from values the caller already holds.
 */
package com.quavalor.booking.flightsearch.flexibledate;

import android.content.Context;

import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.baseui.DateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlexibleDateViewModelOneWayFactory_Factory implements Factory<FlexibleDateViewModelOneWayFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  public FlexibleDateViewModelOneWayFactory_Factory(
      Provider<Context> contextProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider) {
    this.contextProvider = contextProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
  }

  /**
   * Nothing is cached here, so two calls return two distinct FlexibleDateViewModelOneWayFactory
   * objects.
   */
  @Override
  public FlexibleDateViewModelOneWayFactory get() {
    return provideInstance(contextProvider, dateFormatterProvider, currencyFormatterProvider);
  }

  /**
   * Pulls one value from each provider in constructor order: the context, then the date formatter,
   * then the currency formatter.
   */
  public static FlexibleDateViewModelOneWayFactory provideInstance(
      Provider<Context> contextProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider) {
    return new FlexibleDateViewModelOneWayFactory(
        contextProvider.get(), dateFormatterProvider.get(), currencyFormatterProvider.get());
  }

  public static FlexibleDateViewModelOneWayFactory_Factory create(
      Provider<Context> contextProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider) {
    return new FlexibleDateViewModelOneWayFactory_Factory(
        contextProvider, dateFormatterProvider, currencyFormatterProvider);
  }

  /**
   * This path bypasses the providers entirely and passes the given values straight to the public
   * constructor.
   */
  public static FlexibleDateViewModelOneWayFactory newFlexibleDateViewModelOneWayFactory(
      Context context, DateFormatter dateFormatter, CurrencyFormatter currencyFormatter) {
    return new FlexibleDateViewModelOneWayFactory(context, dateFormatter, currencyFormatter);
  }
}
