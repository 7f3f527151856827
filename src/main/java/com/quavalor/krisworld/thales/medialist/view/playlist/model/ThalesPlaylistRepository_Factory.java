/*
 * Builds fully wired ThalesPlaylistRepository objects for Dagger from six Providers, one for each
 * injected field. get delegates to provideInstance, which calls the empty constructor and then
 * sets each field through the members injector's static helpers, taking one value from each
 * provider in turn. create only stores the providers, and no provider is asked for a value until
 * get runs.
 */
package com.quavalor.krisworld.thales.medialist.view.playlist.model;

import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.ife.thales.ThalesIFEConnectionManagerInterface;
import com.quavalor.krisworld.thales.ife.thales.preference.ThalesPreferenceDataManagerInterface;
import com.quavalor.krisworld.thales.medialist.db.util.KrisworldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.model.ThalesMediaDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The factory keeps no instance of its own, so each get call builds a separate repository.
 */
public final class ThalesPlaylistRepository_Factory implements Factory<ThalesPlaylistRepository> {
  /**
   * The providers are kept exactly as passed in, and each is queried once per get call.
   */
  private final Provider<ThalesIFEConnectionManagerInterface>
      thalesIFEConnectionManagerInterfaceProvider;

  private final Provider<CompositeDisposableManager> mDisposableProvider;

  private final Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider;

  private final Provider<KrisworldPlaylistAndContinueWatchingManagerInterface>
      krisworldPlaylistAndContinueWatchingManagerInterfaceProvider;

  private final Provider<ThalesPreferenceDataManagerInterface>
      thalesPreferenceDataManagerInterfaceProvider;

  private final Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider;

  public ThalesPlaylistRepository_Factory(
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
   * Passes the stored providers along, so every call yields a new, fully injected object.
   */
  @Override
  public ThalesPlaylistRepository get() {
    return provideInstance(
        thalesIFEConnectionManagerInterfaceProvider,
        mDisposableProvider,
        thalesMediaDataManagerProvider,
        krisworldPlaylistAndContinueWatchingManagerInterfaceProvider,
        thalesPreferenceDataManagerInterfaceProvider,
        thalesSchedulerProviderInterfaceProvider);
  }

  /**
   * Construction comes first, then the six fields are injected in their declared order. The object
   * is returned only after all six are set, so a caller never receives it with fields left
   * unassigned.
   */
  public static ThalesPlaylistRepository provideInstance(
      Provider<ThalesIFEConnectionManagerInterface> thalesIFEConnectionManagerInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider,
      Provider<KrisworldPlaylistAndContinueWatchingManagerInterface>
          krisworldPlaylistAndContinueWatchingManagerInterfaceProvider,
      Provider<ThalesPreferenceDataManagerInterface> thalesPreferenceDataManagerInterfaceProvider,
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    ThalesPlaylistRepository instance = newThalesPlaylistRepository();
    ThalesPlaylistRepository_MembersInjector.injectThalesIFEConnectionManagerInterface(
        instance, thalesIFEConnectionManagerInterfaceProvider.get());
    ThalesPlaylistRepository_MembersInjector.injectMDisposable(
        instance, mDisposableProvider.get());
    ThalesPlaylistRepository_MembersInjector.injectThalesMediaDataManager(
        instance, thalesMediaDataManagerProvider.get());
    ThalesPlaylistRepository_MembersInjector
        .injectKrisworldPlaylistAndContinueWatchingManagerInterface(
            instance, krisworldPlaylistAndContinueWatchingManagerInterfaceProvider.get());
    ThalesPlaylistRepository_MembersInjector.injectThalesPreferenceDataManagerInterface(
        instance, thalesPreferenceDataManagerInterfaceProvider.get());
    ThalesPlaylistRepository_MembersInjector.injectThalesSchedulerProviderInterface(
        instance, thalesSchedulerProviderInterfaceProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is built or fetched until get is called.
   */
  public static ThalesPlaylistRepository_Factory create(
      Provider<ThalesIFEConnectionManagerInterface> thalesIFEConnectionManagerInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider,
      Provider<KrisworldPlaylistAndContinueWatchingManagerInterface>
          krisworldPlaylistAndContinueWatchingManagerInterfaceProvider,
      Provider<ThalesPreferenceDataManagerInterface> thalesPreferenceDataManagerInterfaceProvider,
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    return new ThalesPlaylistRepository_Factory(
        thalesIFEConnectionManagerInterfaceProvider,
        mDisposableProvider,
        thalesMediaDataManagerProvider,
        krisworldPlaylistAndContinueWatchingManagerInterfaceProvider,
        thalesPreferenceDataManagerInterfaceProvider,
        thalesSchedulerProviderInterfaceProvider);
  }

  public static ThalesPlaylistRepository newThalesPlaylistRepository() {
    return new ThalesPlaylistRepository();
  }
}
