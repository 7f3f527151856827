/*
 * Supplies CostBreakdownProvider to Dagger through its Factory, which is a Provider whose get()
 * builds a new provider object on every call. It holds one Provider per constructor dependency.
 * get() resolves each of them once per call, in constructor order, and passes the results to the
 * constructor. The static create only wraps a set of Providers into a factory.
 * newCostBreakdownProvider skips Providers and constructs from dependencies the caller already
 * holds.
 */
package com.quavalor.booking.costbreakdown;

import com.quavalor.booking.passengerdetails.PassengerMinorHelper;
import com.quavalor.booking.passengerdetails.PassengerTypeFinder;
import com.quavalor.booking.review.seatmap.SeatSelectedAmountFactory;
import com.quavalor.featureflag.booking.BookingFeatureFlag;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CostBreakdownProvider_Factory implements Factory<CostBreakdownProvider> {
  /**
   * Each Provider is held unresolved, so the lookup is put off until get() and happens again on
   * every call.
   */
  private final Provider<PassengerCostBreakdownFactory> passengerCostBreakdownFactoryProvider;

  private final Provider<PassengerTypeFinder> passengerTypeFinderProvider;

  private final Provider<SeatSelectedAmountFactory> seatSelectedAmountFactoryProvider;

  private final Provider<PassengerMinorHelper> passengerMinorHelperProvider;

  private final Provider<BookingFeatureFlag> bookingFeatureFlagProvider;

  public CostBreakdownProvider_Factory(
      Provider<PassengerCostBreakdownFactory> passengerCostBreakdownFactoryProvider,
      Provider<PassengerTypeFinder> passengerTypeFinderProvider,
      Provider<SeatSelectedAmountFactory> seatSelectedAmountFactoryProvider,
      Provider<PassengerMinorHelper> passengerMinorHelperProvider,
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider) {
    // Each field is assigned once, and the factory keeps no other state, so one instance can serve
    // repeated get() calls.
    this.passengerCostBreakdownFactoryProvider = passengerCostBreakdownFactoryProvider;
    this.passengerTypeFinderProvider = passengerTypeFinderProvider;
    this.seatSelectedAmountFactoryProvider = seatSelectedAmountFactoryProvider;
    this.passengerMinorHelperProvider = passengerMinorHelperProvider;
    this.bookingFeatureFlagProvider = bookingFeatureFlagProvider;
  }

  /**
   * Delegates to the static builder, so calls through an instance and direct static calls
   * construct the object the same way.
   */
  @Override
  public CostBreakdownProvider get() {
    return provideInstance(
        passengerCostBreakdownFactoryProvider,
        passengerTypeFinderProvider,
        seatSelectedAmountFactoryProvider,
        passengerMinorHelperProvider,
        bookingFeatureFlagProvider);
  }

  public static CostBreakdownProvider provideInstance(
      Provider<PassengerCostBreakdownFactory> passengerCostBreakdownFactoryProvider,
      Provider<PassengerTypeFinder> passengerTypeFinderProvider,
      Provider<SeatSelectedAmountFactory> seatSelectedAmountFactoryProvider,
      Provider<PassengerMinorHelper> passengerMinorHelperProvider,
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider) {
    // Each Provider.get() runs here in argument order. Whether a dependency is shared across calls
    // depends on that Provider's own binding, not on this factory.
    return new CostBreakdownProvider(
        passengerCostBreakdownFactoryProvider.get(),
        passengerTypeFinderProvider.get(),
        seatSelectedAmountFactoryProvider.get(),
        passengerMinorHelperProvider.get(),
        bookingFeatureFlagProvider.get());
  }

  /**
   * Only stores the Providers; nothing is resolved or built until get() is called.
   */
  public static CostBreakdownProvider_Factory create(
      Provider<PassengerCostBreakdownFactory> passengerCostBreakdownFactoryProvider,
      Provider<PassengerTypeFinder> passengerTypeFinderProvider,
      Provider<SeatSelectedAmountFactory> seatSelectedAmountFactoryProvider,
      Provider<PassengerMinorHelper> passengerMinorHelperProvider,
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider) {  
    return new CostBreakdownProvider_Factory(
        passengerCostBreakdownFactoryProvider, 
        passengerTypeFinderProvider, 
        seatSelectedAmountFactoryProvider, 
        passengerMinorHelperProvider, 
        bookingFeatureFlagProvider);
  }

  /** Proxies {@link CostBreakdownProvider#CostBreakdownProvider(PassengerCostBreakdownFactory, PassengerTypeFinder, SeatSelectedAmountFactory, PassengerMinorHelper, BookingFeatureFlag)}. */
  public static CostBreakdownProvider newCostBreakdownProvider(
      PassengerCostBreakdownFactory passengerCostBreakdownFactory,
      PassengerTypeFinder passengerTypeFinder,
      SeatSelectedAmountFactory seatSelectedAmountFactory,
      PassengerMinorHelper passengerMinorHelper,
      BookingFeatureFlag bookingFeatureFlag) {  
    // Calls the constructor directly with dependencies that are already built, so no Provider
    // lookup takes place.
    return new CostBreakdownProvider(
        passengerCostBreakdownFactory, 
        passengerTypeFinder, 
        seatSelectedAmountFactory, 
        passengerMinorHelper, 
        bookingFeatureFlag);
  }
}
