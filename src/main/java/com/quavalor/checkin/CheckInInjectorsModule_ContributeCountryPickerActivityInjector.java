/*
 * Lets CountryPickerActivity be member-injected in the check-in flow by declaring a subcomponent
 * built from CheckInModule and publishing its builder under the picker's class.
 */
package com.quavalor.checkin;

import com.quavalor.ui.picker.country.CountryPickerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CheckInInjectorsModule_ContributeCountryPickerActivityInjector.CountryPickerActivitySubcomponent.class)
public abstract class CheckInInjectorsModule_ContributeCountryPickerActivityInjector {
    private CheckInInjectorsModule_ContributeCountryPickerActivityInjector() {}

    @Binds
    @ClassKey(CountryPickerActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CountryPickerActivitySubcomponent.Builder builder);

    /**
     * Check-in bindings reach this picker through CheckInModule, the only module of this
     * subcomponent.
     */
    @Subcomponent(modules = CheckInModule.class)
    public interface CountryPickerActivitySubcomponent extends AndroidInjector<CountryPickerActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CountryPickerActivity> {}
    }
}
