/*
 * Fills the injected fields of a BasePassengerDetailsActivity from Dagger providers. injectMembers
 * first runs the base activity's ActivityStateHandler injection and then assigns
 * alertDialogFactory, so both are set before the activity uses them. Each provider is queried once
 * per injectMembers call.
 */
package com.quavalor.booking.passengerdetails.passenger;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePassengerDetailsActivity_MembersInjector
    implements MembersInjector<BasePassengerDetailsActivity> {
  /**
   * Supplies the state handler that the parent activity's injector sets.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  public BasePassengerDetailsActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
  }

  public static MembersInjector<BasePassengerDetailsActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider) {
    return new BasePassengerDetailsActivity_MembersInjector(
        activityStateHandlerProvider, alertDialogFactoryProvider);
  }

  /**
   * Inject parent fields first, then this class's own field.
   */
  @Override
  public void injectMembers(BasePassengerDetailsActivity instance) {
    BaseActivity_MembersInjector.injectActivityStateHandler(
        instance, activityStateHandlerProvider.get());
    injectAlertDialogFactory(instance, alertDialogFactoryProvider.get());
  }

  /**
   * Writes the package-private field directly, which only works because this class shares the
   * activity's package.
   */
  public static void injectAlertDialogFactory(
      BasePassengerDetailsActivity instance, AlertDialogFactory alertDialogFactory) {
    instance.alertDialogFactory = alertDialogFactory;
  }
}
