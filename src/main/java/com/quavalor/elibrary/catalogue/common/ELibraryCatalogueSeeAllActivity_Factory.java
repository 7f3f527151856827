/*
 * Builds ELibraryCatalogueSeeAllActivity objects for Dagger. The factory keeps one Provider per
 * dependency. get hands them to provideInstance, which creates the activity with its no-argument
 * constructor. provideInstance then writes each dependency into it through member-injector
 * methods, the base activity's ActivityStateHandler first. create is the static way to build the
 * factory, and newELibraryCatalogueSeeAllActivity returns an instance with nothing injected.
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

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ELibraryCatalogueSeeAllActivity_Factory implements Factory<ELibraryCatalogueSeeAllActivity> {
  /**
   * Feeds a field declared on the base activity, so it is set through BaseActivity_MembersInjector
   * instead of this activity's injector.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ELibraryBookListContract.Repository> repositoryProvider;

  private final Provider<ELibraryBookListContract.Presenter> presenterProvider;

  private final Provider<ELibraryThemeManager> eLibraryThemeManagerProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * A Provider like the others despite its name; its get yields the scheduler provider that the
   * activity later passes to its adapter.
   */
  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<ELibraryFavouritesManagerInterface>
      eLibraryFavouritesManagerInterfaceProvider;

  private final Provider<ELibraryDownloadManagerInterface>
      eLibraryDownloadManagerInterfaceProvider;

  /**
   * Only stores the providers; none is called here, so no dependency is resolved until get runs.
   */
  public ELibraryCatalogueSeeAllActivity_Factory(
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
   * Each call returns a new activity and calls every provider's get once; whether dependencies are
   * shared between activities depends on how each provider is scoped.
   */
  @Override
  public ELibraryCatalogueSeeAllActivity get() {
    // Delegates so that get and the static method share one construction path.
    return provideInstance(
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
   * Static, so an activity can be built from providers without a factory object. The base-class
   * field is set before the subclass fields. The theme handler field and the BindView fields are
   * not assigned here.
   */
  public static ELibraryCatalogueSeeAllActivity provideInstance(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ELibraryBookListContract.Repository> repositoryProvider,
      Provider<ELibraryBookListContract.Presenter> presenterProvider,
      Provider<ELibraryThemeManager> eLibraryThemeManagerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<ELibraryFavouritesManagerInterface> eLibraryFavouritesManagerInterfaceProvider,
      Provider<ELibraryDownloadManagerInterface> eLibraryDownloadManagerInterfaceProvider) {
    // The activity's own constructor body is empty, so all injected state comes from the
    // assignments below.
    ELibraryCatalogueSeeAllActivity instance = new ELibraryCatalogueSeeAllActivity();
    BaseActivity_MembersInjector.injectActivityStateHandler(
        instance, activityStateHandlerProvider.get());
    ELibraryCatalogueSeeAllActivity_MembersInjector.injectFragmentInjector(
        instance, fragmentInjectorProvider.get());
    ELibraryCatalogueSeeAllActivity_MembersInjector.injectRepository(
        instance, repositoryProvider.get());
    ELibraryCatalogueSeeAllActivity_MembersInjector.injectPresenter(
        instance, presenterProvider.get());
    ELibraryCatalogueSeeAllActivity_MembersInjector.injectELibraryThemeManager(
        instance, eLibraryThemeManagerProvider.get());
    ELibraryCatalogueSeeAllActivity_MembersInjector.injectDisposableManager(
        instance, disposableManagerProvider.get());
    ELibraryCatalogueSeeAllActivity_MembersInjector.injectBaseSchedulerProvider(
        instance, baseSchedulerProvider.get());
    ELibraryCatalogueSeeAllActivity_MembersInjector
        .injectELibraryFavouritesManagerInterface(
            instance, eLibraryFavouritesManagerInterfaceProvider.get());
    ELibraryCatalogueSeeAllActivity_MembersInjector
        .injectELibraryDownloadManagerInterface(
            instance, eLibraryDownloadManagerInterfaceProvider.get());
    // All nine injected fields are assigned before the instance is returned, so the caller never
    // gets a partly filled activity.
    return instance;
  }

  /**
   * Arguments go straight to the constructor in the same order; since every Provider has a
   * different type argument, passing two in the wrong order fails to compile.
   */
  public static ELibraryCatalogueSeeAllActivity_Factory create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ELibraryBookListContract.Repository> repositoryProvider,
      Provider<ELibraryBookListContract.Presenter> presenterProvider,
      Provider<ELibraryThemeManager> eLibraryThemeManagerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<ELibraryFavouritesManagerInterface> eLibraryFavouritesManagerInterfaceProvider,
      Provider<ELibraryDownloadManagerInterface> eLibraryDownloadManagerInterfaceProvider) {
    return new ELibraryCatalogueSeeAllActivity_Factory(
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
   * Returns an activity whose Inject fields are all null; they stay null until something injects
   * it, as onCreate does with AndroidInjection.inject.
   */
  public static ELibraryCatalogueSeeAllActivity newELibraryCatalogueSeeAllActivity() {
    return new ELibraryCatalogueSeeAllActivity();
  }
}
