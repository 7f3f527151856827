/*
 * Supplies ThalesContentsPagerAdapter instances to Dagger. get() asks the stored provider for a
 * FragmentManager on every call and builds a new adapter around it, so this factory caches no
 * instance. create() wraps a provider in a factory, and newThalesContentsPagerAdapter builds an
 * adapter from a FragmentManager the caller already holds.
 */
package com.quavalor.krisworld.thales.medialist.view.common;

import android.support.v4.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThalesContentsPagerAdapter_Factory implements Factory<ThalesContentsPagerAdapter> {
  private final Provider<FragmentManager> managerProvider;

  public ThalesContentsPagerAdapter_Factory(Provider<FragmentManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ThalesContentsPagerAdapter get() {
    return provideInstance(managerProvider);
  }

  public static ThalesContentsPagerAdapter provideInstance(
      Provider<FragmentManager> managerProvider) {
    // The provider is queried on each call, so each adapter gets whatever FragmentManager the
    // provider returns at that moment.
    return new ThalesContentsPagerAdapter(managerProvider.get());
  }

  public static ThalesContentsPagerAdapter_Factory create(
      Provider<FragmentManager> managerProvider) {
    return new ThalesContentsPagerAdapter_Factory(managerProvider);
  }

  public static ThalesContentsPagerAdapter newThalesContentsPagerAdapter(
      FragmentManager manager) {
    return new ThalesContentsPagerAdapter(manager);
  }
}
