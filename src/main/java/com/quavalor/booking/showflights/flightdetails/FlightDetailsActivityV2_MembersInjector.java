/*
 * Fills the injectable fields of FlightDetailsActivityV2 from three providers: the activity-state
 * handler declared on the base activity, the presenter and the list adapter. injectMembers takes
 * one value from each provider on every call and assigns them in that order, base-class field
 * first. The static injectPresenter and injectAdapter write the activity's package-visible fields
 * directly, which needs this class to sit in the activity's package.
 */
package com.quavalor.booking.showflights.flightdetails;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.booking.showflights.flightdetails.list.FlightDetailsListAdapterV2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightDetailsActivityV2_MembersInjector
    implements MembersInjector<FlightDetailsActivityV2> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<FlightDetailsContractV2.Presenter> presenterProvider;

  private final Provider<FlightDetailsListAdapterV2> adapterProvider;

  /**
   * Only stores the providers. Nothing is resolved until injectMembers runs.
   */
  public FlightDetailsActivityV2_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<FlightDetailsContractV2.Presenter> presenterProvider,
      Provider<FlightDetailsListAdapterV2> adapterProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<FlightDetailsActivityV2> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<FlightDetailsContractV2.Presenter> presenterProvider,
      Provider<FlightDetailsListAdapterV2> adapterProvider) {
    return new FlightDetailsActivityV2_MembersInjector(
        activityStateHandlerProvider, presenterProvider, adapterProvider);
  }

  /**
   * Each get() returns whatever the provider's binding yields, a new or a shared object, and this
   * method only assigns it.
   */
  @Override
  public void injectMembers(FlightDetailsActivityV2 instance) {
    BaseActivity_MembersInjector.injectActivityStateHandler(
        instance, activityStateHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(
      FlightDetailsActivityV2 instance, FlightDetailsContractV2.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(
      FlightDetailsActivityV2 instance, FlightDetailsListAdapterV2 adapter) {
    instance.adapter = adapter;
  }
}
