/*
 * Supplies a FareDealsFlightSearchLauncher to Dagger with no inputs. create() returns one shared
 * factory, and get() routes through provideInstance to the proxy, which calls
 * FareDetailFlightSearchModule.providesFareDealsFlightSearchLauncher.
 */
package com.quavalor.booking;

import com.quavalor.flightsearch.loading.FareDealsFlightSearchLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FareDetailFlightSearchModule_ProvidesFareDealsFlightSearchLauncherFactory implements Factory<FareDealsFlightSearchLauncher> {
  private static final FareDetailFlightSearchModule_ProvidesFareDealsFlightSearchLauncherFactory INSTANCE = new FareDetailFlightSearchModule_ProvidesFareDealsFlightSearchLauncherFactory();

  @Override
  public FareDealsFlightSearchLauncher get() {
    return provideInstance();
  }

  public static FareDealsFlightSearchLauncher provideInstance() {
    return proxyProvidesFareDealsFlightSearchLauncher();
  }

  public static FareDetailFlightSearchModule_ProvidesFareDealsFlightSearchLauncherFactory create() {
    return INSTANCE;
  }

  public static FareDealsFlightSearchLauncher proxyProvidesFareDealsFlightSearchLauncher() {
    // The module method constructs a new FareDealsFlightSearchLauncherImpl on each call, so every
    // get() yields a separate launcher. A null return would throw NullPointerException here.
    return Preconditions.checkNotNull(FareDetailFlightSearchModule.providesFareDealsFlightSearchLauncher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
