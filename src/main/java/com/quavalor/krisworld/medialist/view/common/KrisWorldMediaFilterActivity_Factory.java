/*
 * Builds fully injected KrisWorldMediaFilterActivity objects for Dagger. The eight providers
 * passed at construction are kept. On each get(), provideInstance calls the no-argument
 * constructor and then assigns every dependency. First comes the ActivityStateHandler declared on
 * the base activity, set through BaseActivity_MembersInjector. Then come the seven fields of the
 * filter activity, set through KrisWorldMediaFilterActivity_MembersInjector. The static methods
 * let a component build instances without keeping a factory, and newKrisWorldMediaFilterActivity
 * returns a bare object with nothing injected.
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

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class KrisWorldMediaFilterActivity_Factory implements Factory<KrisWorldMediaFilterActivity> {
  /**
   * Feeds a field of the base activity, not one declared by KrisWorldMediaFilterActivity.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider;

  /**
   * Has a different type argument from fragmentInjectorProvider, so the compiler keeps the two
   * apart even though both yield a DispatchingAndroidInjector.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  /**
   * Only stores the providers. None is read until get() runs, so building the factory creates no
   * dependencies.
   */
  public KrisWorldMediaFilterActivity_Factory(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.ifeConnectionManagerInterfaceProvider = ifeConnectionManagerInterfaceProvider;
    this.activityDispatchingAndroidInjectorProvider = activityDispatchingAndroidInjectorProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider = krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.krisWorldThemeManagerProvider = krisWorldThemeManagerProvider;
  }

  @Override
  public KrisWorldMediaFilterActivity get() {
    // Every call builds a separate activity object and reads each of the eight providers exactly
    // once.
    return provideInstance(
        activityStateHandlerProvider,
        fragmentInjectorProvider,
        ifeConnectionManagerInterfaceProvider,
        activityDispatchingAndroidInjectorProvider,
        baseSchedulerProvider,
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
        disposableManagerProvider,
        krisWorldThemeManagerProvider);
  }

  public static KrisWorldMediaFilterActivity provideInstance(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider) {
    // Only the constructor runs here; onCreate is not called. The returned object therefore has
    // its dependencies but no theme colours applied and no subscription made.
    KrisWorldMediaFilterActivity instance = new KrisWorldMediaFilterActivity();
    // The base-class field is set before the subclass fields, the same order that injectMembers in
    // KrisWorldMediaFilterActivity_MembersInjector uses.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    KrisWorldMediaFilterActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    KrisWorldMediaFilterActivity_MembersInjector.injectIfeConnectionManagerInterface(instance, ifeConnectionManagerInterfaceProvider.get());
    KrisWorldMediaFilterActivity_MembersInjector.injectActivityDispatchingAndroidInjector(instance, activityDispatchingAndroidInjectorProvider.get());
    KrisWorldMediaFilterActivity_MembersInjector.injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
    KrisWorldMediaFilterActivity_MembersInjector.injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
    // onDestroy disposes whichever object is placed here, and setUpListener adds the theme
    // subscription to that same object.
    KrisWorldMediaFilterActivity_MembersInjector.injectDisposableManager(instance, disposableManagerProvider.get());
    // This is the manager that setUpUiFromTheme reads and setUpListener subscribes to, so it must
    // be non-null before onCreate reaches those calls.
    KrisWorldMediaFilterActivity_MembersInjector.injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor and takes the providers in the same order.
   */
  public static KrisWorldMediaFilterActivity_Factory create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider) {
    return new KrisWorldMediaFilterActivity_Factory(
        activityStateHandlerProvider,
        fragmentInjectorProvider,
        ifeConnectionManagerInterfaceProvider,
        activityDispatchingAndroidInjectorProvider,
        baseSchedulerProvider,
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
        disposableManagerProvider,
        krisWorldThemeManagerProvider);
  }

  /**
   * Returns an activity whose injected fields are all null, including the base-class
   * ActivityStateHandler. Calling setUpUiFromTheme or onDestroy on it would dereference a null
   * manager.
   */
  public static KrisWorldMediaFilterActivity newKrisWorldMediaFilterActivity() {
    return new KrisWorldMediaFilterActivity();
  }
}
