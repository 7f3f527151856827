/*
 * Builds an ELibraryFavouritesSeeAllActivity by calling its no-argument constructor and then
 * filling its injectable fields from Providers. The factory holds eight providers: seven for the
 * activity's own @Inject fields and one for the base class's ActivityStateHandler. get() forwards
 * them to the static provideInstance. create() is the static way to build the factory.
 * newELibraryFavouritesSeeAllActivity() returns a bare instance with nothing injected.
 */
package com.quavalor.elibrary.catalogue.favouritesseeall.view;

import android.support.v4.app.Fragment;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.elibrary.catalogue.view.favourites.presenter.ELibraryFavouritesListViewContract;
import com.quavalor.elibrary.common.db.ELibraryDownloadManagerInterface;
import com.quavalor.elibrary.common.db.ELibraryFavouritesManagerInterface;
import com.quavalor.elibrary.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.common.theme.ELibraryThemeManager;
import com.quavalor.elibrary.di.DisposableManager;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing dagger.internal.Factory means any holder can call get() for a new, fully injected
 * activity on each call; this class caches no instance.
 */
public final class ELibraryFavouritesSeeAllActivity_Factory implements Factory<ELibraryFavouritesSeeAllActivity> {
  /**
   * Providers are kept instead of their values, so each get() fetches the dependencies anew;
   * whether a provider returns a shared instance depends on that provider's own scope.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ELibraryFavouritesListViewContract.Presenter> presenterProvider;

  private final Provider<ELibraryThemeManager> eLibraryThemeManagerProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<ELibraryFavouritesManagerInterface> eLibraryFavouritesManagerInterfaceProvider;

  private final Provider<ELibraryDownloadManagerInterface> eLibraryDownloadManagerInterfaceProvider;

  /**
   * Stores the providers as given, in parameter order; nothing is checked here, so a null provider
   * would surface only when get() calls it.
   */
  public ELibraryFavouritesSeeAllActivity_Factory(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ELibraryFavouritesListViewContract.Presenter> presenterProvider,
      Provider<ELibraryThemeManager> eLibraryThemeManagerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<ELibraryFavouritesManagerInterface> eLibraryFavouritesManagerInterfaceProvider,
      Provider<ELibraryDownloadManagerInterface> eLibraryDownloadManagerInterfaceProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.eLibraryThemeManagerProvider = eLibraryThemeManagerProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.eLibraryFavouritesManagerInterfaceProvider = eLibraryFavouritesManagerInterfaceProvider;
    this.eLibraryDownloadManagerInterfaceProvider = eLibraryDownloadManagerInterfaceProvider;
  }

  @Override
  public ELibraryFavouritesSeeAllActivity get() {
    return provideInstance(
        activityStateHandlerProvider,
        fragmentInjectorProvider,
        presenterProvider,
        eLibraryThemeManagerProvider,
        disposableManagerProvider,
        baseSchedulerProvider,
        eLibraryFavouritesManagerInterfaceProvider,
        eLibraryDownloadManagerInterfaceProvider);
  }

  /**
   * Each provider's get() runs once per instance, in the order listed. The base class's
   * ActivityStateHandler is injected first, as Dagger injects superclass members before subclass
   * ones. The theme handler field is left unset: onCreate derives it from the injected theme
   * manager.
   */
  public static ELibraryFavouritesSeeAllActivity provideInstance(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ELibraryFavouritesListViewContract.Presenter> presenterProvider,
      Provider<ELibraryThemeManager> eLibraryThemeManagerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<ELibraryFavouritesManagerInterface> eLibraryFavouritesManagerInterfaceProvider,
      Provider<ELibraryDownloadManagerInterface> eLibraryDownloadManagerInterfaceProvider) {
    ELibraryFavouritesSeeAllActivity instance = new ELibraryFavouritesSeeAllActivity();
    BaseActivity_MembersInjector.injectActivityStateHandler(
        instance, activityStateHandlerProvider.get());
    ELibraryFavouritesSeeAllActivity_MembersInjector.injectFragmentInjector(
        instance, fragmentInjectorProvider.get());
    ELibraryFavouritesSeeAllActivity_MembersInjector.injectPresenter(
        instance, presenterProvider.get());
    ELibraryFavouritesSeeAllActivity_MembersInjector.injectELibraryThemeManager(
        instance, eLibraryThemeManagerProvider.get());
    ELibraryFavouritesSeeAllActivity_MembersInjector.injectDisposableManager(
        instance, disposableManagerProvider.get());
    ELibraryFavouritesSeeAllActivity_MembersInjector.injectBaseSchedulerProvider(
        instance, baseSchedulerProvider.get());
    ELibraryFavouritesSeeAllActivity_MembersInjector.injectELibraryFavouritesManagerInterface(
        instance, eLibraryFavouritesManagerInterfaceProvider.get());
    ELibraryFavouritesSeeAllActivity_MembersInjector.injectELibraryDownloadManagerInterface(
        instance, eLibraryDownloadManagerInterfaceProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers in a new factory; no dependency is resolved until get() is called.
   */
  public static ELibraryFavouritesSeeAllActivity_Factory create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ELibraryFavouritesListViewContract.Presenter> presenterProvider,
      Provider<ELibraryThemeManager> eLibraryThemeManagerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<ELibraryFavouritesManagerInterface> eLibraryFavouritesManagerInterfaceProvider,
      Provider<ELibraryDownloadManagerInterface> eLibraryDownloadManagerInterfaceProvider) {
    return new ELibraryFavouritesSeeAllActivity_Factory(
        activityStateHandlerProvider,
        fragmentInjectorProvider,
        presenterProvider,
        eLibraryThemeManagerProvider,
        disposableManagerProvider,
        baseSchedulerProvider,
        eLibraryFavouritesManagerInterfaceProvider,
        eLibraryDownloadManagerInterfaceProvider);
  }

  /**
   * Returns an activity with no fields set; it must be injected before onCreate runs, because
   * onCreate reads the presenter, the theme manager and the other injected fields.
   */
  public static ELibraryFavouritesSeeAllActivity newELibraryFavouritesSeeAllActivity() {
    return new ELibraryFavouritesSeeAllActivity();
  }
}
