/*
 * Fills the activity's injected fields from three providers: the base-class state handler, the
 * list adapter and the presenter. The constructor and create only store the providers, and nothing
 * is resolved until injectMembers runs. injectMembers calls get once on each provider per
 * injection. It sets the base-class field first, then the two fields of this class through static
 * setters that write the fields directly.
 */
package com.quavalor.flightstatus.selectcity;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightStatusByFlightNumberSelectCityActivity_MembersInjector implements MembersInjector<FlightStatusByFlightNumberSelectCityActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<FlightStatusByFlightNumberSelectCityAdapter> adapterProvider;

  private final Provider<FlightStatusByFlightNumberSelectCityContract.Presenter> presenterProvider;

  public FlightStatusByFlightNumberSelectCityActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<FlightStatusByFlightNumberSelectCityAdapter> adapterProvider,
      Provider<FlightStatusByFlightNumberSelectCityContract.Presenter> presenterProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FlightStatusByFlightNumberSelectCityActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<FlightStatusByFlightNumberSelectCityAdapter> adapterProvider,
      Provider<FlightStatusByFlightNumberSelectCityContract.Presenter> presenterProvider) {
    return new FlightStatusByFlightNumberSelectCityActivity_MembersInjector(activityStateHandlerProvider, adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FlightStatusByFlightNumberSelectCityActivity instance) {
    // Each provider is asked once per injection, so whether two activities share an adapter or
    // presenter depends on how those providers are scoped.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The field is assigned directly from this class, which is why adapter and presenter in the
   * activity cannot be private.
   */
  public static void injectAdapter(FlightStatusByFlightNumberSelectCityActivity instance,
      FlightStatusByFlightNumberSelectCityAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(FlightStatusByFlightNumberSelectCityActivity instance,
      FlightStatusByFlightNumberSelectCityContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
