/*
 * Registers a Dagger subcomponent for OdPickerActivity and binds its builder into the
 * dagger-android injector factory map under that activity's class. This lets the activity be
 * member-injected, including its presenter.
 */
package com.quavalor.odpicker;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = OdPickerModule_OdPickerActivityInjector.OdPickerActivitySubcomponent.class)
public abstract class OdPickerModule_OdPickerActivityInjector {
    private OdPickerModule_OdPickerActivityInjector() {
    }

    /**
     * The map key must be OdPickerActivity.class so the lookup for that activity finds this
     * builder.
     */
    @Binds
    @IntoMap
    @ClassKey(OdPickerActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(OdPickerActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface OdPickerActivitySubcomponent extends AndroidInjector<OdPickerActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OdPickerActivity> {
        }
    }
}
