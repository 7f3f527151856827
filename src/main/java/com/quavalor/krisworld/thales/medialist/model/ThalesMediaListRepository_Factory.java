/*
 * Builds a fully wired ThalesMediaListRepository on demand for the dependency-injection graph. The
 * five dependency providers are stored when the factory is created and resolved only when an
 * instance is built. provideInstance creates the repository with its no-arg constructor and then
 * sets each dependency through the static setters of ThalesMediaListRepository_MembersInjector.
 * get() runs that same path, so every call yields a new repository, and each call asks every
 * provider for a value once.
 */
package com.quavalor.krisworld.thales.medialist.model;

import com.quavalor.krisflyer.KrisFlyerProvider;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.ife.thales.ThalesIFEConnectionManagerInterface;
import com.quavalor.krisworld.thales.medialist.db.util.KrisworldPlaylistAndContinueWatchingManagerInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThalesMediaListRepository_Factory implements Factory<ThalesMediaListRepository> {
  /**
   * Providers stay unresolved here, so building the factory has no effect on the dependencies; a
   * provider first runs during get() or provideInstance.
   */
  private final Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider;

  private final Provider<CompositeDisposableManager> mDisposableProvider;

  private final Provider<KrisFlyerProvider> krisFlyerProvider;

  private final Provider<KrisworldPlaylistAndContinueWatchingManagerInterface>
      krisworldPlaylistAndContinueWatchingManagerInterfaceProvider;

  private final Provider<ThalesIFEConnectionManagerInterface>
      thalesIFEConnectionManagerInterfaceProvider;

  public ThalesMediaListRepository_Factory(
      Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<KrisFlyerProvider> krisFlyerProvider,
      Provider<KrisworldPlaylistAndContinueWatchingManagerInterface>
          krisworldPlaylistAndContinueWatchingManagerInterfaceProvider,
      Provider<ThalesIFEConnectionManagerInterface> thalesIFEConnectionManagerInterfaceProvider) {
    this.thalesMediaDataManagerProvider = thalesMediaDataManagerProvider;
    this.mDisposableProvider = mDisposableProvider;
    this.krisFlyerProvider = krisFlyerProvider;
    this.krisworldPlaylistAndContinueWatchingManagerInterfaceProvider =
        krisworldPlaylistAndContinueWatchingManagerInterfaceProvider;
    this.thalesIFEConnectionManagerInterfaceProvider =
        thalesIFEConnectionManagerInterfaceProvider;
  }

  @Override
  public ThalesMediaListRepository get() {
    // No instance is cached in this class, so two get() calls return two distinct repositories;
    // whether they share dependencies depends only on what each provider returns.
    return provideInstance(
        thalesMediaDataManagerProvider,
        mDisposableProvider,
        krisFlyerProvider,
        krisworldPlaylistAndContinueWatchingManagerInterfaceProvider,
        thalesIFEConnectionManagerInterfaceProvider);
  }

  /**
   * Static so callers holding their own providers can build an instance without constructing a
   * factory.
   */
  public static ThalesMediaListRepository provideInstance(
      Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<KrisFlyerProvider> krisFlyerProvider,
      Provider<KrisworldPlaylistAndContinueWatchingManagerInterface>
          krisworldPlaylistAndContinueWatchingManagerInterfaceProvider,
      Provider<ThalesIFEConnectionManagerInterface> thalesIFEConnectionManagerInterfaceProvider) {
    // The constructor runs before any field is set, so code in ThalesMediaListRepository's
    // constructor would see all five dependencies as null.
    ThalesMediaListRepository instance = new ThalesMediaListRepository();
    // Injection order is fixed: data manager, disposable manager, KrisFlyer provider, playlist
    // manager, then IFE connection manager; a provider that fails stops the build and leaves the
    // later fields unset.
    ThalesMediaListRepository_MembersInjector.injectThalesMediaDataManager(
        instance, thalesMediaDataManagerProvider.get());
    ThalesMediaListRepository_MembersInjector.injectMDisposable(
        instance, mDisposableProvider.get());
    ThalesMediaListRepository_MembersInjector.injectKrisFlyerProvider(
        instance, krisFlyerProvider.get());
    ThalesMediaListRepository_MembersInjector
        .injectKrisworldPlaylistAndContinueWatchingManagerInterface(
            instance, krisworldPlaylistAndContinueWatchingManagerInterfaceProvider.get());
    ThalesMediaListRepository_MembersInjector.injectThalesIFEConnectionManagerInterface(
        instance, thalesIFEConnectionManagerInterfaceProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static ThalesMediaListRepository_Factory create(
      Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<KrisFlyerProvider> krisFlyerProvider,
      Provider<KrisworldPlaylistAndContinueWatchingManagerInterface>
          krisworldPlaylistAndContinueWatchingManagerInterfaceProvider,
      Provider<ThalesIFEConnectionManagerInterface> thalesIFEConnectionManagerInterfaceProvider) {
    return new ThalesMediaListRepository_Factory(
        thalesMediaDataManagerProvider,
        mDisposableProvider,
        krisFlyerProvider,
        krisworldPlaylistAndContinueWatchingManagerInterfaceProvider,
        thalesIFEConnectionManagerInterfaceProvider);
  }

  /**
   * Returns a repository with no dependencies set, so all five injected fields stay null until
   * something injects them.
   */
  public static ThalesMediaListRepository newThalesMediaListRepository() {
    return new ThalesMediaListRepository();
  }
}
