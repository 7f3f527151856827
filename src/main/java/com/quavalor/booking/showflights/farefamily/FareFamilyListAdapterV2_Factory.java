/*
 * Dagger provider for FareFamilyListAdapterV2. create returns one shared factory. Each call to
 * get, provideInstance or newFareFamilyListAdapterV2 builds a fresh adapter through the empty
 * @Inject constructor.
 */
package com.quavalor.booking.showflights.farefamily;

import dagger.internal.Factory;

public final class FareFamilyListAdapterV2_Factory implements Factory<FareFamilyListAdapterV2> {
  private static final FareFamilyListAdapterV2_Factory INSTANCE =
      new FareFamilyListAdapterV2_Factory();

  @Override
  public FareFamilyListAdapterV2 get() {
    return provideInstance();
  }

  public static FareFamilyListAdapterV2 provideInstance() {
    return newFareFamilyListAdapterV2();
  }

  public static FareFamilyListAdapterV2_Factory create() {
    return INSTANCE;
  }

  public static FareFamilyListAdapterV2 newFareFamilyListAdapterV2() {
    return new FareFamilyListAdapterV2();
  }
}
