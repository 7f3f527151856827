/*
 * Dagger provider for the baggage-details request factory. One static provider instance is shared,
 * while get, provideInstance and newBaggageDetailsRequestFactory each construct a new, stateless
 * factory on every call.
 */
package com.quavalor.msl.mytrips.baggagedetails;

import dagger.internal.Factory;

public final class BaggageDetailsRequestFactory_Factory implements Factory<BaggageDetailsRequestFactory> {
  /**
   * The provider has no fields of its own, so create can always hand back this single instance.
   */
  private static final BaggageDetailsRequestFactory_Factory INSTANCE =
      new BaggageDetailsRequestFactory_Factory();

  @Override
  public BaggageDetailsRequestFactory get() {
    return provideInstance();
  }

  public static BaggageDetailsRequestFactory provideInstance() {
    return new BaggageDetailsRequestFactory();
  }

  public static BaggageDetailsRequestFactory_Factory create() {
    return INSTANCE;
  }

  public static BaggageDetailsRequestFactory newBaggageDetailsRequestFactory() {
    return new BaggageDetailsRequestFactory();
  }
}
