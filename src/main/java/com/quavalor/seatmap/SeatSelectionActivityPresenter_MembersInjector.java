/*
 * Sets the seatMapDataProvider field on an already built SeatSelectionActivityPresenter.
 * injectMembers takes a value from the stored provider on each call. The static
 * injectSeatMapDataProvider does the same write for a given value, and the factory calls it right
 * after construction.
 */
package com.quavalor.seatmap;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeatSelectionActivityPresenter_MembersInjector implements MembersInjector<SeatSelectionActivityPresenter> {
  private final Provider<SeatMapDataProvider> seatMapDataProvider;

  public SeatSelectionActivityPresenter_MembersInjector(Provider<SeatMapDataProvider> seatMapDataProvider) {
    this.seatMapDataProvider = seatMapDataProvider;
  }

  public static MembersInjector<SeatSelectionActivityPresenter> create(Provider<SeatMapDataProvider> seatMapDataProvider) {
    return new SeatSelectionActivityPresenter_MembersInjector(seatMapDataProvider);
  }

  @Override
  public void injectMembers(SeatSelectionActivityPresenter instance) {
    injectSeatMapDataProvider(instance, seatMapDataProvider.get());
  }

  public static void injectSeatMapDataProvider(SeatSelectionActivityPresenter instance, SeatMapDataProvider seatMapDataProvider) {
    // Writes the field directly, so it must stay visible within this package and cannot be
    // private.
    instance.seatMapDataProvider = seatMapDataProvider;
  }
}
