/*
 * Assigns the preference and remote-command fields of an already built
 * ThalesMediaListItemDetailPresenter. injectMembers fetches one value from each stored provider,
 * the preference manager first, and hands them to the static setters, which the factory also calls
 * directly during construction. Only these two fields are touched; view and repository stay
 * whatever they were.
 */
package com.quavalor.krisworld.thales.medialist.detail.presenter;

import com.quavalor.krisworld.thales.ife.thales.mediaPlayerControl.ThalesMediaPlayerRemoteCommandInterface;
import com.quavalor.krisworld.thales.ife.thales.preference.ThalesPreferenceDataManagerInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThalesMediaListItemDetailPresenter_MembersInjector
    implements MembersInjector<ThalesMediaListItemDetailPresenter> {
  private final Provider<ThalesPreferenceDataManagerInterface>
      thalesPreferenceDataManagerInterfaceProvider;

  private final Provider<ThalesMediaPlayerRemoteCommandInterface>
      thalesMediaPlayerRemoteCommandInterfaceProvider;

  public ThalesMediaListItemDetailPresenter_MembersInjector(
      Provider<ThalesPreferenceDataManagerInterface> thalesPreferenceDataManagerInterfaceProvider,
      Provider<ThalesMediaPlayerRemoteCommandInterface>
          thalesMediaPlayerRemoteCommandInterfaceProvider) {
    this.thalesPreferenceDataManagerInterfaceProvider =
        thalesPreferenceDataManagerInterfaceProvider;
    this.thalesMediaPlayerRemoteCommandInterfaceProvider =
        thalesMediaPlayerRemoteCommandInterfaceProvider;
  }

  public static MembersInjector<ThalesMediaListItemDetailPresenter> create(
      Provider<ThalesPreferenceDataManagerInterface> thalesPreferenceDataManagerInterfaceProvider,
      Provider<ThalesMediaPlayerRemoteCommandInterface>
          thalesMediaPlayerRemoteCommandInterfaceProvider) {
    return new ThalesMediaListItemDetailPresenter_MembersInjector(
        thalesPreferenceDataManagerInterfaceProvider,
        thalesMediaPlayerRemoteCommandInterfaceProvider);
  }

  @Override
  public void injectMembers(ThalesMediaListItemDetailPresenter instance) {
    injectThalesPreferenceDataManagerInterface(
        instance, thalesPreferenceDataManagerInterfaceProvider.get());
    injectThalesMediaPlayerRemoteCommandInterface(
        instance, thalesMediaPlayerRemoteCommandInterfaceProvider.get());
  }

  /**
   * Assigns the package-private field directly, which is possible because this class is in the
   * presenter's package.
   */
  public static void injectThalesPreferenceDataManagerInterface(
      ThalesMediaListItemDetailPresenter instance,
      ThalesPreferenceDataManagerInterface thalesPreferenceDataManagerInterface) {
    instance.thalesPreferenceDataManagerInterface = thalesPreferenceDataManagerInterface;
  }

  /**
   * The presenter's stop and play methods and its onResume metadata lookup all go through the
   * field set here, so it has to be assigned before any of them runs.
   */
  public static void injectThalesMediaPlayerRemoteCommandInterface(
      ThalesMediaListItemDetailPresenter instance,
      ThalesMediaPlayerRemoteCommandInterface thalesMediaPlayerRemoteCommandInterface) {
    instance.thalesMediaPlayerRemoteCommandInterface = thalesMediaPlayerRemoteCommandInterface;
  }
}
