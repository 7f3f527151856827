/*
 * Sets up dagger-android injection for KrisWorldSeeAllMediaActivity by declaring a MediaModule
 * subcomponent for it and binding that subcomponent's builder into the injector-factory map under
 * the activity class, so every injection of the activity builds its own subcomponent.
 */
package com.quavalor.krisworld.di;

import com.quavalor.krisworld.medialist.di.MediaModule;
import com.quavalor.krisworld.medialist.view.common.KrisWorldSeeAllMediaActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent named here must match the one declared inside this class, or Dagger cannot link
 * the map entry's builder to a subcomponent.
 */
@dagger.Module(subcomponents = KrisWorldModuleInjector_KrisWorldSeeAllActivity.KrisWorldSeeAllMediaActivitySubcomponent.class)
public abstract class KrisWorldModuleInjector_KrisWorldSeeAllActivity {
    private KrisWorldModuleInjector_KrisWorldSeeAllActivity() {}

    @Binds
    @IntoMap
    @ClassKey(KrisWorldSeeAllMediaActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(KrisWorldSeeAllMediaActivitySubcomponent.Builder builder);

    @ActivityScoped
    @Subcomponent(modules = MediaModule.class)
    public interface KrisWorldSeeAllMediaActivitySubcomponent extends AndroidInjector<KrisWorldSeeAllMediaActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<KrisWorldSeeAllMediaActivity> {}
    }
}
