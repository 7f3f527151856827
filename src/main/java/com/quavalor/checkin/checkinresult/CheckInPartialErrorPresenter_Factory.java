/*
 * Builds CheckInPartialErrorPresenter instances for the dependency injection graph from four
 * providers, one per constructor argument. get resolves every provider through provideInstance on
 * each call, so every call yields a new presenter; whether its dependencies are shared depends on
 * what the providers return. create wraps providers into a factory, while
 * newCheckInPartialErrorPresenter skips providers and takes ready instances.
 */
package com.quavalor.checkin.checkinresult;

import com.quavalor.checkin.CheckInSessionProvider;
import com.quavalor.msl.checkin.CheckInService;
import com.quavalor.msl.checkin.segment.CheckInSegmentRequestFactory;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CheckInPartialErrorPresenter_Factory implements Factory<CheckInPartialErrorPresenter> {
  private final Provider<CheckInSessionProvider> checkInSessionProvider;

  private final Provider<CheckInService> checkInServiceProvider;

  private final Provider<CheckInSegmentRequestFactory> checkInSegmentRequestFactoryProvider;

  /**
   * The presenter clears this CompositeDisposable on pause. If the provider returned one shared
   * instance, pausing one presenter would also cancel another's requests.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public CheckInPartialErrorPresenter_Factory(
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
  public CheckInPartialErrorPresenter get() {
    // Delegates to the static method, so get and direct callers share the same provider lookup.
    return provideInstance(
        checkInSessionProvider,
        checkInServiceProvider,
        checkInSegmentRequestFactoryProvider,
        compositeDisposableProvider);
  }

  public static CheckInPartialErrorPresenter provideInstance(
      Provider<CheckInSessionProvider> checkInSessionProvider,
      Provider<CheckInService> checkInServiceProvider,
      Provider<CheckInSegmentRequestFactory> checkInSegmentRequestFactoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Provider.get is called once per argument, in constructor order, just before the presenter is
    // built.
    return new CheckInPartialErrorPresenter(
        checkInSessionProvider.get(),
        checkInServiceProvider.get(),
        checkInSegmentRequestFactoryProvider.get(),
        compositeDisposableProvider.get());
  }

  public static CheckInPartialErrorPresenter_Factory create(
      Provider<CheckInSessionProvider> checkInSessionProvider,
      Provider<CheckInService> checkInServiceProvider,
      Provider<CheckInSegmentRequestFactory> checkInSegmentRequestFactoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Stores the providers only; nothing is resolved until get is called.
    return new CheckInPartialErrorPresenter_Factory(
        checkInSessionProvider,
        checkInServiceProvider,
        checkInSegmentRequestFactoryProvider,
        compositeDisposableProvider);
  }

  public static CheckInPartialErrorPresenter newCheckInPartialErrorPresenter(
      CheckInSessionProvider checkInSessionProvider,
      CheckInService checkInService,
      CheckInSegmentRequestFactory checkInSegmentRequestFactory,
      CompositeDisposable compositeDisposable) {
    // Constructs the presenter directly from the given objects, bypassing providers, for callers
    // that already hold the dependencies.
    return new CheckInPartialErrorPresenter(
        checkInSessionProvider,
        checkInService,
        checkInSegmentRequestFactory,
        compositeDisposable);
  }
}
