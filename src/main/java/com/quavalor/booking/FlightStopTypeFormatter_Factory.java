/*
 * Dagger factory that builds a new FlightStopTypeFormatter on every get(), passing the Context
 * resolved from contextProvider at that moment. newFlightStopTypeFormatter builds one directly
 * from a Context without going through a provider.
 */
package com.quavalor.booking;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightStopTypeFormatter_Factory implements Factory<FlightStopTypeFormatter> {
  /**
   * Kept as a Provider so the Context is read at each get() and not when the factory is created.
   */
  private final Provider<Context> contextProvider;

  public FlightStopTypeFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override public FlightStopTypeFormatter get() {
    return provideInstance(contextProvider);
  }

  public static FlightStopTypeFormatter provideInstance(Provider<Context> contextProvider) {
    return new FlightStopTypeFormatter(contextProvider.get());
  }

  public static FlightStopTypeFormatter_Factory create(Provider<Context> contextProvider) {
    return new FlightStopTypeFormatter_Factory(contextProvider);
  }

  public static FlightStopTypeFormatter newFlightStopTypeFormatter(Context context) {
    return new FlightStopTypeFormatter(context);
  }
}
