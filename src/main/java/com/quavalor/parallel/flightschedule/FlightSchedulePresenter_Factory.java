/*
 * Creates FlightSchedulePresenter instances for Dagger. get asks the provider for a
 * FlightScheduleParamFactory and builds a new presenter on every call, so each presenter it
 * returns holds its own view reference. The static create and newFlightSchedulePresenter helpers
 * build this factory from a provider, or a presenter from an existing param factory.
 */
package com.quavalor.parallel.flightschedule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightSchedulePresenter_Factory implements Factory<FlightSchedulePresenter> {
    private final Provider<FlightScheduleParamFactory> factoryProvider;

    public FlightSchedulePresenter_Factory(
            Provider<FlightScheduleParamFactory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    @Override
    public FlightSchedulePresenter get() {
        return provideInstance(factoryProvider);
    }

    public static FlightSchedulePresenter provideInstance(
            Provider<FlightScheduleParamFactory> factoryProvider) {
        return new FlightSchedulePresenter(factoryProvider.get());
    }

    public static FlightSchedulePresenter_Factory create(
            Provider<FlightScheduleParamFactory> factoryProvider) {
        return new FlightSchedulePresenter_Factory(factoryProvider);
    }

    public static FlightSchedulePresenter newFlightSchedulePresenter(
            FlightScheduleParamFactory factory) {
        return new FlightSchedulePresenter(factory);
    }
}
