/*
 * Registers the dagger-android injector for SeatMapFragment. The subcomponent's builder is bound
 * into the map of injector factories under the fragment's class. The subcomponent uses
 * SeatSelectionModule, the same module the selection fragment's subcomponent uses, so both
 * fragments draw their bindings from that one module.
 */
package com.quavalor.seatmap;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SeatMapInjectorsModule_ContributesSeatMapFragmentInjector.SeatMapFragmentSubcomponent.class)
public abstract class SeatMapInjectorsModule_ContributesSeatMapFragmentInjector {

    private SeatMapInjectorsModule_ContributesSeatMapFragmentInjector() {
    }

    /**
     * The class key must match the runtime class of the fragment being injected, or the
     * dispatching injector finds no factory for it.
     */
    @Binds
    @IntoMap
    @ClassKey(SeatMapFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SeatMapFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = SeatSelectionModule.class)
    public interface SeatMapFragmentSubcomponent extends AndroidInjector<SeatMapFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SeatMapFragment> {

        }
    }
}
