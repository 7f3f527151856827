/*
 * A Dagger factory for CheckInSegmentProvider. It holds one provider for the check-in service and
 * one for the request factory, and resolves both each time it builds an instance.
 */
package com.quavalor.checkin;

import com.quavalor.msl.checkin.CheckInService;
import com.quavalor.msl.checkin.segment.CheckInSegmentRequestFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInSegmentProvider_Factory implements Factory<CheckInSegmentProvider> {
  private final Provider<CheckInService> serviceProvider;

  private final Provider<CheckInSegmentRequestFactory> factoryProvider;

  public CheckInSegmentProvider_Factory(
      Provider<CheckInService> serviceProvider,
      Provider<CheckInSegmentRequestFactory> factoryProvider) {
    this.serviceProvider = serviceProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CheckInSegmentProvider get() {
    // Every get() calls both providers and constructs a fresh CheckInSegmentProvider. Whether the
    // service or the request factory is shared depends entirely on the providers passed in, not on
    // this class.
    return provideInstance(serviceProvider, factoryProvider);
  }

  public static CheckInSegmentProvider provideInstance(
      Provider<CheckInService> serviceProvider,
      Provider<CheckInSegmentRequestFactory> factoryProvider) {
    return new CheckInSegmentProvider(serviceProvider.get(), factoryProvider.get());
  }

  public static CheckInSegmentProvider_Factory create(
      Provider<CheckInService> serviceProvider,
      Provider<CheckInSegmentRequestFactory> factoryProvider) {
    return new CheckInSegmentProvider_Factory(serviceProvider, factoryProvider);
  }

  /**
   * A direct construction path for callers that already have both dependencies in hand. It skips
   * the providers completely.
   */
  public static CheckInSegmentProvider newCheckInSegmentProvider(
      CheckInService service, CheckInSegmentRequestFactory factory) {
    return new CheckInSegmentProvider(service, factory);
  }
}
