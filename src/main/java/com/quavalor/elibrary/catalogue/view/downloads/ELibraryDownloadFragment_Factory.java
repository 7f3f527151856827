/*
 * Builds ELibraryDownloadFragment instances for the DI graph. get() delegates to provideInstance,
 * which creates the fragment with its no-argument constructor and then fills its six injected
 * fields through the static setters of ELibraryDownloadFragment_MembersInjector. Each get() asks
 * every provider again, so whether a dependency is fresh or shared depends on the provider, not on
 * this class. create is the static way to build the factory, and newELibraryDownloadFragment
 * returns a fragment with none of those fields set.
 */
package com.quavalor.elibrary.catalogue.view.downloads;

import com.quavalor.elibrary.catalogue.ELibraryBookListContract;
import com.quavalor.elibrary.common.db.ELibraryDownloadManagerInterface;
import com.quavalor.elibrary.common.db.ELibraryFavouritesManagerInterface;
import com.quavalor.elibrary.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.common.theme.ELibraryThemeManager;
import com.quavalor.elibrary.di.DisposableManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ELibraryDownloadFragment_Factory implements Factory<ELibraryDownloadFragment> {
  private final Provider<ELibraryThemeManager> eLibraryThemeManagerProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<ELibraryDownloadManagerInterface>
      eLibraryDownloadManagerInterfaceProvider;

  private final Provider<ELibraryFavouritesManagerInterface>
      eLibraryFavouritesManagerInterfaceProvider;

  private final Provider<ELibraryBookListContract.Presenter> presenterProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  /**
   * Only stores the providers. None is called until get() or provideInstance runs.
   */
  public ELibraryDownloadFragment_Factory(
      Provider<ELibraryThemeManager> eLibraryThemeManagerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<ELibraryDownloadManagerInterface> eLibraryDownloadManagerInterfaceProvider,
      Provider<ELibraryFavouritesManagerInterface> eLibraryFavouritesManagerInterfaceProvider,
      Provider<ELibraryBookListContract.Presenter> presenterProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider) {
    this.eLibraryThemeManagerProvider = eLibraryThemeManagerProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.eLibraryDownloadManagerInterfaceProvider = eLibraryDownloadManagerInterfaceProvider;
    this.eLibraryFavouritesManagerInterfaceProvider = eLibraryFavouritesManagerInterfaceProvider;
    this.presenterProvider = presenterProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
  }

  /**
   * Each call returns a new fragment, even when the providers return shared dependencies.
   */
  @Override
  public ELibraryDownloadFragment get() {
    return provideInstance(
        eLibraryThemeManagerProvider,
        disposableManagerProvider,
        eLibraryDownloadManagerInterfaceProvider,
        eLibraryFavouritesManagerInterfaceProvider,
        presenterProvider,
        baseSchedulerProvider);
  }

  /**
   * Static, so callers can build a fragment from any set of providers without a factory object.
   * Fields are set in declaration order. If a provider throws, the half-filled instance is never
   * returned.
   */
  public static ELibraryDownloadFragment provideInstance(
      Provider<ELibraryThemeManager> eLibraryThemeManagerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<ELibraryDownloadManagerInterface> eLibraryDownloadManagerInterfaceProvider,
      Provider<ELibraryFavouritesManagerInterface> eLibraryFavouritesManagerInterfaceProvider,
      Provider<ELibraryBookListContract.Presenter> presenterProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider) {
    // The constructor sets nothing, so every dependency comes from the injector calls below.
    ELibraryDownloadFragment instance = new ELibraryDownloadFragment();
    ELibraryDownloadFragment_MembersInjector.injectELibraryThemeManager(
        instance, eLibraryThemeManagerProvider.get());
    ELibraryDownloadFragment_MembersInjector.injectDisposableManager(
        instance, disposableManagerProvider.get());
    ELibraryDownloadFragment_MembersInjector.injectELibraryDownloadManagerInterface(
        instance, eLibraryDownloadManagerInterfaceProvider.get());
    ELibraryDownloadFragment_MembersInjector.injectELibraryFavouritesManagerInterface(
        instance, eLibraryFavouritesManagerInterfaceProvider.get());
    ELibraryDownloadFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    ELibraryDownloadFragment_MembersInjector.injectBaseSchedulerProvider(
        instance, baseSchedulerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor; it exists so the graph can obtain the factory through a static
   * call.
   */
  public static ELibraryDownloadFragment_Factory create(
      Provider<ELibraryThemeManager> eLibraryThemeManagerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<ELibraryDownloadManagerInterface> eLibraryDownloadManagerInterfaceProvider,
      Provider<ELibraryFavouritesManagerInterface> eLibraryFavouritesManagerInterfaceProvider,
      Provider<ELibraryBookListContract.Presenter> presenterProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider) {
    return new ELibraryDownloadFragment_Factory(
        eLibraryThemeManagerProvider,
        disposableManagerProvider,
        eLibraryDownloadManagerInterfaceProvider,
        eLibraryFavouritesManagerInterfaceProvider,
        presenterProvider,
        baseSchedulerProvider);
  }

  /**
   * The fragment returned here has no injected fields. It must be injected before onViewCreated,
   * because that method dereferences presenter, disposableManager and the other dependencies.
   */
  public static ELibraryDownloadFragment newELibraryDownloadFragment() {
    return new ELibraryDownloadFragment();
  }
}
