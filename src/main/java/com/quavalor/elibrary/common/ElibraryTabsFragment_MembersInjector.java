/*
 * Fills the @Inject fields of an existing ElibraryTabsFragment. injectMembers pulls one value from
 * each of the five providers and hands it to the matching static setter. The factory calls the
 * same setters after building a fragment. The setters assign the fragment's package-private fields
 * directly, which works because both classes share a package.
 */
package com.quavalor.elibrary.common;

import com.quavalor.elibrary.catalogue.view.allbook.ELibraryAllBooksFragment;
import com.quavalor.elibrary.catalogue.view.downloads.ELibraryDownloadFragment;
import com.quavalor.elibrary.catalogue.view.favourites.view.ELibraryFavouritesFragment;
import com.quavalor.elibrary.common.theme.ELibraryThemeManager;
import com.quavalor.elibrary.di.DisposableManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElibraryTabsFragment_MembersInjector implements MembersInjector<ElibraryTabsFragment> {
  /**
   * One provider per injected field. Values are pulled from them only when injectMembers runs.
   */
  private final Provider<ELibraryThemeManager> eLibraryThemeManagerProvider;

  private final Provider<ELibraryAllBooksFragment> eLibraryAllBooksFragmentProvider;

  private final Provider<ELibraryFavouritesFragment> eLibraryFavouritesFragmentProvider;

  private final Provider<ELibraryDownloadFragment> eLibraryDownloadFragmentProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  public ElibraryTabsFragment_MembersInjector(
      Provider<ELibraryThemeManager> eLibraryThemeManagerProvider,
      Provider<ELibraryAllBooksFragment> eLibraryAllBooksFragmentProvider,
      Provider<ELibraryFavouritesFragment> eLibraryFavouritesFragmentProvider,
      Provider<ELibraryDownloadFragment> eLibraryDownloadFragmentProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.eLibraryThemeManagerProvider = eLibraryThemeManagerProvider;
    this.eLibraryAllBooksFragmentProvider = eLibraryAllBooksFragmentProvider;
    this.eLibraryFavouritesFragmentProvider = eLibraryFavouritesFragmentProvider;
    this.eLibraryDownloadFragmentProvider = eLibraryDownloadFragmentProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  /**
   * Wraps the five providers in a new injector without pulling any value.
   */
  public static MembersInjector<ElibraryTabsFragment> create(
      Provider<ELibraryThemeManager> eLibraryThemeManagerProvider,
      Provider<ELibraryAllBooksFragment> eLibraryAllBooksFragmentProvider,
      Provider<ELibraryFavouritesFragment> eLibraryFavouritesFragmentProvider,
      Provider<ELibraryDownloadFragment> eLibraryDownloadFragmentProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new ElibraryTabsFragment_MembersInjector(eLibraryThemeManagerProvider, eLibraryAllBooksFragmentProvider, eLibraryFavouritesFragmentProvider, eLibraryDownloadFragmentProvider, disposableManagerProvider);
  }

  @Override
  public void injectMembers(ElibraryTabsFragment instance) {
    // Values are pulled again on every call, so injecting the same fragment twice replaces all
    // five fields with whatever the providers return the second time.
    injectELibraryThemeManager(instance, eLibraryThemeManagerProvider.get());
    injectELibraryAllBooksFragment(instance, eLibraryAllBooksFragmentProvider.get());
    injectELibraryFavouritesFragment(instance, eLibraryFavouritesFragmentProvider.get());
    injectELibraryDownloadFragment(instance, eLibraryDownloadFragmentProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
  }

  /**
   * A plain field assignment with no check, so a null argument leaves the field null.
   */
  public static void injectELibraryThemeManager(ElibraryTabsFragment instance,
      ELibraryThemeManager eLibraryThemeManager) {
    instance.eLibraryThemeManager = eLibraryThemeManager;
  }

  public static void injectELibraryAllBooksFragment(ElibraryTabsFragment instance,
      ELibraryAllBooksFragment eLibraryAllBooksFragment) {
    // This value may later be replaced in the fragment's setUpViewPager when a restored All page
    // is found among its child fragments.
    instance.eLibraryAllBooksFragment = eLibraryAllBooksFragment;
  }

  public static void injectELibraryFavouritesFragment(ElibraryTabsFragment instance,
      ELibraryFavouritesFragment eLibraryFavouritesFragment) {
    instance.eLibraryFavouritesFragment = eLibraryFavouritesFragment;
  }

  public static void injectELibraryDownloadFragment(ElibraryTabsFragment instance,
      ELibraryDownloadFragment eLibraryDownloadFragment) {
    instance.eLibraryDownloadFragment = eLibraryDownloadFragment;
  }

  public static void injectDisposableManager(ElibraryTabsFragment instance,
      DisposableManager disposableManager) {
    // The fragment hands this manager the theme subscription and disposes it in onDestroyView.
    instance.disposableManager = disposableManager;
  }
}
