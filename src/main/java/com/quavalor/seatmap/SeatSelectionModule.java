/*
 * Binds each seat selection contract's Presenter interface to its concrete class with Dagger
 * @Binds, so a screen asking for the interface receives that class, which Dagger must itself be
 * able to build. SeatMapInjectorsModule installs this module in each screen's subcomponent.
 */
package com.quavalor.seatmap;

import com.quavalor.seatmap.emergencyexit.EmergencyExitWarningContract;
import com.quavalor.seatmap.emergencyexit.EmergencyExitWarningPresenter;

import dagger.Binds;
import dagger.Module;

/**
 * The presenters of the seat selection screens. Their shared state lives in the singleton
 * SeatMapDataProvider.
 */
@Module
public abstract class SeatSelectionModule {

    @Binds
    abstract SeatSelectionActivityContract.Presenter bindSeatSelectionActivityPresenter(SeatSelectionActivityPresenter presenter);

    @Binds
    abstract SeatSelectionContract.Presenter bindSeatSelectionPresenter(SeatSelectionPresenter presenter);

    @Binds
    abstract SeatMapContract.Presenter bindSeatMapPresenter(SeatMapPresenter presenter);

    @Binds
    abstract EmergencyExitWarningContract.Presenter bindEmergencyExitWarningPresenter(EmergencyExitWarningPresenter presenter);
}
