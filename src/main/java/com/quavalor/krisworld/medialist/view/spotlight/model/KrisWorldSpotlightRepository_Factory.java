/*
 * Builds spotlight repositories for the Dagger graph. It holds one Provider per injected field. On
 * each get it constructs a new repository and fills its fields from those providers. The field
 * writes go through the static helpers of the members injector in the same package, which can
 * reach the repository's package-private fields. Each get calls every provider's get once and
 * caches nothing here, so any reuse of an instance comes from the providers or from the
 * component's scope.
 */
package com.quavalor.krisworld.medialist.view.spotlight.model;

import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.receiver.KrisWorldWifiUtilityProvider;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;
import com.quavalor.krisworld.msl.networkapi.KrisWorldApiExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so a component can request repositories through get.
 */
public final class KrisWorldSpotlightRepository_Factory
    implements Factory<KrisWorldSpotlightRepository> {
  /**
   * Providers are stored instead of resolved values so that each get fetches its dependencies at
   * that moment; their order matches the constructor, create and provideInstance parameters.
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
   * Only stores the providers; nothing is resolved until get is called.
   */
  public KrisWorldSpotlightRepository_Factory(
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

  @Override
  public KrisWorldSpotlightRepository get() {
    // Delegates to the static method so the same wiring can be reached with or without a factory
    // instance.
    return provideInstance(
        krisWorldApiExecutorProvider,
        baseSchedulerProvider,
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
        mediaDataManagerProvider,
        disposableManagerProvider,
        ifeConnectionManagerInterfaceProvider,
        krisWorldWifiUtilityProvider);
  }

  /**
   * Constructs first, then assigns the seven fields one by one, and returns the instance only
   * after all of them are set. If any provider's get throws, the exception propagates and the
   * partly filled instance is never returned.
   */
  public static KrisWorldSpotlightRepository provideInstance(
      Provider<KrisWorldApiExecutor> krisWorldApiExecutorProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
          krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldMediaDataManager> mediaDataManagerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
      Provider<KrisWorldWifiUtilityProvider> krisWorldWifiUtilityProvider) {
    // The constructor sets nothing, so every injected field is null until the calls below assign
    // it.
    KrisWorldSpotlightRepository instance = new KrisWorldSpotlightRepository();
    KrisWorldSpotlightRepository_MembersInjector.injectKrisWorldApiExecutor(
        instance, krisWorldApiExecutorProvider.get());
    KrisWorldSpotlightRepository_MembersInjector.injectBaseSchedulerProvider(
        instance, baseSchedulerProvider.get());
    KrisWorldSpotlightRepository_MembersInjector
        .injectKrisWorldPlayListAndContinueWatchingManagerInterface(
            instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
    KrisWorldSpotlightRepository_MembersInjector.injectMediaDataManager(
        instance, mediaDataManagerProvider.get());
    KrisWorldSpotlightRepository_MembersInjector.injectDisposableManager(
        instance, disposableManagerProvider.get());
    KrisWorldSpotlightRepository_MembersInjector.injectIfeConnectionManagerInterface(
        instance, ifeConnectionManagerInterfaceProvider.get());
    KrisWorldSpotlightRepository_MembersInjector.injectKrisWorldWifiUtilityProvider(
        instance, krisWorldWifiUtilityProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the seven providers; the returned factory can serve any
   * number of get calls.
   */
  public static KrisWorldSpotlightRepository_Factory create(
      Provider<KrisWorldApiExecutor> krisWorldApiExecutorProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
          krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldMediaDataManager> mediaDataManagerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
      Provider<KrisWorldWifiUtilityProvider> krisWorldWifiUtilityProvider) {
    return new KrisWorldSpotlightRepository_Factory(
        krisWorldApiExecutorProvider,
        baseSchedulerProvider,
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
        mediaDataManagerProvider,
        disposableManagerProvider,
        ifeConnectionManagerInterfaceProvider,
        krisWorldWifiUtilityProvider);
  }

  /**
   * Returns a bare repository with every injected field still null; members must be injected
   * before the continue-watching or playback methods are used, since they read the store and the
   * connection manager.
   */
  public static KrisWorldSpotlightRepository newKrisWorldSpotlightRepository() {
    return new KrisWorldSpotlightRepository();
  }
}
