/*
 * Supplies a TripDatabaseLibrary to the dependency graph: get() pulls a Context from the injected
 * provider at call time and passes it to MyTripsModule.providesTripDatabaseLibrary, so each get()
 * call runs that module method again.
 */
package com.quavalor.mytrips;

import android.content.Context;

import com.quavalor.database.trip.TripDatabaseLibrary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyTripsModule_ProvidesTripDatabaseLibraryFactory implements Factory<TripDatabaseLibrary> {
  private final Provider<Context> contextProvider;

  public MyTripsModule_ProvidesTripDatabaseLibraryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TripDatabaseLibrary get() {
    return provideInstance(contextProvider);
  }

  public static TripDatabaseLibrary provideInstance(Provider<Context> contextProvider) {
    return proxyProvidesTripDatabaseLibrary(contextProvider.get());
  }

  public static MyTripsModule_ProvidesTripDatabaseLibraryFactory create(
      Provider<Context> contextProvider) {
    return new MyTripsModule_ProvidesTripDatabaseLibraryFactory(contextProvider);
  }

  /**
   * Wraps the module call in a null check, so a null result fails here with a NullPointerException
   * carrying the message below instead of reaching consumers.
   */
  public static TripDatabaseLibrary proxyProvidesTripDatabaseLibrary(Context context) {
    return Preconditions.checkNotNull(
        MyTripsModule.providesTripDatabaseLibrary(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
