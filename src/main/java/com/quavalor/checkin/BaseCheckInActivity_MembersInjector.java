/*
 * Fills a BaseCheckInActivity's injected fields by delegating to BaseActivity_MembersInjector,
 * which sets the ActivityStateHandler taken from the provider. create only wraps that provider in
 * a new injector.
 */
package com.quavalor.checkin;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseCheckInActivity_MembersInjector implements MembersInjector<BaseCheckInActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  public BaseCheckInActivity_MembersInjector(Provider<ActivityStateHandler> activityStateHandlerProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
  }

  public static MembersInjector<BaseCheckInActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider) {
    return new BaseCheckInActivity_MembersInjector(activityStateHandlerProvider);
  }

  @Override
  public void injectMembers(BaseCheckInActivity instance) {
    // The provider is asked on every injection, so whether each activity gets its own handler
    // depends on how that provider is scoped.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
  }
}
