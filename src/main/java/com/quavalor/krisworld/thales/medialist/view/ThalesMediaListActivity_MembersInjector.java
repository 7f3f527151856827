/*
 * Fills the dependencies of a ThalesMediaListActivity through Dagger: thirteen providers are
 * captured when the injector is built, and injectMembers pulls one value from each and writes it
 * into the activity. The state handler goes through
 * BaseActivity_MembersInjector.injectActivityStateHandler. The other twelve values go through this
 * class's own static setters, each of which writes one activity field directly. The setters keep
 * no state of their own, so other code can call any one of them alone.
 */
package com.quavalor.krisworld.thales.medialist.view;

import android.support.v4.app.Fragment;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.krisworld.thales.common.receiver.ThalesWifiUtilityProviderInterface;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.ife.thales.mediaPlayerControl.ThalesMediaPlayerRemoteCommandInterface;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;
import com.quavalor.krisworld.thales.medialist.view.movie.ThalesMovieListFragment;
import com.quavalor.krisworld.thales.medialist.view.music.ThalesMusicListFragment;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.ThalesPlaylistFragment;
import com.quavalor.krisworld.thales.medialist.view.spotlight.ThalesSpotlightFragment;
import com.quavalor.krisworld.thales.medialist.view.tv.ThalesTvListFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Built once through create and then reused; each injectMembers call fetches fresh values from the
 * stored providers.
 */
public final class ThalesMediaListActivity_MembersInjector implements MembersInjector<ThalesMediaListActivity> {
  /**
   * Only the provider is kept, not the value: get() is not called until injectMembers runs.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<ThalesWifiUtilityProviderInterface> thalesWifiUtilityProviderInterfaceProvider;

  private final Provider<CompositeDisposableManager> mDisposableProvider;

  /**
   * Hands the activity the injector it can use for support-library Fragments, so the activity can
   * give its fragments their own dependencies.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ThalesMediaListContract.Presenter> presenterProvider;

  private final Provider<ThalesMediaListContract.Repository> repositoryProvider;

  private final Provider<ThalesMovieListFragment> thalesMovieListFragmentProvider;

  private final Provider<ThalesMusicListFragment> thalesMusicListFragmentProvider;

  private final Provider<ThalesTvListFragment> thalesTvListFragmentProvider;

  private final Provider<ThalesSpotlightFragment> thalesSpotlightFragmentProvider;

  private final Provider<ThalesPlaylistFragment> thalesPlaylistFragmentProvider;

  private final Provider<ThalesMediaTabsFragment> thalesMediaTabsFragmentProvider;

  private final Provider<ThalesMediaPlayerRemoteCommandInterface> thalesMediaPlayerRemoteCommandInterfaceProvider;

  /**
   * Stores the thirteen providers as given, with no null check. A null provider only shows up
   * later, as a NullPointerException inside injectMembers.
   */
  public ThalesMediaListActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<ThalesWifiUtilityProviderInterface> thalesWifiUtilityProviderInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ThalesMediaListContract.Presenter> presenterProvider,
      Provider<ThalesMediaListContract.Repository> repositoryProvider,
      Provider<ThalesMovieListFragment> thalesMovieListFragmentProvider,
      Provider<ThalesMusicListFragment> thalesMusicListFragmentProvider,
      Provider<ThalesTvListFragment> thalesTvListFragmentProvider,
      Provider<ThalesSpotlightFragment> thalesSpotlightFragmentProvider,
      Provider<ThalesPlaylistFragment> thalesPlaylistFragmentProvider,
      Provider<ThalesMediaTabsFragment> thalesMediaTabsFragmentProvider,
      Provider<ThalesMediaPlayerRemoteCommandInterface> thalesMediaPlayerRemoteCommandInterfaceProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.thalesWifiUtilityProviderInterfaceProvider = thalesWifiUtilityProviderInterfaceProvider;
    this.mDisposableProvider = mDisposableProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.repositoryProvider = repositoryProvider;
    this.thalesMovieListFragmentProvider = thalesMovieListFragmentProvider;
    this.thalesMusicListFragmentProvider = thalesMusicListFragmentProvider;
    this.thalesTvListFragmentProvider = thalesTvListFragmentProvider;
    this.thalesSpotlightFragmentProvider = thalesSpotlightFragmentProvider;
    this.thalesPlaylistFragmentProvider = thalesPlaylistFragmentProvider;
    this.thalesMediaTabsFragmentProvider = thalesMediaTabsFragmentProvider;
    this.thalesMediaPlayerRemoteCommandInterfaceProvider = thalesMediaPlayerRemoteCommandInterfaceProvider;
  }

  /**
   * Static factory with the same parameters, in the same order, as the constructor; it returns the
   * interface type, so callers see only MembersInjector.
   */
  public static MembersInjector<ThalesMediaListActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<ThalesWifiUtilityProviderInterface> thalesWifiUtilityProviderInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ThalesMediaListContract.Presenter> presenterProvider,
      Provider<ThalesMediaListContract.Repository> repositoryProvider,
      Provider<ThalesMovieListFragment> thalesMovieListFragmentProvider,
      Provider<ThalesMusicListFragment> thalesMusicListFragmentProvider,
      Provider<ThalesTvListFragment> thalesTvListFragmentProvider,
      Provider<ThalesSpotlightFragment> thalesSpotlightFragmentProvider,
      Provider<ThalesPlaylistFragment> thalesPlaylistFragmentProvider,
      Provider<ThalesMediaTabsFragment> thalesMediaTabsFragmentProvider,
      Provider<ThalesMediaPlayerRemoteCommandInterface> thalesMediaPlayerRemoteCommandInterfaceProvider) {
    return new ThalesMediaListActivity_MembersInjector(activityStateHandlerProvider, thalesWifiUtilityProviderInterfaceProvider, mDisposableProvider, fragmentInjectorProvider, presenterProvider, repositoryProvider, thalesMovieListFragmentProvider, thalesMusicListFragmentProvider, thalesTvListFragmentProvider, thalesSpotlightFragmentProvider, thalesPlaylistFragmentProvider, thalesMediaTabsFragmentProvider, thalesMediaPlayerRemoteCommandInterfaceProvider);
  }

  @Override
  public void injectMembers(ThalesMediaListActivity instance) {
    // Each get() call happens at the moment of its own assignment, in this order. If a provider
    // throws, the fields set before it stay set and the later ones are left untouched.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectThalesWifiUtilityProviderInterface(instance, thalesWifiUtilityProviderInterfaceProvider.get());
    injectMDisposable(instance, mDisposableProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRepository(instance, repositoryProvider.get());
    // Five fragment instances come from providers here rather than being created by the activity.
    // Whether two injections share an instance depends only on what each provider returns.
    injectThalesMovieListFragment(instance, thalesMovieListFragmentProvider.get());
    injectThalesMusicListFragment(instance, thalesMusicListFragmentProvider.get());
    injectThalesTvListFragment(instance, thalesTvListFragmentProvider.get());
    injectThalesSpotlightFragment(instance, thalesSpotlightFragmentProvider.get());
    injectThalesPlaylistFragment(instance, thalesPlaylistFragmentProvider.get());
    injectThalesMediaTabsFragment(instance, thalesMediaTabsFragmentProvider.get());
    injectThalesMediaPlayerRemoteCommandInterface(instance, thalesMediaPlayerRemoteCommandInterfaceProvider.get());
  }

  /**
   * Each setter assigns the activity field directly, so that field cannot be private. A null
   * argument is stored as it is.
   */
  public static void injectThalesWifiUtilityProviderInterface(
      ThalesMediaListActivity instance,
      ThalesWifiUtilityProviderInterface thalesWifiUtilityProviderInterface) {
    instance.thalesWifiUtilityProviderInterface = thalesWifiUtilityProviderInterface;
  }

  public static void injectMDisposable(
      ThalesMediaListActivity instance,
      CompositeDisposableManager mDisposable) {
    instance.mDisposable = mDisposable;
  }

  public static void injectFragmentInjector(
      ThalesMediaListActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  /**
   * The presenter and repository are typed by the ThalesMediaListContract interfaces, so any
   * implementation the provider returns is accepted.
   */
  public static void injectPresenter(
      ThalesMediaListActivity instance,
      ThalesMediaListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRepository(
      ThalesMediaListActivity instance,
      ThalesMediaListContract.Repository repository) {
    instance.repository = repository;
  }

  public static void injectThalesMovieListFragment(
      ThalesMediaListActivity instance,
      ThalesMovieListFragment thalesMovieListFragment) {
    instance.thalesMovieListFragment = thalesMovieListFragment;
  }

  public static void injectThalesMusicListFragment(
      ThalesMediaListActivity instance,
      ThalesMusicListFragment thalesMusicListFragment) {
    instance.thalesMusicListFragment = thalesMusicListFragment;
  }

  public static void injectThalesTvListFragment(
      ThalesMediaListActivity instance,
      ThalesTvListFragment thalesTvListFragment) {
    instance.thalesTvListFragment = thalesTvListFragment;
  }

  public static void injectThalesSpotlightFragment(
      ThalesMediaListActivity instance,
      ThalesSpotlightFragment thalesSpotlightFragment) {
    instance.thalesSpotlightFragment = thalesSpotlightFragment;
  }

  public static void injectThalesPlaylistFragment(
      ThalesMediaListActivity instance,
      ThalesPlaylistFragment thalesPlaylistFragment) {
    instance.thalesPlaylistFragment = thalesPlaylistFragment;
  }

  /**
   * ThalesMediaTabsFragment comes from this same package, so it needs no import.
   */
  public static void injectThalesMediaTabsFragment(
      ThalesMediaListActivity instance,
      ThalesMediaTabsFragment thalesMediaTabsFragment) {
    instance.thalesMediaTabsFragment = thalesMediaTabsFragment;
  }

  /**
   * Last in the injectMembers order, so it is set only after every earlier provider has returned.
   */
  public static void injectThalesMediaPlayerRemoteCommandInterface(
      ThalesMediaListActivity instance,
      ThalesMediaPlayerRemoteCommandInterface thalesMediaPlayerRemoteCommandInterface) {
    instance.thalesMediaPlayerRemoteCommandInterface = thalesMediaPlayerRemoteCommandInterface;
  }
}
