/*
 * Tells Dagger how the airport picker activity is injected and which class serves its presenter
 * contract.
 */
package com.quavalor.airport.ui;

import com.quavalor.airport.ui.picker.AirportPickerActivity;
import com.quavalor.airport.ui.picker.AirportPickerContract;
import com.quavalor.airport.ui.picker.AirportPickerPresenter;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * The airport picker screen: its injector and its presenter.
 */
@Module
public abstract class AirportInjectorsModule {

    /**
     * Dagger generates a subcomponent that fills AirportPickerActivity's fields when
     * AndroidInjection injects it.
     */
    @ContributesAndroidInjector
    abstract AirportPickerActivity contributeAirportPickerActivityInjector();

    /**
     * Any request for AirportPickerContract.Presenter gets AirportPickerPresenter, with no
     * provider method.
     */
    @Binds
    abstract AirportPickerContract.Presenter bindsAirportPickerPresenter(AirportPickerPresenter presenter);
}
