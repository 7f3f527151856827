/*
 * Fills the injected fields of CheckInTravelDocumentActivity: the activity state handler declared
 * on its base activity, the presenter and the alert dialog factory. injectMembers resolves each
 * provider once per call and assigns the results in that order. The static setters write the
 * package-private fields directly, which is why the activity's fields are not private. The
 * presenter must be in place before onCreateView, which calls presenter.setView.
 */
package com.quavalor.checkin.checkinresult;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInTravelDocumentActivity_MembersInjector
    implements MembersInjector<CheckInTravelDocumentActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<CheckInTravelDocumentContract.Presenter> presenterProvider;

  private final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  public CheckInTravelDocumentActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<CheckInTravelDocumentContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
  }

  public static MembersInjector<CheckInTravelDocumentActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<CheckInTravelDocumentContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider) {
    return new CheckInTravelDocumentActivity_MembersInjector(
        activityStateHandlerProvider, presenterProvider, alertDialogFactoryProvider);
  }

  @Override
  public void injectMembers(CheckInTravelDocumentActivity instance) {
    // The base class field is set through the base class's own injector, so base and subclass
    // injection happen in a single call.
    BaseActivity_MembersInjector.injectActivityStateHandler(
        instance, activityStateHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAlertDialogFactory(instance, alertDialogFactoryProvider.get());
  }

  public static void injectPresenter(
      CheckInTravelDocumentActivity instance, CheckInTravelDocumentContract.Presenter presenter) {
    // Assigns the field directly; it can also be used on its own to inject a presenter by hand.
    instance.presenter = presenter;
  }

  public static void injectAlertDialogFactory(
      CheckInTravelDocumentActivity instance, AlertDialogFactory alertDialogFactory) {
    instance.alertDialogFactory = alertDialogFactory;
  }
}
