/*
 * Builds PhoneTypeViewModelFactory instances for dependency injection from a Provider of Context.
 */
package com.quavalor.booking.passengerdetails;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneTypeViewModelFactory_Factory implements Factory<PhoneTypeViewModelFactory> {
  private final Provider<Context> contextProvider;

  public PhoneTypeViewModelFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneTypeViewModelFactory get() {
    // The Context is fetched from the provider on each get call, and a new factory object is
    // returned each time. newPhoneTypeViewModelFactory takes the Context directly instead.
    return provideInstance(contextProvider);
  }

  public static PhoneTypeViewModelFactory provideInstance(Provider<Context> contextProvider) {
    return new PhoneTypeViewModelFactory(contextProvider.get());
  }

  public static PhoneTypeViewModelFactory_Factory create(Provider<Context> contextProvider) {
    return new PhoneTypeViewModelFactory_Factory(contextProvider);
  }

  public static PhoneTypeViewModelFactory newPhoneTypeViewModelFactory(Context context) {
    return new PhoneTypeViewModelFactory(context);
  }
}
