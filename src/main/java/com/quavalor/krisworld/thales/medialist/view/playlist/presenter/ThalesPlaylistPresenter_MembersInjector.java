/*
 * Fills the two injected fields of an existing ThalesPlaylistPresenter from providers.
 * injectMembers reads one value from each provider per call and hands them to the static setters,
 * which assign the package-private fields directly. The factory calls those same setters, so both
 * paths set the fields the same way, format data before remote command.
 */
package com.quavalor.krisworld.thales.medialist.view.playlist.presenter;

import com.quavalor.krisworld.thales.ife.thales.mediaPlayerControl.ThalesMediaPlayerRemoteCommandInterface;
import com.quavalor.krisworld.thales.medialist.model.ThalesFormatDataInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThalesPlaylistPresenter_MembersInjector
    implements MembersInjector<ThalesPlaylistPresenter> {
  private final Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider;

  private final Provider<ThalesMediaPlayerRemoteCommandInterface>
      thalesMediaPlayerRemoteCommandInterfaceProvider;

  public ThalesPlaylistPresenter_MembersInjector(
      Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider,
      Provider<ThalesMediaPlayerRemoteCommandInterface>
          thalesMediaPlayerRemoteCommandInterfaceProvider) {
    this.thalesFormatDataInterfaceProvider = thalesFormatDataInterfaceProvider;
    this.thalesMediaPlayerRemoteCommandInterfaceProvider =
        thalesMediaPlayerRemoteCommandInterfaceProvider;
  }

  public static MembersInjector<ThalesPlaylistPresenter> create(
      Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider,
      Provider<ThalesMediaPlayerRemoteCommandInterface>
          thalesMediaPlayerRemoteCommandInterfaceProvider) {
    return new ThalesPlaylistPresenter_MembersInjector(
        thalesFormatDataInterfaceProvider, thalesMediaPlayerRemoteCommandInterfaceProvider);
  }

  @Override
  public void injectMembers(ThalesPlaylistPresenter instance) {
    // The providers are asked again on every call, so injecting the same presenter twice replaces
    // its dependencies with whatever the providers now return.
    injectThalesFormatDataInterface(instance, thalesFormatDataInterfaceProvider.get());
    injectThalesMediaPlayerRemoteCommandInterface(
        instance, thalesMediaPlayerRemoteCommandInterfaceProvider.get());
  }

  public static void injectThalesFormatDataInterface(
      ThalesPlaylistPresenter instance, ThalesFormatDataInterface thalesFormatDataInterface) {
    // A direct field write works because the field is package-private and this class is in the
    // presenter's package; a null argument is stored as given.
    instance.thalesFormatDataInterface = thalesFormatDataInterface;
  }

  public static void injectThalesMediaPlayerRemoteCommandInterface(
      ThalesPlaylistPresenter instance,
      ThalesMediaPlayerRemoteCommandInterface thalesMediaPlayerRemoteCommandInterface) {
    instance.thalesMediaPlayerRemoteCommandInterface = thalesMediaPlayerRemoteCommandInterface;
  }
}
