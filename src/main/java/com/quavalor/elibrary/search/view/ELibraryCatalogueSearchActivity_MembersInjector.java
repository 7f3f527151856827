/*
 * Writes injected values into an activity that already exists, rather than constructing one.
 * injectMembers fills the base activity's state handler first and then this activity's disposable
 * manager, theme manager and presenter. The static helpers assign the package-private fields
 * directly, which works only because the fields are not private and this class sits in the same
 * package.
 */
package com.quavalor.elibrary.search.view;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.elibrary.common.theme.ELibraryThemeManager;
import com.quavalor.elibrary.di.DisposableManager;
import com.quavalor.elibrary.search.presenter.ElibraryCatalogueSearchContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ELibraryCatalogueSearchActivity_MembersInjector implements MembersInjector<ELibraryCatalogueSearchActivity> {

  /**
   * Providers are resolved on each injectMembers call, so injecting the same activity twice
   * replaces its fields with new lookups.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<ELibraryThemeManager> eLibraryThemeManagerProvider;

  private final Provider<ElibraryCatalogueSearchContract.Presenter> catalogueSearchPresenterProvider;

  public ELibraryCatalogueSearchActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<ELibraryThemeManager> eLibraryThemeManagerProvider,
      Provider<ElibraryCatalogueSearchContract.Presenter> catalogueSearchPresenterProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.eLibraryThemeManagerProvider = eLibraryThemeManagerProvider;
    this.catalogueSearchPresenterProvider = catalogueSearchPresenterProvider;
  }

  /**
   * Builds an injector from the four providers without touching any activity.
   */
  public static MembersInjector<ELibraryCatalogueSearchActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<ELibraryThemeManager> eLibraryThemeManagerProvider,
      Provider<ElibraryCatalogueSearchContract.Presenter> catalogueSearchPresenterProvider) {
    return new ELibraryCatalogueSearchActivity_MembersInjector(activityStateHandlerProvider, disposableManagerProvider, eLibraryThemeManagerProvider, catalogueSearchPresenterProvider);
  }

  @Override
  public void injectMembers(ELibraryCatalogueSearchActivity instance) {
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
    injectELibraryThemeManager(instance, eLibraryThemeManagerProvider.get());
    injectCatalogueSearchPresenter(instance, catalogueSearchPresenterProvider.get());
  }

  /**
   * Each static helper overwrites a single field and performs no null check.
   */
  public static void injectDisposableManager(ELibraryCatalogueSearchActivity instance,
      DisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }

  public static void injectELibraryThemeManager(ELibraryCatalogueSearchActivity instance,
      ELibraryThemeManager eLibraryThemeManager) {
    instance.eLibraryThemeManager = eLibraryThemeManager;
  }

  public static void injectCatalogueSearchPresenter(ELibraryCatalogueSearchActivity instance,
      ElibraryCatalogueSearchContract.Presenter catalogueSearchPresenter) {
    instance.catalogueSearchPresenter = catalogueSearchPresenter;
  }
}
