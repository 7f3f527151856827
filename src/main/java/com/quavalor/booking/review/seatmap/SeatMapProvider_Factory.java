/*
 * Builds SeatMapProvider for Dagger from eight Provider handles, one per constructor dependency.
 * The factory only stores the handles and resolves them when get() is called. Each get() therefore
 * asks every provider for a value and constructs a new SeatMapProvider. The static create() wraps
 * a given set of providers in a new factory. newSeatMapProvider bypasses providers for callers
 * that already hold the eight dependencies.
 */
package com.quavalor.booking.review.seatmap;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.common.seatmap.SeatMapModelMapper;
import com.quavalor.msl.seatmap.MslSeatMapService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatMapProvider_Factory implements Factory<SeatMapProvider> {
  /**
   * Holding Provider handles instead of instances defers obtaining the service and the other
   * collaborators until a SeatMapProvider is requested.
   */
  private final Provider<MslSeatMapService> seatMapServiceProvider;

  private final Provider<SeatMapInputFactory> seatMapInputFactoryProvider;

  private final Provider<SeatMapModelMapper> seatMapModelMapperProvider;

  private final Provider<UpdateSeatRequestFactoryMapper> updateSeatRequestFactoryMapperProvider;

  private final Provider<SeatStatusRequestMapper> seatStatusRequestMapperProvider;

  private final Provider<SeatSelectedDataConfigurer> seatSelectedDataConfigurerProvider;

  /**
   * Shares its name with the SeatMapProvider field, but this is a Provider wrapping the
   * BookingSessionProvider, unwrapped in provideInstance.
   */
  private final Provider<BookingSessionProvider> bookingSessionProvider;

  private final Provider<UpdateSeatResponseValidator> updateSeatResponseValidatorProvider;

  /**
   * Only stores the eight handles; no provider is queried here.
   */
  public SeatMapProvider_Factory(
      Provider<MslSeatMapService> seatMapServiceProvider,
      Provider<SeatMapInputFactory> seatMapInputFactoryProvider,
      Provider<SeatMapModelMapper> seatMapModelMapperProvider,
      Provider<UpdateSeatRequestFactoryMapper> updateSeatRequestFactoryMapperProvider,
      Provider<SeatStatusRequestMapper> seatStatusRequestMapperProvider,
      Provider<SeatSelectedDataConfigurer> seatSelectedDataConfigurerProvider,
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<UpdateSeatResponseValidator> updateSeatResponseValidatorProvider) {
    this.seatMapServiceProvider = seatMapServiceProvider;
    this.seatMapInputFactoryProvider = seatMapInputFactoryProvider;
    this.seatMapModelMapperProvider = seatMapModelMapperProvider;
    this.updateSeatRequestFactoryMapperProvider = updateSeatRequestFactoryMapperProvider;
    this.seatStatusRequestMapperProvider = seatStatusRequestMapperProvider;
    this.seatSelectedDataConfigurerProvider = seatSelectedDataConfigurerProvider;
    this.bookingSessionProvider = bookingSessionProvider;
    this.updateSeatResponseValidatorProvider = updateSeatResponseValidatorProvider;
  }

  @Override
  public SeatMapProvider get() {
    // Each call resolves all eight providers again. Whether the resulting dependencies are shared
    // or new depends on how those providers are scoped, not on this factory.
    return provideInstance(
        seatMapServiceProvider,
        seatMapInputFactoryProvider,
        seatMapModelMapperProvider,
        updateSeatRequestFactoryMapperProvider,
        seatStatusRequestMapperProvider,
        seatSelectedDataConfigurerProvider,
        bookingSessionProvider,
        updateSeatResponseValidatorProvider);
  }

  /**
   * Calls get() on each provider in the SeatMapProvider constructor's parameter order and passes
   * the results straight through. Adding a dependency to that constructor requires matching
   * changes here, in the fields, the constructor, create and newSeatMapProvider.
   */
  public static SeatMapProvider provideInstance(
      Provider<MslSeatMapService> seatMapServiceProvider,
      Provider<SeatMapInputFactory> seatMapInputFactoryProvider,
      Provider<SeatMapModelMapper> seatMapModelMapperProvider,
      Provider<UpdateSeatRequestFactoryMapper> updateSeatRequestFactoryMapperProvider,
      Provider<SeatStatusRequestMapper> seatStatusRequestMapperProvider,
      Provider<SeatSelectedDataConfigurer> seatSelectedDataConfigurerProvider,
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<UpdateSeatResponseValidator> updateSeatResponseValidatorProvider) {
    return new SeatMapProvider(
        seatMapServiceProvider.get(),
        seatMapInputFactoryProvider.get(),
        seatMapModelMapperProvider.get(),
        updateSeatRequestFactoryMapperProvider.get(),
        seatStatusRequestMapperProvider.get(),
        seatSelectedDataConfigurerProvider.get(),
        bookingSessionProvider.get(),
        updateSeatResponseValidatorProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the dependency-free factories in this package,
   * which hand out one shared static instance.
   */
  public static SeatMapProvider_Factory create(
      Provider<MslSeatMapService> seatMapServiceProvider,
      Provider<SeatMapInputFactory> seatMapInputFactoryProvider,
      Provider<SeatMapModelMapper> seatMapModelMapperProvider,
      Provider<UpdateSeatRequestFactoryMapper> updateSeatRequestFactoryMapperProvider,
      Provider<SeatStatusRequestMapper> seatStatusRequestMapperProvider,
      Provider<SeatSelectedDataConfigurer> seatSelectedDataConfigurerProvider,
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<UpdateSeatResponseValidator> updateSeatResponseValidatorProvider) {
    return new SeatMapProvider_Factory(
        seatMapServiceProvider,
        seatMapInputFactoryProvider,
        seatMapModelMapperProvider,
        updateSeatRequestFactoryMapperProvider,
        seatStatusRequestMapperProvider,
        seatSelectedDataConfigurerProvider,
        bookingSessionProvider,
        updateSeatResponseValidatorProvider);
  }

  /**
   * Builds from ready instances, with no providers involved. It can reach SeatMapProvider's
   * package-private constructor because both classes share a package.
   */
  public static SeatMapProvider newSeatMapProvider(
      MslSeatMapService seatMapService,
      SeatMapInputFactory seatMapInputFactory,
      SeatMapModelMapper seatMapModelMapper,
      UpdateSeatRequestFactoryMapper updateSeatRequestFactoryMapper,
      SeatStatusRequestMapper seatStatusRequestMapper,
      SeatSelectedDataConfigurer seatSelectedDataConfigurer,
      BookingSessionProvider bookingSessionProvider,
      UpdateSeatResponseValidator updateSeatResponseValidator) {
    return new SeatMapProvider(
        seatMapService,
        seatMapInputFactory,
        seatMapModelMapper,
        updateSeatRequestFactoryMapper,
        seatStatusRequestMapper,
        seatSelectedDataConfigurer,
        bookingSessionProvider,
        updateSeatResponseValidator);
  }
}
