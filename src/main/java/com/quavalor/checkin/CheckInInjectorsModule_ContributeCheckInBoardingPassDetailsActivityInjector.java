/*
 * Wires member injection for CheckInBoardingPassDetailsActivity by declaring a subcomponent built
 * from CheckInModule and publishing that subcomponent's builder under the activity's class key.
 */
package com.quavalor.checkin;

import com.quavalor.checkin.boardingpassdetails.CheckInBoardingPassDetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CheckInInjectorsModule_ContributeCheckInBoardingPassDetailsActivityInjector.CheckInBoardingPassDetailsActivitySubcomponent.class)
public abstract class CheckInInjectorsModule_ContributeCheckInBoardingPassDetailsActivityInjector {
    private CheckInInjectorsModule_ContributeCheckInBoardingPassDetailsActivityInjector() {}

    /**
     * When a CheckInBoardingPassDetailsActivity is injected, Dagger finds this entry by its class,
     * seeds the builder with that instance and builds a new subcomponent that injects it.
     */
    @Binds
    @ClassKey(CheckInBoardingPassDetailsActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CheckInBoardingPassDetailsActivitySubcomponent.Builder builder);

    @Subcomponent(modules = CheckInModule.class)
    public interface CheckInBoardingPassDetailsActivitySubcomponent extends AndroidInjector<CheckInBoardingPassDetailsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CheckInBoardingPassDetailsActivity> {}
    }
}
