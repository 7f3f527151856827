/*
 * Dagger factory for CheckInConfirmSegmentProvider, which needs a CheckInConfirmRequestFactory and
 * a CheckInService; both are kept as Provider objects, and each get call resolves them afresh and
 * passes them to the constructor in that order.
 */
package com.quavalor.msl.checkin.confirm;

import com.quavalor.msl.checkin.CheckInService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInConfirmSegmentProvider_Factory implements Factory<CheckInConfirmSegmentProvider> {
  private final Provider<CheckInConfirmRequestFactory> confirmRequestFactoryProvider;

  private final Provider<CheckInService> serviceProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get or provideInstance
   * runs.
   */
  public CheckInConfirmSegmentProvider_Factory(
      Provider<CheckInConfirmRequestFactory> confirmRequestFactoryProvider, Provider<CheckInService> serviceProvider) {
    this.confirmRequestFactoryProvider = confirmRequestFactoryProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CheckInConfirmSegmentProvider get() {
    return provideInstance(confirmRequestFactoryProvider, serviceProvider);
  }

  public static CheckInConfirmSegmentProvider provideInstance(
      Provider<CheckInConfirmRequestFactory> confirmRequestFactoryProvider, Provider<CheckInService> serviceProvider) {
    return new CheckInConfirmSegmentProvider(confirmRequestFactoryProvider.get(), serviceProvider.get());
  }

  public static CheckInConfirmSegmentProvider_Factory create(
      Provider<CheckInConfirmRequestFactory> confirmRequestFactoryProvider, Provider<CheckInService> serviceProvider) {
    return new CheckInConfirmSegmentProvider_Factory(confirmRequestFactoryProvider, serviceProvider);
  }

  /**
   * Takes dependencies that are already resolved, for callers that hold the objects rather than
   * their providers.
   */
  public static CheckInConfirmSegmentProvider newCheckInConfirmSegmentProvider(
      CheckInConfirmRequestFactory confirmRequestFactory, CheckInService service) {
    return new CheckInConfirmSegmentProvider(confirmRequestFactory, service);
  }
}
