/*
 * Fills each @Inject field of ELibraryMainActivity from javax.inject Providers and implements
 * Dagger's MembersInjector. The constructor and the static create factory only store the twelve
 * providers, and nothing is obtained until injectMembers calls get on each provider once per call
 * and assigns the result. The inherited activity state handler is set through the base activity's
 * injector first, then the activity's own fields. Each assignment goes through a static per-field
 * method that writes the field directly, so the activity's injected fields must stay visible to
 * this package and cannot be private.
 */
package com.quavalor.elibrary;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.elibrary.catalogue.ELibraryBookListContract;
import com.quavalor.elibrary.catalogue.view.allbook.ELibraryAllBooksFragment;
import com.quavalor.elibrary.catalogue.view.downloads.ELibraryDownloadFragment;
import com.quavalor.elibrary.catalogue.view.favourites.view.ELibraryFavouritesFragment;
import com.quavalor.elibrary.common.ElibraryTabsFragment;
import com.quavalor.elibrary.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.common.theme.ELibraryThemeManager;
import com.quavalor.elibrary.di.DisposableManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * There is one provider per injected field; eLibraryLoadingSpinner has none because it is bound
 * from the layout instead.
 */
public final class ELibraryMainActivity_MembersInjector
    implements MembersInjector<ELibraryMainActivity> {
  /**
   * This provider serves the base activity's field and is only passed on through
   * BaseActivity_MembersInjector.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<ElibraryTabsFragment> mediaTabsFragmentProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<ELibraryBookListContract.Repository> repositoryProvider;

  private final Provider<ELibraryThemeManager> eLibraryThemeManagerProvider;

  private final Provider<ELibraryBookListContract.Presenter> presenterProvider;

  private final Provider<ELibraryAllBooksFragment> eLibraryAllBooksFragmentProvider;

  private final Provider<ELibraryFavouritesFragment> eLibraryFavouritesFragmentProvider;

  private final Provider<ELibraryDownloadFragment> eLibraryDownloadFragmentProvider;

  /**
   * Provides the dispatcher that supportFragmentInjector returns, through which child fragments
   * get injected.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Activity>>
      activityDispatchingAndroidInjectorProvider;

  /**
   * It has no Provider suffix like the other fields, but it is still a Provider and is unwrapped
   * with get in injectMembers.
   */
  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  /**
   * Stores the providers without calling them, so creating this injector builds none of the
   * dependencies.
   */
  public ELibraryMainActivity_MembersInjector(Provider<ActivityStateHandler> activityStateHandlerProvider, Provider<ElibraryTabsFragment> mediaTabsFragmentProvider, Provider<DisposableManager> disposableManagerProvider, Provider<ELibraryBookListContract.Repository> repositoryProvider, Provider<ELibraryThemeManager> eLibraryThemeManagerProvider, Provider<ELibraryBookListContract.Presenter> presenterProvider, Provider<ELibraryAllBooksFragment> eLibraryAllBooksFragmentProvider, Provider<ELibraryFavouritesFragment> eLibraryFavouritesFragmentProvider, Provider<ELibraryDownloadFragment> eLibraryDownloadFragmentProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider, Provider<BaseSchedulerProvider> baseSchedulerProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.mediaTabsFragmentProvider = mediaTabsFragmentProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.eLibraryThemeManagerProvider = eLibraryThemeManagerProvider;
    this.presenterProvider = presenterProvider;
    this.eLibraryAllBooksFragmentProvider = eLibraryAllBooksFragmentProvider;
    this.eLibraryFavouritesFragmentProvider = eLibraryFavouritesFragmentProvider;
    this.eLibraryDownloadFragmentProvider = eLibraryDownloadFragmentProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.activityDispatchingAndroidInjectorProvider = activityDispatchingAndroidInjectorProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
  }

  /**
   * Static factory that passes the providers, in the same order, to the constructor.
   */
  public static MembersInjector<ELibraryMainActivity> create(Provider<ActivityStateHandler> activityStateHandlerProvider, Provider<ElibraryTabsFragment> mediaTabsFragmentProvider, Provider<DisposableManager> disposableManagerProvider, Provider<ELibraryBookListContract.Repository> repositoryProvider, Provider<ELibraryThemeManager> eLibraryThemeManagerProvider, Provider<ELibraryBookListContract.Presenter> presenterProvider, Provider<ELibraryAllBooksFragment> eLibraryAllBooksFragmentProvider, Provider<ELibraryFavouritesFragment> eLibraryFavouritesFragmentProvider, Provider<ELibraryDownloadFragment> eLibraryDownloadFragmentProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider, Provider<BaseSchedulerProvider> baseSchedulerProvider) {
    return new ELibraryMainActivity_MembersInjector(activityStateHandlerProvider, mediaTabsFragmentProvider, disposableManagerProvider, repositoryProvider, eLibraryThemeManagerProvider, presenterProvider, eLibraryAllBooksFragmentProvider, eLibraryFavouritesFragmentProvider, eLibraryDownloadFragmentProvider, fragmentInjectorProvider, activityDispatchingAndroidInjectorProvider, baseSchedulerProvider);
  }

  @Override
  public void injectMembers(ELibraryMainActivity instance) {
    // The base class field is set first, then this class's fields. Each get is a new lookup, so
    // whether two activities share an instance depends on how that provider is bound.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectMediaTabsFragment(instance, mediaTabsFragmentProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectELibraryThemeManager(instance, eLibraryThemeManagerProvider.get());
    // The presenter is set before the fragments, but the activity only links them later in
    // setupMVP, so this order does not matter there.
    injectPresenter(instance, presenterProvider.get());
    injectELibraryAllBooksFragment(instance, eLibraryAllBooksFragmentProvider.get());
    injectELibraryFavouritesFragment(instance, eLibraryFavouritesFragmentProvider.get());
    injectELibraryDownloadFragment(instance, eLibraryDownloadFragmentProvider.get());
    // Assigned here so that supportFragmentInjector has a dispatcher to return once fragments
    // attach.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectActivityDispatchingAndroidInjector(instance, activityDispatchingAndroidInjectorProvider.get());
    injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null from a provider is stored as it is.
   */
  public static void injectMediaTabsFragment(ELibraryMainActivity instance,
      ElibraryTabsFragment mediaTabsFragment) {
    instance.mediaTabsFragment = mediaTabsFragment;
  }

  /**
   * The manager set here later collects the theme subscription and is disposed in onDestroy.
   */
  public static void injectDisposableManager(ELibraryMainActivity instance,
      DisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }

  public static void injectRepository(ELibraryMainActivity instance,
      ELibraryBookListContract.Repository repository) {
    instance.repository = repository;
  }

  public static void injectELibraryThemeManager(ELibraryMainActivity instance,
      ELibraryThemeManager eLibraryThemeManager) {
    instance.eLibraryThemeManager = eLibraryThemeManager;
  }

  /**
   * Replaces any presenter already held, so calling this after setupMVP would leave the earlier
   * presenter holding the views.
   */
  public static void injectPresenter(ELibraryMainActivity instance,
      ELibraryBookListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectELibraryAllBooksFragment(ELibraryMainActivity instance,
      ELibraryAllBooksFragment eLibraryAllBooksFragment) {
    instance.eLibraryAllBooksFragment = eLibraryAllBooksFragment;
  }

  public static void injectELibraryFavouritesFragment(ELibraryMainActivity instance,
      ELibraryFavouritesFragment eLibraryFavouritesFragment) {
    instance.eLibraryFavouritesFragment = eLibraryFavouritesFragment;
  }

  public static void injectELibraryDownloadFragment(ELibraryMainActivity instance,
      ELibraryDownloadFragment eLibraryDownloadFragment) {
    instance.eLibraryDownloadFragment = eLibraryDownloadFragment;
  }

  public static void injectFragmentInjector(ELibraryMainActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectActivityDispatchingAndroidInjector(ELibraryMainActivity instance,
      DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector) {
    instance.activityDispatchingAndroidInjector = activityDispatchingAndroidInjector;
  }

  /**
   * Last assignment in injectMembers; like the other static methods, it can be called alone to set
   * just this one field.
   */
  public static void injectBaseSchedulerProvider(ELibraryMainActivity instance,
      BaseSchedulerProvider baseSchedulerProvider) {
    instance.baseSchedulerProvider = baseSchedulerProvider;
  }
}
