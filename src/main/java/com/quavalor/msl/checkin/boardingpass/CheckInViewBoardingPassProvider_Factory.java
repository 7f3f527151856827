/*
 * Dagger factory that builds CheckInViewBoardingPassProvider from two dependencies, the wallet
 * request builder and CheckInService. It keeps both as Provider objects and resolves them only
 * when an instance is requested, so each get call asks each provider once and passes the results
 * to the constructor. The static create, provideInstance and new methods let generated components
 * get the same construction with or without a factory object.
 */
package com.quavalor.msl.checkin.boardingpass;

import com.quavalor.msl.checkin.CheckInService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInViewBoardingPassProvider_Factory implements Factory<CheckInViewBoardingPassProvider> {
  /**
   * Held unresolved so the dependency is looked up on every get rather than when the factory is
   * built.
   */
  private final Provider<CheckInViewBoardingPassForGoogleWalletFactory>
      checkInViewBoardingPassForGoogleWalletFactoryProvider;

  private final Provider<CheckInService> checkInServiceProvider;

  public CheckInViewBoardingPassProvider_Factory(
      Provider<CheckInViewBoardingPassForGoogleWalletFactory>
          checkInViewBoardingPassForGoogleWalletFactoryProvider,
      Provider<CheckInService> checkInServiceProvider) {
    this.checkInViewBoardingPassForGoogleWalletFactoryProvider =
        checkInViewBoardingPassForGoogleWalletFactoryProvider;
    this.checkInServiceProvider = checkInServiceProvider;
  }

  @Override
  public CheckInViewBoardingPassProvider get() {
    return provideInstance(
        checkInViewBoardingPassForGoogleWalletFactoryProvider, checkInServiceProvider);
  }

  public static CheckInViewBoardingPassProvider provideInstance(
      Provider<CheckInViewBoardingPassForGoogleWalletFactory>
          checkInViewBoardingPassForGoogleWalletFactoryProvider,
      Provider<CheckInService> checkInServiceProvider) {
    // Argument order matches the provider's constructor: wallet request builder first, service
    // second.
    return new CheckInViewBoardingPassProvider(
        checkInViewBoardingPassForGoogleWalletFactoryProvider.get(),
        checkInServiceProvider.get());
  }

  public static CheckInViewBoardingPassProvider_Factory create(
      Provider<CheckInViewBoardingPassForGoogleWalletFactory>
          checkInViewBoardingPassForGoogleWalletFactoryProvider,
      Provider<CheckInService> checkInServiceProvider) {
    return new CheckInViewBoardingPassProvider_Factory(
        checkInViewBoardingPassForGoogleWalletFactoryProvider, checkInServiceProvider);
  }

  /**
   * Builds directly from dependencies that are already resolved, skipping the Provider lookup.
   */
  public static CheckInViewBoardingPassProvider newCheckInViewBoardingPassProvider(
      CheckInViewBoardingPassForGoogleWalletFactory
          checkInViewBoardingPassForGoogleWalletFactory,
      CheckInService checkInService) {
    return new CheckInViewBoardingPassProvider(
        checkInViewBoardingPassForGoogleWalletFactory, checkInService);
  }
}
