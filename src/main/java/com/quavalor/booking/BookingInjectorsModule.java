package com.quavalor.booking;

import com.quavalor.booking.flightsearch.passengerselection.PassengersSelectionActivity;
import com.quavalor.flightsearch.loading.FlightSearchLoadingDialogFragment;

import dagger.android.ContributesAndroidInjector;

/**
 * Registers member injectors for the passenger selection activity and the flight search loading
 * dialog fragment. Each gets its own subcomponent that installs FlightSearchEntryModule, so both
 * receive the flight search entry bindings.
 */
@dagger.Module
public abstract class BookingInjectorsModule {

    @ContributesAndroidInjector(modules = FlightSearchEntryModule.class)
    abstract PassengersSelectionActivity contributesPassengerSelectionActivityInjector();

    @ContributesAndroidInjector(modules = FlightSearchEntryModule.class)
    abstract FlightSearchLoadingDialogFragment contributesFlightSearchLoadingDialogFragmentInjector();
}
