/*
 * Builds the media tabs fragment for Dagger from one Provider per injected field. get() delegates
 * to provideInstance, which calls the no-argument constructor and then fills each field through
 * ThalesMediaTabsFragment_MembersInjector. Each call asks every provider again, so whether child
 * fragments and the presenter are shared between fragments depends on how those providers are
 * scoped. create() wires the providers into a factory, and newThalesMediaTabsFragment returns an
 * instance with no fields injected.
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThalesMediaTabsFragment_Factory implements Factory<ThalesMediaTabsFragment> {
  /**
   * The eight providers are stored unchanged, and the constructor, create and provideInstance all
   * take them in the same order; changing the field set on the fragment means changing all three
   * signatures together.
   */
  private final Provider<ThalesMovieListFragment> thalesMovieListFragmentProvider;

  private final Provider<ThalesMusicListFragment> thalesMusicListFragmentProvider;

  private final Provider<ThalesTvListFragment> thalesTvListFragmentProvider;

  private final Provider<ThalesSpotlightFragment> thalesSpotlightFragmentProvider;

  private final Provider<ThalesPlaylistFragment> thalesPlaylistFragmentProvider;

  private final Provider<ThalesMediaListContract.Presenter> presenterProvider;

  private final Provider<CompositeDisposableManager> mDisposableProvider;

  private final Provider<KrisworldPlaylistAndContinueWatchingManagerInterface>
      krisworldPlaylistAndContinueWatchingManagerInterfaceProvider;

  public ThalesMediaTabsFragment_Factory(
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

  @Override
  public ThalesMediaTabsFragment get() {
    // Delegates to the static form so the same construction can run without holding a factory
    // instance.
    return provideInstance(
        thalesMovieListFragmentProvider,
        thalesMusicListFragmentProvider,
        thalesTvListFragmentProvider,
        thalesSpotlightFragmentProvider,
        thalesPlaylistFragmentProvider,
        presenterProvider,
        mDisposableProvider,
        krisworldPlaylistAndContinueWatchingManagerInterfaceProvider);
  }

  public static ThalesMediaTabsFragment provideInstance(
      Provider<ThalesMovieListFragment> thalesMovieListFragmentProvider,
      Provider<ThalesMusicListFragment> thalesMusicListFragmentProvider,
      Provider<ThalesTvListFragment> thalesTvListFragmentProvider,
      Provider<ThalesSpotlightFragment> thalesSpotlightFragmentProvider,
      Provider<ThalesPlaylistFragment> thalesPlaylistFragmentProvider,
      Provider<ThalesMediaListContract.Presenter> presenterProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<KrisworldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistAndContinueWatchingManagerInterfaceProvider) {
    // The constructor runs first and builds the preference-sync consumer; its lambda reads the
    // child fragment fields only when a code arrives, so filling them in afterwards is enough.
    ThalesMediaTabsFragment instance = new ThalesMediaTabsFragment();
    // Each provider's get() is called once per built instance, in the order the fields are
    // declared on the fragment.
    ThalesMediaTabsFragment_MembersInjector.injectThalesMovieListFragment(
        instance, thalesMovieListFragmentProvider.get());
    ThalesMediaTabsFragment_MembersInjector.injectThalesMusicListFragment(
        instance, thalesMusicListFragmentProvider.get());
    ThalesMediaTabsFragment_MembersInjector.injectThalesTvListFragment(
        instance, thalesTvListFragmentProvider.get());
    ThalesMediaTabsFragment_MembersInjector.injectThalesSpotlightFragment(
        instance, thalesSpotlightFragmentProvider.get());
    ThalesMediaTabsFragment_MembersInjector.injectThalesPlaylistFragment(
        instance, thalesPlaylistFragmentProvider.get());
    // The presenter is injected here as well; the fragment's setLoadingIndicator and tab selection
    // call it, so an instance built without this step fails on its first tab event.
    ThalesMediaTabsFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    ThalesMediaTabsFragment_MembersInjector.injectMDisposable(
        instance, mDisposableProvider.get());
    ThalesMediaTabsFragment_MembersInjector.injectKrisworldPlaylistAndContinueWatchingManagerInterface(
        instance, krisworldPlaylistAndContinueWatchingManagerInterfaceProvider.get());
    return instance;
  }

  public static ThalesMediaTabsFragment_Factory create(
      Provider<ThalesMovieListFragment> thalesMovieListFragmentProvider,
      Provider<ThalesMusicListFragment> thalesMusicListFragmentProvider,
      Provider<ThalesTvListFragment> thalesTvListFragmentProvider,
      Provider<ThalesSpotlightFragment> thalesSpotlightFragmentProvider,
      Provider<ThalesPlaylistFragment> thalesPlaylistFragmentProvider,
      Provider<ThalesMediaListContract.Presenter> presenterProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<KrisworldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistAndContinueWatchingManagerInterfaceProvider) {
    // Only stores the providers; nothing is fetched until get() is called.
    return new ThalesMediaTabsFragment_Factory(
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
   * Returns a fragment whose injected fields are all null; it becomes usable only after something
   * injects it, as the fragment's own onAttach does through AndroidSupportInjection.
   */
  public static ThalesMediaTabsFragment newThalesMediaTabsFragment() {
    return new ThalesMediaTabsFragment();
  }
}
