/*
 * Supplies PassengerSelectionPresenter instances to Dagger, building each one from a
 * CompositeDisposable. get and provideInstance ask the provider for a disposable on every call,
 * while newPassengerSelectionPresenter takes one directly.
 */
package com.quavalor.booking.flightsearch.passengerselection;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PassengerSelectionPresenter_Factory implements Factory<PassengerSelectionPresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  public PassengerSelectionPresenter_Factory(Provider<CompositeDisposable> disposablesProvider) {
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public PassengerSelectionPresenter get() {
    return provideInstance(disposablesProvider);
  }

  public static PassengerSelectionPresenter provideInstance(Provider<CompositeDisposable> disposablesProvider) {
    // No instance is cached here, so whether presenters share a CompositeDisposable depends only
    // on what the provider returns.
    return new PassengerSelectionPresenter(disposablesProvider.get());
  }

  public static PassengerSelectionPresenter_Factory create(Provider<CompositeDisposable> disposablesProvider) {
    return new PassengerSelectionPresenter_Factory(disposablesProvider);
  }

  public static PassengerSelectionPresenter newPassengerSelectionPresenter(CompositeDisposable disposables) {
    return new PassengerSelectionPresenter(disposables);
  }
}
