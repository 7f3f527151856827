/*
 * Constructs a fully injected ELibraryCatalogueFilterActivity from a set of providers. It keeps
 * one provider per dependency; get delegates to provideInstance, which calls the no-argument
 * constructor and then writes each dependency through static setters. The activity state handler
 * goes through BaseActivity_MembersInjector because that field belongs to the base class, while
 * the other four go through this activity's members injector. Each get builds a new activity and
 * asks every provider once.
 */
package com.quavalor.elibrary.filter.view;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.elibrary.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.common.theme.ELibraryThemeManager;
import com.quavalor.elibrary.di.DisposableManager;
import com.quavalor.elibrary.filter.presenter.ELibraryFilterCataloguePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so values are fetched only when get builds an activity.
 */
@SuppressWarnings("all")
public final class ELibraryCatalogueFilterActivity_Factory implements Factory<ELibraryCatalogueFilterActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<ELibraryThemeManager> eLibraryThemeManagerProvider;

  private final Provider<ELibraryFilterCataloguePresenter> eLibraryFilterCataloguePresenterProvider;

  /**
   * Stores the five providers unchanged; none is read until get runs.
   */
  public ELibraryCatalogueFilterActivity_Factory(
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

  @Override
  public ELibraryCatalogueFilterActivity get() {
    return provideInstance(
        activityStateHandlerProvider,
        baseSchedulerProvider,
        disposableManagerProvider,
        eLibraryThemeManagerProvider,
        eLibraryFilterCataloguePresenterProvider);
  }

  /**
   * The constructor runs first, creating the theme consumer, and the fields are set afterwards, so
   * nothing in the constructor may use an injected field. The base-class field is written before
   * the subclass fields, the same order injectMembers uses.
   */
  public static ELibraryCatalogueFilterActivity provideInstance(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<ELibraryThemeManager> eLibraryThemeManagerProvider,
      Provider<ELibraryFilterCataloguePresenter> eLibraryFilterCataloguePresenterProvider) {
    ELibraryCatalogueFilterActivity instance = new ELibraryCatalogueFilterActivity();
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    ELibraryCatalogueFilterActivity_MembersInjector.injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
    ELibraryCatalogueFilterActivity_MembersInjector.injectDisposableManager(instance, disposableManagerProvider.get());
    ELibraryCatalogueFilterActivity_MembersInjector.injectELibraryThemeManager(instance, eLibraryThemeManagerProvider.get());
    ELibraryCatalogueFilterActivity_MembersInjector.injectELibraryFilterCataloguePresenter(instance, eLibraryFilterCataloguePresenterProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same five providers in the same order.
   */
  public static ELibraryCatalogueFilterActivity_Factory create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<ELibraryThemeManager> eLibraryThemeManagerProvider,
      Provider<ELibraryFilterCataloguePresenter> eLibraryFilterCataloguePresenterProvider) {
    return new ELibraryCatalogueFilterActivity_Factory(
        activityStateHandlerProvider,
        baseSchedulerProvider,
        disposableManagerProvider,
        eLibraryThemeManagerProvider,
        eLibraryFilterCataloguePresenterProvider);
  }

  public static ELibraryCatalogueFilterActivity newELibraryCatalogueFilterActivity() {
    return new ELibraryCatalogueFilterActivity();
  }
}
