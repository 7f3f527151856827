/*
 * Wires the dependencies of a ThalesMediaTabsFragment from eight Dagger providers: five tab
 * fragments (movie, music, TV, spotlight and playlist), the media list presenter, a
 * CompositeDisposableManager and the playlist and continue-watching manager. The constructor or
 * create stores the providers once. Each injectMembers call then asks every provider for a value
 * and passes it to the matching static inject method, which writes it straight into the fragment's
 * field. These writes use plain field access from this package, so the target fields must not be
 * private and the fragment must stay in this package.
 */
package com.quavalor.krisworld.thales.medialist.view;

import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;
import com.quavalor.krisworld.thales.medialist.db.util.KrisworldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.view.movie.ThalesMovieListFragment;
import com.quavalor.krisworld.thales.medialist.view.music.ThalesMusicListFragment;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.ThalesPlaylistFragment;
import com.quavalor.krisworld.thales.medialist.view.spotlight.ThalesSpotlightFragment;
import com.quavalor.krisworld.thales.medialist.view.tv.ThalesTvListFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThalesMediaTabsFragment_MembersInjector implements MembersInjector<ThalesMediaTabsFragment> {
  /**
   * Providers are stored rather than their values, so each injection pulls a value at that moment.
   * Whether get hands back a new or a shared object depends on how the binding is scoped in the
   * Dagger graph.
   */
  private final Provider<ThalesMovieListFragment> thalesMovieListFragmentProvider;

  private final Provider<ThalesMusicListFragment> thalesMusicListFragmentProvider;

  private final Provider<ThalesTvListFragment> thalesTvListFragmentProvider;

  private final Provider<ThalesSpotlightFragment> thalesSpotlightFragmentProvider;

  private final Provider<ThalesPlaylistFragment> thalesPlaylistFragmentProvider;

  private final Provider<ThalesMediaListContract.Presenter> presenterProvider;

  private final Provider<CompositeDisposableManager> mDisposableProvider;

  private final Provider<KrisworldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistAndContinueWatchingManagerInterfaceProvider;

  /**
   * Stores the references without checking them. A null provider is only noticed when
   * injectMembers calls get on it.
   */
  public ThalesMediaTabsFragment_MembersInjector(
      Provider<ThalesMovieListFragment> thalesMovieListFragmentProvider,
      Provider<ThalesMusicListFragment> thalesMusicListFragmentProvider,
      Provider<ThalesTvListFragment> thalesTvListFragmentProvider,
      Provider<ThalesSpotlightFragment> thalesSpotlightFragmentProvider,
      Provider<ThalesPlaylistFragment> thalesPlaylistFragmentProvider,
      Provider<ThalesMediaListContract.Presenter> presenterProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<KrisworldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistAndContinueWatchingManagerInterfaceProvider) {
    this.thalesMovieListFragmentProvider = thalesMovieListFragmentProvider;
    this.thalesMusicListFragmentProvider = thalesMusicListFragmentProvider;
    this.thalesTvListFragmentProvider = thalesTvListFragmentProvider;
    this.thalesSpotlightFragmentProvider = thalesSpotlightFragmentProvider;
    this.thalesPlaylistFragmentProvider = thalesPlaylistFragmentProvider;
    this.presenterProvider = presenterProvider;
    this.mDisposableProvider = mDisposableProvider;
    this.krisworldPlaylistAndContinueWatchingManagerInterfaceProvider =
        krisworldPlaylistAndContinueWatchingManagerInterfaceProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor. It returns the instance typed
   * as the MembersInjector interface so callers depend only on injectMembers.
   */
  public static MembersInjector<ThalesMediaTabsFragment> create(
      Provider<ThalesMovieListFragment> thalesMovieListFragmentProvider,
      Provider<ThalesMusicListFragment> thalesMusicListFragmentProvider,
      Provider<ThalesTvListFragment> thalesTvListFragmentProvider,
      Provider<ThalesSpotlightFragment> thalesSpotlightFragmentProvider,
      Provider<ThalesPlaylistFragment> thalesPlaylistFragmentProvider,
      Provider<ThalesMediaListContract.Presenter> presenterProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<KrisworldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistAndContinueWatchingManagerInterfaceProvider) {
    return new ThalesMediaTabsFragment_MembersInjector(
        thalesMovieListFragmentProvider, 
        thalesMusicListFragmentProvider, 
        thalesTvListFragmentProvider, 
        thalesSpotlightFragmentProvider, 
        thalesPlaylistFragmentProvider, 
        presenterProvider, 
        mDisposableProvider, 
        krisworldPlaylistAndContinueWatchingManagerInterfaceProvider);
  }

  /**
   * Calls get exactly once per provider, in field order: the tab fragments, then the presenter,
   * the disposable manager and the playlist manager. Calling this again on the same fragment
   * fetches new values and overwrites all eight fields.
   */
  @Override
  public void injectMembers(ThalesMediaTabsFragment instance) {
    injectThalesMovieListFragment(instance, thalesMovieListFragmentProvider.get());
    injectThalesMusicListFragment(instance, thalesMusicListFragmentProvider.get());
    injectThalesTvListFragment(instance, thalesTvListFragmentProvider.get());
    injectThalesSpotlightFragment(instance, thalesSpotlightFragmentProvider.get());
    injectThalesPlaylistFragment(instance, thalesPlaylistFragmentProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMDisposable(instance, mDisposableProvider.get());
    injectKrisworldPlaylistAndContinueWatchingManagerInterface(instance, krisworldPlaylistAndContinueWatchingManagerInterfaceProvider.get());
  }

  /**
   * Each static inject method sets a single field and can be called on its own, for example from
   * another injector. The value is written as given, including null, and it replaces whatever the
   * field held.
   */
  public static void injectThalesMovieListFragment(ThalesMediaTabsFragment instance,
      ThalesMovieListFragment thalesMovieListFragment) {
    instance.thalesMovieListFragment = thalesMovieListFragment;
  }

  public static void injectThalesMusicListFragment(ThalesMediaTabsFragment instance,
      ThalesMusicListFragment thalesMusicListFragment) {
    instance.thalesMusicListFragment = thalesMusicListFragment;
  }

  public static void injectThalesTvListFragment(ThalesMediaTabsFragment instance,
      ThalesTvListFragment thalesTvListFragment) {
    instance.thalesTvListFragment = thalesTvListFragment;
  }

  public static void injectThalesSpotlightFragment(ThalesMediaTabsFragment instance,
      ThalesSpotlightFragment thalesSpotlightFragment) {
    instance.thalesSpotlightFragment = thalesSpotlightFragment;
  }

  public static void injectThalesPlaylistFragment(ThalesMediaTabsFragment instance,
      ThalesPlaylistFragment thalesPlaylistFragment) {
    instance.thalesPlaylistFragment = thalesPlaylistFragment;
  }

  /**
   * Assigns the presenter that the fragment uses for its media list contract.
   */
  public static void injectPresenter(ThalesMediaTabsFragment instance,
      ThalesMediaListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The target field is named mDisposable even though its type is CompositeDisposableManager.
   */
  public static void injectMDisposable(ThalesMediaTabsFragment instance,
      CompositeDisposableManager mDisposable) {
    instance.mDisposable = mDisposable;
  }

  public static void injectKrisworldPlaylistAndContinueWatchingManagerInterface(
      ThalesMediaTabsFragment instance,
      KrisworldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistAndContinueWatchingManagerInterface) {
    instance.krisworldPlaylistAndContinueWatchingManagerInterface = krisworldPlaylistAndContinueWatchingManagerInterface;
  }
}
