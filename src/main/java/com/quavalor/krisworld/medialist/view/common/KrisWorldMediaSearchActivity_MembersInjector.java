/*
 * Fills the dependency fields of a KrisWorldMediaSearchActivity from ten javax.inject providers.
 * The providers are fixed at construction, either directly or through the static create factory,
 * and are only read afterwards, so one injector can serve many activity instances. injectMembers
 * pulls a value from each provider and hands it to a static setter that assigns one field on the
 * activity. The activity-state handler goes through the base activity's injector because that
 * field belongs to the parent class. Each static setter can also be called on its own to set a
 * single field.
 */
package com.quavalor.krisworld.medialist.view.common;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class KrisWorldMediaSearchActivity_MembersInjector implements MembersInjector<KrisWorldMediaSearchActivity> {
  /**
   * Provider for the field declared on the base activity; injectMembers reads it first, ahead of
   * the activity's own fields.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  /**
   * Each of the other providers maps to one activity field with the same stem, set by the matching
   * inject method below.
   */
  private final Provider<KrisWorldMediaListContract.Repository> repositoryProvider;

  private final Provider<KrisWorldMediaListContract.Presenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider;

  /**
   * Despite its name this is the provider wrapper; the value it yields is itself a
   * BaseSchedulerProvider, passed to injectBaseSchedulerProvider.
   */
  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  /**
   * Stores the providers without calling get, so no dependency is obtained until injectMembers
   * runs. create passes its arguments straight through in this same order, so both parameter lists
   * must change together.
   */
  public KrisWorldMediaSearchActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<KrisWorldMediaListContract.Repository> repositoryProvider,
      Provider<KrisWorldMediaListContract.Presenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.repositoryProvider = repositoryProvider;
    this.presenterProvider = presenterProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.ifeConnectionManagerInterfaceProvider = ifeConnectionManagerInterfaceProvider;
    this.activityDispatchingAndroidInjectorProvider = activityDispatchingAndroidInjectorProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider = krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.krisWorldThemeManagerProvider = krisWorldThemeManagerProvider;
  }

  /**
   * Static factory that returns the injector through its interface type. It adds no checks, so a
   * null provider only shows up when injectMembers calls get on it.
   */
  public static MembersInjector<KrisWorldMediaSearchActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<KrisWorldMediaListContract.Repository> repositoryProvider,
      Provider<KrisWorldMediaListContract.Presenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider) {
    return new KrisWorldMediaSearchActivity_MembersInjector(activityStateHandlerProvider,
        repositoryProvider, presenterProvider, fragmentInjectorProvider, ifeConnectionManagerInterfaceProvider,
        activityDispatchingAndroidInjectorProvider, baseSchedulerProvider, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
        disposableManagerProvider, krisWorldThemeManagerProvider);
  }

  /**
   * Calls get on every provider once per injection, so whether the activity receives a shared or a
   * fresh object is decided by each provider, not here. Fields are set in a fixed order, base
   * class first; an exception from any provider leaves the later fields unset.
   */
  @Override
  public void injectMembers(KrisWorldMediaSearchActivity instance) {
    // The activity-state handler field lives on the base activity, so its setter comes from the
    // base injector rather than from this class.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectIfeConnectionManagerInterface(instance, ifeConnectionManagerInterfaceProvider.get());
    injectActivityDispatchingAndroidInjector(instance, activityDispatchingAndroidInjectorProvider.get());
    injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
    injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
    injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
  }

  /**
   * Each static setter assigns one field with no null check, overwriting any value already there.
   */
  public static void injectRepository(KrisWorldMediaSearchActivity instance,
      KrisWorldMediaListContract.Repository repository) {
    instance.repository = repository;
  }

  public static void injectPresenter(KrisWorldMediaSearchActivity instance,
      KrisWorldMediaListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFragmentInjector(KrisWorldMediaSearchActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectIfeConnectionManagerInterface(KrisWorldMediaSearchActivity instance,
      IFEConnectionManagerInterface ifeConnectionManagerInterface) {
    instance.ifeConnectionManagerInterface = ifeConnectionManagerInterface;
  }

  public static void injectActivityDispatchingAndroidInjector(KrisWorldMediaSearchActivity instance,
      DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector) {
    instance.activityDispatchingAndroidInjector = activityDispatchingAndroidInjector;
  }

  public static void injectBaseSchedulerProvider(KrisWorldMediaSearchActivity instance,
      BaseSchedulerProvider baseSchedulerProvider) {
    instance.baseSchedulerProvider = baseSchedulerProvider;
  }

  public static void injectKrisWorldPlayListAndContinueWatchingManagerInterface(
      KrisWorldMediaSearchActivity instance,
      KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface) {
    instance.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
  }

  public static void injectDisposableManager(KrisWorldMediaSearchActivity instance,
      DisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }

  public static void injectKrisWorldThemeManager(KrisWorldMediaSearchActivity instance,
      KrisWorldThemeManager krisWorldThemeManager) {
    instance.krisWorldThemeManager = krisWorldThemeManager;
  }
}
