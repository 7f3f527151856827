/*
 * Fills the injected playlist-manager field of ThalesPlaylistImageView for Dagger. create wraps a
 * Provider. injectMembers asks that provider for a value on each call and passes it to the static
 * setter, which can also be called directly with a value that already exists. The field it writes
 * is package-private, so this class has to stay in the view's package.
 */
package com.quavalor.krisworld.thales.medialist.view.playlist.view.baseui;

import com.quavalor.krisworld.thales.medialist.db.util.KrisworldPlaylistAndContinueWatchingManagerInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThalesPlaylistImageView_MembersInjector
    implements MembersInjector<ThalesPlaylistImageView> {
  private final Provider<KrisworldPlaylistAndContinueWatchingManagerInterface>
      krisWorldPlayListManagerInterfaceProvider;

  public ThalesPlaylistImageView_MembersInjector(
      Provider<KrisworldPlaylistAndContinueWatchingManagerInterface>
          krisWorldPlayListManagerInterfaceProvider) {
    this.krisWorldPlayListManagerInterfaceProvider = krisWorldPlayListManagerInterfaceProvider;
  }

  public static MembersInjector<ThalesPlaylistImageView> create(
      Provider<KrisworldPlaylistAndContinueWatchingManagerInterface>
          krisWorldPlayListManagerInterfaceProvider) {
    return new ThalesPlaylistImageView_MembersInjector(
        krisWorldPlayListManagerInterfaceProvider);
  }

  @Override
  public void injectMembers(ThalesPlaylistImageView instance) {
    // Whether each get returns a new or a shared instance depends on how the binding is scoped in
    // the Dagger graph.
    injectKrisWorldPlayListManagerInterface(
        instance, krisWorldPlayListManagerInterfaceProvider.get());
  }

  public static void injectKrisWorldPlayListManagerInterface(
      ThalesPlaylistImageView instance,
      KrisworldPlaylistAndContinueWatchingManagerInterface krisWorldPlayListManagerInterface) {
    instance.krisWorldPlayListManagerInterface = krisWorldPlayListManagerInterface;
  }
}
