/*
 * Declares the Singleton-scoped component that supplies TripRepository from
 * TripDatabaseLibraryModule.
 */
package com.quavalor.database.trip;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {TripDatabaseLibraryModule.class})
public interface TripDatabaseLibraryComponent {
    TripRepository tripRepository();
}
