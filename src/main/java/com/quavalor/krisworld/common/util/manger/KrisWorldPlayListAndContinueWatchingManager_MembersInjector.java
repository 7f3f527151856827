/*
 * Performs field injection on an already built KrisWorldPlayListAndContinueWatchingManager by
 * assigning a media data manager and a scheduler provider straight to its fields. The factory
 * calls the static inject methods right after construction, so both construction paths set the
 * fields the same way.
 */
package com.quavalor.krisworld.common.util.manger;

import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KrisWorldPlayListAndContinueWatchingManager_MembersInjector implements MembersInjector<KrisWorldPlayListAndContinueWatchingManager> {
  private final Provider<KrisWorldMediaDataManager> krisWorldDataManagerProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  public KrisWorldPlayListAndContinueWatchingManager_MembersInjector(
      Provider<KrisWorldMediaDataManager> krisWorldDataManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider) {
    this.krisWorldDataManagerProvider = krisWorldDataManagerProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
  }

  public static MembersInjector<KrisWorldPlayListAndContinueWatchingManager> create(
      Provider<KrisWorldMediaDataManager> krisWorldDataManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider) {
    return new KrisWorldPlayListAndContinueWatchingManager_MembersInjector(krisWorldDataManagerProvider, baseSchedulerProvider);
  }

  @Override
  public void injectMembers(KrisWorldPlayListAndContinueWatchingManager instance) {
    injectKrisWorldDataManager(instance, krisWorldDataManagerProvider.get());
    injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
  }

  /**
   * Assigns the field directly, which works only because the field is not private and this class
   * shares its package.
   */
  public static void injectKrisWorldDataManager(KrisWorldPlayListAndContinueWatchingManager instance,
      KrisWorldMediaDataManager krisWorldDataManager) {
    instance.krisWorldDataManager = krisWorldDataManager;
  }

  public static void injectBaseSchedulerProvider(KrisWorldPlayListAndContinueWatchingManager instance,
      BaseSchedulerProvider baseSchedulerProvider) {
    instance.baseSchedulerProvider = baseSchedulerProvider;
  }
}
