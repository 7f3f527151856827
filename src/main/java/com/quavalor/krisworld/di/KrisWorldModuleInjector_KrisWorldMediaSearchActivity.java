/*
 * Registers KrisWorldMediaSearchActivity with dagger-android: a subcomponent with MediaModule is
 * declared for it, and the @Binds method stores its builder as the injector factory under the
 * activity's class, so injecting the search screen builds a new subcomponent from that builder.
 */
package com.quavalor.krisworld.di;

import com.quavalor.krisworld.medialist.di.MediaModule;
import com.quavalor.krisworld.medialist.view.common.KrisWorldMediaSearchActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = KrisWorldModuleInjector_KrisWorldMediaSearchActivity.KrisWorldMediaSearchActivitySubcomponent.class)
public abstract class KrisWorldModuleInjector_KrisWorldMediaSearchActivity {
    private KrisWorldModuleInjector_KrisWorldMediaSearchActivity() {}

    @Binds
    @IntoMap
    @ClassKey(KrisWorldMediaSearchActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(KrisWorldMediaSearchActivitySubcomponent.Builder builder);

    @ActivityScoped
    @Subcomponent(modules = MediaModule.class)
    public interface KrisWorldMediaSearchActivitySubcomponent extends AndroidInjector<KrisWorldMediaSearchActivity> {
        /**
         * The builder receives the activity instance through seedInstance before build, making the
         * activity itself available as a binding inside the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<KrisWorldMediaSearchActivity> {}
    }
}
