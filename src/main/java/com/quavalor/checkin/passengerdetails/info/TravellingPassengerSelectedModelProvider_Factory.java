/*
 * Supplies TravellingPassengerSelectedModelProvider through Dagger's Factory interface. Because
 * there are no dependencies, create hands back a single shared factory object, while get,
 * provideInstance and newTravellingPassengerSelectedModelProvider each build a fresh instance.
 */
package com.quavalor.checkin.passengerdetails.info;

import dagger.internal.Factory;

public final class TravellingPassengerSelectedModelProvider_Factory implements Factory<TravellingPassengerSelectedModelProvider> {
    /**
     * Sharing is possible because the factory holds no fields.
     */
    private static final TravellingPassengerSelectedModelProvider_Factory INSTANCE = new TravellingPassengerSelectedModelProvider_Factory();

    @Override
    public TravellingPassengerSelectedModelProvider get() {
        return provideInstance();
    }

    public static TravellingPassengerSelectedModelProvider provideInstance() {
        return new TravellingPassengerSelectedModelProvider();
    }

    public static TravellingPassengerSelectedModelProvider_Factory create() {
        return INSTANCE;
    }

    public static TravellingPassengerSelectedModelProvider newTravellingPassengerSelectedModelProvider() {
        return new TravellingPassengerSelectedModelProvider();
    }
}
