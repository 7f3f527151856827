/*
 * Wires member injection for CheckInViewBoardingPassActivity by declaring a subcomponent built
 * from CheckInModule and entering its builder under the activity class key.
 */
package com.quavalor.checkin;

import com.quavalor.checkin.viewboardingpass.CheckInViewBoardingPassActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CheckInInjectorsModule_ContributeCheckInViewBoardingPassActivityInjector.CheckInViewBoardingPassActivitySubcomponent.class)
public abstract class CheckInInjectorsModule_ContributeCheckInViewBoardingPassActivityInjector {
    private CheckInInjectorsModule_ContributeCheckInViewBoardingPassActivityInjector() {}

    /**
     * The activity's injection request finds this builder by its exact runtime class, passes
     * itself in, and a new subcomponent injects its members.
     */
    @Binds
    @ClassKey(CheckInViewBoardingPassActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CheckInViewBoardingPassActivitySubcomponent.Builder builder);

    @Subcomponent(modules = CheckInModule.class)
    public interface CheckInViewBoardingPassActivitySubcomponent extends AndroidInjector<CheckInViewBoardingPassActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CheckInViewBoardingPassActivity> {}
    }
}
