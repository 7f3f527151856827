/*
 * Sets up injection for KrisWorldMediaFilterActivity: a MediaModule subcomponent is declared for
 * it, and its builder becomes the injector factory stored under the activity's class key. Each
 * injection of the activity goes through that builder and gets its own subcomponent instance.
 */
package com.quavalor.krisworld.di;

import com.quavalor.krisworld.medialist.di.MediaModule;
import com.quavalor.krisworld.medialist.view.filter.KrisWorldMediaFilterActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = KrisWorldModuleInjector_KrisWorldMediaFilterActivity.KrisWorldMediaFilterActivitySubcomponent.class)
public abstract class KrisWorldModuleInjector_KrisWorldMediaFilterActivity {
    /**
     * The private constructor keeps the class from being instantiated; Dagger only reads its
     * annotations and abstract methods.
     */
    private KrisWorldModuleInjector_KrisWorldMediaFilterActivity() {}

    @Binds
    @IntoMap
    @ClassKey(KrisWorldMediaFilterActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(KrisWorldMediaFilterActivitySubcomponent.Builder builder);

    @ActivityScoped
    @Subcomponent(modules = MediaModule.class)
    public interface KrisWorldMediaFilterActivitySubcomponent extends AndroidInjector<KrisWorldMediaFilterActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<KrisWorldMediaFilterActivity> {}
    }
}
