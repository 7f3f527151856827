/*
 * Dagger factory that builds the favourites fragment and fills its five injected fields. It holds
 * one provider per dependency. get asks each provider for a value in a fixed order and hands it to
 * the matching static setter on the members injector. create only wraps the providers, so no
 * dependency is resolved until get is called.
 */
package com.quavalor.elibrary.catalogue.view.favourites.view;

import com.quavalor.elibrary.catalogue.ELibraryBookListContract;
import com.quavalor.elibrary.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.common.theme.ELibraryThemeManager;
import com.quavalor.elibrary.di.DisposableManager;
import com.quavalor.elibrary.manager.ELibraryFavouritesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ELibraryFavouritesFragment_Factory implements Factory<ELibraryFavouritesFragment> {
  /**
   * Each provider is asked once per get call. Whether that yields a shared or a fresh instance
   * depends on how the dependency is bound.
   */
  private final Provider<ELibraryThemeManager> eLibraryThemeManagerProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<ELibraryBookListContract.FavouritesPresenter> favouritesPresenterProvider;

  private final Provider<ELibraryFavouritesManager> eLibraryFavouritesManagerProvider;

  public ELibraryFavouritesFragment_Factory(
      Provider<ELibraryThemeManager> eLibraryThemeManagerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<ELibraryBookListContract.FavouritesPresenter> favouritesPresenterProvider,
      Provider<ELibraryFavouritesManager> eLibraryFavouritesManagerProvider) {
    this.eLibraryThemeManagerProvider = eLibraryThemeManagerProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.favouritesPresenterProvider = favouritesPresenterProvider;
    this.eLibraryFavouritesManagerProvider = eLibraryFavouritesManagerProvider;
  }

  @Override
  public ELibraryFavouritesFragment get() {
    // Delegates to the static builder so that both paths construct and inject fragments the same
    // way.
    return provideInstance(
        eLibraryThemeManagerProvider,
        disposableManagerProvider,
        baseSchedulerProvider,
        favouritesPresenterProvider,
        eLibraryFavouritesManagerProvider);
  }

  public static ELibraryFavouritesFragment provideInstance(
      Provider<ELibraryThemeManager> eLibraryThemeManagerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<ELibraryBookListContract.FavouritesPresenter> favouritesPresenterProvider,
      Provider<ELibraryFavouritesManager> eLibraryFavouritesManagerProvider) {
    // Built with the no-argument constructor; every dependency is assigned afterwards through the
    // field setters, not passed in.
    ELibraryFavouritesFragment instance = new ELibraryFavouritesFragment();
    // Fixed order: theme manager, disposable manager, scheduler, presenter, favourites manager. If
    // any provider throws, no fragment is returned.
    ELibraryFavouritesFragment_MembersInjector.injectELibraryThemeManager(instance, eLibraryThemeManagerProvider.get());
    ELibraryFavouritesFragment_MembersInjector.injectDisposableManager(instance, disposableManagerProvider.get());
    ELibraryFavouritesFragment_MembersInjector.injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
    ELibraryFavouritesFragment_MembersInjector.injectFavouritesPresenter(instance, favouritesPresenterProvider.get());
    ELibraryFavouritesFragment_MembersInjector.injectELibraryFavouritesManager(instance, eLibraryFavouritesManagerProvider.get());
    return instance;
  }

  public static ELibraryFavouritesFragment_Factory create(
      Provider<ELibraryThemeManager> eLibraryThemeManagerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<ELibraryBookListContract.FavouritesPresenter> favouritesPresenterProvider,
      Provider<ELibraryFavouritesManager> eLibraryFavouritesManagerProvider) {
    return new ELibraryFavouritesFragment_Factory(eLibraryThemeManagerProvider, disposableManagerProvider, baseSchedulerProvider, favouritesPresenterProvider, eLibraryFavouritesManagerProvider);
  }

  /**
   * Returns a fragment with none of its fields set. The caller must inject them before
   * onViewCreated, which uses the theme manager and the presenter.
   */
  public static ELibraryFavouritesFragment newELibraryFavouritesFragment() {
    return new ELibraryFavouritesFragment();
  }
}
