/*
 * Declares which screens receive Dagger Android injection in the flight status feature: one
 * fragment and three activities. Each method yields its own subcomponent with FlightStatusModule
 * installed. As a result, each injected screen gets its own objects from the module's unscoped
 * bindings, such as its presenters.
 */
package com.quavalor.flightstatus;

import com.quavalor.flightstatus.details.FlightStatusFlightDetailsActivity;
import com.quavalor.flightstatus.selectcity.FlightStatusByFlightNumberSelectCityActivity;
import com.quavalor.flightstatus.selectflight.FlightStatusByRouteSelectFlightActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class FlightStatusInjectorModule {

    @ContributesAndroidInjector(modules = FlightStatusModule.class)
    abstract FlightStatusFragment flightStatusFragmentInjector();

    @ContributesAndroidInjector(modules = FlightStatusModule.class)
    abstract FlightStatusFlightDetailsActivity flightStatusFlightDetailsActivityInjector();

    @ContributesAndroidInjector(modules = FlightStatusModule.class)
    abstract FlightStatusByFlightNumberSelectCityActivity flightStatusByFlightNumberSelectCityActivityInjector();

    @ContributesAndroidInjector(modules = FlightStatusModule.class)
    abstract FlightStatusByRouteSelectFlightActivity flightStatusByRouteSelectFlightActivityInjector();
}
