/*
 * Dagger Factory for CheckInCancelConfirmPresenter. It holds four providers. get delegates to
 * provideInstance, which calls each provider once, in the constructor's parameter order, and
 * passes the results to the constructor. Every get therefore builds a new presenter from whatever
 * instances the providers hand out at that moment. create wraps a set of providers in a factory,
 * while newCheckInCancelConfirmPresenter skips providers and takes ready-made instances.
 */
package com.quavalor.checkin.cancel;

import com.quavalor.checkin.CheckInSessionProvider;
import com.quavalor.msl.checkin.CheckInService;
import com.quavalor.msl.checkin.segment.CheckInSegmentRequestFactory;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CheckInCancelConfirmPresenter_Factory implements Factory<CheckInCancelConfirmPresenter> {
  /**
   * Each provider is asked for its value at every get call, not when the factory is built.
   */
  private final Provider<CheckInSessionProvider> checkInSessionProvider;

  private final Provider<CheckInService> checkInServiceProvider;

  private final Provider<CheckInSegmentRequestFactory> checkInSegmentRequestFactoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public CheckInCancelConfirmPresenter_Factory(
      Provider<CheckInSessionProvider> checkInSessionProvider,
      Provider<CheckInService> checkInServiceProvider,
      Provider<CheckInSegmentRequestFactory> checkInSegmentRequestFactoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.checkInSessionProvider = checkInSessionProvider;
    this.checkInServiceProvider = checkInServiceProvider;
    this.checkInSegmentRequestFactoryProvider = checkInSegmentRequestFactoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public CheckInCancelConfirmPresenter get() {
    // No presenter is cached, so two get calls give two separate presenters, each with its own
    // view field.
    return
        provideInstance(
            checkInSessionProvider,
            checkInServiceProvider,
            checkInSegmentRequestFactoryProvider,
            compositeDisposableProvider);
  }

  public static CheckInCancelConfirmPresenter provideInstance(
      Provider<CheckInSessionProvider> checkInSessionProvider,
      Provider<CheckInService> checkInServiceProvider,
      Provider<CheckInSegmentRequestFactory> checkInSegmentRequestFactoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Providers are called in constructor parameter order; if one throws, creation stops before
    // the later providers are asked.
    return new CheckInCancelConfirmPresenter(
        checkInSessionProvider.get(),
        checkInServiceProvider.get(),
        checkInSegmentRequestFactoryProvider.get(),
        compositeDisposableProvider.get());
  }

  /**
   * create does no null checks, so a null provider only fails later, when get calls it.
   */
  public static CheckInCancelConfirmPresenter_Factory create(
      Provider<CheckInSessionProvider> checkInSessionProvider,
      Provider<CheckInService> checkInServiceProvider,
      Provider<CheckInSegmentRequestFactory> checkInSegmentRequestFactoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new CheckInCancelConfirmPresenter_Factory(
        checkInSessionProvider,
        checkInServiceProvider,
        checkInSegmentRequestFactoryProvider,
        compositeDisposableProvider);
  }

  /**
   * For callers that already hold all four dependencies; no providers are used.
   */
  public static CheckInCancelConfirmPresenter newCheckInCancelConfirmPresenter(
      CheckInSessionProvider checkInSessionProvider,
      CheckInService checkInService,
      CheckInSegmentRequestFactory checkInSegmentRequestFactory,
      CompositeDisposable compositeDisposable) {
    return new CheckInCancelConfirmPresenter(
        checkInSessionProvider,
        checkInService,
        checkInSegmentRequestFactory,
        compositeDisposable);
  }
}
