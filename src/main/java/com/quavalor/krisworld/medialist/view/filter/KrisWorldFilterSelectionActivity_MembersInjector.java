/*
 * Fills the dependency fields of an already constructed KrisWorldFilterSelectionActivity from six
 * Dagger providers. The providers are captured once, through the constructor or create, and each
 * injectMembers call asks every provider for a value and writes it into the activity. The activity
 * state handler goes in first through BaseActivity_MembersInjector, then the five fields this
 * activity declares. The public static inject methods each write a single field, so other
 * injection code can reuse them one field at a time. Because they assign the activity's fields
 * directly from another class, those fields must be visible within this package.
 */
package com.quavalor.krisworld.medialist.view.filter;

import android.app.Activity;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.di.DisposableManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class KrisWorldFilterSelectionActivity_MembersInjector implements MembersInjector<KrisWorldFilterSelectionActivity> {
  /**
   * Providers are held rather than resolved values, so every injectMembers call fetches afresh.
   * Whether that yields a new object or a shared one depends on how the binding is scoped in the
   * Dagger component.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  public KrisWorldFilterSelectionActivity_MembersInjector(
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
   * Static equivalent of the constructor, with the same positional parameter order. It only stores
   * the providers and resolves none of them.
   */
  public static MembersInjector<KrisWorldFilterSelectionActivity> create(Provider<ActivityStateHandler> activityStateHandlerProvider, Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider, Provider<BaseSchedulerProvider> baseSchedulerProvider, Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider, Provider<DisposableManager> disposableManagerProvider, Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider) {
    return new KrisWorldFilterSelectionActivity_MembersInjector(activityStateHandlerProvider, activityDispatchingAndroidInjectorProvider, baseSchedulerProvider, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider, disposableManagerProvider, krisWorldThemeManagerProvider);
  }

  @Override
  public void injectMembers(KrisWorldFilterSelectionActivity instance) {
    // The inherited field is set first, through the base class's own injector, before this class's
    // fields. Each get() may build or look up a dependency, and if one throws, the fields after it
    // stay unset.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectActivityDispatchingAndroidInjector(instance, activityDispatchingAndroidInjectorProvider.get());
    injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
    injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
    injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
  }

  /**
   * These setters are plain field writes with no null check: passing null stores null, and a
   * repeated call overwrites the earlier value.
   */
  public static void injectActivityDispatchingAndroidInjector(
      KrisWorldFilterSelectionActivity instance,
      DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector) {
    instance.activityDispatchingAndroidInjector = activityDispatchingAndroidInjector;
  }

  public static void injectBaseSchedulerProvider(KrisWorldFilterSelectionActivity instance,
      BaseSchedulerProvider baseSchedulerProvider) {
    instance.baseSchedulerProvider = baseSchedulerProvider;
  }

  public static void injectKrisWorldPlayListAndContinueWatchingManagerInterface(
      KrisWorldFilterSelectionActivity instance,
      KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface) {
    instance.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
  }

  public static void injectDisposableManager(KrisWorldFilterSelectionActivity instance,
      DisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }

  public static void injectKrisWorldThemeManager(KrisWorldFilterSelectionActivity instance,
      KrisWorldThemeManager krisWorldThemeManager) {
    instance.krisWorldThemeManager = krisWorldThemeManager;
  }
}
