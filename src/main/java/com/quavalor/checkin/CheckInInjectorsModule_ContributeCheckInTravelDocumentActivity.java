/*
 * Lets CheckInTravelDocumentActivity be member-injected by declaring a subcomponent built from
 * CheckInSummaryModule and listing its builder as that class's injector factory.
 */
package com.quavalor.checkin;

import com.quavalor.checkin.checkinresult.CheckInTravelDocumentActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CheckInInjectorsModule_ContributeCheckInTravelDocumentActivity.CheckInTravelDocumentActivitySubcomponent.class)
public abstract class CheckInInjectorsModule_ContributeCheckInTravelDocumentActivity {
    private CheckInInjectorsModule_ContributeCheckInTravelDocumentActivity() {}

    @Binds
    @ClassKey(CheckInTravelDocumentActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CheckInTravelDocumentActivitySubcomponent.Builder builder);

    /**
     * Each subcomponent is built for one activity instance, so an object that is unscoped within
     * it is not shared with other screens.
     */
    @Subcomponent(modules = CheckInSummaryModule.class)
    public interface CheckInTravelDocumentActivitySubcomponent extends AndroidInjector<CheckInTravelDocumentActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CheckInTravelDocumentActivity> {}
    }
}
