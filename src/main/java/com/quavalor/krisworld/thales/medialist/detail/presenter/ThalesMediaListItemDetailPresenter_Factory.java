/*
 * Creates ThalesMediaListItemDetailPresenter objects for dependency injection. provideInstance
 * calls the no-argument constructor and then sets the preference and remote-command fields through
 * the members injector's static setters, drawing one value from each provider per call. get()
 * delegates to provideInstance, so each get() yields a new presenter. The repository and view are
 * not part of this process and still have to be supplied with takeRepository and takeView before
 * use.
 */
package com.quavalor.krisworld.thales.medialist.detail.presenter;

import com.quavalor.krisworld.thales.ife.thales.mediaPlayerControl.ThalesMediaPlayerRemoteCommandInterface;
import com.quavalor.krisworld.thales.ife.thales.preference.ThalesPreferenceDataManagerInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThalesMediaListItemDetailPresenter_Factory
    implements Factory<ThalesMediaListItemDetailPresenter> {
  /**
   * Held only so get() can read from it; the value is fetched at each construction, not when the
   * factory is built.
   */
  private final Provider<ThalesPreferenceDataManagerInterface>
      thalesPreferenceDataManagerInterfaceProvider;

  private final Provider<ThalesMediaPlayerRemoteCommandInterface>
      thalesMediaPlayerRemoteCommandInterfaceProvider;

  public ThalesMediaListItemDetailPresenter_Factory(
      Provider<ThalesPreferenceDataManagerInterface> thalesPreferenceDataManagerInterfaceProvider,
      Provider<ThalesMediaPlayerRemoteCommandInterface>
          thalesMediaPlayerRemoteCommandInterfaceProvider) {
    this.thalesPreferenceDataManagerInterfaceProvider =
        thalesPreferenceDataManagerInterfaceProvider;
    this.thalesMediaPlayerRemoteCommandInterfaceProvider =
        thalesMediaPlayerRemoteCommandInterfaceProvider;
  }

  @Override
  public ThalesMediaListItemDetailPresenter get() {
    return provideInstance(
        thalesPreferenceDataManagerInterfaceProvider,
        thalesMediaPlayerRemoteCommandInterfaceProvider);
  }

  public static ThalesMediaListItemDetailPresenter provideInstance(
      Provider<ThalesPreferenceDataManagerInterface> thalesPreferenceDataManagerInterfaceProvider,
      Provider<ThalesMediaPlayerRemoteCommandInterface>
          thalesMediaPlayerRemoteCommandInterfaceProvider) {
    ThalesMediaListItemDetailPresenter instance = new ThalesMediaListItemDetailPresenter();
    ThalesMediaListItemDetailPresenter_MembersInjector
        .injectThalesPreferenceDataManagerInterface(
            instance, thalesPreferenceDataManagerInterfaceProvider.get());
    ThalesMediaListItemDetailPresenter_MembersInjector
        .injectThalesMediaPlayerRemoteCommandInterface(
            instance, thalesMediaPlayerRemoteCommandInterfaceProvider.get());
    return instance;
  }

  public static ThalesMediaListItemDetailPresenter_Factory create(
      Provider<ThalesPreferenceDataManagerInterface> thalesPreferenceDataManagerInterfaceProvider,
      Provider<ThalesMediaPlayerRemoteCommandInterface>
          thalesMediaPlayerRemoteCommandInterfaceProvider) {
    return new ThalesMediaListItemDetailPresenter_Factory(
        thalesPreferenceDataManagerInterfaceProvider,
        thalesMediaPlayerRemoteCommandInterfaceProvider);
  }

  /**
   * Produces a presenter with every field unset, including the injected ones, so stopMedia or the
   * play methods on it would throw NullPointerException until the fields are assigned.
   */
  public static ThalesMediaListItemDetailPresenter newThalesMediaListItemDetailPresenter() {
    return new ThalesMediaListItemDetailPresenter();
  }
}
