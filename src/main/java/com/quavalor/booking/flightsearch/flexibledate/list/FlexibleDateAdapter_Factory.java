/*
 * Supplies FlexibleDateAdapter instances for dependency injection. create returns one shared
 * factory, while get, provideInstance and newFlexibleDateAdapter each build a new adapter.
 */
package com.quavalor.booking.flightsearch.flexibledate.list;

import dagger.internal.Factory;

public final class FlexibleDateAdapter_Factory implements Factory<FlexibleDateAdapter> {
  private static final FlexibleDateAdapter_Factory INSTANCE = new FlexibleDateAdapter_Factory();

  @Override
  public FlexibleDateAdapter get() {
    return provideInstance();
  }

  public static FlexibleDateAdapter provideInstance() {
    return new FlexibleDateAdapter();
  }

  public static FlexibleDateAdapter_Factory create() {
    return INSTANCE;
  }

  public static FlexibleDateAdapter newFlexibleDateAdapter() {
    return new FlexibleDateAdapter();
  }
}
