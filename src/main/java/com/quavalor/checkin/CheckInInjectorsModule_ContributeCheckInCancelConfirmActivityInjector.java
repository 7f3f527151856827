/*
 * Lets CheckInCancelConfirmActivity be member-injected by declaring a subcomponent built from
 * CheckInCancelModule and listing its builder as the injector factory for that class.
 */
package com.quavalor.checkin;

import com.quavalor.checkin.cancel.CheckInCancelConfirmActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CheckInInjectorsModule_ContributeCheckInCancelConfirmActivityInjector.CheckInCancelConfirmActivitySubcomponent.class)
public abstract class CheckInInjectorsModule_ContributeCheckInCancelConfirmActivityInjector {
    private CheckInInjectorsModule_ContributeCheckInCancelConfirmActivityInjector() {}

    /**
     * The class key has to match the runtime class of the activity exactly, because the lookup
     * uses the instance's own class; a subclass would find no factory here.
     */
    @Binds
    @ClassKey(CheckInCancelConfirmActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CheckInCancelConfirmActivitySubcomponent.Builder builder);

    @Subcomponent(modules = CheckInCancelModule.class)
    public interface CheckInCancelConfirmActivitySubcomponent extends AndroidInjector<CheckInCancelConfirmActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CheckInCancelConfirmActivity> {}
    }
}
