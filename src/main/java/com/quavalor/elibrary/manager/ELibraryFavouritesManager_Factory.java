/*
 * Builds ELibraryFavouritesManager objects for Dagger from a provider of the persistence DAO
 * service. The instance method get and the static provideInstance ask the provider for the DAO on
 * every call and construct a new manager around it. create wraps a provider in a factory without
 * asking it for anything. newELibraryFavouritesManager takes the DAO directly.
 */
package com.quavalor.elibrary.manager;

import com.quavalor.elibrary.common.db.ELibraryPersistenceDaoService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ELibraryFavouritesManager_Factory implements Factory<ELibraryFavouritesManager> {
  private final Provider<ELibraryPersistenceDaoService> eLibraryPersistenceDaoServiceProvider;

  public ELibraryFavouritesManager_Factory(
      Provider<ELibraryPersistenceDaoService> eLibraryPersistenceDaoServiceProvider) {
    this.eLibraryPersistenceDaoServiceProvider = eLibraryPersistenceDaoServiceProvider;
  }

  @Override
  public ELibraryFavouritesManager get() {
    return provideInstance(eLibraryPersistenceDaoServiceProvider);
  }

  public static ELibraryFavouritesManager provideInstance(
      Provider<ELibraryPersistenceDaoService> eLibraryPersistenceDaoServiceProvider) {
    // The provider is consulted here, at construction time, not when the factory is created.
    return new ELibraryFavouritesManager(eLibraryPersistenceDaoServiceProvider.get());
  }

  public static ELibraryFavouritesManager_Factory create(
      Provider<ELibraryPersistenceDaoService> eLibraryPersistenceDaoServiceProvider) {
    return new ELibraryFavouritesManager_Factory(eLibraryPersistenceDaoServiceProvider);
  }

  public static ELibraryFavouritesManager newELibraryFavouritesManager(
          ELibraryPersistenceDaoService eLibraryPersistenceDaoService) {
    return new ELibraryFavouritesManager(eLibraryPersistenceDaoService);
  }
}
