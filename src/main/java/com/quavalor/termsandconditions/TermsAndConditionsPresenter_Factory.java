/*
 * Dagger factory for TermsAndConditionsPresenter. get resolves the store and CompositeDisposable
 * providers and builds a new presenter each time. The static helpers build one either from
 * providers or from ready values. No instance is kept here, so any sharing comes from how the
 * component scopes this factory.
 */
package com.quavalor.termsandconditions;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TermsAndConditionsPresenter_Factory implements Factory<TermsAndConditionsPresenter> {
  private final Provider<TermsAndConditionsStore> termsAndConditionsStoreProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public TermsAndConditionsPresenter_Factory(
      Provider<TermsAndConditionsStore> termsAndConditionsStoreProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.termsAndConditionsStoreProvider = termsAndConditionsStoreProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public TermsAndConditionsPresenter get() {
    return provideInstance(termsAndConditionsStoreProvider, compositeDisposableProvider);
  }

  public static TermsAndConditionsPresenter provideInstance(
      Provider<TermsAndConditionsStore> termsAndConditionsStoreProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Each call takes fresh values from both providers, so an unscoped CompositeDisposable binding
    // gives each presenter its own container.
    return new TermsAndConditionsPresenter(termsAndConditionsStoreProvider.get(), compositeDisposableProvider.get());
  }

  public static TermsAndConditionsPresenter_Factory create(
      Provider<TermsAndConditionsStore> termsAndConditionsStoreProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new TermsAndConditionsPresenter_Factory(termsAndConditionsStoreProvider, compositeDisposableProvider);
  }

  public static TermsAndConditionsPresenter newTermsAndConditionsPresenter(
      TermsAndConditionsStore termsAndConditionsStore, CompositeDisposable compositeDisposable) {
    // Builds the presenter from ready values and skips the providers.
    return new TermsAndConditionsPresenter(termsAndConditionsStore, compositeDisposable);
  }
}
