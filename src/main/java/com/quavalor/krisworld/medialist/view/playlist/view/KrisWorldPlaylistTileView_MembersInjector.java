/*
 * Assigns the three @Inject fields of KrisWorldPlaylistTileView from Dagger providers.
 * injectMembers asks each provider for an instance at call time, in this order: theme manager,
 * disposable manager, playlist manager. It writes each instance straight into the view's
 * package-private field through the static inject methods. Each static method can also set its one
 * field on its own.
 */
package com.quavalor.krisworld.medialist.view.playlist.view;

import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.di.DisposableManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so each injectMembers call may receive different objects,
 * depending on each provider's scope.
 */
public final class KrisWorldPlaylistTileView_MembersInjector implements MembersInjector<KrisWorldPlaylistTileView> {
  private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  public KrisWorldPlaylistTileView_MembersInjector(
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider) {
    this.krisWorldThemeManagerProvider = krisWorldThemeManagerProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider = krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
  }

  /**
   * A factory equivalent to the constructor; it does no extra work.
   */
  public static MembersInjector<KrisWorldPlaylistTileView> create(
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider) {
    return new KrisWorldPlaylistTileView_MembersInjector(
        krisWorldThemeManagerProvider, 
        disposableManagerProvider, 
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider);
  }

  /**
   * The view's injected fields stay null until this runs for that instance; the view never calls
   * it itself.
   */
  @Override
  public void injectMembers(KrisWorldPlaylistTileView instance) {
    injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
    injectKrisWorldPlayListAndContinueWatchingManagerInterface(
        instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
  }

  public static void injectKrisWorldThemeManager(
      KrisWorldPlaylistTileView instance, KrisWorldThemeManager krisWorldThemeManager) {
    instance.krisWorldThemeManager = krisWorldThemeManager;
  }

  public static void injectDisposableManager(
      KrisWorldPlaylistTileView instance, DisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }

  public static void injectKrisWorldPlayListAndContinueWatchingManagerInterface(
      KrisWorldPlaylistTileView instance,
      KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface) {
    instance.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
  }
}
