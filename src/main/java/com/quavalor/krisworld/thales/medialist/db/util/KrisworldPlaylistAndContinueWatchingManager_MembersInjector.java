/*
 * Fills the thalesMediaDataManager field of a KrisworldPlaylistAndContinueWatchingManager after
 * the object exists. injectMembers takes a value from the Provider on each call. The static
 * injectThalesMediaDataManager writes the field directly, so the field must not be private and
 * must be visible from this package.
 */
package com.quavalor.krisworld.thales.medialist.db.util;

import com.quavalor.krisworld.thales.medialist.model.ThalesMediaDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KrisworldPlaylistAndContinueWatchingManager_MembersInjector implements MembersInjector<KrisworldPlaylistAndContinueWatchingManager> {
  private final Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider;

  public KrisworldPlaylistAndContinueWatchingManager_MembersInjector(
      Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider) {
    this.thalesMediaDataManagerProvider = thalesMediaDataManagerProvider;
  }

  public static MembersInjector<KrisworldPlaylistAndContinueWatchingManager> create(
      Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider) {
    return new KrisworldPlaylistAndContinueWatchingManager_MembersInjector(thalesMediaDataManagerProvider);
  }

  @Override
  public void injectMembers(KrisworldPlaylistAndContinueWatchingManager instance) {
    // get() runs once per injection. Whether managers share one ThalesMediaDataManager therefore
    // depends on how that binding is scoped.
    injectThalesMediaDataManager(instance, thalesMediaDataManagerProvider.get());
  }

  public static void injectThalesMediaDataManager(
      KrisworldPlaylistAndContinueWatchingManager instance, ThalesMediaDataManager thalesMediaDataManager) {
    instance.thalesMediaDataManager = thalesMediaDataManager;
  }
}
