/*
 * Dagger factory that produces the named terms SharedPreferences. On each get it takes a Context
 * from its provider and calls the module's static method. This factory keeps no instance between
 * calls.
 */
package com.quavalor.termsandconditions;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TermsAndConditionsModule_ProvideTermsAndConditionsSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public TermsAndConditionsModule_ProvideTermsAndConditionsSharedPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(contextProvider);
  }

  public static SharedPreferences provideInstance(Provider<Context> contextProvider) {
    return proxyProvideTermsAndConditionsSharedPreferences(contextProvider.get());
  }

  public static TermsAndConditionsModule_ProvideTermsAndConditionsSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new TermsAndConditionsModule_ProvideTermsAndConditionsSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences proxyProvideTermsAndConditionsSharedPreferences(Context context) {
    // A null from the module method becomes an exception here instead of being handed to
    // consumers.
    return Preconditions.checkNotNull(TermsAndConditionsModule.provideTermsAndConditionsSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
