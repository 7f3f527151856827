/*
 * Dagger provider for FlightStatusRouteRequestFactory. create always returns the one shared static
 * provider, while get and the two static builders make a new factory on each call.
 */
package com.quavalor.msl.flightstatus.route.V1;

import dagger.internal.Factory;

public final class FlightStatusRouteRequestFactory_Factory
        implements Factory<FlightStatusRouteRequestFactory> {
    private static final FlightStatusRouteRequestFactory_Factory INSTANCE =
            new FlightStatusRouteRequestFactory_Factory();

    @Override
    public FlightStatusRouteRequestFactory get() {
        return provideInstance();
    }

    public static FlightStatusRouteRequestFactory provideInstance() {
        return new FlightStatusRouteRequestFactory();
    }

    public static FlightStatusRouteRequestFactory_Factory create() {
        return INSTANCE;
    }

    public static FlightStatusRouteRequestFactory newFlightStatusRouteRequestFactory() {
        return new FlightStatusRouteRequestFactory();
    }
}
