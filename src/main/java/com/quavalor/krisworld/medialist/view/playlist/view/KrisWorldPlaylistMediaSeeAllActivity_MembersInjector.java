/*
 * Fills the dependency fields of a KrisWorldPlaylistMediaSeeAllActivity that has already been
 * created. injectMembers takes one value from each of its eight providers and writes it into the
 * activity, starting with the base-class state handler and then the seven activity fields. Each
 * static inject method is a single field assignment from another class, so the activity fields
 * they write cannot be private. The factory calls these same static methods to build an activity
 * without creating an instance of this class.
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

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Members injector for an already constructed activity; it holds only providers and keeps no
 * reference to any activity it injects.
 */
public final class KrisWorldPlaylistMediaSeeAllActivity_MembersInjector implements MembersInjector<KrisWorldPlaylistMediaSeeAllActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<KrisWorldMediaListContract.PlaylistRepository> repositoryProvider;

  private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  private final Provider<KrisWorldMediaListContract.PlaylistPresenter> playlistPresenterProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * Stores the providers without calling them; values are fetched only inside injectMembers.
   */
  public KrisWorldPlaylistMediaSeeAllActivity_MembersInjector(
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
    this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider = krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
    this.playlistPresenterProvider = playlistPresenterProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<KrisWorldPlaylistMediaSeeAllActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<KrisWorldMediaListContract.PlaylistRepository> repositoryProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldMediaListContract.PlaylistPresenter> playlistPresenterProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new KrisWorldPlaylistMediaSeeAllActivity_MembersInjector(
        activityStateHandlerProvider,
        fragmentInjectorProvider,
        repositoryProvider,
        krisWorldThemeManagerProvider,
        baseSchedulerProvider,
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
        playlistPresenterProvider,
        disposableManagerProvider);
  }

  @Override
  public void injectMembers(KrisWorldPlaylistMediaSeeAllActivity instance) {
    // The base-class dependency is written first, through the base activity's own injector.
    BaseActivity_MembersInjector.injectActivityStateHandler(
        instance, activityStateHandlerProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
    injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
    injectKrisWorldPlayListAndContinueWatchingManagerInterface(
        instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
    injectPlaylistPresenter(instance, playlistPresenterProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
  }

  /**
   * Direct field write with no null check, so a null argument simply leaves the field null.
   */
  public static void injectFragmentInjector(
      KrisWorldPlaylistMediaSeeAllActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectRepository(
      KrisWorldPlaylistMediaSeeAllActivity instance,
      KrisWorldMediaListContract.PlaylistRepository repository) {
    instance.repository = repository;
  }

  public static void injectKrisWorldThemeManager(
      KrisWorldPlaylistMediaSeeAllActivity instance,
      KrisWorldThemeManager krisWorldThemeManager) {
    instance.krisWorldThemeManager = krisWorldThemeManager;
  }

  public static void injectBaseSchedulerProvider(
      KrisWorldPlaylistMediaSeeAllActivity instance,
      BaseSchedulerProvider baseSchedulerProvider) {
    instance.baseSchedulerProvider = baseSchedulerProvider;
  }

  /**
   * Writes the playlist and continue-watching manager the activity uses; like the other setters it
   * is a plain assignment.
   */
  public static void injectKrisWorldPlayListAndContinueWatchingManagerInterface(
      KrisWorldPlaylistMediaSeeAllActivity instance,
      KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface) {
    instance.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
  }

  public static void injectPlaylistPresenter(
      KrisWorldPlaylistMediaSeeAllActivity instance,
      KrisWorldMediaListContract.PlaylistPresenter playlistPresenter) {
    instance.playlistPresenter = playlistPresenter;
  }

  /**
   * Last field set, both here in injectMembers and in the factory's provideInstance.
   */
  public static void injectDisposableManager(
      KrisWorldPlaylistMediaSeeAllActivity instance, DisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }
}
