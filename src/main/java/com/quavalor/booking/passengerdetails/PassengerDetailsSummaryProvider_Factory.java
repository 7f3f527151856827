/*
 * Builds PassengerDetailsSummaryProvider objects under the dagger Factory contract from seven
 * javax.inject Providers, one per constructor dependency. get passes the stored providers to
 * provideInstance, which calls get on each one and runs the constructor. create is a static alias
 * for the constructor. newPassengerDetailsSummaryProvider takes already built dependencies and
 * skips the providers. Apart from the final provider fields, the class keeps no state between
 * calls.
 */
package com.quavalor.booking.passengerdetails;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.msl.booking.BookingService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Factory this object also works as a Provider of PassengerDetailsSummaryProvider. Each get
 * builds a new instance, and this class does no scoping or caching.
 */
public final class PassengerDetailsSummaryProvider_Factory implements Factory<PassengerDetailsSummaryProvider> {
  /**
   * No provider is asked for its value until get runs, so creating this factory creates none of
   * the dependencies.
   */
  private final Provider<BookingPassengerDetailsRequestFactory> bookingPassengerDetailsRequestFactoryProvider;

  private final Provider<BookingService> bookingServiceProvider;

  private final Provider<BookingSessionProvider> bookingSessionProvider;

  /**
   * Supplies the helper the built provider uses to decide whether the GB minor fare step runs.
   */
  private final Provider<PassengerMinorHelper> gbMinorHelperProvider;

  private final Provider<GetFareRequestFactory> getFareRequestFactoryProvider;

  private final Provider<GetFareDetailModelMapper> getFareDetailModelMapperProvider;

  private final Provider<BookingFeatureFlag> bookingFeatureFlagProvider;

  /**
   * Providers are stored without null checks; a null one fails only when get first dereferences
   * it.
   */
  public PassengerDetailsSummaryProvider_Factory(
      Provider<BookingPassengerDetailsRequestFactory> bookingPassengerDetailsRequestFactoryProvider,
      Provider<BookingService> bookingServiceProvider,
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<PassengerMinorHelper> gbMinorHelperProvider,
      Provider<GetFareRequestFactory> getFareRequestFactoryProvider,
      Provider<GetFareDetailModelMapper> getFareDetailModelMapperProvider,
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider) {
    this.bookingPassengerDetailsRequestFactoryProvider = bookingPassengerDetailsRequestFactoryProvider;
    this.bookingServiceProvider = bookingServiceProvider;
    this.bookingSessionProvider = bookingSessionProvider;
    this.gbMinorHelperProvider = gbMinorHelperProvider;
    this.getFareRequestFactoryProvider = getFareRequestFactoryProvider;
    this.getFareDetailModelMapperProvider = getFareDetailModelMapperProvider;
    this.bookingFeatureFlagProvider = bookingFeatureFlagProvider;
  }

  @Override
  public PassengerDetailsSummaryProvider get() {
    // Sends all construction through provideInstance, so the instance path and the static path
    // build objects the same way.
    return provideInstance(bookingPassengerDetailsRequestFactoryProvider, bookingServiceProvider, bookingSessionProvider, gbMinorHelperProvider, getFareRequestFactoryProvider, getFareDetailModelMapperProvider, bookingFeatureFlagProvider);
  }

  /**
   * Calls get on each provider once, in argument order, and passes the values by position. If any
   * get throws, no object is built and the exception reaches the caller. Since every parameter
   * type is distinct, a reordering error would fail to compile.
   */
  public static PassengerDetailsSummaryProvider provideInstance(
      Provider<BookingPassengerDetailsRequestFactory> bookingPassengerDetailsRequestFactoryProvider,
      Provider<BookingService> bookingServiceProvider,
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<PassengerMinorHelper> gbMinorHelperProvider,
      Provider<GetFareRequestFactory> getFareRequestFactoryProvider,
      Provider<GetFareDetailModelMapper> getFareDetailModelMapperProvider,
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider) {
    return new PassengerDetailsSummaryProvider(bookingPassengerDetailsRequestFactoryProvider.get(), bookingServiceProvider.get(), bookingSessionProvider.get(), gbMinorHelperProvider.get(), getFareRequestFactoryProvider.get(), getFareDetailModelMapperProvider.get(), bookingFeatureFlagProvider.get());
  }

  /**
   * Same as the constructor, with no extra checks.
   */
  public static PassengerDetailsSummaryProvider_Factory create(
      Provider<BookingPassengerDetailsRequestFactory> bookingPassengerDetailsRequestFactoryProvider,
      Provider<BookingService> bookingServiceProvider,
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<PassengerMinorHelper> gbMinorHelperProvider,
      Provider<GetFareRequestFactory> getFareRequestFactoryProvider,
      Provider<GetFareDetailModelMapper> getFareDetailModelMapperProvider,
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider) {
    return new PassengerDetailsSummaryProvider_Factory(bookingPassengerDetailsRequestFactoryProvider, bookingServiceProvider, bookingSessionProvider, gbMinorHelperProvider, getFareRequestFactoryProvider, getFareDetailModelMapperProvider, bookingFeatureFlagProvider);
  }

  /**
   * Builds the provider directly from the given dependencies, which is useful where they already
   * exist, such as hand wiring. Each call returns a new object.
   */
  public static PassengerDetailsSummaryProvider newPassengerDetailsSummaryProvider(
      BookingPassengerDetailsRequestFactory bookingPassengerDetailsRequestFactory,
      BookingService bookingService, BookingSessionProvider bookingSessionProvider,
      PassengerMinorHelper gbMinorHelper, GetFareRequestFactory getFareRequestFactory,
      GetFareDetailModelMapper getFareDetailModelMapper, BookingFeatureFlag bookingFeatureFlag) {
    return new PassengerDetailsSummaryProvider(bookingPassengerDetailsRequestFactory, bookingService, bookingSessionProvider, gbMinorHelper, getFareRequestFactory, getFareDetailModelMapper, bookingFeatureFlag);
  }
}
