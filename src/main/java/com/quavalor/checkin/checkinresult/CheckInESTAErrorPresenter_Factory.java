/*
 * Builds CheckInESTAErrorPresenter instances for dependency injection from four providers. get
 * fetches a fresh value from each provider on every call, so each call returns a new presenter.
 * create only stores the providers. newCheckInESTAErrorPresenter builds a presenter directly from
 * ready values, without any providers.
 */
package com.quavalor.checkin.checkinresult;

import com.quavalor.checkin.CheckInSessionProvider;
import com.quavalor.msl.checkin.CheckInService;
import com.quavalor.msl.checkin.segment.CheckInSegmentRequestFactory;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CheckInESTAErrorPresenter_Factory implements Factory<CheckInESTAErrorPresenter> {
  /**
   * Despite its name, this field holds a provider of the session provider, not the session
   * provider itself.
   */
  private final Provider<CheckInSessionProvider> checkInSessionProvider;

  private final Provider<CheckInService> checkInServiceProvider;

  private final Provider<CheckInSegmentRequestFactory> checkInSegmentRequestFactoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public CheckInESTAErrorPresenter_Factory(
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
  public CheckInESTAErrorPresenter get() {
    // Delegates to the static method, so the instance path and the static path build the presenter
    // the same way.
    return provideInstance(checkInSessionProvider, checkInServiceProvider, checkInSegmentRequestFactoryProvider, compositeDisposableProvider);
  }

  public static CheckInESTAErrorPresenter provideInstance(
      Provider<CheckInSessionProvider> checkInSessionProvider,
      Provider<CheckInService> checkInServiceProvider,
      Provider<CheckInSegmentRequestFactory> checkInSegmentRequestFactoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Java evaluates the arguments left to right, so the providers are queried in the
    // constructor's argument order.
    return new CheckInESTAErrorPresenter(checkInSessionProvider.get(), checkInServiceProvider.get(), checkInSegmentRequestFactoryProvider.get(), compositeDisposableProvider.get());
  }

  public static CheckInESTAErrorPresenter_Factory create(
      Provider<CheckInSessionProvider> checkInSessionProvider,
      Provider<CheckInService> checkInServiceProvider,
      Provider<CheckInSegmentRequestFactory> checkInSegmentRequestFactoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new CheckInESTAErrorPresenter_Factory(checkInSessionProvider, checkInServiceProvider, checkInSegmentRequestFactoryProvider, compositeDisposableProvider);
  }

  /**
   * Takes ready values instead of providers, so nothing is fetched on demand.
   */
  public static CheckInESTAErrorPresenter newCheckInESTAErrorPresenter(
      CheckInSessionProvider checkInSessionProvider,
      CheckInService checkInService,
      CheckInSegmentRequestFactory checkInSegmentRequestFactory,
      CompositeDisposable compositeDisposable) {
    return new CheckInESTAErrorPresenter(checkInSessionProvider, checkInService, checkInSegmentRequestFactory, compositeDisposable);
  }
}
