/*
 * Builds PassengerEdgeCasesHelper instances for dagger from providers of the session provider and
 * the feature flags. create only stores the providers. provideInstance resolves both providers
 * immediately. newPassengerEdgeCasesHelper takes dependencies that are already resolved.
 */
package com.quavalor.booking.passengerdetails;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.featureflag.booking.BookingFeatureFlag;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassengerEdgeCasesHelper_Factory implements Factory<PassengerEdgeCasesHelper> {
  private final Provider<BookingSessionProvider> bookingSessionProvider;

  private final Provider<BookingFeatureFlag> bookingFeatureFlagProvider;

  public PassengerEdgeCasesHelper_Factory(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider) {
    this.bookingSessionProvider = bookingSessionProvider;
    this.bookingFeatureFlagProvider = bookingFeatureFlagProvider;
  }

  @Override
  public PassengerEdgeCasesHelper get() {
    // Every call resolves both providers again and constructs a new helper. Any sharing of
    // instances depends on what the providers return, not on this factory.
    return provideInstance(bookingSessionProvider, bookingFeatureFlagProvider);
  }

  public static PassengerEdgeCasesHelper provideInstance(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider) {
    // The providers are resolved in constructor argument order: session provider first, then
    // feature flags.
    return new PassengerEdgeCasesHelper(bookingSessionProvider.get(), bookingFeatureFlagProvider.get());
  }

  public static PassengerEdgeCasesHelper_Factory create(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider) {
    return new PassengerEdgeCasesHelper_Factory(bookingSessionProvider, bookingFeatureFlagProvider);
  }

  public static PassengerEdgeCasesHelper newPassengerEdgeCasesHelper(
      BookingSessionProvider bookingSessionProvider, BookingFeatureFlag bookingFeatureFlag) {
    return new PassengerEdgeCasesHelper(bookingSessionProvider, bookingFeatureFlag);
  }
}
