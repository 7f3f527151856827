/*
 * Supplies CostBreakdownViewModelFactory through Dagger's Factory, building a new object on every
 * get() from four held Providers. get() and the static provideInstance resolve Context,
 * CurrencyFormatter and the two formatters once per call, in constructor order. create only wraps
 * Providers, and newCostBreakdownViewModelFactory constructs straight from dependencies that are
 * already built.
 */
package com.quavalor.booking.costbreakdown;

import android.content.Context;

import com.quavalor.baseui.CurrencyFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CostBreakdownViewModelFactory_Factory implements Factory<CostBreakdownViewModelFactory> {
  /**
   * Context is resolved on each get(), so the binding decides which Context the built factory
   * reads strings from.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  private final Provider<CostBreakdownPassengerTypeConverter> passengerTypeConverterProvider;

  private final Provider<CostBreakdownPassengerHeaderFormatter> passengerHeaderFormatterProvider;

  public CostBreakdownViewModelFactory_Factory(
      Provider<Context> contextProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<CostBreakdownPassengerTypeConverter> passengerTypeConverterProvider,
      Provider<CostBreakdownPassengerHeaderFormatter> passengerHeaderFormatterProvider) {
    // Each field is assigned once, and the factory keeps no other state.
    this.contextProvider = contextProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.passengerTypeConverterProvider = passengerTypeConverterProvider;
    this.passengerHeaderFormatterProvider = passengerHeaderFormatterProvider;
  }

  @Override
  public CostBreakdownViewModelFactory get() {
    // Uses the static builder, so calls through an instance and static calls construct the object
    // identically.
    return provideInstance(
        contextProvider,
        currencyFormatterProvider,
        passengerTypeConverterProvider,
        passengerHeaderFormatterProvider);
  }

  public static CostBreakdownViewModelFactory provideInstance(
      Provider<Context> contextProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<CostBreakdownPassengerTypeConverter> passengerTypeConverterProvider,
      Provider<CostBreakdownPassengerHeaderFormatter> passengerHeaderFormatterProvider) {
    // Runs one Provider.get() per dependency, in argument order. Whether a dependency is shared
    // across calls depends on each binding.
    return new CostBreakdownViewModelFactory(
        contextProvider.get(),
        currencyFormatterProvider.get(),
        passengerTypeConverterProvider.get(),
        passengerHeaderFormatterProvider.get());
  }

  public static CostBreakdownViewModelFactory_Factory create(
      Provider<Context> contextProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<CostBreakdownPassengerTypeConverter> passengerTypeConverterProvider,
      Provider<CostBreakdownPassengerHeaderFormatter> passengerHeaderFormatterProvider) {  
    // Stores the Providers only; nothing is resolved until get() is called.
    return new CostBreakdownViewModelFactory_Factory(
        contextProvider, 
        currencyFormatterProvider, 
        passengerTypeConverterProvider, 
        passengerHeaderFormatterProvider);
  }

  /** Proxies {@link CostBreakdownViewModelFactory#CostBreakdownViewModelFactory(Context, CurrencyFormatter, CostBreakdownPassengerTypeConverter, CostBreakdownPassengerHeaderFormatter)}. */
  public static CostBreakdownViewModelFactory newCostBreakdownViewModelFactory(
      Context context,
      CurrencyFormatter currencyFormatter,
      CostBreakdownPassengerTypeConverter passengerTypeConverter,
      CostBreakdownPassengerHeaderFormatter passengerHeaderFormatter) {  
    // No Provider lookup happens here; the given objects go straight to the constructor.
    return new CostBreakdownViewModelFactory(
        context, 
        currencyFormatter, 
        passengerTypeConverter, 
        passengerHeaderFormatter);
  }
}
