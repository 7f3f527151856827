/*
 * Supplies FareFamilyHelper to Dagger. create() returns a single shared factory, and get(),
 * provideInstance() and newFareFamilyHelper() each return a new helper.
 */
package com.quavalor.booking.showflights;

import dagger.internal.Factory;

public final class FareFamilyHelper_Factory implements Factory<FareFamilyHelper> {
  private static final FareFamilyHelper_Factory INSTANCE = new FareFamilyHelper_Factory();

  @Override
  public FareFamilyHelper get() {
    return provideInstance();
  }

  public static FareFamilyHelper provideInstance() {
    return new FareFamilyHelper();
  }

  public static FareFamilyHelper_Factory create() {
    return INSTANCE;
  }

  public static FareFamilyHelper newFareFamilyHelper() {
    return new FareFamilyHelper();
  }
}
