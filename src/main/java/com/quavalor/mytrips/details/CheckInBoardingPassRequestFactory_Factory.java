/*
 * Gives Dagger CheckInBoardingPassRequestFactory objects. Its constructor takes no dependencies,
 * so one shared factory serves every caller, while each get still builds a new object.
 */
package com.quavalor.mytrips.details;

import dagger.internal.Factory;

public final class CheckInBoardingPassRequestFactory_Factory implements Factory<CheckInBoardingPassRequestFactory> {
  /**
   * The factory holds no state, so create can always return this one instance.
   */
  private static final CheckInBoardingPassRequestFactory_Factory INSTANCE = new CheckInBoardingPassRequestFactory_Factory();

  @Override
  public CheckInBoardingPassRequestFactory get() {
    return provideInstance();
  }

  public static CheckInBoardingPassRequestFactory provideInstance() {
    return new CheckInBoardingPassRequestFactory();
  }

  public static CheckInBoardingPassRequestFactory_Factory create() {
    return INSTANCE;
  }

  /**
   * Builds the object directly, without going through the factory instance or a provider.
   */
  public static CheckInBoardingPassRequestFactory newCheckInBoardingPassRequestFactory() {
    return new CheckInBoardingPassRequestFactory();
  }
}
