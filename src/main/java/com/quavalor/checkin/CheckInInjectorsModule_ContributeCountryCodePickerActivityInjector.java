/*
 * Wires member injection for CountryCodePickerActivity by declaring a subcomponent built from
 * CheckInModule and entering its builder into the injector map by class.
 */
package com.quavalor.checkin;

import com.quavalor.ui.picker.country.countrycode.CountryCodePickerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CheckInInjectorsModule_ContributeCountryCodePickerActivityInjector.CountryCodePickerActivitySubcomponent.class)
public abstract class CheckInInjectorsModule_ContributeCountryCodePickerActivityInjector {
    private CheckInInjectorsModule_ContributeCountryCodePickerActivityInjector() {}

    /**
     * A second entry for CountryCodePickerActivity in the same component's map would be a
     * duplicate key and fail the Dagger build, so only one module may contribute it.
     */
    @Binds
    @ClassKey(CountryCodePickerActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CountryCodePickerActivitySubcomponent.Builder builder);

    @Subcomponent(modules = CheckInModule.class)
    public interface CountryCodePickerActivitySubcomponent extends AndroidInjector<CountryCodePickerActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CountryCodePickerActivity> {}
    }
}
