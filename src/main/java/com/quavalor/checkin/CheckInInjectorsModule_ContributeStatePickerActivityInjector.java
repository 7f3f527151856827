/*
 * Wires member injection for StatePickerActivity by declaring a subcomponent built from
 * CheckInModule and entering its builder into the injector map by class.
 */
package com.quavalor.checkin;

import com.quavalor.ui.picker.state.StatePickerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CheckInInjectorsModule_ContributeStatePickerActivityInjector.StatePickerActivitySubcomponent.class)
public abstract class CheckInInjectorsModule_ContributeStatePickerActivityInjector {
    private CheckInInjectorsModule_ContributeStatePickerActivityInjector() {}

    /**
     * When a StatePickerActivity is injected, it finds this builder by class, seeds it with itself
     * and builds a new subcomponent.
     */
    @Binds
    @ClassKey(StatePickerActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StatePickerActivitySubcomponent.Builder builder);

    @Subcomponent(modules = CheckInModule.class)
    public interface StatePickerActivitySubcomponent extends AndroidInjector<StatePickerActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<StatePickerActivity> {}
    }
}
