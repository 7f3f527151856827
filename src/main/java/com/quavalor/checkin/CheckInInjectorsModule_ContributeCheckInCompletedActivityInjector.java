/*
 * Wires member injection for CheckInCompletedActivity by declaring a subcomponent built from
 * CheckInModule and entering its builder into the injector map keyed by activity class.
 */
package com.quavalor.checkin;

import com.quavalor.checkin.completed.CheckInCompletedActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CheckInInjectorsModule_ContributeCheckInCompletedActivityInjector.CheckInCompletedActivitySubcomponent.class)
public abstract class CheckInInjectorsModule_ContributeCheckInCompletedActivityInjector {
    private CheckInInjectorsModule_ContributeCheckInCompletedActivityInjector() {}

    /**
     * Each injection of a CheckInCompletedActivity goes through this builder, which takes the
     * instance and builds a new subcomponent to inject it.
     */
    @Binds
    @ClassKey(CheckInCompletedActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CheckInCompletedActivitySubcomponent.Builder builder);

    @Subcomponent(modules = CheckInModule.class)
    public interface CheckInCompletedActivitySubcomponent extends AndroidInjector<CheckInCompletedActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CheckInCompletedActivity> {}
    }
}
