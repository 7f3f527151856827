/*
 * Builds TermsAndConditionsStoreImpl instances for Dagger from a provider of
 * TermsAndConditionsSharedPrefs. get delegates to provideInstance, which asks the provider for the
 * prefs and constructs a new store on every call, so two calls to get give two separate stores.
 */
package com.quavalor.termsandconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsAndConditionsStoreImpl_Factory implements Factory<TermsAndConditionsStoreImpl> {
  /**
   * Kept as a provider rather than a resolved prefs object, so the prefs are fetched at each get
   * and not when the factory is built.
   */
  private final Provider<TermsAndConditionsSharedPrefs> termsAndConditionsSharedPrefsProvider;

  public TermsAndConditionsStoreImpl_Factory(Provider<TermsAndConditionsSharedPrefs> termsAndConditionsSharedPrefsProvider) {
    this.termsAndConditionsSharedPrefsProvider = termsAndConditionsSharedPrefsProvider;
  }

  @Override
  public TermsAndConditionsStoreImpl get() {
    return provideInstance(termsAndConditionsSharedPrefsProvider);
  }

  public static TermsAndConditionsStoreImpl provideInstance(Provider<TermsAndConditionsSharedPrefs> termsAndConditionsSharedPrefsProvider) {
    return new TermsAndConditionsStoreImpl(termsAndConditionsSharedPrefsProvider.get());
  }

  public static TermsAndConditionsStoreImpl_Factory create(Provider<TermsAndConditionsSharedPrefs> termsAndConditionsSharedPrefsProvider) {
    return new TermsAndConditionsStoreImpl_Factory(termsAndConditionsSharedPrefsProvider);
  }

  /**
   * Takes an already resolved prefs object and skips the provider entirely.
   */
  public static TermsAndConditionsStoreImpl newTermsAndConditionsStoreImpl(TermsAndConditionsSharedPrefs termsAndConditionsSharedPrefs) {
    return new TermsAndConditionsStoreImpl(termsAndConditionsSharedPrefs);
  }
}
