/*
 * Builds a ready activity by calling its no-arg constructor and then setting four dependencies
 * from providers. The ActivityStateHandler goes through BaseActivity_MembersInjector. The theme
 * manager, disposable manager and presenter go through
 * ELibraryFilterSelectionActivity_MembersInjector. The constructor and create only store the
 * providers, and nothing is fetched until get runs. Each get call asks every provider again
 * through provideInstance, so whether two activities share a dependency is up to the providers.
 */
package com.quavalor.elibrary.filter.view;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.elibrary.common.theme.ELibraryThemeManager;
import com.quavalor.elibrary.di.DisposableManager;
import com.quavalor.elibrary.filter.presenter.ELibraryFilterSelectionPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ELibraryFilterSelectionActivity_Factory implements Factory<ELibraryFilterSelectionActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<ELibraryThemeManager> eLibraryThemeManagerProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<ELibraryFilterSelectionPresenter> eLibraryFilterSelectionPresenterProvider;

  public ELibraryFilterSelectionActivity_Factory(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<ELibraryThemeManager> eLibraryThemeManagerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<ELibraryFilterSelectionPresenter> eLibraryFilterSelectionPresenterProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.eLibraryThemeManagerProvider = eLibraryThemeManagerProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.eLibraryFilterSelectionPresenterProvider = eLibraryFilterSelectionPresenterProvider;
  }

  @Override
  public ELibraryFilterSelectionActivity get() {
    // Delegates to the static provideInstance, so callers that hold providers but no factory get
    // the same construction.
    return provideInstance(activityStateHandlerProvider, eLibraryThemeManagerProvider, disposableManagerProvider, eLibraryFilterSelectionPresenterProvider);
  }

  public static ELibraryFilterSelectionActivity provideInstance(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<ELibraryThemeManager> eLibraryThemeManagerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<ELibraryFilterSelectionPresenter> eLibraryFilterSelectionPresenterProvider) {
    ELibraryFilterSelectionActivity instance = newELibraryFilterSelectionActivity();
    // The base class field is set first and the subclass fields after it, in the same order
    // injectMembers uses.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    ELibraryFilterSelectionActivity_MembersInjector.injectELibraryThemeManager(instance, eLibraryThemeManagerProvider.get());
    ELibraryFilterSelectionActivity_MembersInjector.injectDisposableManager(instance, disposableManagerProvider.get());
    ELibraryFilterSelectionActivity_MembersInjector.injectELibraryFilterSelectionPresenter(instance, eLibraryFilterSelectionPresenterProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor; it allocates a factory and fetches nothing.
   */
  public static ELibraryFilterSelectionActivity_Factory create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<ELibraryThemeManager> eLibraryThemeManagerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<ELibraryFilterSelectionPresenter> eLibraryFilterSelectionPresenterProvider) {
    return new ELibraryFilterSelectionActivity_Factory(activityStateHandlerProvider, eLibraryThemeManagerProvider, disposableManagerProvider, eLibraryFilterSelectionPresenterProvider);
  }

  /**
   * A plain constructor call with no injection; provideInstance fills the fields afterwards.
   */
  public static ELibraryFilterSelectionActivity newELibraryFilterSelectionActivity() {
    return new ELibraryFilterSelectionActivity();
  }
}
