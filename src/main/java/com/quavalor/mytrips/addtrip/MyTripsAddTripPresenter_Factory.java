/*
 * Builds MyTripsAddTripPresenter from providers of its three dependencies. Every get call fetches
 * fresh values from all three providers and constructs a new presenter, so repeated calls never
 * share an instance unless the providers return shared objects. create only wraps the providers,
 * and newMyTripsAddTripPresenter builds from ready instances.
 */
package com.quavalor.mytrips.addtrip;

import com.quavalor.trip.details.TripProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MyTripsAddTripPresenter_Factory implements Factory<MyTripsAddTripPresenter> {
  private final Provider<TripProvider> tripProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<MyTripsAddTripFormValidator> myTripsAddTripFormValidatorProvider;

  public MyTripsAddTripPresenter_Factory(
      Provider<TripProvider> tripProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<MyTripsAddTripFormValidator> myTripsAddTripFormValidatorProvider) {  
    this.tripProvider = tripProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.myTripsAddTripFormValidatorProvider = myTripsAddTripFormValidatorProvider;
  }

  @Override
  public MyTripsAddTripPresenter get() {  
    // Delegates to the static builder, so get and provideInstance always construct the same way.
    return provideInstance(tripProvider, compositeDisposableProvider, myTripsAddTripFormValidatorProvider);
  }

  /**
   * Dependencies are fetched in constructor-argument order: trip provider, disposable container,
   * validator.
   */
  public static MyTripsAddTripPresenter provideInstance(Provider<TripProvider> tripProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<MyTripsAddTripFormValidator> myTripsAddTripFormValidatorProvider) {  
    return new MyTripsAddTripPresenter(tripProvider.get(), compositeDisposableProvider.get(), myTripsAddTripFormValidatorProvider.get());
  }

  /**
   * Storing the providers does no work; nothing is fetched until get is called.
   */
  public static MyTripsAddTripPresenter_Factory create(Provider<TripProvider> tripProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<MyTripsAddTripFormValidator> myTripsAddTripFormValidatorProvider) {  
    return new MyTripsAddTripPresenter_Factory(tripProvider, compositeDisposableProvider, myTripsAddTripFormValidatorProvider);
  }

  /**
   * Skips providers entirely and passes the given instances straight to the constructor.
   */
  public static MyTripsAddTripPresenter newMyTripsAddTripPresenter(TripProvider tripProvider, CompositeDisposable compositeDisposable, MyTripsAddTripFormValidator myTripsAddTripFormValidator) {  
    return new MyTripsAddTripPresenter(tripProvider, compositeDisposable, myTripsAddTripFormValidator);
  }
}
