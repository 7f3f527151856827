/*
 * Fills the activity's injected fields for Dagger: the activity state handler held by
 * BaseActivity, then the adapter and presenter declared on FlightStatusFlightDetailsActivity. Each
 * injectMembers call pulls one value from every provider, so whether instances are shared depends
 * on how those providers are scoped. The static inject methods write package-visible fields
 * directly, which requires this class to share the activity's package.
 */
package com.quavalor.flightstatus.details;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightStatusFlightDetailsActivity_MembersInjector
    implements MembersInjector<FlightStatusFlightDetailsActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<FlightStatusFlightDetailsAdapter> adapterProvider;

  private final Provider<FlightStatusFlightDetailsContract.Presenter> presenterProvider;

  public FlightStatusFlightDetailsActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<FlightStatusFlightDetailsAdapter> adapterProvider,
      Provider<FlightStatusFlightDetailsContract.Presenter> presenterProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector.
   */
  public static MembersInjector<FlightStatusFlightDetailsActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<FlightStatusFlightDetailsAdapter> adapterProvider,
      Provider<FlightStatusFlightDetailsContract.Presenter> presenterProvider) {
    return new FlightStatusFlightDetailsActivity_MembersInjector(
        activityStateHandlerProvider, adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FlightStatusFlightDetailsActivity instance) {
    // Inherited members are injected before the subclass's own, so the base activity's handler is
    // in place first.
    BaseActivity_MembersInjector.injectActivityStateHandler(
        instance, activityStateHandlerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAdapter(
      FlightStatusFlightDetailsActivity instance,
      FlightStatusFlightDetailsAdapter adapter) {
    // Assigns whatever the provider returned, without a null check.
    instance.adapter = adapter;
  }

  public static void injectPresenter(
      FlightStatusFlightDetailsActivity instance,
      FlightStatusFlightDetailsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
