/*
 * Fills the injected fields of an activity that already exists, instead of creating one.
 * injectMembers asks each of the four providers once and assigns the results in the same order as
 * the factory, with the base class's ActivityStateHandler first. The static inject methods write
 * the activity's package-visible fields directly, so those fields cannot become private while
 * these methods assign them. The same static methods are used by
 * ELibraryFilterSelectionActivity_Factory.
 */
package com.quavalor.elibrary.filter.view;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.elibrary.common.theme.ELibraryThemeManager;
import com.quavalor.elibrary.di.DisposableManager;
import com.quavalor.elibrary.filter.presenter.ELibraryFilterSelectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ELibraryFilterSelectionActivity_MembersInjector implements MembersInjector<ELibraryFilterSelectionActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<ELibraryThemeManager> eLibraryThemeManagerProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<ELibraryFilterSelectionPresenter> eLibraryFilterSelectionPresenterProvider;

  public ELibraryFilterSelectionActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<ELibraryThemeManager> eLibraryThemeManagerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<ELibraryFilterSelectionPresenter> eLibraryFilterSelectionPresenterProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.eLibraryThemeManagerProvider = eLibraryThemeManagerProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.eLibraryFilterSelectionPresenterProvider = eLibraryFilterSelectionPresenterProvider;
  }

  public static MembersInjector<ELibraryFilterSelectionActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<ELibraryThemeManager> eLibraryThemeManagerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<ELibraryFilterSelectionPresenter> eLibraryFilterSelectionPresenterProvider) {
    // Only wraps the providers; no dependency is resolved until injectMembers is called.
    return new ELibraryFilterSelectionActivity_MembersInjector(activityStateHandlerProvider, eLibraryThemeManagerProvider, disposableManagerProvider, eLibraryFilterSelectionPresenterProvider);
  }

  @Override
  public void injectMembers(ELibraryFilterSelectionActivity instance) {
    // The base class dependency is handed to BaseActivity_MembersInjector, because this class sets
    // only the fields declared on the activity.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectELibraryThemeManager(instance, eLibraryThemeManagerProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
    injectELibraryFilterSelectionPresenter(instance, eLibraryFilterSelectionPresenterProvider.get());
  }

  /**
   * Overwrites the field with no check, so calling it twice keeps the later value.
   */
  public static void injectELibraryThemeManager(ELibraryFilterSelectionActivity instance,
      ELibraryThemeManager eLibraryThemeManager) {
    instance.eLibraryThemeManager = eLibraryThemeManager;
  }

  public static void injectDisposableManager(ELibraryFilterSelectionActivity instance,
      DisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }

  public static void injectELibraryFilterSelectionPresenter(ELibraryFilterSelectionActivity instance,
      ELibraryFilterSelectionPresenter eLibraryFilterSelectionPresenter) {
    instance.eLibraryFilterSelectionPresenter = eLibraryFilterSelectionPresenter;
  }
}
