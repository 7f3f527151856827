/*
 * Wires member injection for CheckInCancelActivity by declaring a subcomponent built from
 * CheckInCancelModule and entering its builder into the injector-factory map under the activity
 * class.
 */
package com.quavalor.checkin;

import com.quavalor.checkin.cancel.CheckInCancelActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CheckInInjectorsModule_ContributeCheckInCancelActivityInjector.CheckInCancelActivitySubcomponent.class)
public abstract class CheckInInjectorsModule_ContributeCheckInCancelActivityInjector {
    private CheckInInjectorsModule_ContributeCheckInCancelActivityInjector() {}

    @Binds
    @ClassKey(CheckInCancelActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CheckInCancelActivitySubcomponent.Builder builder);

    /**
     * This activity's bindings come from CheckInCancelModule, not CheckInModule, so a dependency
     * it needs must be provided there.
     */
    @Subcomponent(modules = CheckInCancelModule.class)
    public interface CheckInCancelActivitySubcomponent extends AndroidInjector<CheckInCancelActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CheckInCancelActivity> {}
    }
}
