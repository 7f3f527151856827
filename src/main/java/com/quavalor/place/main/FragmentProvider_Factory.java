/*
 * Supplies FragmentProvider instances for injection: get and both static builders make a new
 * object on each call, while create returns one shared factory.
 */
package com.quavalor.place.main;

import dagger.internal.Factory;

public final class FragmentProvider_Factory implements Factory<FragmentProvider> {
  private static final FragmentProvider_Factory INSTANCE = new FragmentProvider_Factory();

  @Override
  public FragmentProvider get() {
    return provideInstance();
  }

  public static FragmentProvider provideInstance() {
    return new FragmentProvider();
  }

  public static FragmentProvider_Factory create() {
    return INSTANCE;
  }

  public static FragmentProvider newFragmentProvider() {
    return new FragmentProvider();
  }
}
