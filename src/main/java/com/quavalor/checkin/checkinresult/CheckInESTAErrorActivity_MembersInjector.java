/*
 * Fills the ESTA error activity's three injected fields from providers: first the base activity's
 * state handler, then the presenter and the dialog factory. Every injectMembers call asks each
 * provider for a value again.
 */
package com.quavalor.checkin.checkinresult;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInESTAErrorActivity_MembersInjector implements MembersInjector<CheckInESTAErrorActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<CheckInESTAErrorContract.Presenter> presenterProvider;

  private final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  public CheckInESTAErrorActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<CheckInESTAErrorContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
  }

  /**
   * create only wraps the providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<CheckInESTAErrorActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<CheckInESTAErrorContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider) {
    return new CheckInESTAErrorActivity_MembersInjector(
            activityStateHandlerProvider, presenterProvider, alertDialogFactoryProvider);
  }

  @Override
  public void injectMembers(CheckInESTAErrorActivity instance) {
    // The base class field is set through the base activity's own static helper, ahead of this
    // class's two fields.
    BaseActivity_MembersInjector.injectActivityStateHandler(
        instance, activityStateHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAlertDialogFactory(instance, alertDialogFactoryProvider.get());
  }

  /**
   * These static setters write straight to the activity's fields, so those fields must stay
   * visible to this package.
   */
  public static void injectPresenter(
      CheckInESTAErrorActivity instance, CheckInESTAErrorContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAlertDialogFactory(
      CheckInESTAErrorActivity instance, AlertDialogFactory alertDialogFactory) {
    instance.alertDialogFactory = alertDialogFactory;
  }
}
