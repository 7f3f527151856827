/*
 * Builds SeatSelectionActivityPresenter in two steps. It calls the no-argument constructor, then
 * sets the seatMapDataProvider field through the members injector. Every call to get creates a new
 * presenter with a value freshly taken from the provider. create wraps a provider in a factory,
 * and the static helpers allow building without a factory instance.
 */
package com.quavalor.seatmap;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatSelectionActivityPresenter_Factory implements Factory<SeatSelectionActivityPresenter> {
  private final Provider<SeatMapDataProvider> seatMapDataProvider;

  public SeatSelectionActivityPresenter_Factory(Provider<SeatMapDataProvider> seatMapDataProvider) {
    this.seatMapDataProvider = seatMapDataProvider;
  }

  @Override
  public SeatSelectionActivityPresenter get() {
    return provideInstance(seatMapDataProvider);
  }

  public static SeatSelectionActivityPresenter provideInstance(Provider<SeatMapDataProvider> seatMapDataProvider) {
    SeatSelectionActivityPresenter instance = new SeatSelectionActivityPresenter();
    // The field is set after construction, so the constructor itself cannot use the provider.
    SeatSelectionActivityPresenter_MembersInjector.injectSeatMapDataProvider(instance, seatMapDataProvider.get());
    return instance;
  }

  public static SeatSelectionActivityPresenter_Factory create(Provider<SeatMapDataProvider> seatMapDataProvider) {
    return new SeatSelectionActivityPresenter_Factory(seatMapDataProvider);
  }

  /**
   * Builds a presenter without setting seatMapDataProvider, leaving that field at its default.
   */
  public static SeatSelectionActivityPresenter newSeatSelectionActivityPresenter() {
    return new SeatSelectionActivityPresenter();
  }
}
