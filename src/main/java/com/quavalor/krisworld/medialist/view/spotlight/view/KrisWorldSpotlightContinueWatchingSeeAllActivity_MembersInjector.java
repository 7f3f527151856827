/*
 * Writes the dependencies of KrisWorldSpotlightContinueWatchingSeeAllActivity into an instance
 * that already exists. create stores nine providers in a new injector. injectMembers then asks
 * each provider for a value and assigns it, calling the base activity's injector first for the
 * ActivityStateHandler and this class's static inject methods for the eight subclass fields. The
 * factory calls the same static inject methods, so both paths set the same fields in the same
 * order.
 */
package com.quavalor.krisworld.medialist.view.spotlight.view;

import android.support.v4.app.Fragment;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, which fills the fields of an activity created elsewhere
 * instead of constructing one.
 */
public final class KrisWorldSpotlightContinueWatchingSeeAllActivity_MembersInjector implements MembersInjector<KrisWorldSpotlightContinueWatchingSeeAllActivity> {
  /**
   * Providers are kept unresolved; every injectMembers call does a fresh get() on each, so
   * injecting two activities asks each provider twice.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<KrisWorldMediaListContract.SpotlightRepository> repositoryProvider;

  private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<KrisWorldMediaDataManager> mediaDataManagerProvider;

  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  private final Provider<KrisWorldMediaListContract.SpotlightPresenter> spotlightPresenterProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  public KrisWorldSpotlightContinueWatchingSeeAllActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<KrisWorldMediaListContract.SpotlightRepository> repositoryProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldMediaDataManager> mediaDataManagerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldMediaListContract.SpotlightPresenter> spotlightPresenterProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.repositoryProvider = repositoryProvider;
    this.krisWorldThemeManagerProvider = krisWorldThemeManagerProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.mediaDataManagerProvider = mediaDataManagerProvider;
    this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider = krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
    this.spotlightPresenterProvider = spotlightPresenterProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  /**
   * Static entry that returns the injector typed as the interface; it only calls the constructor
   * with the same argument order.
   */
  public static MembersInjector<KrisWorldSpotlightContinueWatchingSeeAllActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<KrisWorldMediaListContract.SpotlightRepository> repositoryProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldMediaDataManager> mediaDataManagerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldMediaListContract.SpotlightPresenter> spotlightPresenterProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new KrisWorldSpotlightContinueWatchingSeeAllActivity_MembersInjector(activityStateHandlerProvider, fragmentInjectorProvider, repositoryProvider, krisWorldThemeManagerProvider, baseSchedulerProvider, mediaDataManagerProvider, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider, spotlightPresenterProvider, disposableManagerProvider);
  }

  @Override
  public void injectMembers(KrisWorldSpotlightContinueWatchingSeeAllActivity instance) {
    // Base-class injection runs before the subclass fields, matching the factory's order; each
    // step is a plain field write, so a second injectMembers on the same activity overwrites every
    // field with new provider results.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
    injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
    injectMediaDataManager(instance, mediaDataManagerProvider.get());
    injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
    injectSpotlightPresenter(instance, spotlightPresenterProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
  }

  /**
   * Each static inject method writes straight into a field of the activity, so those fields must
   * be visible from this package; the value is stored as given, with no null check.
   */
  public static void injectFragmentInjector(KrisWorldSpotlightContinueWatchingSeeAllActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectRepository(KrisWorldSpotlightContinueWatchingSeeAllActivity instance,
      KrisWorldMediaListContract.SpotlightRepository repository) {
    instance.repository = repository;
  }

  public static void injectKrisWorldThemeManager(
      KrisWorldSpotlightContinueWatchingSeeAllActivity instance,
      KrisWorldThemeManager krisWorldThemeManager) {
    instance.krisWorldThemeManager = krisWorldThemeManager;
  }

  public static void injectBaseSchedulerProvider(
      KrisWorldSpotlightContinueWatchingSeeAllActivity instance,
      BaseSchedulerProvider baseSchedulerProvider) {
    instance.baseSchedulerProvider = baseSchedulerProvider;
  }

  public static void injectMediaDataManager(KrisWorldSpotlightContinueWatchingSeeAllActivity instance,
      KrisWorldMediaDataManager mediaDataManager) {
    instance.mediaDataManager = mediaDataManager;
  }

  public static void injectKrisWorldPlayListAndContinueWatchingManagerInterface(
      KrisWorldSpotlightContinueWatchingSeeAllActivity instance,
      KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface) {
    instance.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
  }

  /**
   * The presenter is stored like the other values; nothing in this class links it to the
   * repository or to the activity as a view.
   */
  public static void injectSpotlightPresenter(
      KrisWorldSpotlightContinueWatchingSeeAllActivity instance,
      KrisWorldMediaListContract.SpotlightPresenter spotlightPresenter) {
    instance.spotlightPresenter = spotlightPresenter;
  }

  public static void injectDisposableManager(
      KrisWorldSpotlightContinueWatchingSeeAllActivity instance,
      DisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }
}
