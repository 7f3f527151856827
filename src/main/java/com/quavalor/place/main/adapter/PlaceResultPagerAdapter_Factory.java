/*
 * Supplies PlaceResultPagerAdapter instances for dependency injection, each built with a
 * FragmentManager taken from the injected provider. Because the factory holds that provider,
 * create builds a new factory for each one rather than sharing a single instance.
 */
package com.quavalor.place.main.adapter;

import android.support.v4.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaceResultPagerAdapter_Factory implements Factory<PlaceResultPagerAdapter> {
  private final Provider<FragmentManager> managerProvider;

  public PlaceResultPagerAdapter_Factory(Provider<FragmentManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public PlaceResultPagerAdapter get() {
    // The provider is asked again on each call, so every adapter gets whatever FragmentManager the
    // provider returns at that moment.
    return provideInstance(managerProvider);
  }

  public static PlaceResultPagerAdapter provideInstance(Provider<FragmentManager> managerProvider) {
    return new PlaceResultPagerAdapter(managerProvider.get());
  }

  public static PlaceResultPagerAdapter_Factory create(Provider<FragmentManager> managerProvider) {
    return new PlaceResultPagerAdapter_Factory(managerProvider);
  }

  /**
   * Lets a caller that already holds a FragmentManager build the adapter without a provider.
   */
  public static PlaceResultPagerAdapter newPlaceResultPagerAdapter(FragmentManager manager) {
    return new PlaceResultPagerAdapter(manager);
  }
}
