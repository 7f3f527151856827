/*
 * Dagger factory for TermsAndConditionsSharedPrefs, building a new wrapper on each get around the
 * SharedPreferences that its provider returns.
 */
package com.quavalor.termsandconditions;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsAndConditionsSharedPrefs_Factory implements Factory<TermsAndConditionsSharedPrefs> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * The class constructor's parameter carries the named qualifier, so the component passes in the
   * provider bound under that name.
   */
  public TermsAndConditionsSharedPrefs_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TermsAndConditionsSharedPrefs get() {
    return provideInstance(sharedPreferencesProvider);
  }

  public static TermsAndConditionsSharedPrefs provideInstance(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TermsAndConditionsSharedPrefs(sharedPreferencesProvider.get());
  }

  public static TermsAndConditionsSharedPrefs_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TermsAndConditionsSharedPrefs_Factory(sharedPreferencesProvider);
  }

  public static TermsAndConditionsSharedPrefs newTermsAndConditionsSharedPrefs(
      SharedPreferences sharedPreferences) {
    // Builds the wrapper directly from a given SharedPreferences, bypassing the provider.
    return new TermsAndConditionsSharedPrefs(sharedPreferences);
  }
}
