/*
 * Fills the six @Inject fields of an existing ELibraryDownloadFragment. injectMembers takes one
 * value from each held provider and passes it to the matching static setter.
 * ELibraryDownloadFragment_Factory calls those same setters right after constructing a fragment.
 * The setters assign the fields directly, which compiles because the fields are package-private
 * and this class is in the same package.
 */
package com.quavalor.elibrary.catalogue.view.downloads;

import com.quavalor.elibrary.catalogue.ELibraryBookListContract;
import com.quavalor.elibrary.common.db.ELibraryDownloadManagerInterface;
import com.quavalor.elibrary.common.db.ELibraryFavouritesManagerInterface;
import com.quavalor.elibrary.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.common.theme.ELibraryThemeManager;
import com.quavalor.elibrary.di.DisposableManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ELibraryDownloadFragment_MembersInjector
    implements MembersInjector<ELibraryDownloadFragment> {
  /**
   * Providers mirror the fragment's injected fields, one each, in declaration order.
   */
  private final Provider<ELibraryThemeManager> eLibraryThemeManagerProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<ELibraryDownloadManagerInterface>
      eLibraryDownloadManagerInterfaceProvider;

  private final Provider<ELibraryFavouritesManagerInterface>
      eLibraryFavouritesManagerInterfaceProvider;

  private final Provider<ELibraryBookListContract.Presenter> presenterProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  /**
   * Stores the providers without resolving them; resolution happens in injectMembers.
   */
  public ELibraryDownloadFragment_MembersInjector(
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
   * Static way to build the injector, equivalent to calling the constructor.
   */
  public static MembersInjector<ELibraryDownloadFragment> create(
      Provider<ELibraryThemeManager> eLibraryThemeManagerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<ELibraryDownloadManagerInterface> eLibraryDownloadManagerInterfaceProvider,
      Provider<ELibraryFavouritesManagerInterface> eLibraryFavouritesManagerInterfaceProvider,
      Provider<ELibraryBookListContract.Presenter> presenterProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider) {
    return new ELibraryDownloadFragment_MembersInjector(
        eLibraryThemeManagerProvider,
        disposableManagerProvider,
        eLibraryDownloadManagerInterfaceProvider,
        eLibraryFavouritesManagerInterfaceProvider,
        presenterProvider,
        baseSchedulerProvider);
  }

  /**
   * Every call queries all six providers again. Injecting the same fragment twice may therefore
   * swap its dependencies, for example after the first presenter has already been given this view
   * through takeDownloadsView.
   */
  @Override
  public void injectMembers(ELibraryDownloadFragment instance) {
    injectELibraryThemeManager(instance, eLibraryThemeManagerProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
    injectELibraryDownloadManagerInterface(instance, eLibraryDownloadManagerInterfaceProvider.get());
    injectELibraryFavouritesManagerInterface(
        instance, eLibraryFavouritesManagerInterfaceProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
  }

  /**
   * These setters do no checks: whatever value is passed, null included, is written to the field
   * as given.
   */
  public static void injectELibraryThemeManager(
      ELibraryDownloadFragment instance, ELibraryThemeManager eLibraryThemeManager) {
    instance.eLibraryThemeManager = eLibraryThemeManager;
  }

  public static void injectDisposableManager(
      ELibraryDownloadFragment instance, DisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }

  public static void injectELibraryDownloadManagerInterface(
      ELibraryDownloadFragment instance,
      ELibraryDownloadManagerInterface eLibraryDownloadManagerInterface) {
    instance.eLibraryDownloadManagerInterface = eLibraryDownloadManagerInterface;
  }

  public static void injectELibraryFavouritesManagerInterface(
      ELibraryDownloadFragment instance,
      ELibraryFavouritesManagerInterface eLibraryFavouritesManagerInterface) {
    instance.eLibraryFavouritesManagerInterface = eLibraryFavouritesManagerInterface;
  }

  /**
   * The presenter set here is the one that onViewCreated registers the view with and that
   * onDestroy later calls dropView on.
   */
  public static void injectPresenter(
      ELibraryDownloadFragment instance, ELibraryBookListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Supplies the ui and io schedulers that the fragment's two stream subscriptions use.
   */
  public static void injectBaseSchedulerProvider(
      ELibraryDownloadFragment instance, BaseSchedulerProvider baseSchedulerProvider) {
    instance.baseSchedulerProvider = baseSchedulerProvider;
  }
}
