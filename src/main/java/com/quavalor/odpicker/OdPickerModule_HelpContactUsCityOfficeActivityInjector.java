/*
 * Registers a Dagger subcomponent for HelpContactUsCityOfficeActivity and adds its builder to the
 * dagger-android map of injector factories keyed by activity class. The subcomponent then performs
 * member injection for that activity.
 */
package com.quavalor.odpicker;

import com.quavalor.contactus.HelpContactUsCityOfficeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = OdPickerModule_HelpContactUsCityOfficeActivityInjector.HelpContactUsCityOfficeActivitySubcomponent.class)
public abstract class OdPickerModule_HelpContactUsCityOfficeActivityInjector {
    /**
     * The module is only a holder for abstract bindings, so it is never instantiated.
     */
    private OdPickerModule_HelpContactUsCityOfficeActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(HelpContactUsCityOfficeActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(HelpContactUsCityOfficeActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface HelpContactUsCityOfficeActivitySubcomponent extends AndroidInjector<HelpContactUsCityOfficeActivity> {
        /**
         * Inherits seedInstance and build from AndroidInjector.Builder, which Dagger implements.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HelpContactUsCityOfficeActivity> {
        }
    }
}
