/*
 * Injects FlightSelectionActivityV2's fields from providers: the base activity's state handler
 * through the base class injector, then the presenter and the dialog factory written straight into
 * the activity's package-visible fields. Every injectMembers call asks each provider for a value,
 * so whether instances are shared depends on the providers passed to create.
 */
package com.quavalor.booking.flightselection;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightSelectionActivityV2_MembersInjector implements MembersInjector<FlightSelectionActivityV2> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<FlightSelectionContractV2.Presenter> presenterProvider;

  private final Provider<AlertDialogFactory> dialogFactoryProvider;

  /**
   * Holds providers only; nothing is fetched until injectMembers runs.
   */
  public FlightSelectionActivityV2_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<FlightSelectionContractV2.Presenter> presenterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  public static MembersInjector<FlightSelectionActivityV2> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<FlightSelectionContractV2.Presenter> presenterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider) {
    return new FlightSelectionActivityV2_MembersInjector(
        activityStateHandlerProvider,
        presenterProvider,
        dialogFactoryProvider);
  }

  @Override
  public void injectMembers(FlightSelectionActivityV2 instance) {
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
  }

  /**
   * Static setters assign a single field from a ready instance without any provider.
   */
  public static void injectPresenter(FlightSelectionActivityV2 instance,
      FlightSelectionContractV2.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDialogFactory(FlightSelectionActivityV2 instance,
      AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }
}
