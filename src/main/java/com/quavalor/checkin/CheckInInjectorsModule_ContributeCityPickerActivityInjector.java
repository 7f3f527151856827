/*
 * Lets CityPickerActivity be member-injected in the check-in flow by declaring a subcomponent
 * built from CheckInModule and listing its builder under the picker's class.
 */
package com.quavalor.checkin;

import com.quavalor.ui.picker.city.CityPickerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CheckInInjectorsModule_ContributeCityPickerActivityInjector.CityPickerActivitySubcomponent.class)
public abstract class CheckInInjectorsModule_ContributeCityPickerActivityInjector {
    private CheckInInjectorsModule_ContributeCityPickerActivityInjector() {}

    @Binds
    @ClassKey(CityPickerActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CityPickerActivitySubcomponent.Builder builder);

    /**
     * The picker gets check-in bindings here because CheckInModule is this subcomponent's only
     * module.
     */
    @Subcomponent(modules = CheckInModule.class)
    public interface CityPickerActivitySubcomponent extends AndroidInjector<CityPickerActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CityPickerActivity> {}
    }
}
