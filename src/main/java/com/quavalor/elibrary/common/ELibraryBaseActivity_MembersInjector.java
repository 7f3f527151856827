/*
 * Injects ELibraryBaseActivity by pulling an ActivityStateHandler from its provider and passing it
 * to BaseActivity's injector. That handler is the only dependency set here.
 */
package com.quavalor.elibrary.common;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ELibraryBaseActivity_MembersInjector implements MembersInjector<ELibraryBaseActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  public ELibraryBaseActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
  }

  public static MembersInjector<ELibraryBaseActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider) {
    return new ELibraryBaseActivity_MembersInjector(activityStateHandlerProvider);
  }

  @Override
  public void injectMembers(ELibraryBaseActivity instance) {
    // A new value is pulled from the provider on each call, and the field it fills belongs to
    // BaseActivity.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
  }
}
