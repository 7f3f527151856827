/*
 * Fills the eight @Inject fields of an existing MediaTabsFragment. injectMembers takes one value
 * from each stored provider and hands it to a static setter for that field.
 * MediaTabsFragment_Factory calls the same static setters on the instances it constructs, so both
 * paths inject fields the same way. The setters write the fragment's package-private fields
 * directly, which requires this class to be in the same package as the fragment.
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

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements MembersInjector, so it works on a fragment that already exists instead of
 * constructing one.
 */
public final class MediaTabsFragment_MembersInjector implements MembersInjector<MediaTabsFragment> {
  /**
   * These eight providers mirror those held by MediaTabsFragment_Factory, one for each injected
   * field of the fragment.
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
   * The constructor only stores its providers. No dependency is requested until injectMembers
   * runs.
   */
  public MediaTabsFragment_MembersInjector(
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
   * Gives the instance back typed as MembersInjector, so callers see only injectMembers.
   */
  public static MembersInjector<MediaTabsFragment> create(
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<KrisWorldMovieListFragment> krisWorldMovieListFragmentProvider,
      Provider<KrisWorldTvListFragment> krisWorldTvListFragmentProvider,
      Provider<KrisWorldMusicListFragment> musicListFragmentProvider,
      Provider<KrisWorldPlayListFragment> krisWorldPlayListFragmentProvider,
      Provider<KrisWorldSpotlightFragment> krisWorldSpotlightFragmentProvider,
      Provider<KrisWorldFeatureFlag> krisWorldFeatureFlagProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new MediaTabsFragment_MembersInjector(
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
   * Calls each provider once per invocation, so injecting the same fragment twice may replace its
   * fields with new objects, depending on the providers.
   */
  @Override
  public void injectMembers(MediaTabsFragment instance) {
    // Assignment order follows field declaration order. Because the setters are independent,
    // reordering these calls changes nothing.
    injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
    injectKrisWorldMovieListFragment(instance, krisWorldMovieListFragmentProvider.get());
    injectKrisWorldTvListFragment(instance, krisWorldTvListFragmentProvider.get());
    injectMusicListFragment(instance, musicListFragmentProvider.get());
    injectKrisWorldPlayListFragment(instance, krisWorldPlayListFragmentProvider.get());
    injectKrisWorldSpotlightFragment(instance, krisWorldSpotlightFragmentProvider.get());
    injectKrisWorldFeatureFlag(instance, krisWorldFeatureFlagProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
  }

  /**
   * A plain field write. Passing null is not rejected, and the fragment would then fail later in
   * setUpUiFromTheme or setUpListener.
   */
  public static void injectKrisWorldThemeManager(MediaTabsFragment instance,
      KrisWorldThemeManager krisWorldThemeManager) {
    instance.krisWorldThemeManager = krisWorldThemeManager;
  }

  /**
   * The page fragments set here and below are the ones that setUpViewPager adds to its adapter.
   */
  public static void injectKrisWorldMovieListFragment(MediaTabsFragment instance,
      KrisWorldMovieListFragment krisWorldMovieListFragment) {
    instance.krisWorldMovieListFragment = krisWorldMovieListFragment;
  }

  public static void injectKrisWorldTvListFragment(MediaTabsFragment instance,
      KrisWorldTvListFragment krisWorldTvListFragment) {
    instance.krisWorldTvListFragment = krisWorldTvListFragment;
  }

  public static void injectMusicListFragment(MediaTabsFragment instance,
      KrisWorldMusicListFragment musicListFragment) {
    instance.musicListFragment = musicListFragment;
  }

  /**
   * The fragment calls syncBookmarks on this object whenever its playlist tab is selected.
   */
  public static void injectKrisWorldPlayListFragment(MediaTabsFragment instance,
      KrisWorldPlayListFragment krisWorldPlayListFragment) {
    instance.krisWorldPlayListFragment = krisWorldPlayListFragment;
  }

  public static void injectKrisWorldSpotlightFragment(MediaTabsFragment instance,
      KrisWorldSpotlightFragment krisWorldSpotlightFragment) {
    instance.krisWorldSpotlightFragment = krisWorldSpotlightFragment;
  }

  /**
   * The fragment reads this field nowhere in its shown methods, but it is set like the others.
   */
  public static void injectKrisWorldFeatureFlag(MediaTabsFragment instance,
      KrisWorldFeatureFlag krisWorldFeatureFlag) {
    instance.krisWorldFeatureFlag = krisWorldFeatureFlag;
  }

  /**
   * The fragment adds its theme subscription to this object and disposes it in onDestroyView, so
   * it must be set before the view is created.
   */
  public static void injectDisposableManager(MediaTabsFragment instance,
      DisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }
}
