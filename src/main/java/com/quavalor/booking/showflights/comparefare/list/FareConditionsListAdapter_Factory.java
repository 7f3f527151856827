/*
 * Supplies FareConditionsListAdapter to Dagger. The adapter has no dependencies, so one shared
 * factory serves all requests, while each get or provideInstance call builds a new adapter.
 */
package com.quavalor.booking.showflights.comparefare.list;

import dagger.internal.Factory;

public final class FareConditionsListAdapter_Factory implements Factory<FareConditionsListAdapter> {
  private static final FareConditionsListAdapter_Factory INSTANCE =
      new FareConditionsListAdapter_Factory();

  @Override
  public FareConditionsListAdapter get() {
    return provideInstance();
  }

  public static FareConditionsListAdapter provideInstance() {
    return new FareConditionsListAdapter();
  }

  public static FareConditionsListAdapter_Factory create() {
    return INSTANCE;
  }

  public static FareConditionsListAdapter newFareConditionsListAdapter() {
    return new FareConditionsListAdapter();
  }
}
