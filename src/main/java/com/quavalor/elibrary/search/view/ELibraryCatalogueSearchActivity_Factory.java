/*
 * Injection factory that constructs the search activity with its no-argument constructor and then
 * fills its injected fields. Each get() resolves all four providers and returns a new, fully
 * injected instance. The activity that Android launches is injected separately, through
 * AndroidInjection.inject in its onCreate.
 */
package com.quavalor.elibrary.search.view;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.elibrary.common.theme.ELibraryThemeManager;
import com.quavalor.elibrary.di.DisposableManager;
import com.quavalor.elibrary.search.presenter.ElibraryCatalogueSearchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ELibraryCatalogueSearchActivity_Factory implements Factory<ELibraryCatalogueSearchActivity> {
  /**
   * Each of the four providers is resolved only inside provideInstance, and each one is resolved
   * again on every build.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<ELibraryThemeManager> eLibraryThemeManagerProvider;

  private final Provider<ElibraryCatalogueSearchContract.Presenter> catalogueSearchPresenterProvider;

  public ELibraryCatalogueSearchActivity_Factory(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<ELibraryThemeManager> eLibraryThemeManagerProvider,
      Provider<ElibraryCatalogueSearchContract.Presenter> catalogueSearchPresenterProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.eLibraryThemeManagerProvider = eLibraryThemeManagerProvider;
    this.catalogueSearchPresenterProvider = catalogueSearchPresenterProvider;
  }

  @Override
  public ELibraryCatalogueSearchActivity get() {
    return provideInstance(activityStateHandlerProvider, disposableManagerProvider, eLibraryThemeManagerProvider, catalogueSearchPresenterProvider);
  }

  public static ELibraryCatalogueSearchActivity provideInstance(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<ELibraryThemeManager> eLibraryThemeManagerProvider,
      Provider<ElibraryCatalogueSearchContract.Presenter> catalogueSearchPresenterProvider) {
    // Fields are set after construction because the activity takes no constructor arguments.
    ELibraryCatalogueSearchActivity instance = new ELibraryCatalogueSearchActivity();
    // The base activity's field is injected first, followed by the three fields this activity
    // declares.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    ELibraryCatalogueSearchActivity_MembersInjector.injectDisposableManager(instance, disposableManagerProvider.get());
    ELibraryCatalogueSearchActivity_MembersInjector.injectELibraryThemeManager(instance, eLibraryThemeManagerProvider.get());
    ELibraryCatalogueSearchActivity_MembersInjector.injectCatalogueSearchPresenter(instance, catalogueSearchPresenterProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without building an activity.
   */
  public static ELibraryCatalogueSearchActivity_Factory create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<ELibraryThemeManager> eLibraryThemeManagerProvider,
      Provider<ElibraryCatalogueSearchContract.Presenter> catalogueSearchPresenterProvider) {
    return new ELibraryCatalogueSearchActivity_Factory(activityStateHandlerProvider, disposableManagerProvider, eLibraryThemeManagerProvider, catalogueSearchPresenterProvider);
  }

  /**
   * Returns a bare activity whose injected fields are all still null.
   */
  public static ELibraryCatalogueSearchActivity newELibraryCatalogueSearchActivity() {
    return new ELibraryCatalogueSearchActivity();
  }
}
