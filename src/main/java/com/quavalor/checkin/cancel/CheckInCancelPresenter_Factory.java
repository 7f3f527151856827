/*
 * Dagger Factory for CheckInCancelPresenter that holds one Provider per constructor dependency.
 * get() and provideInstance() call each Provider's get() in constructor order and build a new
 * presenter every time, so each dependency's lifetime is decided by its Provider rather than here.
 * create() wraps the given Providers in a new factory, and newCheckInCancelPresenter builds a
 * presenter from instances already in hand.
 */
package com.quavalor.checkin.cancel;

import com.quavalor.checkin.CheckInSessionProvider;
import com.quavalor.checkin.cancel.list.CheckInCancelListCheckPassengerHelper;
import com.quavalor.msl.checkin.CheckInService;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CheckInCancelPresenter_Factory implements Factory<CheckInCancelPresenter> {
  /**
   * Providers are stored unresolved, and nothing is fetched from them until get() runs.
   */
  private final Provider<CheckInSessionProvider> checkInSessionProvider;

  private final Provider<CheckInCancelViewModelFactory> viewModelFactoryProvider;

  private final Provider<CheckInCancelViewModelValidator> viewModelValidatorProvider;

  private final Provider<CheckInCancelPassengerViewModelHelper> passengerViewModelHelperProvider;

  private final Provider<CheckInCancelRequestFactory> cancelRequestFactoryProvider;

  private final Provider<CheckInService> serviceProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<CheckInCancelListCheckPassengerHelper> checkPassengerHelperProvider;

  /**
   * The parameters arrive in the same order as CheckInCancelPresenter's constructor, and each one
   * is stored unchanged.
   */
  public CheckInCancelPresenter_Factory(
      Provider<CheckInSessionProvider> checkInSessionProvider,
      Provider<CheckInCancelViewModelFactory> viewModelFactoryProvider,
      Provider<CheckInCancelViewModelValidator> viewModelValidatorProvider,
      Provider<CheckInCancelPassengerViewModelHelper> passengerViewModelHelperProvider,
      Provider<CheckInCancelRequestFactory> cancelRequestFactoryProvider,
      Provider<CheckInService> serviceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<CheckInCancelListCheckPassengerHelper> checkPassengerHelperProvider) {
    this.checkInSessionProvider = checkInSessionProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelValidatorProvider = viewModelValidatorProvider;
    this.passengerViewModelHelperProvider = passengerViewModelHelperProvider;
    this.cancelRequestFactoryProvider = cancelRequestFactoryProvider;
    this.serviceProvider = serviceProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.checkPassengerHelperProvider = checkPassengerHelperProvider;
  }

  @Override
  public CheckInCancelPresenter get() {
    // Delegates to the static method, passing the stored Providers so they are resolved again on
    // every call.
    return provideInstance(
        checkInSessionProvider,
        viewModelFactoryProvider,
        viewModelValidatorProvider,
        passengerViewModelHelperProvider,
        cancelRequestFactoryProvider,
        serviceProvider,
        compositeDisposableProvider,
        checkPassengerHelperProvider);
  }

  /**
   * Resolves each Provider once per call. Whether two presenters share a dependency depends on
   * that Provider: an unscoped CompositeDisposable Provider, for example, gives every presenter
   * its own container.
   */
  public static CheckInCancelPresenter provideInstance(
      Provider<CheckInSessionProvider> checkInSessionProvider,
      Provider<CheckInCancelViewModelFactory> viewModelFactoryProvider,
      Provider<CheckInCancelViewModelValidator> viewModelValidatorProvider,
      Provider<CheckInCancelPassengerViewModelHelper> passengerViewModelHelperProvider,
      Provider<CheckInCancelRequestFactory> cancelRequestFactoryProvider,
      Provider<CheckInService> serviceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<CheckInCancelListCheckPassengerHelper> checkPassengerHelperProvider) {
    return new CheckInCancelPresenter(
        checkInSessionProvider.get(),
        viewModelFactoryProvider.get(),
        viewModelValidatorProvider.get(),
        passengerViewModelHelperProvider.get(),
        cancelRequestFactoryProvider.get(),
        serviceProvider.get(),
        compositeDisposableProvider.get(),
        checkPassengerHelperProvider.get());
  }

  /**
   * This factory carries Providers, so unlike the no-dependency factories it cannot be one static
   * instance. Each call allocates a new factory.
   */
  public static CheckInCancelPresenter_Factory create(
      Provider<CheckInSessionProvider> checkInSessionProvider,
      Provider<CheckInCancelViewModelFactory> viewModelFactoryProvider,
      Provider<CheckInCancelViewModelValidator> viewModelValidatorProvider,
      Provider<CheckInCancelPassengerViewModelHelper> passengerViewModelHelperProvider,
      Provider<CheckInCancelRequestFactory> cancelRequestFactoryProvider,
      Provider<CheckInService> serviceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<CheckInCancelListCheckPassengerHelper> checkPassengerHelperProvider) {
    return new CheckInCancelPresenter_Factory(
        checkInSessionProvider,
        viewModelFactoryProvider,
        viewModelValidatorProvider,
        passengerViewModelHelperProvider,
        cancelRequestFactoryProvider,
        serviceProvider,
        compositeDisposableProvider,
        checkPassengerHelperProvider);
  }

  /**
   * Four parameters are typed Object and are cast back to the helper types before construction. An
   * argument of another type throws ClassCastException at its cast. The other four parameters pass
   * through as given.
   */
  public static CheckInCancelPresenter newCheckInCancelPresenter(
      CheckInSessionProvider checkInSessionProvider,
      Object viewModelFactory,
      Object viewModelValidator,
      Object passengerViewModelHelper,
      Object cancelRequestFactory,
      CheckInService service,
      CompositeDisposable compositeDisposable,
      CheckInCancelListCheckPassengerHelper checkPassengerHelper) {
    return new CheckInCancelPresenter(
        checkInSessionProvider,
        (CheckInCancelViewModelFactory) viewModelFactory,
        (CheckInCancelViewModelValidator) viewModelValidator,
        (CheckInCancelPassengerViewModelHelper) passengerViewModelHelper,
        (CheckInCancelRequestFactory) cancelRequestFactory,
        service,
        compositeDisposable,
        checkPassengerHelper);
  }
}
