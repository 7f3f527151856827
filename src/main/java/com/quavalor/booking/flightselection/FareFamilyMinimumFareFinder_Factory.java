/*
 * Dagger factory for FareFamilyMinimumFareFinder; get(), provideInstance() and
 * newFareFamilyMinimumFareFinder() each build a fresh finder, which needs no dependencies.
 */
package com.quavalor.booking.flightselection;

import dagger.internal.Factory;

public final class FareFamilyMinimumFareFinder_Factory implements Factory<FareFamilyMinimumFareFinder> {
  /**
   * The factory holds no state, so create() can hand out this one shared instance.
   */
  private static final FareFamilyMinimumFareFinder_Factory INSTANCE = new FareFamilyMinimumFareFinder_Factory();

  @Override
  public FareFamilyMinimumFareFinder get() {
    return provideInstance();
  }

  public static FareFamilyMinimumFareFinder provideInstance() {
    return new FareFamilyMinimumFareFinder();
  }

  public static FareFamilyMinimumFareFinder_Factory create() {
    return INSTANCE;
  }

  public static FareFamilyMinimumFareFinder newFareFamilyMinimumFareFinder() {
    return new FareFamilyMinimumFareFinder();
  }
}
