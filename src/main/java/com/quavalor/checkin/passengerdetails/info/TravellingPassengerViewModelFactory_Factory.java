/*
 * Builds TravellingPassengerViewModelFactory through Dagger's Factory interface from three
 * providers: context, name formatter and passenger age helper. get() delegates to provideInstance,
 * which reads each provider only when an instance is built and passes the results in constructor
 * order. create wraps the three providers in a new factory object.
 * newTravellingPassengerViewModelFactory takes resolved dependencies and calls the constructor
 * directly.
 */
package com.quavalor.checkin.passengerdetails.info;

import android.content.Context;

import com.quavalor.booking.passengerdetails.PassengerAgeHelper;
import com.quavalor.common.NameFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TravellingPassengerViewModelFactory_Factory implements Factory<TravellingPassengerViewModelFactory> {
    /**
     * All three providers stay unresolved until an instance is built, so each build receives
     * whatever the providers return at that point.
     */
    private final Provider<Context> contextProvider;
    private final Provider<NameFormatter> nameFormatterProvider;
    private final Provider<PassengerAgeHelper> passengerAgeHelperProvider;

    public TravellingPassengerViewModelFactory_Factory(Provider<Context> contextProvider,
                                                       Provider<NameFormatter> nameFormatterProvider,
                                                       Provider<PassengerAgeHelper> passengerAgeHelperProvider) {
        this.contextProvider = contextProvider;
        this.nameFormatterProvider = nameFormatterProvider;
        this.passengerAgeHelperProvider = passengerAgeHelperProvider;
    }

    @Override
    public TravellingPassengerViewModelFactory get() {
        return provideInstance(contextProvider, nameFormatterProvider, passengerAgeHelperProvider);
    }

    /**
     * Resolves the providers in the order context, name formatter, age helper, and each call
     * builds a new TravellingPassengerViewModelFactory.
     */
    public static TravellingPassengerViewModelFactory provideInstance(Provider<Context> contextProvider,
                                                                      Provider<NameFormatter> nameFormatterProvider,
                                                                      Provider<PassengerAgeHelper> passengerAgeHelperProvider) {
        return new TravellingPassengerViewModelFactory(
                contextProvider.get(), nameFormatterProvider.get(), passengerAgeHelperProvider.get());
    }

    /**
     * Returns a new factory object on each call, because this factory holds per-call providers and
     * so cannot be a shared singleton.
     */
    public static TravellingPassengerViewModelFactory_Factory create(Provider<Context> contextProvider,
                                                                     Provider<NameFormatter> nameFormatterProvider,
                                                                     Provider<PassengerAgeHelper> passengerAgeHelperProvider) {
        return new TravellingPassengerViewModelFactory_Factory(
                contextProvider, nameFormatterProvider, passengerAgeHelperProvider);
    }

    /**
     * Used when the dependencies are already in hand, so no Provider is read.
     */
    public static TravellingPassengerViewModelFactory newTravellingPassengerViewModelFactory(Context context, NameFormatter nameFormatter, PassengerAgeHelper passengerAgeHelper) {
        return new TravellingPassengerViewModelFactory(context, nameFormatter, passengerAgeHelper);
    }
}
