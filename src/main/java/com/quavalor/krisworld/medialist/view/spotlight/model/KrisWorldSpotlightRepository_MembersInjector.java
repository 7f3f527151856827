/*
 * Sets the seven injected fields of an existing repository. It takes them either from stored
 * Providers through injectMembers or from values passed to the public static inject helpers. The
 * factory calls the static helpers directly right after the constructor, while injectMembers
 * serves callers that already hold an instance. Each helper is a plain field write, so it
 * overwrites any earlier value and accepts null without a check. Being in the repository's package
 * lets these helpers reach its package-private fields.
 */
package com.quavalor.krisworld.medialist.view.spotlight.model;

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
 * Implements Dagger's MembersInjector, whose injectMembers contract fills an already constructed
 * object instead of creating one.
 */
public final class KrisWorldSpotlightRepository_MembersInjector
    implements MembersInjector<KrisWorldSpotlightRepository> {
  /**
   * Held as Providers so that each injectMembers call resolves the values current at that moment.
   */
  private final Provider<KrisWorldApiExecutor> krisWorldApiExecutorProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
      krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  private final Provider<KrisWorldMediaDataManager> mediaDataManagerProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider;

  private final Provider<KrisWorldWifiUtilityProvider> krisWorldWifiUtilityProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public KrisWorldSpotlightRepository_MembersInjector(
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
   * Static entry point returning the injector typed as the library interface; it only wraps the
   * providers.
   */
  public static MembersInjector<KrisWorldSpotlightRepository> create(
      Provider<KrisWorldApiExecutor> krisWorldApiExecutorProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
          krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldMediaDataManager> mediaDataManagerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
      Provider<KrisWorldWifiUtilityProvider> krisWorldWifiUtilityProvider) {
    return new KrisWorldSpotlightRepository_MembersInjector(
        krisWorldApiExecutorProvider,
        baseSchedulerProvider,
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
        mediaDataManagerProvider,
        disposableManagerProvider,
        ifeConnectionManagerInterfaceProvider,
        krisWorldWifiUtilityProvider);
  }

  /**
   * Resolves every provider and writes the fields in the same order the factory uses. Calling it
   * twice on one instance replaces all seven references with whatever the providers return the
   * second time.
   */
  @Override
  public void injectMembers(KrisWorldSpotlightRepository instance) {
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
   * Each static helper below assigns one field directly; passing null leaves that field null, and
   * later repository calls that read it will fail.
   */
  public static void injectKrisWorldApiExecutor(
      KrisWorldSpotlightRepository instance, KrisWorldApiExecutor krisWorldApiExecutor) {
    instance.krisWorldApiExecutor = krisWorldApiExecutor;
  }

  public static void injectBaseSchedulerProvider(
      KrisWorldSpotlightRepository instance, BaseSchedulerProvider baseSchedulerProvider) {
    instance.baseSchedulerProvider = baseSchedulerProvider;
  }

  public static void injectKrisWorldPlayListAndContinueWatchingManagerInterface(
      KrisWorldSpotlightRepository instance,
      KrisWorldPlayListAndContinueWatchingManagerInterface
          krisWorldPlayListAndContinueWatchingManagerInterface) {
    // The continue-watching lookups read this field, so it must be set before either of them runs.
    instance.krisWorldPlayListAndContinueWatchingManagerInterface =
        krisWorldPlayListAndContinueWatchingManagerInterface;
  }

  public static void injectMediaDataManager(
      KrisWorldSpotlightRepository instance, KrisWorldMediaDataManager mediaDataManager) {
    instance.mediaDataManager = mediaDataManager;
  }

  public static void injectDisposableManager(
      KrisWorldSpotlightRepository instance, DisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }

  public static void injectIfeConnectionManagerInterface(
      KrisWorldSpotlightRepository instance,
      IFEConnectionManagerInterface ifeConnectionManagerInterface) {
    // Every playback command and the status subject go through this reference, so it must be set
    // before any of them is used.
    instance.ifeConnectionManagerInterface = ifeConnectionManagerInterface;
  }

  public static void injectKrisWorldWifiUtilityProvider(
      KrisWorldSpotlightRepository instance,
      KrisWorldWifiUtilityProvider krisWorldWifiUtilityProvider) {
    instance.krisWorldWifiUtilityProvider = krisWorldWifiUtilityProvider;
  }
}
