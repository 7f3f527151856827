/*
 * Builds PassengerTypeMapper instances for dependency injection. It reads the Context from its
 * Provider when an instance is made, not when the factory is created.
 */
package com.quavalor.booking.passengerdetails;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassengerTypeMapper_Factory implements Factory<PassengerTypeMapper> {
  private final Provider<Context> contextProvider;

  public PassengerTypeMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PassengerTypeMapper get() {
    // Each get call returns a new mapper. newPassengerTypeMapper skips the provider and takes a
    // Context directly.
    return provideInstance(contextProvider);
  }

  public static PassengerTypeMapper provideInstance(Provider<Context> contextProvider) {
    return new PassengerTypeMapper(contextProvider.get());
  }

  public static PassengerTypeMapper_Factory create(Provider<Context> contextProvider) {
    return new PassengerTypeMapper_Factory(contextProvider);
  }

  public static PassengerTypeMapper newPassengerTypeMapper(Context context) {
    return new PassengerTypeMapper(context);
  }
}
