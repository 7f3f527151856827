/*
 * Builds CheckInSummaryPresenter objects for Dagger from six providers, one per constructor
 * argument, kept in the same order as the presenter's constructor. The factory only stores the
 * providers, and nothing is resolved until get() runs. Each get() call resolves every provider
 * again and constructs a new presenter. The static create() wraps providers into a factory, while
 * newCheckInSummaryPresenter() builds a presenter straight from ready instances.
 */
package com.quavalor.checkin.summary;

import com.quavalor.checkin.CheckInSessionProvider;
import com.quavalor.checkin.seatmap.CheckInUpdateSeatRequestFactory;
import com.quavalor.checkin.seatmap.UpdateSeatHelper;
import com.quavalor.msl.seatmap.MslSeatMapService;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CheckInSummaryPresenter_Factory implements Factory<CheckInSummaryPresenter> {
  /**
   * Named without the Provider suffix the other fields use, but it holds a Provider like them; its
   * get() supplies the passenger count provider.
   */
  private final Provider<CheckInSummaryPassengerCountProvider> passengerCountProvider;

  private final Provider<CheckInSessionProvider> sessionProvider;

  private final Provider<CheckInUpdateSeatRequestFactory> checkInUpdateSeatRequestFactoryProvider;

  private final Provider<MslSeatMapService> mslSeatMapServiceProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<UpdateSeatHelper> updateSeatHelperProvider;

  public CheckInSummaryPresenter_Factory(
      Provider<CheckInSummaryPassengerCountProvider> passengerCountProvider,
      Provider<CheckInSessionProvider> sessionProvider,
      Provider<CheckInUpdateSeatRequestFactory> checkInUpdateSeatRequestFactoryProvider,
      Provider<MslSeatMapService> mslSeatMapServiceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<UpdateSeatHelper> updateSeatHelperProvider) {
    this.passengerCountProvider = passengerCountProvider;
    this.sessionProvider = sessionProvider;
    this.checkInUpdateSeatRequestFactoryProvider = checkInUpdateSeatRequestFactoryProvider;
    this.mslSeatMapServiceProvider = mslSeatMapServiceProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.updateSeatHelperProvider = updateSeatHelperProvider;
  }

  /**
   * Delegates to provideInstance, so the instance path and the static path share one construction
   * routine.
   */
  @Override
  public CheckInSummaryPresenter get() {
    return provideInstance(
        passengerCountProvider,
        sessionProvider,
        checkInUpdateSeatRequestFactoryProvider,
        mslSeatMapServiceProvider,
        compositeDisposableProvider,
        updateSeatHelperProvider);
  }

  /**
   * Calls get() on each provider in constructor order. Whether two presenters share a dependency
   * depends on how those providers are scoped, not on this factory.
   */
  public static CheckInSummaryPresenter provideInstance(
      Provider<CheckInSummaryPassengerCountProvider> passengerCountProvider,
      Provider<CheckInSessionProvider> sessionProvider,
      Provider<CheckInUpdateSeatRequestFactory> checkInUpdateSeatRequestFactoryProvider,
      Provider<MslSeatMapService> mslSeatMapServiceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<UpdateSeatHelper> updateSeatHelperProvider) {
    return new CheckInSummaryPresenter(
        passengerCountProvider.get(),
        sessionProvider.get(),
        checkInUpdateSeatRequestFactoryProvider.get(),
        mslSeatMapServiceProvider.get(),
        compositeDisposableProvider.get(),
        updateSeatHelperProvider.get());
  }

  /**
   * Only stores the providers, so creating the factory resolves nothing until get() is called.
   */
  public static CheckInSummaryPresenter_Factory create(
      Provider<CheckInSummaryPassengerCountProvider> passengerCountProvider,
      Provider<CheckInSessionProvider> sessionProvider,
      Provider<CheckInUpdateSeatRequestFactory> checkInUpdateSeatRequestFactoryProvider,
      Provider<MslSeatMapService> mslSeatMapServiceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<UpdateSeatHelper> updateSeatHelperProvider) {
    return new CheckInSummaryPresenter_Factory(
        passengerCountProvider,
        sessionProvider,
        checkInUpdateSeatRequestFactoryProvider,
        mslSeatMapServiceProvider,
        compositeDisposableProvider,
        updateSeatHelperProvider);
  }

  /**
   * Bypasses the providers for callers that already hold all six dependencies.
   */
  public static CheckInSummaryPresenter newCheckInSummaryPresenter(
      CheckInSummaryPassengerCountProvider passengerCountProvider,
      CheckInSessionProvider sessionProvider,
      CheckInUpdateSeatRequestFactory checkInUpdateSeatRequestFactory,
      MslSeatMapService mslSeatMapService,
      CompositeDisposable compositeDisposable,
      UpdateSeatHelper updateSeatHelper) {
    return new CheckInSummaryPresenter(
        passengerCountProvider,
        sessionProvider,
        checkInUpdateSeatRequestFactory,
        mslSeatMapService,
        compositeDisposable,
        updateSeatHelper);
  }
}
