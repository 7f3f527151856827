/*
 * Binds the FareDealsFlightSearchLauncher interface to FareDealsFlightSearchLauncherImpl for
 * Dagger. The binding is unscoped, so each injection creates a new launcher.
 */
package com.quavalor.booking;

import com.quavalor.booking.flightsearch.loading.FareDealsFlightSearchLauncherImpl;
import com.quavalor.flightsearch.loading.FareDealsFlightSearchLauncher;

import dagger.Provides;

@dagger.Module
public abstract class FareDetailFlightSearchModule {

    @Provides
    static FareDealsFlightSearchLauncher providesFareDealsFlightSearchLauncher() {
        return new FareDealsFlightSearchLauncherImpl();
    }
}
