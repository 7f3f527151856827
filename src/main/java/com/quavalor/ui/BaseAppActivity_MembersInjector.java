/*
 * Fills the injected fields of a BaseAppActivity; the only field it sets is the activity state
 * handler, which it hands to the BaseActivity injector to store.
 */
package com.quavalor.ui;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseAppActivity_MembersInjector implements MembersInjector<BaseAppActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  public BaseAppActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
  }

  public static MembersInjector<BaseAppActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider) {
    return new BaseAppActivity_MembersInjector(activityStateHandlerProvider);
  }

  @Override
  public void injectMembers(BaseAppActivity instance) {
    // Each call asks the provider again, so whether activities share one handler depends on how
    // that provider is scoped.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
  }
}
