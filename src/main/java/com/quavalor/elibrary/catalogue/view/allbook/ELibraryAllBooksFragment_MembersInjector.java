/*
 * Fills six dependency fields of an ELibraryAllBooksFragment from Provider objects held since
 * construction. Each injectMembers call asks every provider for one value and hands it to a static
 * setter that writes the matching fragment field directly, so those fields must be visible from
 * this package rather than private. The static setters can also be called on their own to set a
 * single field. Whether get returns a new or a shared instance depends on how each provider was
 * bound, not on this code.
 */
package com.quavalor.elibrary.catalogue.view.allbook;

import com.quavalor.elibrary.catalogue.ELibraryBookListContract;
import com.quavalor.elibrary.common.db.ELibraryDownloadManagerInterface;
import com.quavalor.elibrary.common.db.ELibraryFavouritesManagerInterface;
import com.quavalor.elibrary.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.common.theme.ELibraryThemeManager;
import com.quavalor.elibrary.di.DisposableManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ELibraryAllBooksFragment_MembersInjector implements MembersInjector<ELibraryAllBooksFragment> {
  /**
   * Providers are stored rather than values, so each injectMembers call fetches the dependency
   * anew from its provider.
   */
  private final Provider<ELibraryThemeManager> eLibraryThemeManagerProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<ELibraryBookListContract.Presenter> presenterProvider;

  private final Provider<ELibraryFavouritesManagerInterface> eLibraryFavouritesManagerInterfaceProvider;

  private final Provider<ELibraryDownloadManagerInterface> eLibraryDownloadManagerInterfaceProvider;

  public ELibraryAllBooksFragment_MembersInjector(
      Provider<ELibraryThemeManager> eLibraryThemeManagerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<ELibraryBookListContract.Presenter> presenterProvider,
      Provider<ELibraryFavouritesManagerInterface> eLibraryFavouritesManagerInterfaceProvider,
      Provider<ELibraryDownloadManagerInterface> eLibraryDownloadManagerInterfaceProvider) {
    this.eLibraryThemeManagerProvider = eLibraryThemeManagerProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.presenterProvider = presenterProvider;
    this.eLibraryFavouritesManagerInterfaceProvider = eLibraryFavouritesManagerInterfaceProvider;
    this.eLibraryDownloadManagerInterfaceProvider = eLibraryDownloadManagerInterfaceProvider;
  }

  /**
   * Factory that only forwards to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<ELibraryAllBooksFragment> create(
      Provider<ELibraryThemeManager> eLibraryThemeManagerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<ELibraryBookListContract.Presenter> presenterProvider,
      Provider<ELibraryFavouritesManagerInterface> eLibraryFavouritesManagerInterfaceProvider,
      Provider<ELibraryDownloadManagerInterface> eLibraryDownloadManagerInterfaceProvider) {
    return new ELibraryAllBooksFragment_MembersInjector(eLibraryThemeManagerProvider, disposableManagerProvider, baseSchedulerProvider, presenterProvider, eLibraryFavouritesManagerInterfaceProvider, eLibraryDownloadManagerInterfaceProvider);
  }

  @Override
  public void injectMembers(ELibraryAllBooksFragment instance) {
    // Fields are filled one provider at a time in this order: theme manager, disposable manager,
    // scheduler, presenter, favourites, downloads. If a get call throws, the fields before it stay
    // set and the later ones keep their previous values.
    injectELibraryThemeManager(instance, eLibraryThemeManagerProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
    injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectELibraryFavouritesManagerInterface(instance, eLibraryFavouritesManagerInterfaceProvider.get());
    injectELibraryDownloadManagerInterface(instance, eLibraryDownloadManagerInterfaceProvider.get());
  }

  /**
   * Plain field write with no null check, so passing null clears the fragment's theme manager.
   */
  public static void injectELibraryThemeManager(ELibraryAllBooksFragment instance,
      ELibraryThemeManager eLibraryThemeManager) {
    instance.eLibraryThemeManager = eLibraryThemeManager;
  }

  public static void injectDisposableManager(ELibraryAllBooksFragment instance,
      DisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }

  public static void injectBaseSchedulerProvider(ELibraryAllBooksFragment instance,
      BaseSchedulerProvider baseSchedulerProvider) {
    instance.baseSchedulerProvider = baseSchedulerProvider;
  }

  /**
   * Sets the presenter the fragment talks to; each injectMembers call replaces it with whatever
   * presenterProvider returns at that moment.
   */
  public static void injectPresenter(ELibraryAllBooksFragment instance,
      ELibraryBookListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectELibraryFavouritesManagerInterface(ELibraryAllBooksFragment instance,
      ELibraryFavouritesManagerInterface eLibraryFavouritesManagerInterface) {
    instance.eLibraryFavouritesManagerInterface = eLibraryFavouritesManagerInterface;
  }

  /**
   * Last setter in the injectMembers order; once it runs, all six fields have been written.
   */
  public static void injectELibraryDownloadManagerInterface(ELibraryAllBooksFragment instance,
      ELibraryDownloadManagerInterface eLibraryDownloadManagerInterface) {
    instance.eLibraryDownloadManagerInterface = eLibraryDownloadManagerInterface;
  }
}
