/*
 * Builds a fully injected KrisWorldMediaFilterActivity from eight Dagger providers. The factory
 * captures the providers when it is constructed, usually through create. Each get() call delegates
 * to provideInstance, which creates the activity with its no-argument constructor and then writes
 * every dependency field. The base activity injector writes the inherited field, and
 * KrisWorldMediaFilterActivity_MembersInjector's static setters write the rest. Every get()
 * therefore returns a new activity object, and each provider is queried once per call.
 */
package com.quavalor.krisworld.medialist.view.filter;

import android.app.Activity;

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
   * Providers are stored, not resolved, so no dependency is created until get() runs.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  /**
   * Typed for the support-library Fragment, not the platform Fragment, and kept separate from the
   * Activity injector below.
   */
  private final Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> fragmentInjectorProvider;

  private final Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  public KrisWorldMediaFilterActivity_Factory(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> fragmentInjectorProvider,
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

  /**
   * The factory keeps no instance, so each call constructs and injects a fresh activity.
   */
  @Override
  public KrisWorldMediaFilterActivity get() {
    return provideInstance(activityStateHandlerProvider, fragmentInjectorProvider, ifeConnectionManagerInterfaceProvider, activityDispatchingAndroidInjectorProvider, baseSchedulerProvider, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider, disposableManagerProvider, krisWorldThemeManagerProvider);
  }

  public static KrisWorldMediaFilterActivity provideInstance(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> fragmentInjectorProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider) {
    // Construction comes before the field writes, so the activity's constructor sees all of these
    // fields as null. Anything that needs them can only work after provideInstance returns.
    KrisWorldMediaFilterActivity instance = new KrisWorldMediaFilterActivity();
    // Fields are written in a fixed order, starting with the inherited state handler. If any
    // provider's get() throws, the partly injected activity is never returned and the exception
    // propagates to the caller.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    KrisWorldMediaFilterActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    KrisWorldMediaFilterActivity_MembersInjector.injectIfeConnectionManagerInterface(instance, ifeConnectionManagerInterfaceProvider.get());
    KrisWorldMediaFilterActivity_MembersInjector.injectActivityDispatchingAndroidInjector(instance, activityDispatchingAndroidInjectorProvider.get());
    KrisWorldMediaFilterActivity_MembersInjector.injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
    KrisWorldMediaFilterActivity_MembersInjector.injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
    KrisWorldMediaFilterActivity_MembersInjector.injectDisposableManager(instance, disposableManagerProvider.get());
    KrisWorldMediaFilterActivity_MembersInjector.injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same positional parameter order as the constructor. It only wraps
   * the providers in a new factory and resolves nothing.
   */
  public static KrisWorldMediaFilterActivity_Factory create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> fragmentInjectorProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider) {
    return new KrisWorldMediaFilterActivity_Factory(activityStateHandlerProvider, fragmentInjectorProvider, ifeConnectionManagerInterfaceProvider, activityDispatchingAndroidInjectorProvider, baseSchedulerProvider, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider, disposableManagerProvider, krisWorldThemeManagerProvider);
  }

  /**
   * Returns a bare activity with no dependency fields set, leaving injection to the caller.
   */
  public static KrisWorldMediaFilterActivity newKrisWorldMediaFilterActivity() {
    return new KrisWorldMediaFilterActivity();
  }
}
