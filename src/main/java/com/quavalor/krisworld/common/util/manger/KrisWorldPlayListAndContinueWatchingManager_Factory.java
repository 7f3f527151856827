/*
 * Builds KrisWorldPlayListAndContinueWatchingManager objects for Dagger from three providers. On
 * each request it creates the manager through its constructor with the persistence DAO service. It
 * then fills the media data manager and scheduler fields through the matching MembersInjector
 * static methods. Constructor injection has to come first, because the fields are written on the
 * object the constructor returns.
 */
package com.quavalor.krisworld.common.util.manger;

import com.quavalor.help.companionapp.common.db.KrisWorldPersistenceDaoService;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KrisWorldPlayListAndContinueWatchingManager_Factory implements Factory<KrisWorldPlayListAndContinueWatchingManager> {
  private final Provider<KrisWorldPersistenceDaoService> krisWorldPersistenceDaoServiceProvider;

  private final Provider<KrisWorldMediaDataManager> krisWorldDataManagerProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  public KrisWorldPlayListAndContinueWatchingManager_Factory(
      Provider<KrisWorldPersistenceDaoService> krisWorldPersistenceDaoServiceProvider,
      Provider<KrisWorldMediaDataManager> krisWorldDataManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider) {
    this.krisWorldPersistenceDaoServiceProvider = krisWorldPersistenceDaoServiceProvider;
    this.krisWorldDataManagerProvider = krisWorldDataManagerProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
  }

  @Override
  public KrisWorldPlayListAndContinueWatchingManager get() {
    return provideInstance(krisWorldPersistenceDaoServiceProvider, krisWorldDataManagerProvider, baseSchedulerProvider);
  }

  /**
   * Each provider's get() is called once per build, in this order: DAO service, data manager,
   * scheduler.
   */
  public static KrisWorldPlayListAndContinueWatchingManager provideInstance(Provider<KrisWorldPersistenceDaoService> krisWorldPersistenceDaoServiceProvider, Provider<KrisWorldMediaDataManager> krisWorldDataManagerProvider, Provider<BaseSchedulerProvider> baseSchedulerProvider) {
    KrisWorldPlayListAndContinueWatchingManager instance = new KrisWorldPlayListAndContinueWatchingManager(krisWorldPersistenceDaoServiceProvider.get());
    KrisWorldPlayListAndContinueWatchingManager_MembersInjector.injectKrisWorldDataManager(instance, krisWorldDataManagerProvider.get());
    KrisWorldPlayListAndContinueWatchingManager_MembersInjector.injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is fetched from them until get() is called.
   */
  public static KrisWorldPlayListAndContinueWatchingManager_Factory create(
      Provider<KrisWorldPersistenceDaoService> krisWorldPersistenceDaoServiceProvider,
      Provider<KrisWorldMediaDataManager> krisWorldDataManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider) {
    return new KrisWorldPlayListAndContinueWatchingManager_Factory(krisWorldPersistenceDaoServiceProvider, krisWorldDataManagerProvider, baseSchedulerProvider);
  }

  /**
   * Builds a manager from a ready DAO service alone; the data manager and scheduler fields stay
   * unset until they are injected separately.
   */
  public static KrisWorldPlayListAndContinueWatchingManager newKrisWorldPlayListAndContinueWatchingManager(
      KrisWorldPersistenceDaoService krisWorldPersistenceDaoService) {
    return new KrisWorldPlayListAndContinueWatchingManager(krisWorldPersistenceDaoService);
  }
}
