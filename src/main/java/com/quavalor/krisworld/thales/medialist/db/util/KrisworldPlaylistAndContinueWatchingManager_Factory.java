/*
 * Builds the manager for dependency injection in two steps: constructing it with the persistence
 * service, which already loads every list from the database, and only then setting
 * thalesMediaDataManager through the members injector. The providers are held unresolved and read
 * on each get call. newKrisworldPlaylistAndContinueWatchingManager performs only the first step,
 * leaving thalesMediaDataManager unset unless the caller injects it.
 */
package com.quavalor.krisworld.thales.medialist.db.util;

import com.quavalor.help.companionapp.common.db.KrisWorldPersistenceDaoService;
import com.quavalor.krisworld.thales.medialist.model.ThalesMediaDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KrisworldPlaylistAndContinueWatchingManager_Factory implements Factory<KrisworldPlaylistAndContinueWatchingManager> {
  private final Provider<KrisWorldPersistenceDaoService> krisWorldPersistenceDaoServiceProvider;

  private final Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider;

  public KrisworldPlaylistAndContinueWatchingManager_Factory(
      Provider<KrisWorldPersistenceDaoService> krisWorldPersistenceDaoServiceProvider,
      Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider) {
    this.krisWorldPersistenceDaoServiceProvider = krisWorldPersistenceDaoServiceProvider;
    this.thalesMediaDataManagerProvider = thalesMediaDataManagerProvider;
  }

  @Override
  public KrisworldPlaylistAndContinueWatchingManager get() {
    // Each call builds a new instance and asks both providers for their values only now, not when
    // the factory is created.
    return provideInstance(krisWorldPersistenceDaoServiceProvider, thalesMediaDataManagerProvider);
  }

  public static KrisworldPlaylistAndContinueWatchingManager provideInstance(
      Provider<KrisWorldPersistenceDaoService> krisWorldPersistenceDaoServiceProvider,
      Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider) {
    // Construction must come first because the field can only be set on an existing object, so
    // loadPlayListFromDb has already run by the time thalesMediaDataManager is set.
    KrisworldPlaylistAndContinueWatchingManager instance =
        new KrisworldPlaylistAndContinueWatchingManager(krisWorldPersistenceDaoServiceProvider.get());
    KrisworldPlaylistAndContinueWatchingManager_MembersInjector.injectThalesMediaDataManager(instance, thalesMediaDataManagerProvider.get());
    return instance;
  }

  public static KrisworldPlaylistAndContinueWatchingManager_Factory create(
      Provider<KrisWorldPersistenceDaoService> krisWorldPersistenceDaoServiceProvider,
      Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider) {
    return new KrisworldPlaylistAndContinueWatchingManager_Factory(krisWorldPersistenceDaoServiceProvider, thalesMediaDataManagerProvider);
  }

  public static KrisworldPlaylistAndContinueWatchingManager newKrisworldPlaylistAndContinueWatchingManager(
      KrisWorldPersistenceDaoService krisWorldPersistenceDaoService) {
    return new KrisworldPlaylistAndContinueWatchingManager(krisWorldPersistenceDaoService);
  }
}
