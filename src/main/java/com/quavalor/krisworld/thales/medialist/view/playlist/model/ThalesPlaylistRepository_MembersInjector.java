/*
 * Sets the six @Inject fields of an existing ThalesPlaylistRepository. injectMembers pulls one
 * value from each provider and hands it to a static helper that writes the field directly. The
 * factory calls these same static helpers, so both paths set the fields the same way. The direct
 * writes work because the repository's fields are package-private and this class shares its
 * package.
 */
package com.quavalor.krisworld.thales.medialist.view.playlist.model;

import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.ife.thales.ThalesIFEConnectionManagerInterface;
import com.quavalor.krisworld.thales.ife.thales.preference.ThalesPreferenceDataManagerInterface;
import com.quavalor.krisworld.thales.medialist.db.util.KrisworldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.model.ThalesMediaDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider for each injected field, and does nothing with them until injectMembers runs.
 */
public final class ThalesPlaylistRepository_MembersInjector
    implements MembersInjector<ThalesPlaylistRepository> {
  private final Provider<ThalesIFEConnectionManagerInterface>
      thalesIFEConnectionManagerInterfaceProvider;

  private final Provider<CompositeDisposableManager> mDisposableProvider;

  private final Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider;

  private final Provider<KrisworldPlaylistAndContinueWatchingManagerInterface>
      krisworldPlaylistAndContinueWatchingManagerInterfaceProvider;

  private final Provider<ThalesPreferenceDataManagerInterface>
      thalesPreferenceDataManagerInterfaceProvider;

  private final Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider;

  /**
   * Stores the providers without calling any of them.
   */
  public ThalesPlaylistRepository_MembersInjector(
      Provider<ThalesIFEConnectionManagerInterface> thalesIFEConnectionManagerInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider,
      Provider<KrisworldPlaylistAndContinueWatchingManagerInterface>
          krisworldPlaylistAndContinueWatchingManagerInterfaceProvider,
      Provider<ThalesPreferenceDataManagerInterface> thalesPreferenceDataManagerInterfaceProvider,
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    this.thalesIFEConnectionManagerInterfaceProvider =
        thalesIFEConnectionManagerInterfaceProvider;
    this.mDisposableProvider = mDisposableProvider;
    this.thalesMediaDataManagerProvider = thalesMediaDataManagerProvider;
    this.krisworldPlaylistAndContinueWatchingManagerInterfaceProvider =
        krisworldPlaylistAndContinueWatchingManagerInterfaceProvider;
    this.thalesPreferenceDataManagerInterfaceProvider =
        thalesPreferenceDataManagerInterfaceProvider;
    this.thalesSchedulerProviderInterfaceProvider = thalesSchedulerProviderInterfaceProvider;
  }

  /**
   * Wraps the providers in a new injector; it builds no repository here.
   */
  public static MembersInjector<ThalesPlaylistRepository> create(
      Provider<ThalesIFEConnectionManagerInterface> thalesIFEConnectionManagerInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider,
      Provider<KrisworldPlaylistAndContinueWatchingManagerInterface>
          krisworldPlaylistAndContinueWatchingManagerInterfaceProvider,
      Provider<ThalesPreferenceDataManagerInterface> thalesPreferenceDataManagerInterfaceProvider,
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    return new ThalesPlaylistRepository_MembersInjector(
        thalesIFEConnectionManagerInterfaceProvider,
        mDisposableProvider,
        thalesMediaDataManagerProvider,
        krisworldPlaylistAndContinueWatchingManagerInterfaceProvider,
        thalesPreferenceDataManagerInterfaceProvider,
        thalesSchedulerProviderInterfaceProvider);
  }

  /**
   * Each call asks every provider again, so a second call on the same instance overwrites all six
   * fields with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(ThalesPlaylistRepository instance) {
    injectThalesIFEConnectionManagerInterface(
        instance, thalesIFEConnectionManagerInterfaceProvider.get());
    injectMDisposable(instance, mDisposableProvider.get());
    injectThalesMediaDataManager(instance, thalesMediaDataManagerProvider.get());
    injectKrisworldPlaylistAndContinueWatchingManagerInterface(
        instance, krisworldPlaylistAndContinueWatchingManagerInterfaceProvider.get());
    injectThalesPreferenceDataManagerInterface(
        instance, thalesPreferenceDataManagerInterfaceProvider.get());
    injectThalesSchedulerProviderInterface(
        instance, thalesSchedulerProviderInterfaceProvider.get());
  }

  /**
   * Each static helper is a plain field assignment with no check, so a null argument is stored as
   * is.
   */
  public static void injectThalesIFEConnectionManagerInterface(
      ThalesPlaylistRepository instance,
      ThalesIFEConnectionManagerInterface thalesIFEConnectionManagerInterface) {
    instance.thalesIFEConnectionManagerInterface = thalesIFEConnectionManagerInterface;
  }

  /**
   * mDisposable is the container that onViewDestory disposes. Replacing it means subscriptions
   * held in the old container are no longer disposed by the repository.
   */
  public static void injectMDisposable(
      ThalesPlaylistRepository instance, CompositeDisposableManager mDisposable) {
    instance.mDisposable = mDisposable;
  }

  public static void injectThalesMediaDataManager(
      ThalesPlaylistRepository instance, ThalesMediaDataManager thalesMediaDataManager) {
    instance.thalesMediaDataManager = thalesMediaDataManager;
  }

  /**
   * Sets the store the repository reads, deletes from and reorders.
   */
  public static void injectKrisworldPlaylistAndContinueWatchingManagerInterface(
      ThalesPlaylistRepository instance,
      KrisworldPlaylistAndContinueWatchingManagerInterface
          krisworldPlaylistAndContinueWatchingManagerInterface) {
    instance.krisworldPlaylistAndContinueWatchingManagerInterface =
        krisworldPlaylistAndContinueWatchingManagerInterface;
  }

  /**
   * Sets the preference manager that deletes and reorders update after the store.
   */
  public static void injectThalesPreferenceDataManagerInterface(
      ThalesPlaylistRepository instance,
      ThalesPreferenceDataManagerInterface thalesPreferenceDataManagerInterface) {
    instance.thalesPreferenceDataManagerInterface = thalesPreferenceDataManagerInterface;
  }

  /**
   * Sets the scheduler source whose io and main-thread schedulers every load pipeline uses.
   */
  public static void injectThalesSchedulerProviderInterface(
      ThalesPlaylistRepository instance,
      ThalesSchedulerProviderInterface thalesSchedulerProviderInterface) {
    instance.thalesSchedulerProviderInterface = thalesSchedulerProviderInterface;
  }
}
