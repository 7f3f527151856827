/*
 * Dagger-android module that registers a subcomponent for injecting EmergencyExitWarningFragment.
 * The binding puts the subcomponent's builder into the injector factory map, keyed by the
 * fragment's class, which is where support-fragment injection looks up the injector. The
 * subcomponent installs SeatSelectionModule, which supplies the fragment's dependencies.
 */
package com.quavalor.seatmap;

import com.quavalor.seatmap.emergencyexit.EmergencyExitWarningFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = SeatMapInjectorsModule_ContributeEmergencyExitWarningFragmentInjector.EmergencyExitWarningFragmentSubcomponent.class
)
public abstract class SeatMapInjectorsModule_ContributeEmergencyExitWarningFragmentInjector {
    /**
     * The constructor is private because the module is only read for its annotations and its
     * abstract binding.
     */
    private SeatMapInjectorsModule_ContributeEmergencyExitWarningFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(EmergencyExitWarningFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EmergencyExitWarningFragmentSubcomponent.Builder builder
    );

    @Subcomponent(
            modules = SeatSelectionModule.class
    )
    public interface EmergencyExitWarningFragmentSubcomponent extends AndroidInjector<EmergencyExitWarningFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EmergencyExitWarningFragment> {
        }
    }
}
