/*
 * Fills the two injected fields of ElibraryFavouritesTileView from Dagger providers. injectMembers
 * calls get on each provider every time it runs and writes the result straight into the
 * package-visible field. The static inject methods let a caller set one field directly, without a
 * provider.
 */
package com.quavalor.elibrary.catalogue.view.favourites.view;

import com.quavalor.elibrary.common.theme.ELibraryThemeManager;
import com.quavalor.elibrary.di.DisposableManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElibraryFavouritesTileView_MembersInjector implements MembersInjector<ElibraryFavouritesTileView> {
  private final Provider<ELibraryThemeManager> eLibraryThemeManagerProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  public ElibraryFavouritesTileView_MembersInjector(
      Provider<ELibraryThemeManager> eLibraryThemeManagerProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.eLibraryThemeManagerProvider = eLibraryThemeManagerProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  /**
   * Factory that does the same as the constructor but returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<ElibraryFavouritesTileView> create(
      Provider<ELibraryThemeManager> eLibraryThemeManagerProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new ElibraryFavouritesTileView_MembersInjector(eLibraryThemeManagerProvider, disposableManagerProvider);
  }

  @Override
  public void injectMembers(ElibraryFavouritesTileView instance) {
    // The two fields are set independently, so the order of these calls does not matter.
    injectELibraryThemeManager(instance, eLibraryThemeManagerProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
  }

  public static void injectELibraryThemeManager(ElibraryFavouritesTileView instance,
      ELibraryThemeManager eLibraryThemeManager) {
    instance.eLibraryThemeManager = eLibraryThemeManager;
  }

  public static void injectDisposableManager(ElibraryFavouritesTileView instance,
      DisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }
}
