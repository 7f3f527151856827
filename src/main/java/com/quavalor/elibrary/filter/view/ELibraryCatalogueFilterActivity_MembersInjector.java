/*
 * Fills the injected fields of an ELibraryCatalogueFilterActivity that already exists, such as one
 * created by Android and injected with AndroidInjection.inject in onCreate. injectMembers pulls
 * one value from each stored provider and hands it to a static setter; the factory calls the same
 * setters, so both paths write the fields the same way. The setters assign package-visible fields
 * directly, which works only because the activity's @Inject fields are not private and this class
 * shares its package.
 */
package com.quavalor.elibrary.filter.view;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.elibrary.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.common.theme.ELibraryThemeManager;
import com.quavalor.elibrary.di.DisposableManager;
import com.quavalor.elibrary.filter.presenter.ELibraryFilterCataloguePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Providers are read on each injectMembers call, so injecting two activities fetches every
 * dependency twice.
 */
@SuppressWarnings("all")
public final class ELibraryCatalogueFilterActivity_MembersInjector implements MembersInjector<ELibraryCatalogueFilterActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<ELibraryThemeManager> eLibraryThemeManagerProvider;

  private final Provider<ELibraryFilterCataloguePresenter> eLibraryFilterCataloguePresenterProvider;

  public ELibraryCatalogueFilterActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<ELibraryThemeManager> eLibraryThemeManagerProvider,
      Provider<ELibraryFilterCataloguePresenter> eLibraryFilterCataloguePresenterProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.eLibraryThemeManagerProvider = eLibraryThemeManagerProvider;
    this.eLibraryFilterCataloguePresenterProvider = eLibraryFilterCataloguePresenterProvider;
  }

  /**
   * Static equivalent of the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<ELibraryCatalogueFilterActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<ELibraryThemeManager> eLibraryThemeManagerProvider,
      Provider<ELibraryFilterCataloguePresenter> eLibraryFilterCataloguePresenterProvider) {
    return new ELibraryCatalogueFilterActivity_MembersInjector(
        activityStateHandlerProvider,
        baseSchedulerProvider,
        disposableManagerProvider,
        eLibraryThemeManagerProvider,
        eLibraryFilterCataloguePresenterProvider);
  }

  @Override
  public void injectMembers(ELibraryCatalogueFilterActivity instance) {
    // The base-class field is set first, then the four fields declared in the activity; if a
    // provider throws, injection stops and the later fields stay unset.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
    injectELibraryThemeManager(instance, eLibraryThemeManagerProvider.get());
    injectELibraryFilterCataloguePresenter(instance, eLibraryFilterCataloguePresenterProvider.get());
  }

  /**
   * Each static setter is a plain field write with no check; a null argument leaves the field
   * null.
   */
  public static void injectBaseSchedulerProvider(
      ELibraryCatalogueFilterActivity instance, BaseSchedulerProvider baseSchedulerProvider) {
    instance.baseSchedulerProvider = baseSchedulerProvider;
  }

  public static void injectDisposableManager(
      ELibraryCatalogueFilterActivity instance, DisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }

  public static void injectELibraryThemeManager(
      ELibraryCatalogueFilterActivity instance, ELibraryThemeManager eLibraryThemeManager) {
    instance.eLibraryThemeManager = eLibraryThemeManager;
  }

  public static void injectELibraryFilterCataloguePresenter(
      ELibraryCatalogueFilterActivity instance, ELibraryFilterCataloguePresenter eLibraryFilterCataloguePresenter) {
    instance.eLibraryFilterCataloguePresenter = eLibraryFilterCataloguePresenter;
  }
}
