/*
 * Fills the injected fields of CheckInCompletedActivity from three Providers. injectMembers sets
 * the base activity's state handler first, then the presenter, then the alert dialog factory,
 * calling each Provider's get once per injection.
 */
package com.quavalor.checkin.completed;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInCompletedActivity_MembersInjector
    implements MembersInjector<CheckInCompletedActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;
  private final Provider<CheckInCompletedContract.Presenter> presenterProvider;
  private final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  public CheckInCompletedActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<CheckInCompletedContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
  }

  public static MembersInjector<CheckInCompletedActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<CheckInCompletedContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider) {
    return new CheckInCompletedActivity_MembersInjector(
        activityStateHandlerProvider, presenterProvider, alertDialogFactoryProvider);
  }

  @Override
  public void injectMembers(CheckInCompletedActivity instance) {
    // The state handler field belongs to the base activity, so that injector's static helper sets
    // it.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance,
        activityStateHandlerProvider.get());
    // Whether get returns a shared or a fresh presenter depends on how the binding is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectAlertDialogFactory(instance, alertDialogFactoryProvider.get());
  }

  /**
   * Writes the field directly, which is why presenter and alertDialogFactory in the activity are
   * not private.
   */
  public static void injectPresenter(CheckInCompletedActivity instance,
      CheckInCompletedContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Does the same direct field write as injectPresenter, and can be used on its own to set only
   * this field.
   */
  public static void injectAlertDialogFactory(CheckInCompletedActivity instance,
      AlertDialogFactory alertDialogFactory) {
    instance.alertDialogFactory = alertDialogFactory;
  }
}
