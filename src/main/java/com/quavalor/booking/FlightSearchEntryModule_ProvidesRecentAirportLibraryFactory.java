/*
 * Supplies a RecentAirportLibrary, created by FlightSearchEntryModule.providesRecentAirportLibrary
 * from the Context that contextProvider yields. Each get() resolves the Context and calls the
 * module method again, since nothing is cached here. The proxy turns a null result into a
 * NullPointerException.
 */
package com.quavalor.booking;

import android.content.Context;

import com.quavalor.recentsearch.RecentAirportLibrary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlightSearchEntryModule_ProvidesRecentAirportLibraryFactory implements Factory<RecentAirportLibrary> {
  private final Provider<Context> contextProvider;

  public FlightSearchEntryModule_ProvidesRecentAirportLibraryFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override public RecentAirportLibrary get() {
    return provideInstance(contextProvider);
  }

  /**
   * Static path for a caller that holds the provider but not this factory. It asks for the Context
   * on every call.
   */
  public static RecentAirportLibrary provideInstance(Provider<Context> contextProvider) {
    return proxyProvidesRecentAirportLibrary(contextProvider.get());
  }

  public static FlightSearchEntryModule_ProvidesRecentAirportLibraryFactory create(
      Provider<Context> contextProvider) {
    return new FlightSearchEntryModule_ProvidesRecentAirportLibraryFactory(contextProvider);
  }

  public static RecentAirportLibrary proxyProvidesRecentAirportLibrary(Context context) {
    return Preconditions.checkNotNull(
        FlightSearchEntryModule.providesRecentAirportLibrary(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
