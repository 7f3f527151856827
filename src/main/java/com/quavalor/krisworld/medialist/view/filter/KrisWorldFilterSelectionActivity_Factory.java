/*
 * Builds a KrisWorldFilterSelectionActivity through Dagger's Factory contract. get() passes the
 * six stored providers to provideInstance, which calls the no-argument constructor and then sets
 * each dependency with member-injector calls. The activity state handler goes through
 * BaseActivity_MembersInjector, and the five other dependencies through the activity's own member
 * injector. create() only wraps the providers in a factory, and
 * newKrisWorldFilterSelectionActivity builds an instance with nothing injected.
 */
package com.quavalor.krisworld.medialist.view.filter;

import android.app.Activity;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.di.DisposableManager;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class KrisWorldFilterSelectionActivity_Factory implements Factory<KrisWorldFilterSelectionActivity> {
  /**
   * Providers are stored rather than their values, so each get() asks every provider again;
   * whether that yields a shared or a new object depends on how each binding is scoped.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  public KrisWorldFilterSelectionActivity_Factory(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.activityDispatchingAndroidInjectorProvider = activityDispatchingAndroidInjectorProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider = krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.krisWorldThemeManagerProvider = krisWorldThemeManagerProvider;
  }

  /**
   * No instance is cached: every call constructs and injects a new activity object.
   */
  @Override
  public KrisWorldFilterSelectionActivity get() {
    // get() delegates to the static method, so it and direct callers of provideInstance share one
    // way of building the activity.
    return provideInstance(activityStateHandlerProvider, activityDispatchingAndroidInjectorProvider, baseSchedulerProvider, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider, disposableManagerProvider, krisWorldThemeManagerProvider);
  }

  public static KrisWorldFilterSelectionActivity provideInstance(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider) {
    // The constructor takes no arguments and receives no dependencies, so none of them can be used
    // while the object is being constructed.
    KrisWorldFilterSelectionActivity instance = new KrisWorldFilterSelectionActivity();
    // The base activity's field is filled first, from the state-handler provider, through the base
    // class's member injector.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    // These five calls fill the activity's own @Inject fields; krisWorldThemeHandlerInterface is
    // not among them and is set later, when setUpUiFromTheme runs.
    KrisWorldFilterSelectionActivity_MembersInjector.injectActivityDispatchingAndroidInjector(instance, activityDispatchingAndroidInjectorProvider.get());
    KrisWorldFilterSelectionActivity_MembersInjector.injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
    KrisWorldFilterSelectionActivity_MembersInjector.injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
    KrisWorldFilterSelectionActivity_MembersInjector.injectDisposableManager(instance, disposableManagerProvider.get());
    KrisWorldFilterSelectionActivity_MembersInjector.injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
    return instance;
  }

  public static KrisWorldFilterSelectionActivity_Factory create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider) {
    // Only stores the providers; none of them is called until get() runs.
    return new KrisWorldFilterSelectionActivity_Factory(activityStateHandlerProvider, activityDispatchingAndroidInjectorProvider, baseSchedulerProvider, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider, disposableManagerProvider, krisWorldThemeManagerProvider);
  }

  /**
   * Returns a bare instance whose injected fields stay null until a member injector fills them, as
   * AndroidInjection.inject does in the activity's onCreate.
   */
  public static KrisWorldFilterSelectionActivity newKrisWorldFilterSelectionActivity() {
    return new KrisWorldFilterSelectionActivity();
  }
}
