/*
 * Builds a fully populated KrisWorldPlaylistMediaSeeAllActivity for Dagger. The eight providers
 * passed to the constructor or to create are stored until get is called, and get passes them to
 * provideInstance. That method creates the activity with its no-argument constructor. It then
 * fills one base-class dependency through BaseActivity_MembersInjector and seven activity fields
 * through the static setters of KrisWorldPlaylistMediaSeeAllActivity_MembersInjector, calling each
 * provider once per activity. The constructor, create, get and provideInstance all take the same
 * eight providers in the same order, so adding a dependency means changing all four together with
 * the members injector.
 */
package com.quavalor.krisworld.medialist.view.playlist.view;

import android.support.v4.app.Fragment;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory that holds one Provider per injected dependency and keeps no activity instance, so every
 * get builds a new activity.
 */
public final class KrisWorldPlaylistMediaSeeAllActivity_Factory implements Factory<KrisWorldPlaylistMediaSeeAllActivity> {
  /**
   * Supplies the dependency written through the base activity's injector rather than through this
   * activity's own injector.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  /**
   * Supplies the Dagger injector that the activity receives for dispatching injection into
   * support-library Fragment instances.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<KrisWorldMediaListContract.PlaylistRepository> repositoryProvider;

  private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  private final Provider<KrisWorldMediaListContract.PlaylistPresenter> playlistPresenterProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get.
   */
  public KrisWorldPlaylistMediaSeeAllActivity_Factory(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<KrisWorldMediaListContract.PlaylistRepository> repositoryProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldMediaListContract.PlaylistPresenter> playlistPresenterProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.repositoryProvider = repositoryProvider;
    this.krisWorldThemeManagerProvider = krisWorldThemeManagerProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider =
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
    this.playlistPresenterProvider = playlistPresenterProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public KrisWorldPlaylistMediaSeeAllActivity get() {
    // Resolves every provider again on each call, so whether two activities share a dependency
    // depends on how each provider is scoped, not on this factory.
    return provideInstance(
        activityStateHandlerProvider,
        fragmentInjectorProvider,
        repositoryProvider,
        krisWorldThemeManagerProvider,
        baseSchedulerProvider,
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
        playlistPresenterProvider,
        disposableManagerProvider);
  }

  /**
   * Steps run in a fixed order: construct, inject the base-class state, then set the activity's
   * own fields. If a provider throws, the partly filled activity is never returned, because it is
   * only handed back at the end.
   */
  public static KrisWorldPlaylistMediaSeeAllActivity provideInstance(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<KrisWorldMediaListContract.PlaylistRepository> repositoryProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldMediaListContract.PlaylistPresenter> playlistPresenterProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    // The activity must have a no-argument constructor, because every dependency arrives
    // afterwards by field assignment.
    KrisWorldPlaylistMediaSeeAllActivity instance = new KrisWorldPlaylistMediaSeeAllActivity();
    // The base-class dependency is injected first, before any of the activity's own fields.
    BaseActivity_MembersInjector.injectActivityStateHandler(
        instance, activityStateHandlerProvider.get());
    KrisWorldPlaylistMediaSeeAllActivity_MembersInjector.injectFragmentInjector(
        instance, fragmentInjectorProvider.get());
    KrisWorldPlaylistMediaSeeAllActivity_MembersInjector.injectRepository(
        instance, repositoryProvider.get());
    KrisWorldPlaylistMediaSeeAllActivity_MembersInjector.injectKrisWorldThemeManager(
        instance, krisWorldThemeManagerProvider.get());
    KrisWorldPlaylistMediaSeeAllActivity_MembersInjector.injectBaseSchedulerProvider(
        instance, baseSchedulerProvider.get());
    KrisWorldPlaylistMediaSeeAllActivity_MembersInjector
        .injectKrisWorldPlayListAndContinueWatchingManagerInterface(
            instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
    KrisWorldPlaylistMediaSeeAllActivity_MembersInjector.injectPlaylistPresenter(
        instance, playlistPresenterProvider.get());
    KrisWorldPlaylistMediaSeeAllActivity_MembersInjector.injectDisposableManager(
        instance, disposableManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor; callers pass providers in the same
   * order as the fields.
   */
  public static KrisWorldPlaylistMediaSeeAllActivity_Factory create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<KrisWorldMediaListContract.PlaylistRepository> repositoryProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldMediaListContract.PlaylistPresenter> playlistPresenterProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new KrisWorldPlaylistMediaSeeAllActivity_Factory(
        activityStateHandlerProvider,
        fragmentInjectorProvider,
        repositoryProvider,
        krisWorldThemeManagerProvider,
        baseSchedulerProvider,
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
        playlistPresenterProvider,
        disposableManagerProvider);
  }

  /**
   * Returns a bare activity with every dependency field unset until a members injector is applied
   * to it.
   */
  public static KrisWorldPlaylistMediaSeeAllActivity newKrisWorldPlaylistMediaSeeAllActivity() {
    return new KrisWorldPlaylistMediaSeeAllActivity();
  }
}
