/*
 * Fills the dependency fields of a KrisWorldPlaylistRepository for Dagger. Seven Providers are
 * captured once at construction. Each injectMembers call pulls one value from every Provider and
 * hands it to the matching static inject method, which writes it straight into the repository's
 * field. The static methods can also be called on their own to set a single field. Because these
 * are direct field assignments, the repository's fields must stay visible to this package and
 * non-final, and renaming one there means changing the matching assignment here.
 */
package com.quavalor.krisworld.medialist.view.playlist.model;

import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.receiver.KrisWorldWifiUtilityProvider;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;
import com.quavalor.krisworld.msl.networkapi.KrisWorldApiExecutor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the Providers, so one instance can inject any number of repositories.
 * Each injection asks every Provider again, so whether two repositories share an object depends on
 * how that Provider is scoped.
 */
public final class KrisWorldPlaylistRepository_MembersInjector
    implements MembersInjector<KrisWorldPlaylistRepository> {
  /**
   * Each Provider field feeds one inject method below. The constructor's parameter order fixes
   * which argument lands in which field, so callers of create must pass them in that same order.
   */
  private final Provider<KrisWorldApiExecutor> krisWorldApiExecutorProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
      krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  private final Provider<KrisWorldMediaDataManager> mediaDataManagerProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider;

  private final Provider<KrisWorldWifiUtilityProvider> krisWorldWifiUtilityProvider;

  public KrisWorldPlaylistRepository_MembersInjector(
      Provider<KrisWorldApiExecutor> krisWorldApiExecutorProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
          krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldMediaDataManager> mediaDataManagerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
      Provider<KrisWorldWifiUtilityProvider> krisWorldWifiUtilityProvider) {
    this.krisWorldApiExecutorProvider = krisWorldApiExecutorProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider =
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
    this.mediaDataManagerProvider = mediaDataManagerProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.ifeConnectionManagerInterfaceProvider = ifeConnectionManagerInterfaceProvider;
    this.krisWorldWifiUtilityProvider = krisWorldWifiUtilityProvider;
  }

  /**
   * Only forwards to the constructor, returning the MembersInjector interface type so callers do
   * not depend on this concrete class.
   */
  public static MembersInjector<KrisWorldPlaylistRepository> create(
      Provider<KrisWorldApiExecutor> krisWorldApiExecutorProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
          krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldMediaDataManager> mediaDataManagerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
      Provider<KrisWorldWifiUtilityProvider> krisWorldWifiUtilityProvider) {
    return new KrisWorldPlaylistRepository_MembersInjector(
        krisWorldApiExecutorProvider,
        baseSchedulerProvider,
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
        mediaDataManagerProvider,
        disposableManagerProvider,
        ifeConnectionManagerInterfaceProvider,
        krisWorldWifiUtilityProvider);
  }

  /**
   * Calls get() on each of the seven Providers once, in declaration order, and assigns each
   * result. If a Provider throws, the fields after it stay unset, so the repository is usable only
   * after this returns normally. No null check is made, so whatever a Provider returns is stored
   * as is.
   */
  @Override
  public void injectMembers(KrisWorldPlaylistRepository instance) {
    injectKrisWorldApiExecutor(instance, krisWorldApiExecutorProvider.get());
    injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
    injectKrisWorldPlayListAndContinueWatchingManagerInterface(
        instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
    injectMediaDataManager(instance, mediaDataManagerProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
    injectIfeConnectionManagerInterface(instance, ifeConnectionManagerInterfaceProvider.get());
    injectKrisWorldWifiUtilityProvider(instance, krisWorldWifiUtilityProvider.get());
  }

  /**
   * Writes one dependency into the repository's field with no checks, replacing any earlier value;
   * the other inject methods below follow the same pattern.
   */
  public static void injectKrisWorldApiExecutor(
      KrisWorldPlaylistRepository instance, KrisWorldApiExecutor krisWorldApiExecutor) {
    instance.krisWorldApiExecutor = krisWorldApiExecutor;
  }

  public static void injectBaseSchedulerProvider(
      KrisWorldPlaylistRepository instance, BaseSchedulerProvider baseSchedulerProvider) {
    instance.baseSchedulerProvider = baseSchedulerProvider;
  }

  public static void injectKrisWorldPlayListAndContinueWatchingManagerInterface(
      KrisWorldPlaylistRepository instance,
      KrisWorldPlayListAndContinueWatchingManagerInterface
          krisWorldPlayListAndContinueWatchingManagerInterface) {
    instance.krisWorldPlayListAndContinueWatchingManagerInterface =
        krisWorldPlayListAndContinueWatchingManagerInterface;
  }

  public static void injectMediaDataManager(
      KrisWorldPlaylistRepository instance, KrisWorldMediaDataManager mediaDataManager) {
    instance.mediaDataManager = mediaDataManager;
  }

  public static void injectDisposableManager(
      KrisWorldPlaylistRepository instance, DisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }

  public static void injectIfeConnectionManagerInterface(
      KrisWorldPlaylistRepository instance,
      IFEConnectionManagerInterface ifeConnectionManagerInterface) {
    instance.ifeConnectionManagerInterface = ifeConnectionManagerInterface;
  }

  public static void injectKrisWorldWifiUtilityProvider(
      KrisWorldPlaylistRepository instance,
      KrisWorldWifiUtilityProvider krisWorldWifiUtilityProvider) {
    instance.krisWorldWifiUtilityProvider = krisWorldWifiUtilityProvider;
  }
}
