/*
 * Injection factory for the search presenter that keeps a Provider of the media data manager and
 * resolves it only when a presenter is built. The static helpers offer the same construction
 * without a factory instance: provideInstance takes a provider, create wraps a provider in a
 * factory, and the last helper takes a manager that is already resolved.
 */
package com.quavalor.elibrary.search.presenter;

import com.quavalor.elibrary.common.data.ELibraryMediaDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ELibraryCatalogueSearchPresenter_Factory implements Factory<ELibraryCatalogueSearchPresenter> {
  private final Provider<ELibraryMediaDataManager> eLibraryMediaDataManagerProvider;

  public ELibraryCatalogueSearchPresenter_Factory(
      Provider<ELibraryMediaDataManager> eLibraryMediaDataManagerProvider) {
    this.eLibraryMediaDataManagerProvider = eLibraryMediaDataManagerProvider;
  }

  @Override
  public ELibraryCatalogueSearchPresenter get() {
    return provideInstance(eLibraryMediaDataManagerProvider);
  }

  public static ELibraryCatalogueSearchPresenter provideInstance(
      Provider<ELibraryMediaDataManager> eLibraryMediaDataManagerProvider) {
    return new ELibraryCatalogueSearchPresenter(eLibraryMediaDataManagerProvider.get());
  }

  public static ELibraryCatalogueSearchPresenter_Factory create(
      Provider<ELibraryMediaDataManager> eLibraryMediaDataManagerProvider) {
    return new ELibraryCatalogueSearchPresenter_Factory(eLibraryMediaDataManagerProvider);
  }

  /**
   * Skips the provider entirely and uses the given manager as is.
   */
  public static ELibraryCatalogueSearchPresenter newELibraryCatalogueSearchPresenter(
      ELibraryMediaDataManager eLibraryMediaDataManager) {
    return new ELibraryCatalogueSearchPresenter(eLibraryMediaDataManager);
  }
}
