/*
 * Sets the partial error activity's three injected fields from providers: first the base
 * activity's state handler, then the presenter and the alert dialog factory. Each injectMembers
 * call requests a new value from every provider.
 */
package com.quavalor.checkin.checkinresult;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInPartialErrorActivity_MembersInjector implements MembersInjector<CheckInPartialErrorActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<CheckInPartialErrorContract.Presenter> presenterProvider;

  private final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  /**
   * Only stores the providers; nothing is resolved until injection.
   */
  public CheckInPartialErrorActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<CheckInPartialErrorContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
  }

  public static MembersInjector<CheckInPartialErrorActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<CheckInPartialErrorContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider) {
    return new CheckInPartialErrorActivity_MembersInjector(
            activityStateHandlerProvider, presenterProvider, alertDialogFactoryProvider);
  }

  @Override
  public void injectMembers(CheckInPartialErrorActivity instance) {
    // The base class field is set through the base activity's own static helper, ahead of this
    // class's fields.
    BaseActivity_MembersInjector.injectActivityStateHandler(
        instance, activityStateHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAlertDialogFactory(instance, alertDialogFactoryProvider.get());
  }

  /**
   * These setters assign the fields directly, so presenter and alertDialogFactory in the activity
   * must stay accessible from this package.
   */
  public static void injectPresenter(
      CheckInPartialErrorActivity instance, CheckInPartialErrorContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Stores whatever value it is given, null included, without any check.
   */
  public static void injectAlertDialogFactory(
      CheckInPartialErrorActivity instance, AlertDialogFactory alertDialogFactory) {
    instance.alertDialogFactory = alertDialogFactory;
  }
}
