/*
 * Lets CheckInPassengerDetailsActivity be member-injected by declaring a subcomponent built from
 * CheckInModule and entering its builder under the activity class in the injector map.
 */
package com.quavalor.checkin;

import com.quavalor.checkin.passengerdetails.CheckInPassengerDetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CheckInInjectorsModule_ContributeCheckInPassengerDetailsActivityInjector.CheckInPassengerDetailsActivitySubcomponent.class)
public abstract class CheckInInjectorsModule_ContributeCheckInPassengerDetailsActivityInjector {
    private CheckInInjectorsModule_ContributeCheckInPassengerDetailsActivityInjector() {}

    @Binds
    @ClassKey(CheckInPassengerDetailsActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CheckInPassengerDetailsActivitySubcomponent.Builder builder);

    /**
     * The subcomponent sees the bindings of CheckInModule plus those of its parent component.
     */
    @Subcomponent(modules = CheckInModule.class)
    public interface CheckInPassengerDetailsActivitySubcomponent extends AndroidInjector<CheckInPassengerDetailsActivity> {
        /**
         * The inherited builder takes the activity instance before build, which makes that
         * instance available to CheckInModule's bindings.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CheckInPassengerDetailsActivity> {}
    }
}
