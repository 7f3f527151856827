/*
 * Supplies FareFamilyCardSorter to Dagger. create() returns the one shared factory instance, and
 * get(), provideInstance() and newFareFamilyCardSorter() each construct a new sorter with no
 * arguments.
 */
package com.quavalor.booking.showflights;

import dagger.internal.Factory;

public final class FareFamilyCardSorter_Factory implements Factory<FareFamilyCardSorter> {
  private static final FareFamilyCardSorter_Factory INSTANCE = new FareFamilyCardSorter_Factory();

  @Override
  public FareFamilyCardSorter get() {
    return provideInstance();
  }

  public static FareFamilyCardSorter provideInstance() {
    return new FareFamilyCardSorter();
  }

  public static FareFamilyCardSorter_Factory create() {
    return INSTANCE;
  }

  public static FareFamilyCardSorter newFareFamilyCardSorter() {
    return new FareFamilyCardSorter();
  }
}
