/*
 * Builds KrisWorldMediaListItemDetailsActivity objects for Dagger by creating the activity with
 * its no-argument constructor and then setting each injected field from a stored Provider. The
 * nine providers are kept from construction and are not asked for values until get(), so nothing
 * is resolved when the factory itself is made. provideInstance does the work behind get(). create
 * and newKrisWorldMediaListItemDetailsActivity are static entry points for building a factory or a
 * bare, uninjected activity.
 */
package com.quavalor.krisworld.medialist.detail.view;

import android.support.v4.app.Fragment;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;
import com.quavalor.krisworld.medialist.detail.MediaListItemDetailsContract;
import com.quavalor.krisworld.medialist.detail.presenter.MediaListItemDetailPresenter;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class KrisWorldMediaListItemDetailsActivity_Factory implements Factory<KrisWorldMediaListItemDetailsActivity> {
  /**
   * One Provider per injected field; whether a provider hands back a shared or a fresh object is
   * decided by its own binding, not by this class.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  private final Provider<MediaListItemDetailsContract.Repository> repositoryProvider;

  private final Provider<MediaListItemDetailPresenter> presenterProvider;

  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider;

  /**
   * Only stores the providers; none is called here, so building the factory triggers no dependency
   * lookup and none of the failures such a lookup might raise.
   */
  public KrisWorldMediaListItemDetailsActivity_Factory(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<MediaListItemDetailsContract.Repository> repositoryProvider,
      Provider<MediaListItemDetailPresenter> presenterProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.krisWorldThemeManagerProvider = krisWorldThemeManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.presenterProvider = presenterProvider;
    this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider = krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.ifeConnectionManagerInterfaceProvider = ifeConnectionManagerInterfaceProvider;
  }

  /**
   * Each call builds a new activity, so two calls give two distinct instances even when the
   * dependencies inside them are shared.
   */
  @Override
  public KrisWorldMediaListItemDetailsActivity get() {
    return provideInstance(
        activityStateHandlerProvider,
        fragmentInjectorProvider,
        disposableManagerProvider,
        krisWorldThemeManagerProvider,
        repositoryProvider,
        presenterProvider,
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
        baseSchedulerProvider,
        ifeConnectionManagerInterfaceProvider);
  }

  /**
   * Static, so code that already holds the providers can build an instance without creating a
   * factory object.
   */
  public static KrisWorldMediaListItemDetailsActivity provideInstance(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<MediaListItemDetailsContract.Repository> repositoryProvider,
      Provider<MediaListItemDetailPresenter> presenterProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider) {
    // The activity exists before any field is set, so every injection step below must finish
    // before it is used.
    KrisWorldMediaListItemDetailsActivity instance = new KrisWorldMediaListItemDetailsActivity();
    // The base-class field is set first, then the detail activity's own fields. Each provider is
    // asked exactly once per instance, in the order listed.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    KrisWorldMediaListItemDetailsActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    KrisWorldMediaListItemDetailsActivity_MembersInjector.injectDisposableManager(instance, disposableManagerProvider.get());
    KrisWorldMediaListItemDetailsActivity_MembersInjector.injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
    KrisWorldMediaListItemDetailsActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
    KrisWorldMediaListItemDetailsActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    KrisWorldMediaListItemDetailsActivity_MembersInjector.injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
    KrisWorldMediaListItemDetailsActivity_MembersInjector.injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
    KrisWorldMediaListItemDetailsActivity_MembersInjector.injectIfeConnectionManagerInterface(instance, ifeConnectionManagerInterfaceProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor that takes the same nine providers in the same order;
   * like the constructor, it resolves none of them.
   */
  public static KrisWorldMediaListItemDetailsActivity_Factory create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<MediaListItemDetailsContract.Repository> repositoryProvider,
      Provider<MediaListItemDetailPresenter> presenterProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider) {
    return new KrisWorldMediaListItemDetailsActivity_Factory(
        activityStateHandlerProvider,
        fragmentInjectorProvider,
        disposableManagerProvider,
        krisWorldThemeManagerProvider,
        repositoryProvider,
        presenterProvider,
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
        baseSchedulerProvider,
        ifeConnectionManagerInterfaceProvider);
  }

  /**
   * Returns an activity with no fields injected, so a caller using it must inject the members
   * itself before the activity relies on them.
   */
  public static KrisWorldMediaListItemDetailsActivity newKrisWorldMediaListItemDetailsActivity() {
    return new KrisWorldMediaListItemDetailsActivity();
  }
}
