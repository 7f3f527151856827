/*
 * Builds FlightScheduleParamFactory instances for Dagger. get fetches a DateFormatter from its
 * provider and constructs a new factory each time. The static helpers build this factory from a
 * provider, or a FlightScheduleParamFactory straight from a formatter, without holding an instance
 * of this class.
 */
package com.quavalor.parallel.flightschedule;

import com.quavalor.baseui.DateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightScheduleParamFactory_Factory implements Factory<FlightScheduleParamFactory> {
    private final Provider<DateFormatter> dateFormatterProvider;

    public FlightScheduleParamFactory_Factory(Provider<DateFormatter> dateFormatterProvider) {
        this.dateFormatterProvider = dateFormatterProvider;
    }

    @Override
    public FlightScheduleParamFactory get() {
        // Nothing is cached here; any reuse of instances has to come from whatever wraps this
        // factory.
        return provideInstance(dateFormatterProvider);
    }

    public static FlightScheduleParamFactory provideInstance(Provider<DateFormatter> dateFormatterProvider) {
        return new FlightScheduleParamFactory(dateFormatterProvider.get());
    }

    public static FlightScheduleParamFactory_Factory create(Provider<DateFormatter> dateFormatterProvider) {
        return new FlightScheduleParamFactory_Factory(dateFormatterProvider);
    }

    public static FlightScheduleParamFactory newFlightScheduleParamFactory(DateFormatter dateFormatter) {
        return new FlightScheduleParamFactory(dateFormatter);
    }
}
