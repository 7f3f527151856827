/*
 * Supplies PassengerCostBreakdownFactory through Dagger's Factory, building a new object on each
 * get(). The object is built from Providers for the tax converter, the tax total calculator and
 * the seat converter. create only wraps Providers, and newPassengerCostBreakdownFactory builds
 * from dependencies that are already built, with no lookup.
 */
package com.quavalor.booking.costbreakdown;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassengerCostBreakdownFactory_Factory implements Factory<PassengerCostBreakdownFactory> {
  /**
   * The Providers are kept unresolved, so the lookup happens on each get() rather than at
   * construction.
   */
  private final Provider<TaxListConverter> taxListConverterProvider;

  private final Provider<TaxListTotalCalculator> taxListTotalCalculatorProvider;

  private final Provider<SeatDetailConverter> seatDetailConverterProvider;

  public PassengerCostBreakdownFactory_Factory(
      Provider<TaxListConverter> taxListConverterProvider,
      Provider<TaxListTotalCalculator> taxListTotalCalculatorProvider,
      Provider<SeatDetailConverter> seatDetailConverterProvider) {
    this.taxListConverterProvider = taxListConverterProvider;
    this.taxListTotalCalculatorProvider = taxListTotalCalculatorProvider;
    this.seatDetailConverterProvider = seatDetailConverterProvider;
  }

  @Override
  public PassengerCostBreakdownFactory get() {
    // Routes through the static builder, so both entry points construct the object identically.
    return provideInstance(
        taxListConverterProvider,
        taxListTotalCalculatorProvider,
        seatDetailConverterProvider);
  }

  public static PassengerCostBreakdownFactory provideInstance(
      Provider<TaxListConverter> taxListConverterProvider,
      Provider<TaxListTotalCalculator> taxListTotalCalculatorProvider,
      Provider<SeatDetailConverter> seatDetailConverterProvider) {
    // Each Provider.get() runs once here in argument order. Whether a dependency is shared depends
    // on its binding.
    return new PassengerCostBreakdownFactory(
        taxListConverterProvider.get(),
        taxListTotalCalculatorProvider.get(),
        seatDetailConverterProvider.get());
  }

  public static PassengerCostBreakdownFactory_Factory create(
      Provider<TaxListConverter> taxListConverterProvider,
      Provider<TaxListTotalCalculator> taxListTotalCalculatorProvider,
      Provider<SeatDetailConverter> seatDetailConverterProvider) {  
    // Stores the Providers only; nothing is built until get() is called.
    return new PassengerCostBreakdownFactory_Factory(
        taxListConverterProvider, 
        taxListTotalCalculatorProvider, 
        seatDetailConverterProvider);
  }

  /** Proxies {@link PassengerCostBreakdownFactory#PassengerCostBreakdownFactory(TaxListConverter, TaxListTotalCalculator, SeatDetailConverter)}. */
  public static PassengerCostBreakdownFactory newPassengerCostBreakdownFactory(
      TaxListConverter taxListConverter,
      TaxListTotalCalculator taxListTotalCalculator,
      SeatDetailConverter seatDetailConverter) {  
    // Constructs directly from the given objects, with no Provider involved.
    return new PassengerCostBreakdownFactory(
        taxListConverter, 
        taxListTotalCalculator, 
        seatDetailConverter);
  }
}
