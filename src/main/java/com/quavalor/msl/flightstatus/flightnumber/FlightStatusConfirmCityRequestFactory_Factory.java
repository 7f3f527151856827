/*
 * Dagger provider for FlightStatusConfirmCityRequestFactory. create always returns the one shared
 * provider, while get, provideInstance and newFlightStatusConfirmCityRequestFactory each build a
 * new factory on every call.
 */
package com.quavalor.msl.flightstatus.flightnumber;

import dagger.internal.Factory;

public final class FlightStatusConfirmCityRequestFactory_Factory
        implements Factory<FlightStatusConfirmCityRequestFactory> {
    /**
     * The provider keeps no state, so one static instance can serve every caller of create.
     */
    private static final FlightStatusConfirmCityRequestFactory_Factory INSTANCE =
            new FlightStatusConfirmCityRequestFactory_Factory();

    @Override
    public FlightStatusConfirmCityRequestFactory get() {
        return provideInstance();
    }

    public static FlightStatusConfirmCityRequestFactory provideInstance() {
        return new FlightStatusConfirmCityRequestFactory();
    }

    public static FlightStatusConfirmCityRequestFactory_Factory create() {
        return INSTANCE;
    }

    public static FlightStatusConfirmCityRequestFactory newFlightStatusConfirmCityRequestFactory() {
        return new FlightStatusConfirmCityRequestFactory();
    }
}
