/*
 * Fills the dependency fields of an activity instance that already exists, as Dagger's
 * MembersInjector interface expects. create() or the constructor store nine providers.
 * injectMembers then calls each provider once and writes the result into the activity, beginning
 * with the base activity's state handler, which the base class's injector writes. The field writes
 * live in static one-line setters that the activity factory also calls, so building a new activity
 * and injecting an existing one set the same fields in the same order. The setters write the
 * fields directly, so those fields cannot be private.
 */
package com.quavalor.krisworld.medialist.view.playlist.view;

import android.support.v4.app.Fragment;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class KrisWorldPlaylistContinueWatchingSeeAllActivity_MembersInjector implements MembersInjector<KrisWorldPlaylistContinueWatchingSeeAllActivity> {
  /**
   * Providers are kept instead of their values, so each injectMembers call fetches fresh values.
   * Injecting the same activity twice replaces every field with whatever the providers return the
   * second time.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<KrisWorldMediaListContract.PlaylistRepository> repositoryProvider;

  private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<KrisWorldMediaDataManager> mediaDataManagerProvider;

  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  private final Provider<KrisWorldMediaListContract.PlaylistPresenter> playlistPresenterProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * Only stores the providers; none is called here and none is checked for null.
   */
  public KrisWorldPlaylistContinueWatchingSeeAllActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<KrisWorldMediaListContract.PlaylistRepository> repositoryProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldMediaDataManager> mediaDataManagerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldMediaListContract.PlaylistPresenter> playlistPresenterProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.repositoryProvider = repositoryProvider;
    this.krisWorldThemeManagerProvider = krisWorldThemeManagerProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.mediaDataManagerProvider = mediaDataManagerProvider;
    this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider = krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
    this.playlistPresenterProvider = playlistPresenterProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers and not on the static setters.
   */
  public static MembersInjector<KrisWorldPlaylistContinueWatchingSeeAllActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<KrisWorldMediaListContract.PlaylistRepository> repositoryProvider,
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldMediaDataManager> mediaDataManagerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldMediaListContract.PlaylistPresenter> playlistPresenterProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new KrisWorldPlaylistContinueWatchingSeeAllActivity_MembersInjector(activityStateHandlerProvider, fragmentInjectorProvider, repositoryProvider, krisWorldThemeManagerProvider, baseSchedulerProvider, mediaDataManagerProvider, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider, playlistPresenterProvider, disposableManagerProvider);
  }

  @Override
  public void injectMembers(KrisWorldPlaylistContinueWatchingSeeAllActivity instance) {
    // The base activity field comes first, through the base injector, so the state handler is in
    // place before the subclass fields. Each following line calls one provider and passes its
    // value to the matching static setter below.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
    injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
    injectMediaDataManager(instance, mediaDataManagerProvider.get());
    injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
    injectPlaylistPresenter(instance, playlistPresenterProvider.get());
    // If any provider throws, the exception leaves injectMembers. Fields set before that point
    // stay set, and fields after it keep their previous values.
    injectDisposableManager(instance, disposableManagerProvider.get());
  }

  /**
   * Each static setter assigns its argument straight to the activity's field with no null check,
   * so passing null clears that field. The activity factory's provideInstance shares these
   * setters.
   */
  public static void injectFragmentInjector(KrisWorldPlaylistContinueWatchingSeeAllActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectRepository(KrisWorldPlaylistContinueWatchingSeeAllActivity instance,
      KrisWorldMediaListContract.PlaylistRepository repository) {
    instance.repository = repository;
  }

  public static void injectKrisWorldThemeManager(KrisWorldPlaylistContinueWatchingSeeAllActivity instance,
      KrisWorldThemeManager krisWorldThemeManager) {
    instance.krisWorldThemeManager = krisWorldThemeManager;
  }

  public static void injectBaseSchedulerProvider(KrisWorldPlaylistContinueWatchingSeeAllActivity instance,
      BaseSchedulerProvider baseSchedulerProvider) {
    instance.baseSchedulerProvider = baseSchedulerProvider;
  }

  public static void injectMediaDataManager(KrisWorldPlaylistContinueWatchingSeeAllActivity instance,
      KrisWorldMediaDataManager mediaDataManager) {
    instance.mediaDataManager = mediaDataManager;
  }

  /**
   * The parameter is typed as the manager interface, so any implementation the graph provides can
   * be stored, and the activity sees only the interface.
   */
  public static void injectKrisWorldPlayListAndContinueWatchingManagerInterface(
      KrisWorldPlaylistContinueWatchingSeeAllActivity instance,
      KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface) {
    instance.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
  }

  public static void injectPlaylistPresenter(KrisWorldPlaylistContinueWatchingSeeAllActivity instance,
      KrisWorldMediaListContract.PlaylistPresenter playlistPresenter) {
    instance.playlistPresenter = playlistPresenter;
  }

  /**
   * The disposable manager comes last in injection order, in both injectMembers and the factory,
   * so it is set only after every other dependency.
   */
  public static void injectDisposableManager(KrisWorldPlaylistContinueWatchingSeeAllActivity instance,
      DisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }
}
