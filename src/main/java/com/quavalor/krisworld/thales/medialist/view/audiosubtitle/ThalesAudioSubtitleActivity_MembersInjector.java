/*
 * Injects a ThalesAudioSubtitleActivity. It sets only the ActivityStateHandler field that
 * BaseActivity declares, using BaseActivity_MembersInjector's static method, and injects no field
 * of the activity's own class.
 */
package com.quavalor.krisworld.thales.medialist.view.audiosubtitle;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThalesAudioSubtitleActivity_MembersInjector implements MembersInjector<ThalesAudioSubtitleActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  public ThalesAudioSubtitleActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
  }

  public static MembersInjector<ThalesAudioSubtitleActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider) {
    return new ThalesAudioSubtitleActivity_MembersInjector(activityStateHandlerProvider);
  }

  @Override
  public void injectMembers(ThalesAudioSubtitleActivity instance) {
    // Gets one handler from the provider on each call and writes it into the inherited field.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
  }
}
