/*
 * Fills the dependency fields of a KrisWorldSeeAllMediaActivity from eight Dagger providers. The
 * constructor or the static create factory only stores the providers. injectMembers then asks each
 * provider for one value and writes it into the activity. The activity-state handler goes through
 * BaseActivity_MembersInjector, and the other seven values go through the static inject methods in
 * this class. Those methods assign the activity's fields directly and can also be called on their
 * own. No provider is read until injectMembers runs.
 */
package com.quavalor.krisworld.medialist.view.common;

import android.support.v4.app.Fragment;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class KrisWorldSeeAllMediaActivity_MembersInjector
        implements MembersInjector<KrisWorldSeeAllMediaActivity> {
  /**
   * Each field holds a provider rather than a value, so every injectMembers call takes values
   * fresh from get(); whether these are new or shared instances depends on how each provider is
   * bound.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<KrisWorldMediaListContract.Repository> repositoryProvider;

  private final Provider<KrisWorldMediaListContract.Presenter> presenterProvider;

  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
      krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  /**
   * Stores the eight providers without calling them and without null checks, so a null provider
   * only surfaces when injectMembers calls get() on it.
   */
  public KrisWorldSeeAllMediaActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<KrisWorldMediaListContract.Repository> repositoryProvider,
      Provider<KrisWorldMediaListContract.Presenter> presenterProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
          krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.repositoryProvider = repositoryProvider;
    this.presenterProvider = presenterProvider;
    this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider =
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
    this.krisWorldThemeManagerProvider = krisWorldThemeManagerProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
  }

  /**
   * Static factory that builds the injector from the same eight providers, in the same order as
   * the constructor, and returns it typed as the MembersInjector interface.
   */
  public static MembersInjector<KrisWorldSeeAllMediaActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<KrisWorldMediaListContract.Repository> repositoryProvider,
      Provider<KrisWorldMediaListContract.Presenter> presenterProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
          krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider) {
    return new KrisWorldSeeAllMediaActivity_MembersInjector(
        activityStateHandlerProvider,
        fragmentInjectorProvider,
        repositoryProvider,
        presenterProvider,
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
        krisWorldThemeManagerProvider,
        disposableManagerProvider,
        baseSchedulerProvider);
  }

  /**
   * Fills the base-activity field first and then the activity's own fields, with one get() per
   * provider; until this runs, every one of these fields on the activity is unset.
   */
  @Override
  public void injectMembers(KrisWorldSeeAllMediaActivity instance) {
    // The activity-state handler is written by BaseActivity_MembersInjector rather than by a
    // method of this class.
    BaseActivity_MembersInjector.injectActivityStateHandler(
        instance, activityStateHandlerProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectKrisWorldPlayListAndContinueWatchingManagerInterface(
        instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
    injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
    injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
  }

  /**
   * Each static inject method writes one value straight into a non-private field of the activity
   * with no checks, so a caller can pass a value directly, for example in a test, without any
   * provider.
   */
  public static void injectFragmentInjector(
      KrisWorldSeeAllMediaActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectRepository(
      KrisWorldSeeAllMediaActivity instance, KrisWorldMediaListContract.Repository repository) {
    instance.repository = repository;
  }

  public static void injectPresenter(
      KrisWorldSeeAllMediaActivity instance, KrisWorldMediaListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectKrisWorldPlayListAndContinueWatchingManagerInterface(
      KrisWorldSeeAllMediaActivity instance,
      KrisWorldPlayListAndContinueWatchingManagerInterface
          krisWorldPlayListAndContinueWatchingManagerInterface) {
    instance.krisWorldPlayListAndContinueWatchingManagerInterface =
        krisWorldPlayListAndContinueWatchingManagerInterface;
  }

  public static void injectKrisWorldThemeManager(
      KrisWorldSeeAllMediaActivity instance, KrisWorldThemeManager krisWorldThemeManager) {
    instance.krisWorldThemeManager = krisWorldThemeManager;
  }

  public static void injectDisposableManager(
      KrisWorldSeeAllMediaActivity instance, DisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }

  public static void injectBaseSchedulerProvider(
      KrisWorldSeeAllMediaActivity instance, BaseSchedulerProvider baseSchedulerProvider) {
    instance.baseSchedulerProvider = baseSchedulerProvider;
  }
}
