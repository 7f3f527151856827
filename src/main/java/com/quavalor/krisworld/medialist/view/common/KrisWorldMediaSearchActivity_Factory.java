/*
 * Builds KrisWorldMediaSearchActivity instances for Dagger. It keeps one Provider for each
 * dependency. get delegates to provideInstance, which creates the activity with its no-argument
 * constructor, then fills the base class's ActivityStateHandler and the activity's nine injected
 * fields through member injectors. Each provider's get is called once per instance. create is a
 * static way to build the factory from the same ten providers.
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

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class KrisWorldMediaSearchActivity_Factory
  implements Factory<KrisWorldMediaSearchActivity> {
  /**
   * Feeds a field declared on the base activity, which is why BaseActivity_MembersInjector injects
   * it rather than the activity's own injector.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<KrisWorldMediaListContract.Repository> repositoryProvider;

  private final Provider<KrisWorldMediaListContract.Presenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider;

  /**
   * Despite its name, this is a Provider whose get yields the activity's BaseSchedulerProvider.
   */
  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public KrisWorldMediaSearchActivity_Factory(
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
   * Every call produces a new activity, since provideInstance constructs one each time and nothing
   * is cached here.
   */
  @Override
  public KrisWorldMediaSearchActivity get() {  
    return provideInstance(activityStateHandlerProvider, repositoryProvider, presenterProvider, fragmentInjectorProvider, ifeConnectionManagerInterfaceProvider, activityDispatchingAndroidInjectorProvider, baseSchedulerProvider, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider, disposableManagerProvider, krisWorldThemeManagerProvider);
  }

  /**
   * Static so an instance can be assembled from a set of providers without building a factory.
   */
  public static KrisWorldMediaSearchActivity provideInstance(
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
    // The constructor already creates the item click listener; that listener reads mediaCode only
    // when it runs.
    KrisWorldMediaSearchActivity instance = newKrisWorldMediaSearchActivity();
    // Each provider's get is called here, one per dependency, so whether an instance is shared or
    // new depends on the provider.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    KrisWorldMediaSearchActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
    KrisWorldMediaSearchActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    KrisWorldMediaSearchActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    KrisWorldMediaSearchActivity_MembersInjector.injectIfeConnectionManagerInterface(instance, ifeConnectionManagerInterfaceProvider.get());
    KrisWorldMediaSearchActivity_MembersInjector.injectActivityDispatchingAndroidInjector(instance, activityDispatchingAndroidInjectorProvider.get());
    KrisWorldMediaSearchActivity_MembersInjector.injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
    KrisWorldMediaSearchActivity_MembersInjector.injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
    KrisWorldMediaSearchActivity_MembersInjector.injectDisposableManager(instance, disposableManagerProvider.get());
    KrisWorldMediaSearchActivity_MembersInjector.injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
    return instance;
  }

  /**
   * Returns a new factory each time; it resolves no dependency until get is called on it.
   */
  public static KrisWorldMediaSearchActivity_Factory create(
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
    return new KrisWorldMediaSearchActivity_Factory(activityStateHandlerProvider, repositoryProvider, presenterProvider, fragmentInjectorProvider, ifeConnectionManagerInterfaceProvider, activityDispatchingAndroidInjectorProvider, baseSchedulerProvider, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider, disposableManagerProvider, krisWorldThemeManagerProvider);
  }

  public static KrisWorldMediaSearchActivity newKrisWorldMediaSearchActivity() {  
    return new KrisWorldMediaSearchActivity();
  }
}
