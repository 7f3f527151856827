/*
 * Builds fully injected MediaTabsFragment objects from eight Providers, one for each @Inject field
 * of the fragment. create only stores the providers. Each get call passes them to provideInstance,
 * which constructs a new fragment and then fills its fields through the static setters of
 * MediaTabsFragment_MembersInjector. newMediaTabsFragment gives a bare instance whose injected
 * fields are still null.
 */
package com.quavalor.krisworld.common.baseui;

import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.feature_flag.KrisWorldFeatureFlag;
import com.quavalor.krisworld.medialist.view.movie.KrisWorldMovieListFragment;
import com.quavalor.krisworld.medialist.view.music.KrisWorldMusicListFragment;
import com.quavalor.krisworld.medialist.view.playlist.view.KrisWorldPlayListFragment;
import com.quavalor.krisworld.medialist.view.spotlight.view.KrisWorldSpotlightFragment;
import com.quavalor.krisworld.medialist.view.tv.KrisWorldTvListFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Factory, so callers obtain fragments through get, and each call returns a distinct
 * instance.
 */
public final class MediaTabsFragment_Factory implements Factory<MediaTabsFragment> {
  /**
   * Each provider is consulted once per built fragment. Whether two fragments share a dependency
   * depends on what that provider returns.
   */
  private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  private final Provider<KrisWorldMovieListFragment> krisWorldMovieListFragmentProvider;

  private final Provider<KrisWorldTvListFragment> krisWorldTvListFragmentProvider;

  private final Provider<KrisWorldMusicListFragment> musicListFragmentProvider;

  private final Provider<KrisWorldPlayListFragment> krisWorldPlayListFragmentProvider;

  private final Provider<KrisWorldSpotlightFragment> krisWorldSpotlightFragmentProvider;

  private final Provider<KrisWorldFeatureFlag> krisWorldFeatureFlagProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * The constructor only stores its providers and calls none of them, so no dependency is created
   * until get runs.
   */
  public MediaTabsFragment_Factory(
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<KrisWorldMovieListFragment> krisWorldMovieListFragmentProvider,
      Provider<KrisWorldTvListFragment> krisWorldTvListFragmentProvider,
      Provider<KrisWorldMusicListFragment> musicListFragmentProvider,
      Provider<KrisWorldPlayListFragment> krisWorldPlayListFragmentProvider,
      Provider<KrisWorldSpotlightFragment> krisWorldSpotlightFragmentProvider,
      Provider<KrisWorldFeatureFlag> krisWorldFeatureFlagProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.krisWorldThemeManagerProvider = krisWorldThemeManagerProvider;
    this.krisWorldMovieListFragmentProvider = krisWorldMovieListFragmentProvider;
    this.krisWorldTvListFragmentProvider = krisWorldTvListFragmentProvider;
    this.musicListFragmentProvider = musicListFragmentProvider;
    this.krisWorldPlayListFragmentProvider = krisWorldPlayListFragmentProvider;
    this.krisWorldSpotlightFragmentProvider = krisWorldSpotlightFragmentProvider;
    this.krisWorldFeatureFlagProvider = krisWorldFeatureFlagProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  /**
   * Delegates to provideInstance with the stored providers, so a new fragment is built and
   * injected on every call.
   */
  @Override
  public MediaTabsFragment get() {
    return provideInstance(
        krisWorldThemeManagerProvider,
        krisWorldMovieListFragmentProvider,
        krisWorldTvListFragmentProvider,
        musicListFragmentProvider,
        krisWorldPlayListFragmentProvider,
        krisWorldSpotlightFragmentProvider,
        krisWorldFeatureFlagProvider,
        disposableManagerProvider);
  }

  /**
   * Works without a factory object, which lets callers pass their own providers. The fragment is
   * built first and injected afterwards, since its constructor takes no arguments.
   */
  public static MediaTabsFragment provideInstance(
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<KrisWorldMovieListFragment> krisWorldMovieListFragmentProvider,
      Provider<KrisWorldTvListFragment> krisWorldTvListFragmentProvider,
      Provider<KrisWorldMusicListFragment> musicListFragmentProvider,
      Provider<KrisWorldPlayListFragment> krisWorldPlayListFragmentProvider,
      Provider<KrisWorldSpotlightFragment> krisWorldSpotlightFragmentProvider,
      Provider<KrisWorldFeatureFlag> krisWorldFeatureFlagProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    // The constructor is empty, so all eight fields stay null until the setters below run.
    // onCreateView would fail if they were skipped, because setUpUiFromTheme uses
    // krisWorldThemeManager.
    MediaTabsFragment instance = new MediaTabsFragment();
    // Fields are set in declaration order, from the theme manager through the disposable manager.
    // No setter depends on another, so the order has no effect on the result.
    MediaTabsFragment_MembersInjector.injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
    MediaTabsFragment_MembersInjector.injectKrisWorldMovieListFragment(instance, krisWorldMovieListFragmentProvider.get());
    MediaTabsFragment_MembersInjector.injectKrisWorldTvListFragment(instance, krisWorldTvListFragmentProvider.get());
    MediaTabsFragment_MembersInjector.injectMusicListFragment(instance, musicListFragmentProvider.get());
    MediaTabsFragment_MembersInjector.injectKrisWorldPlayListFragment(instance, krisWorldPlayListFragmentProvider.get());
    MediaTabsFragment_MembersInjector.injectKrisWorldSpotlightFragment(instance, krisWorldSpotlightFragmentProvider.get());
    MediaTabsFragment_MembersInjector.injectKrisWorldFeatureFlag(instance, krisWorldFeatureFlagProvider.get());
    MediaTabsFragment_MembersInjector.injectDisposableManager(instance, disposableManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers in a new factory. Nothing is resolved until get is called.
   */
  public static MediaTabsFragment_Factory create(
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<KrisWorldMovieListFragment> krisWorldMovieListFragmentProvider,
      Provider<KrisWorldTvListFragment> krisWorldTvListFragmentProvider,
      Provider<KrisWorldMusicListFragment> musicListFragmentProvider,
      Provider<KrisWorldPlayListFragment> krisWorldPlayListFragmentProvider,
      Provider<KrisWorldSpotlightFragment> krisWorldSpotlightFragmentProvider,
      Provider<KrisWorldFeatureFlag> krisWorldFeatureFlagProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new MediaTabsFragment_Factory(
        krisWorldThemeManagerProvider,
        krisWorldMovieListFragmentProvider,
        krisWorldTvListFragmentProvider,
        musicListFragmentProvider,
        krisWorldPlayListFragmentProvider,
        krisWorldSpotlightFragmentProvider,
        krisWorldFeatureFlagProvider,
        disposableManagerProvider);
  }

  /**
   * Returns a fragment with every injected field null. The caller must inject it, for example
   * through MediaTabsFragment_MembersInjector.injectMembers, before its view is created.
   */
  public static MediaTabsFragment newMediaTabsFragment() {
    return new MediaTabsFragment();
  }
}
