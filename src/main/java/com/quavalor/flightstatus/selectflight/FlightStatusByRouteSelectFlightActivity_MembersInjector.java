/*
 * Fills the injected fields of FlightStatusByRouteSelectFlightActivity from three providers: the
 * base-class state handler, the adapter and the presenter.
 */
package com.quavalor.flightstatus.selectflight;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightStatusByRouteSelectFlightActivity_MembersInjector
    implements MembersInjector<FlightStatusByRouteSelectFlightActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<FlightStatusByRouteSelectFlightAdapter> adapterProvider;

  private final Provider<FlightStatusByRouteSelectFlightContract.Presenter> presenterProvider;

  public FlightStatusByRouteSelectFlightActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<FlightStatusByRouteSelectFlightAdapter> adapterProvider,
      Provider<FlightStatusByRouteSelectFlightContract.Presenter> presenterProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FlightStatusByRouteSelectFlightActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<FlightStatusByRouteSelectFlightAdapter> adapterProvider,
      Provider<FlightStatusByRouteSelectFlightContract.Presenter> presenterProvider) {
    // Wraps the three providers without calling them, so nothing is resolved until injectMembers
    // runs.
    return new FlightStatusByRouteSelectFlightActivity_MembersInjector(
        activityStateHandlerProvider, adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FlightStatusByRouteSelectFlightActivity instance) {
    // Sets the inherited field first through the base injector, then this class's own fields,
    // querying each provider once per injection.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * These static setters assign the fields directly, so adapter and presenter must stay
   * non-private in the activity.
   */
  public static void injectAdapter(
      FlightStatusByRouteSelectFlightActivity instance, FlightStatusByRouteSelectFlightAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(
      FlightStatusByRouteSelectFlightActivity instance,
      FlightStatusByRouteSelectFlightContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
