/*
 * Dagger module with a single binding for the seat connection screen.
 */
package com.quavalor.krisworld.ife.panasonic.di;

import com.quavalor.krisworld.di.ActivityScoped;
import com.quavalor.krisworld.ife.panasonic.SeatConnectorContract;
import com.quavalor.krisworld.ife.panasonic.presenter.SeatConnectorPresenter;

import dagger.Binds;

/**
 * The seat connection screen's presenter.
 */
@dagger.Module
public abstract class SeatConnectionModule {

    /**
     * Requests for the presenter interface get SeatConnectorPresenter, kept once per activity
     * component.
     */
    @Binds
    @ActivityScoped
    abstract SeatConnectorContract.Presenter bindSeatConnectorPresenter(SeatConnectorPresenter presenter);
}
