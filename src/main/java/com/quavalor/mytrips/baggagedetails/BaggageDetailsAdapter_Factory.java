/*
 * Supplies BaggageDetailsAdapter to Dagger. The adapter has no dependencies, so one shared factory
 * instance is enough, but each get() still builds a new adapter.
 */
package com.quavalor.mytrips.baggagedetails;

import dagger.internal.Factory;

public final class BaggageDetailsAdapter_Factory implements Factory<BaggageDetailsAdapter> {
  private static final BaggageDetailsAdapter_Factory INSTANCE = new BaggageDetailsAdapter_Factory();

  @Override
  public BaggageDetailsAdapter get() {
    return provideInstance();
  }

  public static BaggageDetailsAdapter provideInstance() {
    return new BaggageDetailsAdapter();
  }

  public static BaggageDetailsAdapter_Factory create() {
    return INSTANCE;
  }

  public static BaggageDetailsAdapter newBaggageDetailsAdapter() {
    return new BaggageDetailsAdapter();
  }
}
