/*
 * Registers ConnectToSeatActivity with dagger-android explicitly: a subcomponent with
 * SeatConnectionModule is declared, and its builder is put into the injector-factory map under the
 * activity's class, so injecting that activity builds a new subcomponent from this builder.
 */
package com.quavalor.krisworld.di;

import com.quavalor.krisworld.ife.panasonic.di.SeatConnectionModule;
import com.quavalor.krisworld.ife.panasonic.view.ConnectToSeatActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = KrisWorldModuleInjector_ConnectToSeatActivity.ConnectToSeatActivitySubcomponent.class)
public abstract class KrisWorldModuleInjector_ConnectToSeatActivity {
    private KrisWorldModuleInjector_ConnectToSeatActivity() {}

    /**
     * The map key is the activity class, so a second entry for ConnectToSeatActivity in the same
     * component would be rejected as a duplicate key.
     */
    @Binds
    @IntoMap
    @ClassKey(ConnectToSeatActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ConnectToSeatActivitySubcomponent.Builder builder);

    @ActivityScoped
    @Subcomponent(modules = SeatConnectionModule.class)
    public interface ConnectToSeatActivitySubcomponent extends AndroidInjector<ConnectToSeatActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ConnectToSeatActivity> {}
    }
}
