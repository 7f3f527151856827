/*
 * Declares Dagger Android injectors for the seat selection activity and its fragments, including
 * the emergency exit warning page. Each gets its own generated subcomponent that installs
 * SeatSelectionModule, so every one of these screens can be injected with the presenters bound
 * there.
 */
package com.quavalor.seatmap;

import com.quavalor.seatmap.emergencyexit.EmergencyExitWarningFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Injectors of the seat selection screens, each built from SeatSelectionModule.
 */
@Module
public abstract class SeatMapInjectorsModule {

    @ContributesAndroidInjector(modules = SeatSelectionModule.class)
    abstract SeatSelectionActivity contributeSeatSelectionActivityInjector();

    @ContributesAndroidInjector(modules = SeatSelectionModule.class)
    abstract SeatSelectionFragment contributeSeatSelectionFragmentInjector();

    @ContributesAndroidInjector(modules = SeatSelectionModule.class)
    abstract SeatMapFragment contributesSeatMapFragmentInjector();

    @ContributesAndroidInjector(modules = SeatSelectionModule.class)
    abstract EmergencyExitWarningFragment contributeEmergencyExitWarningFragmentInjector();
}
