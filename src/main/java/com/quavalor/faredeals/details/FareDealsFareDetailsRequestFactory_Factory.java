/*
 * Supplies FareDealsFareDetailsRequestFactory instances to Dagger. create hands back one shared
 * instance of this provider, while get, provideInstance and newFareDealsFareDetailsRequestFactory
 * each construct a new factory on every call.
 */
package com.quavalor.faredeals.details;

import dagger.internal.Factory;

public final class FareDealsFareDetailsRequestFactory_Factory implements Factory<FareDealsFareDetailsRequestFactory> {
  /**
   * This provider holds no state, so one instance serves every caller.
   */
  private static final FareDealsFareDetailsRequestFactory_Factory INSTANCE = new FareDealsFareDetailsRequestFactory_Factory();

  @Override
  public FareDealsFareDetailsRequestFactory get() {
    return provideInstance();
  }

  public static FareDealsFareDetailsRequestFactory provideInstance() {
    return new FareDealsFareDetailsRequestFactory();
  }

  public static FareDealsFareDetailsRequestFactory_Factory create() {
    return INSTANCE;
  }

  public static FareDealsFareDetailsRequestFactory newFareDealsFareDetailsRequestFactory() {
    return new FareDealsFareDetailsRequestFactory();
  }
}
