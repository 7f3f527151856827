/*
 * Builds CheckInCompletedPresenter for Dagger from four Providers, one per constructor argument.
 * get calls provideInstance, which asks each Provider for its value and passes the values to the
 * constructor in order. create wraps the Providers in a new factory, and
 * newCheckInCompletedPresenter builds a presenter from values that already exist.
 */
package com.quavalor.checkin.completed;

import com.quavalor.checkin.CheckInSessionProvider;
import com.quavalor.msl.checkin.CheckInService;
import com.quavalor.msl.checkin.segment.CheckInSegmentRequestFactory;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CheckInCompletedPresenter_Factory implements Factory<CheckInCompletedPresenter> {
  private final Provider<CheckInService> serviceProvider;

  private final Provider<CheckInSegmentRequestFactory> requestFactoryProvider;

  private final Provider<CheckInSessionProvider> checkInSessionProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public CheckInCompletedPresenter_Factory(
      Provider<CheckInService> serviceProvider,
      Provider<CheckInSegmentRequestFactory> requestFactoryProvider,
      Provider<CheckInSessionProvider> checkInSessionProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.serviceProvider = serviceProvider;
    this.requestFactoryProvider = requestFactoryProvider;
    this.checkInSessionProvider = checkInSessionProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public CheckInCompletedPresenter get() {
    // Each call builds a new presenter, while whether its dependencies are shared depends on what
    // each Provider returns.
    return provideInstance(serviceProvider, requestFactoryProvider, checkInSessionProvider, compositeDisposableProvider);
  }

  public static CheckInCompletedPresenter provideInstance(
      Provider<CheckInService> serviceProvider,
      Provider<CheckInSegmentRequestFactory> requestFactoryProvider,
      Provider<CheckInSessionProvider> checkInSessionProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // The argument order here must match the presenter constructor: service, request factory,
    // session provider, then composite disposable.
    return new CheckInCompletedPresenter(serviceProvider.get(), requestFactoryProvider.get(), checkInSessionProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Keeps the Providers without calling them, so no presenter is built until get runs.
   */
  public static CheckInCompletedPresenter_Factory create(
      Provider<CheckInService> serviceProvider,
      Provider<CheckInSegmentRequestFactory> requestFactoryProvider,
      Provider<CheckInSessionProvider> checkInSessionProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new CheckInCompletedPresenter_Factory(serviceProvider, requestFactoryProvider, checkInSessionProvider, compositeDisposableProvider);
  }

  /**
   * Bypasses the Providers and takes the four dependencies already built, for callers that already
   * hold them.
   */
  public static CheckInCompletedPresenter newCheckInCompletedPresenter(CheckInService service,
      CheckInSegmentRequestFactory requestFactory,
      CheckInSessionProvider checkInSessionProvider,
      CompositeDisposable compositeDisposable) {
    return new CheckInCompletedPresenter(service, requestFactory, checkInSessionProvider, compositeDisposable);
  }
}
