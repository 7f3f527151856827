/*
 * Fills the injected fields of PassengerDetailsSummaryActivity from four providers. injectMembers
 * first hands the activity state handler to the base activity's injector, then sets the adapter,
 * presenter and dialog factory in that order. It calls each provider's get once per call. The
 * static inject methods each assign a single field, which relies on those fields not being private
 * in the activity.
 */
package com.quavalor.booking.passengerdetails;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassengerDetailsSummaryActivity_MembersInjector
    implements MembersInjector<PassengerDetailsSummaryActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<PassengerDetailsSummaryListAdapter> adapterProvider;

  private final Provider<PassengerDetailsSummaryContract.Presenter> presenterProvider;

  private final Provider<AlertDialogFactory> dialogFactoryProvider;

  public PassengerDetailsSummaryActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<PassengerDetailsSummaryListAdapter> adapterProvider,
      Provider<PassengerDetailsSummaryContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<PassengerDetailsSummaryActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<PassengerDetailsSummaryListAdapter> adapterProvider,
      Provider<PassengerDetailsSummaryContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider) {
    return new PassengerDetailsSummaryActivity_MembersInjector(
        activityStateHandlerProvider, adapterProvider, presenterProvider, dialogFactoryProvider);
  }

  @Override
  public void injectMembers(PassengerDetailsSummaryActivity instance) {
    // The state handler is a base activity field, so it is set through the base class's own
    // injector rather than directly.
    BaseActivity_MembersInjector.injectActivityStateHandler(
        instance, activityStateHandlerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
  }

  /**
   * Each static setter overwrites whatever the field held, so calling one after injectMembers
   * replaces the injected object.
   */
  public static void injectAdapter(
      PassengerDetailsSummaryActivity instance, PassengerDetailsSummaryListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(
      PassengerDetailsSummaryActivity instance,
      PassengerDetailsSummaryContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDialogFactory(
      PassengerDetailsSummaryActivity instance, AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }
}
