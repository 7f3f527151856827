/*
 * Dagger members injector for SmartvelDetailActivity. Its only injected member is the
 * ActivityStateHandler declared on BaseActivity, which injectMembers sets through the base class's
 * injector with a value taken from the provider on each call.
 */
package com.quavalor.place.main;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartvelDetailActivity_MembersInjector
    implements MembersInjector<SmartvelDetailActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  public SmartvelDetailActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
  }

  public static MembersInjector<SmartvelDetailActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider) {
    return new SmartvelDetailActivity_MembersInjector(activityStateHandlerProvider);
  }

  @Override
  public void injectMembers(SmartvelDetailActivity instance) {
    BaseActivity_MembersInjector.injectActivityStateHandler(
        instance, activityStateHandlerProvider.get());
  }
}
