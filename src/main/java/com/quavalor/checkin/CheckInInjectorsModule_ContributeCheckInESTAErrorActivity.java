/*
 * Lets CheckInESTAErrorActivity be member-injected by declaring a subcomponent built from
 * CheckInSummaryModule and listing its builder under the activity's class key.
 */
package com.quavalor.checkin;

import com.quavalor.checkin.checkinresult.CheckInESTAErrorActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CheckInInjectorsModule_ContributeCheckInESTAErrorActivity.CheckInESTAErrorActivitySubcomponent.class)
public abstract class CheckInInjectorsModule_ContributeCheckInESTAErrorActivity {
    private CheckInInjectorsModule_ContributeCheckInESTAErrorActivity() {}

    @Binds
    @ClassKey(CheckInESTAErrorActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CheckInESTAErrorActivitySubcomponent.Builder builder);

    /**
     * Like the summary screen, this error screen draws on CheckInSummaryModule, so it sees the
     * same kinds of bindings as the summary screen.
     */
    @Subcomponent(modules = CheckInSummaryModule.class)
    public interface CheckInESTAErrorActivitySubcomponent extends AndroidInjector<CheckInESTAErrorActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CheckInESTAErrorActivity> {}
    }
}
