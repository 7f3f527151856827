/*
 * Declares the Dagger component that exposes the flight status service and both request factories,
 * all supplied by FlightStatusServiceModule. DaggerFlightStatusComponent implements it.
 */
package com.quavalor.msl.flightstatus;

import com.quavalor.msl.flightstatus.flightnumber.FlightStatusConfirmCityRequestFactory;
import com.quavalor.msl.flightstatus.route.V1.FlightStatusRouteRequestFactory;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = FlightStatusServiceModule.class)
public interface FlightStatusComponent {

    FlightStatusService flightStatusService();

    FlightStatusRouteRequestFactory flightStatusRouteRequestFactory();

    FlightStatusConfirmCityRequestFactory flightStatusConfirmCityRequestFactory();
}
