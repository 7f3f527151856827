/*
 * Supplies CompareProvider instances for injection: get and both static builders make a new object
 * on each call, while create returns one shared factory.
 */
package com.quavalor.place.main;

import dagger.internal.Factory;

public final class CompareProvider_Factory implements Factory<CompareProvider> {
  private static final CompareProvider_Factory INSTANCE = new CompareProvider_Factory();

  @Override
  public CompareProvider get() {
    return provideInstance();
  }

  public static CompareProvider provideInstance() {
    return new CompareProvider();
  }

  public static CompareProvider_Factory create() {
    return INSTANCE;
  }

  public static CompareProvider newCompareProvider() {
    return new CompareProvider();
  }
}
