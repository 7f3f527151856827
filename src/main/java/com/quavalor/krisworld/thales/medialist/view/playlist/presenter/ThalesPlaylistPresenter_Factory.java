/*
 * Builds ThalesPlaylistPresenter instances for Dagger. Each presenter is created with its
 * no-argument constructor, and its two injected fields are then filled, format data first and
 * remote command second, through the static setters of ThalesPlaylistPresenter_MembersInjector.
 * The factory holds only the two providers and caches nothing, so each get call yields a new
 * presenter and pulls one value from each provider.
 */
package com.quavalor.krisworld.thales.medialist.view.playlist.presenter;

import com.quavalor.krisworld.thales.ife.thales.mediaPlayerControl.ThalesMediaPlayerRemoteCommandInterface;
import com.quavalor.krisworld.thales.medialist.model.ThalesFormatDataInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThalesPlaylistPresenter_Factory implements Factory<ThalesPlaylistPresenter> {
  private final Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider;

  private final Provider<ThalesMediaPlayerRemoteCommandInterface>
      thalesMediaPlayerRemoteCommandInterfaceProvider;

  public ThalesPlaylistPresenter_Factory(
      Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider,
      Provider<ThalesMediaPlayerRemoteCommandInterface>
          thalesMediaPlayerRemoteCommandInterfaceProvider) {
    this.thalesFormatDataInterfaceProvider = thalesFormatDataInterfaceProvider;
    this.thalesMediaPlayerRemoteCommandInterfaceProvider =
        thalesMediaPlayerRemoteCommandInterfaceProvider;
  }

  @Override
  public ThalesPlaylistPresenter get() {
    return provideInstance(
        thalesFormatDataInterfaceProvider, thalesMediaPlayerRemoteCommandInterfaceProvider);
  }

  /**
   * Shared by get and by callers that have no factory instance. The presenter's views and
   * repository are left null and must be supplied by the take methods before it is used.
   */
  public static ThalesPlaylistPresenter provideInstance(
      Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider,
      Provider<ThalesMediaPlayerRemoteCommandInterface>
          thalesMediaPlayerRemoteCommandInterfaceProvider) {
    ThalesPlaylistPresenter instance = new ThalesPlaylistPresenter();
    ThalesPlaylistPresenter_MembersInjector.injectThalesFormatDataInterface(
        instance, thalesFormatDataInterfaceProvider.get());
    ThalesPlaylistPresenter_MembersInjector.injectThalesMediaPlayerRemoteCommandInterface(
        instance, thalesMediaPlayerRemoteCommandInterfaceProvider.get());
    return instance;
  }

  public static ThalesPlaylistPresenter_Factory create(
      Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider,
      Provider<ThalesMediaPlayerRemoteCommandInterface>
          thalesMediaPlayerRemoteCommandInterfaceProvider) {
    return new ThalesPlaylistPresenter_Factory(
        thalesFormatDataInterfaceProvider, thalesMediaPlayerRemoteCommandInterfaceProvider);
  }

  /**
   * Returns a presenter whose two injected fields are still null; injectMembers or the static
   * setters must run before its playback or format-data methods are used.
   */
  public static ThalesPlaylistPresenter newThalesPlaylistPresenter() {
    return new ThalesPlaylistPresenter();
  }
}
