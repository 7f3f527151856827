/*
 * Fills the injected fields of ReviewTripSummaryActivityV2 for Dagger's MembersInjector contract.
 * injectMembers takes one value from each Provider and writes it to the matching field. The
 * activity state handler is set first, through the base activity's injector, and then the adapter,
 * presenter and dialog factory. The static inject methods each write one field directly and can be
 * called on their own.
 */
package com.quavalor.booking.tripsummary;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.booking.tripsummary.list.TripSummaryListAdapterV2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewTripSummaryActivityV2_MembersInjector implements MembersInjector<ReviewTripSummaryActivityV2> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<TripSummaryListAdapterV2> adapterProvider;

  private final Provider<ReviewTripSummaryContractV2.Presenter> presenterProvider;

  private final Provider<AlertDialogFactory> dialogFactoryProvider;

  public ReviewTripSummaryActivityV2_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<TripSummaryListAdapterV2> adapterProvider,
      Provider<ReviewTripSummaryContractV2.Presenter> presenterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  public static MembersInjector<ReviewTripSummaryActivityV2> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<TripSummaryListAdapterV2> adapterProvider,
      Provider<ReviewTripSummaryContractV2.Presenter> presenterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider) {
    // Only stores the providers; no value is fetched until injectMembers runs.
    return new ReviewTripSummaryActivityV2_MembersInjector(activityStateHandlerProvider, adapterProvider, presenterProvider, dialogFactoryProvider);
  }

  @Override
  public void injectMembers(ReviewTripSummaryActivityV2 instance) {
    // The base class's field is set before this activity's own fields. Whether each get returns a
    // new or a shared instance is up to the provider.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
  }

  public static void injectAdapter(ReviewTripSummaryActivityV2 instance,
      TripSummaryListAdapterV2 adapter) {
    // This writes the activity's package-private field directly, which works only because this
    // class is in the same package.
    instance.adapter = adapter;
  }

  public static void injectPresenter(ReviewTripSummaryActivityV2 instance,
      ReviewTripSummaryContractV2.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDialogFactory(ReviewTripSummaryActivityV2 instance,
      AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }
}
