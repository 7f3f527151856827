/*
 * Supplies PassengerSelectionCountFormatter instances for injection, either by resolving a Context
 * provider at build time or by taking a Context directly through
 * newPassengerSelectionCountFormatter.
 */
package com.quavalor.booking.flightsearch;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassengerSelectionCountFormatter_Factory implements Factory<PassengerSelectionCountFormatter> {
  private final Provider<Context> contextProvider;

  public PassengerSelectionCountFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PassengerSelectionCountFormatter get() {
    // Resolves the Context again on every call and returns a fresh formatter each time.
    return provideInstance(contextProvider);
  }

  public static PassengerSelectionCountFormatter provideInstance(
      Provider<Context> contextProvider) {
    return new PassengerSelectionCountFormatter(contextProvider.get());
  }

  public static PassengerSelectionCountFormatter_Factory create(
      Provider<Context> contextProvider) {
    // Only stores the provider; no Context is resolved until get runs.
    return new PassengerSelectionCountFormatter_Factory(contextProvider);
  }

  public static PassengerSelectionCountFormatter newPassengerSelectionCountFormatter(
      Context context) {
    return new PassengerSelectionCountFormatter(context);
  }
}
