/*
 * Registers KrisWorldMediaListActivity for dagger-android injection. The module names an
 * activity-scoped subcomponent with MediaModule, and the @Binds method puts that subcomponent's
 * builder into the injector-factory map, keyed by the activity class, so the activity can be
 * injected through it.
 */
package com.quavalor.krisworld.di;

import com.quavalor.krisworld.common.baseui.KrisWorldMediaListActivity;
import com.quavalor.krisworld.medialist.di.MediaModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = KrisWorldModuleInjector_KrisWorldMediaListActivity.KrisWorldMediaListActivitySubcomponent.class)
public abstract class KrisWorldModuleInjector_KrisWorldMediaListActivity {
    private KrisWorldModuleInjector_KrisWorldMediaListActivity() {}

    @Binds
    @IntoMap
    @ClassKey(KrisWorldMediaListActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(KrisWorldMediaListActivitySubcomponent.Builder builder);

    @ActivityScoped
    @Subcomponent(modules = MediaModule.class)
    public interface KrisWorldMediaListActivitySubcomponent extends AndroidInjector<KrisWorldMediaListActivity> {
        /**
         * Extending AndroidInjector.Builder supplies seedInstance and build; the factory seeds the
         * activity instance first, then builds the subcomponent that injects it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<KrisWorldMediaListActivity> {}
    }
}
