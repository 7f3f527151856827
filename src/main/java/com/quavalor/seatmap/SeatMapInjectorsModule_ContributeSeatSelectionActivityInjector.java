/*
 * Dagger-android module that registers a subcomponent for injecting SeatSelectionActivity. Its
 * builder is bound into the injector factory map, keyed by the activity class, which is how
 * activity injection locates it. The subcomponent installs SeatSelectionModule for the activity's
 * dependencies.
 */
package com.quavalor.seatmap;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = SeatMapInjectorsModule_ContributeSeatSelectionActivityInjector.SeatSelectionActivitySubcomponent.class
)
public abstract class SeatMapInjectorsModule_ContributeSeatSelectionActivityInjector {
    private SeatMapInjectorsModule_ContributeSeatSelectionActivityInjector() {
    }

    /**
     * The key is this exact class, so the entry serves SeatSelectionActivity itself and not other
     * classes.
     */
    @Binds
    @IntoMap
    @ClassKey(SeatSelectionActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SeatSelectionActivitySubcomponent.Builder builder
    );

    @Subcomponent(
            modules = SeatSelectionModule.class
    )
    public interface SeatSelectionActivitySubcomponent extends AndroidInjector<SeatSelectionActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SeatSelectionActivity> {
        }
    }
}
