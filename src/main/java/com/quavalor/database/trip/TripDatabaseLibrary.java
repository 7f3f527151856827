/*
 * Gives callers the TripRepository by building the dependency component from a module created with
 * the supplied Context.
 */
package com.quavalor.database.trip;

import android.content.Context;

public class TripDatabaseLibrary {
    private final TripDatabaseLibraryComponent tripComponent;

    public TripDatabaseLibrary(Context context) {
        // Each TripDatabaseLibrary builds its own component and module, so two instances open two
        // separate database objects.
        tripComponent = DaggerTripDatabaseLibraryComponent.builder()
                .tripDatabaseLibraryModule(new TripDatabaseLibraryModule(context))
                .build();
    }

    public TripRepository tripRepository() {
        return tripComponent.tripRepository();
    }
}
