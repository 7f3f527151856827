/*
 * Supplies ELibraryMediaDataManager instances for Dagger's Factory contract. The required
 * ELibraryFavouritesManager comes from the stored provider on each get, and static helpers offer
 * construction from a provider or from a ready manager.
 */
package com.quavalor.elibrary.common.data;

import com.quavalor.elibrary.manager.ELibraryFavouritesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ELibraryMediaDataManager_Factory implements Factory<ELibraryMediaDataManager> {
  private final Provider<ELibraryFavouritesManager> eLibraryFavouritesManagerProvider;

  public ELibraryMediaDataManager_Factory(
      Provider<ELibraryFavouritesManager> eLibraryFavouritesManagerProvider) {
    this.eLibraryFavouritesManagerProvider = eLibraryFavouritesManagerProvider;
  }

  @Override
  public ELibraryMediaDataManager get() {
    // Each call builds a new manager. Any single shared instance depends on how the component uses
    // this factory.
    return provideInstance(eLibraryFavouritesManagerProvider);
  }

  public static ELibraryMediaDataManager provideInstance(
      Provider<ELibraryFavouritesManager> eLibraryFavouritesManagerProvider) {
    return new ELibraryMediaDataManager(eLibraryFavouritesManagerProvider.get());
  }

  public static ELibraryMediaDataManager_Factory create(
      Provider<ELibraryFavouritesManager> eLibraryFavouritesManagerProvider) {
    return new ELibraryMediaDataManager_Factory(eLibraryFavouritesManagerProvider);
  }

  /**
   * Skips the provider entirely and wires in the manager passed in.
   */
  public static ELibraryMediaDataManager newELibraryMediaDataManager(
      ELibraryFavouritesManager eLibraryFavouritesManager) {
    return new ELibraryMediaDataManager(eLibraryFavouritesManager);
  }
}
