/*
 * Builds the movie list fragment with its seven injected fields set. The constructor keeps one
 * Provider per dependency, get delegates to provideInstance, and provideInstance creates the
 * fragment through its no-arg constructor. It then calls the members injector once for each field.
 * create is the static way to build the factory, while newKrisWorldMovieListFragment returns an
 * instance whose injected fields stay unset. Each get call makes a new fragment and asks every
 * provider again, so whether dependencies are shared depends on the providers.
 */
package com.quavalor.krisworld.medialist.view.movie;

import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each call to get yields a new fragment, not a cached one.
 */
public final class KrisWorldMovieListFragment_Factory implements Factory<KrisWorldMovieListFragment> {
  /**
   * Providers are stored, not their values; get is called on them only when a fragment is built.
   */
  private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  private final Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider;

  private final Provider<KrisWorldMediaListContract.Presenter> presenterProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  private final Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider;

  /**
   * The parameters must match the field order used by provideInstance.
   */
  public KrisWorldMovieListFragment_Factory(
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
      Provider<KrisWorldMediaListContract.Presenter> presenterProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider) {
    this.krisWorldThemeManagerProvider = krisWorldThemeManagerProvider;
    this.ifeConnectionManagerInterfaceProvider = ifeConnectionManagerInterfaceProvider;
    this.presenterProvider = presenterProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider = krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
    this.krisworldMediaDataManagerProvider = krisworldMediaDataManagerProvider;
  }

  @Override
  public KrisWorldMovieListFragment get() {
    // Passes the stored providers to the static builder, so both paths build the fragment the same
    // way.
    return provideInstance(krisWorldThemeManagerProvider, ifeConnectionManagerInterfaceProvider, presenterProvider, disposableManagerProvider, baseSchedulerProvider, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider, krisworldMediaDataManagerProvider);
  }

  public static KrisWorldMovieListFragment provideInstance(
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
      Provider<KrisWorldMediaListContract.Presenter> presenterProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider) {
    // The no-arg constructor sets the formatter. The injector calls below fill the theme manager,
    // IFE connection manager, presenter, disposable manager, scheduler provider, playlist manager
    // and media data manager.
    KrisWorldMovieListFragment instance = new KrisWorldMovieListFragment();
    KrisWorldMovieListFragment_MembersInjector.injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
    KrisWorldMovieListFragment_MembersInjector.injectIfeConnectionManagerInterface(instance, ifeConnectionManagerInterfaceProvider.get());
    KrisWorldMovieListFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The same disposable manager instance is later handed to the adapter and disposed in
    // destroyObj.
    KrisWorldMovieListFragment_MembersInjector.injectDisposableManager(instance, disposableManagerProvider.get());
    KrisWorldMovieListFragment_MembersInjector.injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
    KrisWorldMovieListFragment_MembersInjector.injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
    KrisWorldMovieListFragment_MembersInjector.injectKrisworldMediaDataManager(instance, krisworldMediaDataManagerProvider.get());
    // Every listed field is assigned by the time the instance is returned, before any lifecycle
    // callback.
    return instance;
  }

  /**
   * A static builder that only wraps the providers. Nothing is resolved until get is called.
   */
  public static KrisWorldMovieListFragment_Factory create(
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
      Provider<KrisWorldMediaListContract.Presenter> presenterProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider) {
    return new KrisWorldMovieListFragment_Factory(krisWorldThemeManagerProvider, ifeConnectionManagerInterfaceProvider, presenterProvider, disposableManagerProvider, baseSchedulerProvider, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider, krisworldMediaDataManagerProvider);
  }

  /**
   * No fields are injected here. They stay null until something injects them, as onCreate does
   * with AndroidSupportInjection on a restored instance.
   */
  public static KrisWorldMovieListFragment newKrisWorldMovieListFragment() {
    return new KrisWorldMovieListFragment();
  }
}
