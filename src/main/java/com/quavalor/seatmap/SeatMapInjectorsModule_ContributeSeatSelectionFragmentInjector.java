/*
 * Registers the dagger-android injector for SeatSelectionFragment. The subcomponent's builder is
 * bound into the multibound map of injector factories, keyed by the fragment class. A
 * DispatchingAndroidInjector reading that map can then build this subcomponent, which is
 * configured with SeatSelectionModule, and inject the fragment.
 */
package com.quavalor.seatmap;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SeatMapInjectorsModule_ContributeSeatSelectionFragmentInjector.SeatSelectionFragmentSubcomponent.class)
public abstract class SeatMapInjectorsModule_ContributeSeatSelectionFragmentInjector {

    /**
     * The class is abstract and its constructor is private, so it is never instantiated and only
     * serves as module metadata.
     */
    private SeatMapInjectorsModule_ContributeSeatSelectionFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(SeatSelectionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SeatSelectionFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = SeatSelectionModule.class)
    public interface SeatSelectionFragmentSubcomponent extends AndroidInjector<SeatSelectionFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SeatSelectionFragment> {

        }
    }
}
