/*
 * Builds KrisWorldPlayListFragment instances for the dependency-injection framework. It holds one
 * Provider for each @Inject field of the fragment. Each get() constructs a new fragment and sets
 * every field from a fresh Provider.get() call through KrisWorldPlayListFragment_MembersInjector.
 * create() builds the factory from the providers, and provideInstance can be called directly with
 * providers. newKrisWorldPlayListFragment returns a fragment with none of its fields set.
 */
package com.quavalor.krisworld.medialist.view.playlist.view;

import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KrisWorldPlayListFragment_Factory implements Factory<KrisWorldPlayListFragment> {
  /**
   * There are seven providers, one per injected fragment field, stored in the same order as the
   * constructor parameters.
   */
  private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  private final Provider<KrisWorldMediaListContract.PlaylistPresenter> playlistPresenterProvider;

  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  private final Provider<KrisWorldMediaListContract.PlaylistRepository> mRepositoryProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  public KrisWorldPlayListFragment_Factory(
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<KrisWorldMediaListContract.PlaylistPresenter> playlistPresenterProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldMediaListContract.PlaylistRepository> mRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.krisWorldThemeManagerProvider = krisWorldThemeManagerProvider;
    this.playlistPresenterProvider = playlistPresenterProvider;
    this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider =
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.ifeConnectionManagerInterfaceProvider = ifeConnectionManagerInterfaceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Every call returns a new fragment. Whether its dependencies are shared with other fragments
   * depends on how each provider is scoped.
   */
  @Override
  public KrisWorldPlayListFragment get() {
    return provideInstance(
        krisWorldThemeManagerProvider,
        playlistPresenterProvider,
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
        mRepositoryProvider,
        disposableManagerProvider,
        ifeConnectionManagerInterfaceProvider,
        schedulerProvider);
  }

  public static KrisWorldPlayListFragment provideInstance(
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<KrisWorldMediaListContract.PlaylistPresenter> playlistPresenterProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldMediaListContract.PlaylistRepository> mRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    // The no-argument constructor runs first, so the fragment's theme consumer already exists when
    // the fields are injected.
    KrisWorldPlayListFragment instance = new KrisWorldPlayListFragment();
    // Fields are injected one at a time, and each provider's get() is called exactly once for this
    // instance.
    KrisWorldPlayListFragment_MembersInjector.injectKrisWorldThemeManager(
        instance, krisWorldThemeManagerProvider.get());
    KrisWorldPlayListFragment_MembersInjector.injectPlaylistPresenter(
        instance, playlistPresenterProvider.get());
    KrisWorldPlayListFragment_MembersInjector
        .injectKrisWorldPlayListAndContinueWatchingManagerInterface(
            instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
    KrisWorldPlayListFragment_MembersInjector.injectMRepository(
        instance, mRepositoryProvider.get());
    KrisWorldPlayListFragment_MembersInjector.injectDisposableManager(
        instance, disposableManagerProvider.get());
    KrisWorldPlayListFragment_MembersInjector.injectIfeConnectionManagerInterface(
        instance, ifeConnectionManagerInterfaceProvider.get());
    KrisWorldPlayListFragment_MembersInjector.injectSchedulerProvider(
        instance, schedulerProvider.get());
    return instance;
  }

  /**
   * The usual way to obtain this factory: the providers are kept as given and are not called until
   * get() or provideInstance.
   */
  public static KrisWorldPlayListFragment_Factory create(
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<KrisWorldMediaListContract.PlaylistPresenter> playlistPresenterProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldMediaListContract.PlaylistRepository> mRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new KrisWorldPlayListFragment_Factory(
        krisWorldThemeManagerProvider,
        playlistPresenterProvider,
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
        mRepositoryProvider,
        disposableManagerProvider,
        ifeConnectionManagerInterfaceProvider,
        schedulerProvider);
  }

  public static KrisWorldPlayListFragment newKrisWorldPlayListFragment() {
    return new KrisWorldPlayListFragment();
  }
}
