/*
 * Sets the five injected fields on an existing favourites fragment. An instance holds one provider
 * per dependency, and injectMembers reads each provider once per call. The static inject methods
 * each perform a single field assignment and are shared with the fragment factory. The fragment's
 * fields are package-private, so these setters live in the same package.
 */
package com.quavalor.elibrary.catalogue.view.favourites.view;

import com.quavalor.elibrary.catalogue.ELibraryBookListContract;
import com.quavalor.elibrary.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.common.theme.ELibraryThemeManager;
import com.quavalor.elibrary.di.DisposableManager;
import com.quavalor.elibrary.manager.ELibraryFavouritesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ELibraryFavouritesFragment_MembersInjector implements MembersInjector<ELibraryFavouritesFragment> {
  private final Provider<ELibraryThemeManager> eLibraryThemeManagerProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<ELibraryBookListContract.FavouritesPresenter> favouritesPresenterProvider;

  private final Provider<ELibraryFavouritesManager> eLibraryFavouritesManagerProvider;

  public ELibraryFavouritesFragment_MembersInjector(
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

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<ELibraryFavouritesFragment> create(
      Provider<ELibraryThemeManager> eLibraryThemeManagerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<ELibraryBookListContract.FavouritesPresenter> favouritesPresenterProvider,
      Provider<ELibraryFavouritesManager> eLibraryFavouritesManagerProvider) {
    return new ELibraryFavouritesFragment_MembersInjector(eLibraryThemeManagerProvider, disposableManagerProvider, baseSchedulerProvider, favouritesPresenterProvider, eLibraryFavouritesManagerProvider);
  }

  @Override
  public void injectMembers(ELibraryFavouritesFragment instance) {
    // Same order as the factory's provideInstance, so both paths assign the fields identically.
    injectELibraryThemeManager(instance, eLibraryThemeManagerProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
    injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
    injectFavouritesPresenter(instance, favouritesPresenterProvider.get());
    injectELibraryFavouritesManager(instance, eLibraryFavouritesManagerProvider.get());
  }

  /**
   * Plain assignment with no check on the value; whatever is passed, null included, becomes the
   * fragment's field.
   */
  public static void injectELibraryThemeManager(ELibraryFavouritesFragment instance,
      ELibraryThemeManager eLibraryThemeManager) {
    instance.eLibraryThemeManager = eLibraryThemeManager;
  }

  public static void injectDisposableManager(ELibraryFavouritesFragment instance,
      DisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }

  public static void injectBaseSchedulerProvider(ELibraryFavouritesFragment instance,
      BaseSchedulerProvider baseSchedulerProvider) {
    instance.baseSchedulerProvider = baseSchedulerProvider;
  }

  public static void injectFavouritesPresenter(ELibraryFavouritesFragment instance,
      ELibraryBookListContract.FavouritesPresenter favouritesPresenter) {
    instance.favouritesPresenter = favouritesPresenter;
  }

  public static void injectELibraryFavouritesManager(ELibraryFavouritesFragment instance,
      ELibraryFavouritesManager eLibraryFavouritesManager) {
    instance.eLibraryFavouritesManager = eLibraryFavouritesManager;
  }
}
