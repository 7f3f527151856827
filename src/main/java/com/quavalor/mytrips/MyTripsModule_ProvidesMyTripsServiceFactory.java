/*
 * Hands out MyTripsService by obtaining MslTripsLibrary from its provider on every get() and
 * asking the module method to produce the service from it.
 */
package com.quavalor.mytrips;

import com.quavalor.msl.mytrips.MslTripsLibrary;
import com.quavalor.msl.mytrips.MyTripsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyTripsModule_ProvidesMyTripsServiceFactory implements Factory<MyTripsService> {

  private final Provider<MslTripsLibrary> mslTripsLibraryProvider;

  public MyTripsModule_ProvidesMyTripsServiceFactory(
      Provider<MslTripsLibrary> mslTripsLibraryProvider) {
    this.mslTripsLibraryProvider = mslTripsLibraryProvider;
  }

  @Override
  public MyTripsService get() {
    return provideInstance(mslTripsLibraryProvider);
  }

  public static MyTripsService provideInstance(
      Provider<MslTripsLibrary> mslTripsLibraryProvider) {
    // If the provider is unscoped, as providesMslTripsLibrary is in MyTripsModule, each call
    // builds a new library before the service is taken from it.
    return proxyProvidesMyTripsService(mslTripsLibraryProvider.get());
  }

  public static MyTripsModule_ProvidesMyTripsServiceFactory create(
      Provider<MslTripsLibrary> mslTripsLibraryProvider) {
    return new MyTripsModule_ProvidesMyTripsServiceFactory(mslTripsLibraryProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException here.
   */
  public static MyTripsService proxyProvidesMyTripsService(MslTripsLibrary mslTripsLibrary) {
    return Preconditions.checkNotNull(
        MyTripsModule.providesMyTripsService(mslTripsLibrary),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
