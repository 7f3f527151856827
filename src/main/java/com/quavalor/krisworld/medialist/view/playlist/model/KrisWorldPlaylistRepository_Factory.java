/*
 * Builds KrisWorldPlaylistRepository for Dagger. The constructor gets the Context, then each
 * @Inject field is set from its own provider through the members injector. get() resolves every
 * provider again and returns a new instance on each call. create wraps a set of providers in a
 * factory, and newKrisWorldPlaylistRepository builds an instance with no fields injected.
 */
package com.quavalor.krisworld.medialist.view.playlist.model;

import android.content.Context;

import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.receiver.KrisWorldWifiUtilityProvider;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;
import com.quavalor.krisworld.msl.networkapi.KrisWorldApiExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KrisWorldPlaylistRepository_Factory implements Factory<KrisWorldPlaylistRepository> {
  /**
   * One provider per dependency, held unresolved so that each get() fetches its values at that
   * moment. The Context provider feeds only the constructor, which ignores it.
   */
  private final Provider<Context> contextProvider;

  private final Provider<KrisWorldApiExecutor> krisWorldApiExecutorProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  private final Provider<KrisWorldMediaDataManager> mediaDataManagerProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider;

  private final Provider<KrisWorldWifiUtilityProvider> krisWorldWifiUtilityProvider;

  public KrisWorldPlaylistRepository_Factory(Provider<Context> contextProvider,
      Provider<KrisWorldApiExecutor> krisWorldApiExecutorProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldMediaDataManager> mediaDataManagerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
      Provider<KrisWorldWifiUtilityProvider> krisWorldWifiUtilityProvider) {
    this.contextProvider = contextProvider;
    this.krisWorldApiExecutorProvider = krisWorldApiExecutorProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider = krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
    this.mediaDataManagerProvider = mediaDataManagerProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.ifeConnectionManagerInterfaceProvider = ifeConnectionManagerInterfaceProvider;
    this.krisWorldWifiUtilityProvider = krisWorldWifiUtilityProvider;
  }

  @Override
  public KrisWorldPlaylistRepository get() {
    // The factory keeps no instance, so each call returns a new repository with freshly resolved
    // dependencies.
    return provideInstance(contextProvider, krisWorldApiExecutorProvider, baseSchedulerProvider, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider, mediaDataManagerProvider, disposableManagerProvider, ifeConnectionManagerInterfaceProvider, krisWorldWifiUtilityProvider);
  }

  public static KrisWorldPlaylistRepository provideInstance(Provider<Context> contextProvider,
      Provider<KrisWorldApiExecutor> krisWorldApiExecutorProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldMediaDataManager> mediaDataManagerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
      Provider<KrisWorldWifiUtilityProvider> krisWorldWifiUtilityProvider) {
    // The constructor runs first because field injection needs an instance. The seven field
    // injections follow, and the object is ready only after all of them, since its methods read
    // these fields.
    KrisWorldPlaylistRepository instance = new KrisWorldPlaylistRepository(contextProvider.get());
    KrisWorldPlaylistRepository_MembersInjector.injectKrisWorldApiExecutor(instance, krisWorldApiExecutorProvider.get());
    KrisWorldPlaylistRepository_MembersInjector.injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
    KrisWorldPlaylistRepository_MembersInjector.injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
    KrisWorldPlaylistRepository_MembersInjector.injectMediaDataManager(instance, mediaDataManagerProvider.get());
    KrisWorldPlaylistRepository_MembersInjector.injectDisposableManager(instance, disposableManagerProvider.get());
    KrisWorldPlaylistRepository_MembersInjector.injectIfeConnectionManagerInterface(instance, ifeConnectionManagerInterfaceProvider.get());
    KrisWorldPlaylistRepository_MembersInjector.injectKrisWorldWifiUtilityProvider(instance, krisWorldWifiUtilityProvider.get());
    return instance;
  }

  /**
   * Static creator used in place of the constructor. It only stores the providers, so nothing is
   * resolved until get() is called.
   */
  public static KrisWorldPlaylistRepository_Factory create(Provider<Context> contextProvider,
      Provider<KrisWorldApiExecutor> krisWorldApiExecutorProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldMediaDataManager> mediaDataManagerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
      Provider<KrisWorldWifiUtilityProvider> krisWorldWifiUtilityProvider) {
    return new KrisWorldPlaylistRepository_Factory(contextProvider, krisWorldApiExecutorProvider, baseSchedulerProvider, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider, mediaDataManagerProvider, disposableManagerProvider, ifeConnectionManagerInterfaceProvider, krisWorldWifiUtilityProvider);
  }

  public static KrisWorldPlaylistRepository newKrisWorldPlaylistRepository(Context context) {
    // Builds the repository from the Context alone, and every injected field stays null. The
    // caller must set those fields before any repository method reads them.
    return new KrisWorldPlaylistRepository(context);
  }
}
