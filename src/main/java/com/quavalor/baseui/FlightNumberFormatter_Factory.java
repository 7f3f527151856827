/*
 * A Dagger Factory for FlightNumberFormatter. It keeps a Provider of Context and asks it for a
 * Context each time a formatter is built. create() returns a new factory around the given
 * provider, and newFlightNumberFormatter skips the provider when a Context is already at hand.
 */
package com.quavalor.baseui;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightNumberFormatter_Factory implements Factory<FlightNumberFormatter> {
  private final Provider<Context> contextProvider;

  public FlightNumberFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FlightNumberFormatter get() {
    return provideInstance(contextProvider);
  }

  /**
   * contextProvider.get() runs at every provision, so each formatter gets whatever Context the
   * provider supplies then.
   */
  public static FlightNumberFormatter provideInstance(Provider<Context> contextProvider) {
    return new FlightNumberFormatter(contextProvider.get());
  }

  public static FlightNumberFormatter_Factory create(Provider<Context> contextProvider) {
    return new FlightNumberFormatter_Factory(contextProvider);
  }

  public static FlightNumberFormatter newFlightNumberFormatter(Context context) {
    return new FlightNumberFormatter(context);
  }
}
