/*
 * Declares the component that exposes MyTripsService, with its binding supplied by
 * MslTripsLibraryModule.
 */
package com.quavalor.msl.mytrips;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = MslTripsLibraryModule.class)
public interface MslTripsLibraryComponent {

    MyTripsService myTripsService();
}
