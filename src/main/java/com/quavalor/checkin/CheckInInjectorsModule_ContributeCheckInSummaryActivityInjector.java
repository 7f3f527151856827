/*
 * Wires member injection for CheckInSummaryActivity by declaring a subcomponent built from
 * CheckInSummaryModule and publishing its builder keyed by the activity class.
 */
package com.quavalor.checkin;

import com.quavalor.checkin.summary.CheckInSummaryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CheckInInjectorsModule_ContributeCheckInSummaryActivityInjector.CheckInSummaryActivitySubcomponent.class)
public abstract class CheckInInjectorsModule_ContributeCheckInSummaryActivityInjector {
    private CheckInInjectorsModule_ContributeCheckInSummaryActivityInjector() {}

    /**
     * Dagger finds this entry by the running activity's class, hands the instance to the builder
     * and builds a new subcomponent that fills the activity's injected members.
     */
    @Binds
    @ClassKey(CheckInSummaryActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CheckInSummaryActivitySubcomponent.Builder builder);

    @Subcomponent(modules = CheckInSummaryModule.class)
    public interface CheckInSummaryActivitySubcomponent extends AndroidInjector<CheckInSummaryActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CheckInSummaryActivity> {}
    }
}
