/*
 * Fills the activity's injected fields from four providers when the component injects it.
 * injectMembers first sets the inherited state handler through the base activity's injector, then
 * sets the presenter, adapter and dialog factory. Each of these three is set by a static setter
 * that writes the package-private field directly. The constructor and create only store the
 * providers; nothing is fetched until injectMembers runs, and each run calls get once on every
 * provider.
 */
package com.quavalor.booking.tripsummary;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.booking.tripsummary.list.TripSummaryListAdapterV2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripSummaryActivityV2_MembersInjector implements MembersInjector<TripSummaryActivityV2> {
  /**
   * One provider per injected field, including the field declared by the base activity.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<TripSummaryContractV2.Presenter> presenterProvider;

  private final Provider<TripSummaryListAdapterV2> adapterProvider;

  private final Provider<AlertDialogFactory> dialogFactoryProvider;

  public TripSummaryActivityV2_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<TripSummaryContractV2.Presenter> presenterProvider,
      Provider<TripSummaryListAdapterV2> adapterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  public static MembersInjector<TripSummaryActivityV2> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<TripSummaryContractV2.Presenter> presenterProvider,
      Provider<TripSummaryListAdapterV2> adapterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider) {
    return new TripSummaryActivityV2_MembersInjector(
        activityStateHandlerProvider, presenterProvider, adapterProvider, dialogFactoryProvider);
  }

  @Override
  public void injectMembers(TripSummaryActivityV2 instance) {
    // The inherited field is set first, followed by the three fields declared by
    // TripSummaryActivityV2.
    BaseActivity_MembersInjector.injectActivityStateHandler(
        instance, activityStateHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
  }

  /**
   * The static setters assign the field directly. This works only because the field is
   * package-private and this class is in the same package.
   */
  public static void injectPresenter(
      TripSummaryActivityV2 instance, TripSummaryContractV2.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(
      TripSummaryActivityV2 instance, TripSummaryListAdapterV2 adapter) {
    instance.adapter = adapter;
  }

  public static void injectDialogFactory(
      TripSummaryActivityV2 instance, AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }
}
