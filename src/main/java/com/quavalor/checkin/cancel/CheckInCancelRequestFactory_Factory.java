/*
 * Builds CheckInCancelRequestFactory objects for Dagger. On each get() it pulls a
 * CheckInCancelPassengerRequestHelper from the held provider and passes it to the constructor, so
 * every call yields a new instance.
 */
package com.quavalor.checkin.cancel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInCancelRequestFactory_Factory implements Factory<CheckInCancelRequestFactory> {
  private final Provider<CheckInCancelPassengerRequestHelper> requestHelperProvider;

  public CheckInCancelRequestFactory_Factory(
      Provider<CheckInCancelPassengerRequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public CheckInCancelRequestFactory get() {
    return provideInstance(requestHelperProvider);
  }

  public static CheckInCancelRequestFactory provideInstance(
      Provider<CheckInCancelPassengerRequestHelper> requestHelperProvider) {
    return new CheckInCancelRequestFactory(requestHelperProvider.get());
  }

  public static CheckInCancelRequestFactory_Factory create(
      Provider<CheckInCancelPassengerRequestHelper> requestHelperProvider) {
    return new CheckInCancelRequestFactory_Factory(requestHelperProvider);
  }

  /**
   * Takes the helper as Object and casts it, so an argument of any other type fails here with
   * ClassCastException instead of at compile time.
   */
  public static CheckInCancelRequestFactory newCheckInCancelRequestFactory(
      Object requestHelper) {
    return new CheckInCancelRequestFactory((CheckInCancelPassengerRequestHelper) requestHelper);
  }
}
