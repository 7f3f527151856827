/*
 * Fills the dependency fields of the details-page activity from nine Providers held by one
 * injector instance. injectMembers calls get() on each Provider once. It hands each result to a
 * static inject method, which writes straight into the matching activity field. The activity state
 * handler comes first and is set through BaseActivity_MembersInjector rather than a method here.
 * The other eight fields follow in constructor order. The static inject methods can also be called
 * alone to set or replace a single field without touching the rest.
 */
package com.quavalor.elibrary.catalogue.details.view;

import android.support.v4.app.Fragment;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.elibrary.catalogue.details.ELibraryCatalogueItemDetailsContract;
import com.quavalor.elibrary.common.db.ELibraryFavouritesManagerInterface;
import com.quavalor.elibrary.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.common.theme.ELibraryThemeManager;
import com.quavalor.elibrary.di.DisposableManager;
import com.quavalor.elibrary.firebase.FirebaseEventsTracking;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ELibraryDetailsPageActivity_MembersInjector
  implements MembersInjector<ELibraryDetailsPageActivity>
{
  /**
   * Each field holds one Provider per dependency. All are final, set once by the constructor and
   * read only inside injectMembers.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;
  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;
  private final Provider<DisposableManager> disposableManagerProvider;
  private final Provider<ELibraryFavouritesManagerInterface> eLibraryFavouritesManagerInterfaceProvider;
  private final Provider<ELibraryThemeManager> eLibraryThemeManagerProvider;
  private final Provider<FirebaseEventsTracking> firebaseEventsTrackingProvider;
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
  private final Provider<ELibraryCatalogueItemDetailsContract.Presenter> presenterProvider;
  private final Provider<ELibraryCatalogueItemDetailsContract.Repository> repositoryProvider;
  
  /**
   * Parameter order here differs from the field declarations but matches create and the sequence
   * in injectMembers. Nothing is null-checked, so a null Provider is accepted here and only fails,
   * with a NullPointerException, when injectMembers calls get() on it.
   */
  public ELibraryDetailsPageActivity_MembersInjector(Provider<ActivityStateHandler> activityStateHandlerProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<DisposableManager> disposableManagerProvider, Provider<ELibraryThemeManager> eLibraryThemeManagerProvider, Provider<BaseSchedulerProvider> baseSchedulerProvider, Provider<ELibraryCatalogueItemDetailsContract.Presenter> presenterProvider, Provider<ELibraryCatalogueItemDetailsContract.Repository> repositoryProvider, Provider<ELibraryFavouritesManagerInterface> eLibraryFavouritesManagerInterfaceProvider, Provider<FirebaseEventsTracking> firebaseEventsTrackingProvider)
  {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.eLibraryThemeManagerProvider = eLibraryThemeManagerProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.presenterProvider = presenterProvider;
    this.repositoryProvider = repositoryProvider;
    this.eLibraryFavouritesManagerInterfaceProvider = eLibraryFavouritesManagerInterfaceProvider;
    this.firebaseEventsTrackingProvider = firebaseEventsTrackingProvider;
  }
  
  /**
   * Static factory that passes its arguments through unchanged. Every parameter has a distinct
   * type, so passing them out of order is a compile error rather than a silent mix-up.
   */
  public static MembersInjector<ELibraryDetailsPageActivity> create(Provider<ActivityStateHandler> activityStateHandlerProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<DisposableManager> disposableManagerProvider, Provider<ELibraryThemeManager> eLibraryThemeManagerProvider, Provider<BaseSchedulerProvider> baseSchedulerProvider, Provider<ELibraryCatalogueItemDetailsContract.Presenter> presenterProvider, Provider<ELibraryCatalogueItemDetailsContract.Repository> repositoryProvider, Provider<ELibraryFavouritesManagerInterface> eLibraryFavouritesManagerInterfaceProvider, Provider<FirebaseEventsTracking> firebaseEventsTrackingProvider)
  {
    return new ELibraryDetailsPageActivity_MembersInjector(activityStateHandlerProvider, fragmentInjectorProvider, disposableManagerProvider, eLibraryThemeManagerProvider, baseSchedulerProvider, presenterProvider, repositoryProvider, eLibraryFavouritesManagerInterfaceProvider, firebaseEventsTrackingProvider);
  }
  
  /**
   * Like each inject method below, this assigns a non-private activity field directly. It performs
   * no null check, so a null argument is stored as is. It can be called outside injectMembers to
   * overwrite one dependency, for example in a test.
   */
  public static void injectBaseSchedulerProvider(ELibraryDetailsPageActivity activity, BaseSchedulerProvider baseSchedulerProvider)
  {
    activity.baseSchedulerProvider = baseSchedulerProvider;
  }
  
  public static void injectDisposableManager(ELibraryDetailsPageActivity activity, DisposableManager disposableManager)
  {
    activity.disposableManager = disposableManager;
  }
  
  public static void injectELibraryFavouritesManagerInterface(ELibraryDetailsPageActivity activity, ELibraryFavouritesManagerInterface eLibraryFavouritesManagerInterface)
  {
    activity.eLibraryFavouritesManagerInterface = eLibraryFavouritesManagerInterface;
  }
  
  public static void injectELibraryThemeManager(ELibraryDetailsPageActivity activity, ELibraryThemeManager eLibraryThemeManager)
  {
    activity.eLibraryThemeManager = eLibraryThemeManager;
  }
  
  public static void injectFirebaseEventsTracking(ELibraryDetailsPageActivity activity, FirebaseEventsTracking firebaseEventsTracking)
  {
    activity.firebaseEventsTracking = firebaseEventsTracking;
  }
  
  public static void injectFragmentInjector(ELibraryDetailsPageActivity activity, DispatchingAndroidInjector<Fragment> fragmentInjector)
  {
    activity.fragmentInjector = fragmentInjector;
  }
  
  public static void injectPresenter(ELibraryDetailsPageActivity activity, ELibraryCatalogueItemDetailsContract.Presenter presenter)
  {
    activity.presenter = presenter;
  }
  
  public static void injectRepository(ELibraryDetailsPageActivity activity, ELibraryCatalogueItemDetailsContract.Repository repository)
  {
    activity.repository = repository;
  }
  
  /**
   * Every call fetches fresh values from all nine Providers and overwrites whatever the fields
   * held before, so calling it twice reassigns every field. If any get() throws, the fields
   * assigned earlier in the sequence keep their new values and the later ones are left untouched.
   * The state handler is injected first, before any of the activity's own fields.
   */
  @Override
  public void injectMembers(ELibraryDetailsPageActivity activity)
  {
    // The activity state handler lives behind the base injector's method, so it is set there
    // rather than by a local inject method.
    BaseActivity_MembersInjector.injectActivityStateHandler(activity, this.activityStateHandlerProvider.get());
    injectFragmentInjector(activity, this.fragmentInjectorProvider.get());
    injectDisposableManager(activity, this.disposableManagerProvider.get());
    injectELibraryThemeManager(activity, this.eLibraryThemeManagerProvider.get());
    injectBaseSchedulerProvider(activity, this.baseSchedulerProvider.get());
    injectPresenter(activity, this.presenterProvider.get());
    injectRepository(activity, this.repositoryProvider.get());
    injectELibraryFavouritesManagerInterface(activity, this.eLibraryFavouritesManagerInterfaceProvider.get());
    injectFirebaseEventsTracking(activity, this.firebaseEventsTrackingProvider.get());
  }
}
