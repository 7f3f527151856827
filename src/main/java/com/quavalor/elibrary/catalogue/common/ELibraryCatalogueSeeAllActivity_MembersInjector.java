/*
 * Fills the injectable fields of an ELibraryCatalogueSeeAllActivity from nine Providers that are
 * stored at construction and only queried inside injectMembers. Each call to injectMembers asks
 * every provider for one value with get() and passes it to a static setter that assigns the
 * activity's field directly. The activity-state handler is set first, through
 * BaseActivity_MembersInjector, and the remaining eight fields follow in their declared order. The
 * static setters can also be called on their own to set one field without the others.
 */
package com.quavalor.elibrary.catalogue.common;

import android.support.v4.app.Fragment;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.elibrary.catalogue.ELibraryBookListContract;
import com.quavalor.elibrary.common.db.ELibraryDownloadManagerInterface;
import com.quavalor.elibrary.common.db.ELibraryFavouritesManagerInterface;
import com.quavalor.elibrary.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.common.theme.ELibraryThemeManager;
import com.quavalor.elibrary.di.DisposableManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ELibraryCatalogueSeeAllActivity_MembersInjector
        implements MembersInjector<ELibraryCatalogueSeeAllActivity> {
  /**
   * Providers are kept rather than their values, so nothing is resolved until an activity is
   * injected; whether get() returns a shared or a new instance depends on how each binding is
   * configured.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ELibraryBookListContract.Repository> repositoryProvider;

  private final Provider<ELibraryBookListContract.Presenter> presenterProvider;

  private final Provider<ELibraryThemeManager> eLibraryThemeManagerProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<ELibraryFavouritesManagerInterface>
      eLibraryFavouritesManagerInterfaceProvider;

  private final Provider<ELibraryDownloadManagerInterface>
      eLibraryDownloadManagerInterfaceProvider;

  /**
   * Only stores the providers; a null provider is not detected here and would fail in
   * injectMembers when its get() is called.
   */
  public ELibraryCatalogueSeeAllActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ELibraryBookListContract.Repository> repositoryProvider,
      Provider<ELibraryBookListContract.Presenter> presenterProvider,
      Provider<ELibraryThemeManager> eLibraryThemeManagerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<ELibraryFavouritesManagerInterface> eLibraryFavouritesManagerInterfaceProvider,
      Provider<ELibraryDownloadManagerInterface> eLibraryDownloadManagerInterfaceProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.repositoryProvider = repositoryProvider;
    this.presenterProvider = presenterProvider;
    this.eLibraryThemeManagerProvider = eLibraryThemeManagerProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.eLibraryFavouritesManagerInterfaceProvider = eLibraryFavouritesManagerInterfaceProvider;
    this.eLibraryDownloadManagerInterfaceProvider = eLibraryDownloadManagerInterfaceProvider;
  }

  /**
   * Static factory that calls the constructor with the same arguments and returns the injector as
   * the MembersInjector interface.
   */
  public static MembersInjector<ELibraryCatalogueSeeAllActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ELibraryBookListContract.Repository> repositoryProvider,
      Provider<ELibraryBookListContract.Presenter> presenterProvider,
      Provider<ELibraryThemeManager> eLibraryThemeManagerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<ELibraryFavouritesManagerInterface> eLibraryFavouritesManagerInterfaceProvider,
      Provider<ELibraryDownloadManagerInterface> eLibraryDownloadManagerInterfaceProvider) {
    return new ELibraryCatalogueSeeAllActivity_MembersInjector(
        activityStateHandlerProvider,
        fragmentInjectorProvider,
        repositoryProvider,
        presenterProvider,
        eLibraryThemeManagerProvider,
        disposableManagerProvider,
        baseSchedulerProvider,
        eLibraryFavouritesManagerInterfaceProvider,
        eLibraryDownloadManagerInterfaceProvider);
  }

  /**
   * Calls get() exactly once per provider on every call, so injecting the same activity twice can
   * hand it different instances for unscoped bindings.
   */
  @Override
  public void injectMembers(ELibraryCatalogueSeeAllActivity instance) {
    // The state handler goes through the base activity's injector, which owns the setter for that
    // field, instead of a setter in this class.
    BaseActivity_MembersInjector.injectActivityStateHandler(
        instance, activityStateHandlerProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectELibraryThemeManager(instance, eLibraryThemeManagerProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
    injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
    injectELibraryFavouritesManagerInterface(
        instance, eLibraryFavouritesManagerInterfaceProvider.get());
    injectELibraryDownloadManagerInterface(instance, eLibraryDownloadManagerInterfaceProvider.get());
  }

  /**
   * Each setter writes the field without any check, so the field must be reachable from this
   * package and a null value is stored as is.
   */
  public static void injectFragmentInjector(
      ELibraryCatalogueSeeAllActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectRepository(
      ELibraryCatalogueSeeAllActivity instance, ELibraryBookListContract.Repository repository) {
    instance.repository = repository;
  }

  public static void injectPresenter(
      ELibraryCatalogueSeeAllActivity instance, ELibraryBookListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectELibraryThemeManager(
      ELibraryCatalogueSeeAllActivity instance, ELibraryThemeManager eLibraryThemeManager) {
    instance.eLibraryThemeManager = eLibraryThemeManager;
  }

  public static void injectDisposableManager(
      ELibraryCatalogueSeeAllActivity instance, DisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }

  public static void injectBaseSchedulerProvider(
      ELibraryCatalogueSeeAllActivity instance, BaseSchedulerProvider baseSchedulerProvider) {
    instance.baseSchedulerProvider = baseSchedulerProvider;
  }

  public static void injectELibraryFavouritesManagerInterface(
      ELibraryCatalogueSeeAllActivity instance,
      ELibraryFavouritesManagerInterface eLibraryFavouritesManagerInterface) {
    instance.eLibraryFavouritesManagerInterface = eLibraryFavouritesManagerInterface;
  }

  public static void injectELibraryDownloadManagerInterface(
      ELibraryCatalogueSeeAllActivity instance,
      ELibraryDownloadManagerInterface eLibraryDownloadManagerInterface) {
    instance.eLibraryDownloadManagerInterface = eLibraryDownloadManagerInterface;
  }
}
