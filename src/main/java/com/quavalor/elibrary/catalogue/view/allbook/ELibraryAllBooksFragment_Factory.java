/*
 * Supplies ELibraryAllBooksFragment instances for Dagger. It builds each fragment with its
 * no-argument constructor and then sets its six injected fields through
 * ELibraryAllBooksFragment_MembersInjector. The factory stores six Providers, and each get()
 * creates a new fragment and takes one value from each Provider. create wraps the Providers in a
 * factory, while newELibraryAllBooksFragment returns a fragment with no fields injected.
 */
package com.quavalor.elibrary.catalogue.view.allbook;

import com.quavalor.elibrary.catalogue.ELibraryBookListContract;
import com.quavalor.elibrary.common.db.ELibraryDownloadManagerInterface;
import com.quavalor.elibrary.common.db.ELibraryFavouritesManagerInterface;
import com.quavalor.elibrary.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.common.theme.ELibraryThemeManager;
import com.quavalor.elibrary.di.DisposableManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ELibraryAllBooksFragment_Factory implements Factory<ELibraryAllBooksFragment> {
  /**
   * The six Provider fields are read only inside get(), once per fragment built.
   */
  private final Provider<ELibraryThemeManager> eLibraryThemeManagerProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<ELibraryBookListContract.Presenter> presenterProvider;

  private final Provider<ELibraryFavouritesManagerInterface> eLibraryFavouritesManagerInterfaceProvider;

  private final Provider<ELibraryDownloadManagerInterface> eLibraryDownloadManagerInterfaceProvider;

  /**
   * Stores the Providers without resolving or checking them.
   */
  public ELibraryAllBooksFragment_Factory(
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

  @Override
  public ELibraryAllBooksFragment get() {
    // Every call returns a new fragment; the factory keeps none between calls.
    return provideInstance(
        eLibraryThemeManagerProvider,
        disposableManagerProvider,
        baseSchedulerProvider,
        presenterProvider,
        eLibraryFavouritesManagerInterfaceProvider,
        eLibraryDownloadManagerInterfaceProvider);
  }

  public static ELibraryAllBooksFragment provideInstance(
      Provider<ELibraryThemeManager> eLibraryThemeManagerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<ELibraryBookListContract.Presenter> presenterProvider,
      Provider<ELibraryFavouritesManagerInterface> eLibraryFavouritesManagerInterfaceProvider,
      Provider<ELibraryDownloadManagerInterface> eLibraryDownloadManagerInterfaceProvider) {
    // The fragment is constructed before injection, so its constructor sees null injected fields;
    // its click lambda reads them only later, at click time.
    ELibraryAllBooksFragment instance = new ELibraryAllBooksFragment();
    // Each injector call sets one field from a single Provider value, so six values are pulled per
    // fragment.
    ELibraryAllBooksFragment_MembersInjector.injectELibraryThemeManager(
        instance, eLibraryThemeManagerProvider.get());
    ELibraryAllBooksFragment_MembersInjector.injectDisposableManager(
        instance, disposableManagerProvider.get());
    ELibraryAllBooksFragment_MembersInjector.injectBaseSchedulerProvider(
        instance, baseSchedulerProvider.get());
    ELibraryAllBooksFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    ELibraryAllBooksFragment_MembersInjector.injectELibraryFavouritesManagerInterface(
        instance, eLibraryFavouritesManagerInterfaceProvider.get());
    ELibraryAllBooksFragment_MembersInjector.injectELibraryDownloadManagerInterface(
        instance, eLibraryDownloadManagerInterfaceProvider.get());
    // The fragment is returned fully injected, ready for onCreate and onViewCreated, which use the
    // presenter, theme manager and disposableManager.
    return instance;
  }

  /**
   * Wraps the Providers without resolving them; resolution waits until get().
   */
  public static ELibraryAllBooksFragment_Factory create(
      Provider<ELibraryThemeManager> eLibraryThemeManagerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<ELibraryBookListContract.Presenter> presenterProvider,
      Provider<ELibraryFavouritesManagerInterface> eLibraryFavouritesManagerInterfaceProvider,
      Provider<ELibraryDownloadManagerInterface> eLibraryDownloadManagerInterfaceProvider) {
    return new ELibraryAllBooksFragment_Factory(
        eLibraryThemeManagerProvider,
        disposableManagerProvider,
        baseSchedulerProvider,
        presenterProvider,
        eLibraryFavouritesManagerInterfaceProvider,
        eLibraryDownloadManagerInterfaceProvider);
  }

  /**
   * Returns a bare fragment with no fields injected. The caller must inject it before
   * onViewCreated runs, or the uses of the presenter, theme manager and disposableManager there
   * fail with NullPointerException.
   */
  public static ELibraryAllBooksFragment newELibraryAllBooksFragment() {
    return new ELibraryAllBooksFragment();
  }
}
