/*
 * Supplies CheckInTravelDocumentPresenter objects to the injection graph from one provider per
 * constructor argument. Each get call resolves all four providers afresh and builds a new
 * presenter, so two screens never share a presenter, though they can share dependencies if a
 * provider returns the same object. create only wraps providers, while
 * newCheckInTravelDocumentPresenter builds from instances the caller already holds.
 */
package com.quavalor.checkin.checkinresult;

import com.quavalor.checkin.CheckInSessionProvider;
import com.quavalor.msl.checkin.CheckInService;
import com.quavalor.msl.checkin.segment.CheckInSegmentRequestFactory;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CheckInTravelDocumentPresenter_Factory implements Factory<CheckInTravelDocumentPresenter> {
  private final Provider<CheckInSessionProvider> checkInSessionProvider;

  private final Provider<CheckInService> checkInServiceProvider;

  private final Provider<CheckInSegmentRequestFactory> checkInSegmentRequestFactoryProvider;

  /**
   * The presenter clears this composite on pause, so whether the provider hands out a fresh one
   * decides whether a pause stays local to one presenter.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public CheckInTravelDocumentPresenter_Factory(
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
  public CheckInTravelDocumentPresenter get() {
    // Shares construction with provideInstance, so both routes resolve dependencies the same way.
    return provideInstance(
        checkInSessionProvider,
        checkInServiceProvider,
        checkInSegmentRequestFactoryProvider,
        compositeDisposableProvider);
  }

  public static CheckInTravelDocumentPresenter provideInstance(
      Provider<CheckInSessionProvider> checkInSessionProvider,
      Provider<CheckInService> checkInServiceProvider,
      Provider<CheckInSegmentRequestFactory> checkInSegmentRequestFactoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Arguments resolve left to right, with one Provider.get per dependency, right before
    // construction.
    return new CheckInTravelDocumentPresenter(
        checkInSessionProvider.get(),
        checkInServiceProvider.get(),
        checkInSegmentRequestFactoryProvider.get(),
        compositeDisposableProvider.get());
  }

  public static CheckInTravelDocumentPresenter_Factory create(
      Provider<CheckInSessionProvider> checkInSessionProvider,
      Provider<CheckInService> checkInServiceProvider,
      Provider<CheckInSegmentRequestFactory> checkInSegmentRequestFactoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // No provider is touched here; resolution waits until get is called.
    return new CheckInTravelDocumentPresenter_Factory(
        checkInSessionProvider,
        checkInServiceProvider,
        checkInSegmentRequestFactoryProvider,
        compositeDisposableProvider);
  }

  public static CheckInTravelDocumentPresenter newCheckInTravelDocumentPresenter(
      CheckInSessionProvider checkInSessionProvider,
      CheckInService checkInService,
      CheckInSegmentRequestFactory checkInSegmentRequestFactory,
      CompositeDisposable compositeDisposable) {
    // Plain construction from the given objects, for callers that already have them and need no
    // provider lookups.
    return new CheckInTravelDocumentPresenter(
        checkInSessionProvider,
        checkInService,
        checkInSegmentRequestFactory,
        compositeDisposable);
  }
}
