/*
 * Wires member injection for CheckInPartialErrorActivity by declaring a subcomponent built from
 * CheckInSummaryModule and publishing its builder in the injector-factory map by class.
 */
package com.quavalor.checkin;

import com.quavalor.checkin.checkinresult.CheckInPartialErrorActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CheckInInjectorsModule_ContributeCheckInPartialErrorActivity.CheckInPartialErrorActivitySubcomponent.class)
public abstract class CheckInInjectorsModule_ContributeCheckInPartialErrorActivity {
    private CheckInInjectorsModule_ContributeCheckInPartialErrorActivity() {}

    /**
     * The builder is exposed as an injector factory, so an injection request for this activity can
     * look it up by class, hand it the instance and build a new subcomponent.
     */
    @Binds
    @ClassKey(CheckInPartialErrorActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CheckInPartialErrorActivitySubcomponent.Builder builder);

    @Subcomponent(modules = CheckInSummaryModule.class)
    public interface CheckInPartialErrorActivitySubcomponent extends AndroidInjector<CheckInPartialErrorActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CheckInPartialErrorActivity> {}
    }
}
