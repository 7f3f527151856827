/*
 * Supplies NearbyAdapter instances for dependency injection; the adapter takes no inputs, so one
 * shared factory serves every caller.
 */
package com.quavalor.place.main.adapter;

import dagger.internal.Factory;

public final class NearbyAdapter_Factory implements Factory<NearbyAdapter> {
  /**
   * Only the factory is shared; get, provideInstance and newNearbyAdapter each return a new
   * adapter.
   */
  private static final NearbyAdapter_Factory INSTANCE = new NearbyAdapter_Factory();

  @Override
  public NearbyAdapter get() {
    return provideInstance();
  }

  public static NearbyAdapter provideInstance() {
    return new NearbyAdapter();
  }

  public static NearbyAdapter_Factory create() {
    return INSTANCE;
  }

  public static NearbyAdapter newNearbyAdapter() {
    return new NearbyAdapter();
  }
}
