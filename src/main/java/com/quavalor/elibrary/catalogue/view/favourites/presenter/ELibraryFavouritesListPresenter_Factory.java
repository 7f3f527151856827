/*
 * Dagger factory that builds ELibraryFavouritesListPresenter from two providers. get() pulls an
 * instance from each provider on every call and passes them to the injected constructor, so each
 * call yields a new presenter. The static create wraps providers in a factory, provideInstance
 * does the same construction without a factory object, and newELibraryFavouritesListPresenter
 * takes dependencies that are already resolved.
 */
package com.quavalor.elibrary.catalogue.view.favourites.presenter;

import com.quavalor.elibrary.common.data.ELibraryMediaDataManager;
import com.quavalor.elibrary.manager.ELibraryFavouritesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ELibraryFavouritesListPresenter_Factory implements Factory<ELibraryFavouritesListPresenter> {
  private final Provider<ELibraryMediaDataManager> eLibraryMediaDataManagerProvider;

  private final Provider<ELibraryFavouritesManager> eLibraryFavouritesManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public ELibraryFavouritesListPresenter_Factory(
      Provider<ELibraryMediaDataManager> eLibraryMediaDataManagerProvider,
      Provider<ELibraryFavouritesManager> eLibraryFavouritesManagerProvider) {
    this.eLibraryMediaDataManagerProvider = eLibraryMediaDataManagerProvider;
    this.eLibraryFavouritesManagerProvider = eLibraryFavouritesManagerProvider;
  }

  @Override
  public ELibraryFavouritesListPresenter get() {
    // Delegates to provideInstance, so no presenter is cached here and repeated calls return
    // distinct instances.
    return provideInstance(eLibraryMediaDataManagerProvider, eLibraryFavouritesManagerProvider);
  }

  public static ELibraryFavouritesListPresenter provideInstance(
      Provider<ELibraryMediaDataManager> eLibraryMediaDataManagerProvider,
      Provider<ELibraryFavouritesManager> eLibraryFavouritesManagerProvider) {
    return new ELibraryFavouritesListPresenter(
        eLibraryMediaDataManagerProvider.get(), eLibraryFavouritesManagerProvider.get());
  }

  public static ELibraryFavouritesListPresenter_Factory create(
      Provider<ELibraryMediaDataManager> eLibraryMediaDataManagerProvider,
      Provider<ELibraryFavouritesManager> eLibraryFavouritesManagerProvider) {
    return new ELibraryFavouritesListPresenter_Factory(
        eLibraryMediaDataManagerProvider, eLibraryFavouritesManagerProvider);
  }

  /**
   * Skips the providers entirely; the caller supplies both dependencies.
   */
  public static ELibraryFavouritesListPresenter newELibraryFavouritesListPresenter(
      ELibraryMediaDataManager eLibraryMediaDataManager,
      ELibraryFavouritesManager eLibraryFavouritesManager) {
    return new ELibraryFavouritesListPresenter(eLibraryMediaDataManager, eLibraryFavouritesManager);
  }
}
