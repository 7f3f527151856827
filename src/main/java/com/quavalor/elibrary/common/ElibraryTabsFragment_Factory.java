/*
 * Builds ElibraryTabsFragment instances for the injection graph. get creates a fragment with the
 * no-arg constructor, then sets its fields by passing one value from each of the five providers to
 * the members injector's static setters. create wraps the providers in a new factory.
 * newElibraryTabsFragment returns a fragment whose injected fields are left unset.
 */
package com.quavalor.elibrary.common;

import com.quavalor.elibrary.catalogue.view.allbook.ELibraryAllBooksFragment;
import com.quavalor.elibrary.catalogue.view.downloads.ELibraryDownloadFragment;
import com.quavalor.elibrary.catalogue.view.favourites.view.ELibraryFavouritesFragment;
import com.quavalor.elibrary.common.theme.ELibraryThemeManager;
import com.quavalor.elibrary.di.DisposableManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElibraryTabsFragment_Factory implements Factory<ElibraryTabsFragment> {
  private final Provider<ELibraryThemeManager> eLibraryThemeManagerProvider;

  private final Provider<ELibraryAllBooksFragment> eLibraryAllBooksFragmentProvider;

  private final Provider<ELibraryFavouritesFragment> eLibraryFavouritesFragmentProvider;

  private final Provider<ELibraryDownloadFragment> eLibraryDownloadFragmentProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  public ElibraryTabsFragment_Factory(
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

  @Override
  public ElibraryTabsFragment get() {
    // Each call builds a new fragment. Whether its dependencies are new as well depends on the
    // scopes of the providers.
    return provideInstance(eLibraryThemeManagerProvider, eLibraryAllBooksFragmentProvider, eLibraryFavouritesFragmentProvider, eLibraryDownloadFragmentProvider, disposableManagerProvider);
  }

  public static ElibraryTabsFragment provideInstance(
      Provider<ELibraryThemeManager> eLibraryThemeManagerProvider,
      Provider<ELibraryAllBooksFragment> eLibraryAllBooksFragmentProvider,
      Provider<ELibraryFavouritesFragment> eLibraryFavouritesFragmentProvider,
      Provider<ELibraryDownloadFragment> eLibraryDownloadFragmentProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    // All fields are set right after construction, so the fragment is complete before any
    // lifecycle callback can read them.
    ElibraryTabsFragment instance = new ElibraryTabsFragment();
    ElibraryTabsFragment_MembersInjector.injectELibraryThemeManager(instance, eLibraryThemeManagerProvider.get());
    ElibraryTabsFragment_MembersInjector.injectELibraryAllBooksFragment(instance, eLibraryAllBooksFragmentProvider.get());
    ElibraryTabsFragment_MembersInjector.injectELibraryFavouritesFragment(instance, eLibraryFavouritesFragmentProvider.get());
    ElibraryTabsFragment_MembersInjector.injectELibraryDownloadFragment(instance, eLibraryDownloadFragmentProvider.get());
    // The fields are set in the same order that the members injector uses.
    ElibraryTabsFragment_MembersInjector.injectDisposableManager(instance, disposableManagerProvider.get());
    return instance;
  }

  public static ElibraryTabsFragment_Factory create(
      Provider<ELibraryThemeManager> eLibraryThemeManagerProvider,
      Provider<ELibraryAllBooksFragment> eLibraryAllBooksFragmentProvider,
      Provider<ELibraryFavouritesFragment> eLibraryFavouritesFragmentProvider,
      Provider<ELibraryDownloadFragment> eLibraryDownloadFragmentProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    // Only stores the providers; no value is pulled until get is called.
    return new ElibraryTabsFragment_Factory(eLibraryThemeManagerProvider, eLibraryAllBooksFragmentProvider, eLibraryFavouritesFragmentProvider, eLibraryDownloadFragmentProvider, disposableManagerProvider);
  }

  public static ElibraryTabsFragment newElibraryTabsFragment() {
    return new ElibraryTabsFragment();
  }
}
