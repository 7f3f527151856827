/*
 * Registers KrisWorldSpotlightContinueWatchingSeeAllActivity with dagger-android. The module
 * declares an activity-scoped subcomponent that installs MediaModule, and its @Binds method stores
 * the subcomponent builder in the injector-factory map under the activity's class. Injecting the
 * activity looks up that builder, seeds it with the activity and builds a subcomponent for it.
 */
package com.quavalor.krisworld.di;

import com.quavalor.krisworld.medialist.di.MediaModule;
import com.quavalor.krisworld.medialist.view.spotlight.view.KrisWorldSpotlightContinueWatchingSeeAllActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = KrisWorldModuleInjector_KrisWorldSpotlightContinueWatchingSeeAllActivity.KrisWorldSpotlightContinueWatchingSeeAllActivitySubcomponent.class)
public abstract class KrisWorldModuleInjector_KrisWorldSpotlightContinueWatchingSeeAllActivity {
    private KrisWorldModuleInjector_KrisWorldSpotlightContinueWatchingSeeAllActivity() {}

    @Binds
    @IntoMap
    @ClassKey(KrisWorldSpotlightContinueWatchingSeeAllActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(KrisWorldSpotlightContinueWatchingSeeAllActivitySubcomponent.Builder builder);

    @ActivityScoped
    @Subcomponent(modules = MediaModule.class)
    public interface KrisWorldSpotlightContinueWatchingSeeAllActivitySubcomponent extends AndroidInjector<KrisWorldSpotlightContinueWatchingSeeAllActivity> {
        /**
         * Abstract so Dagger can supply the implementation; it inherits seedInstance and build
         * from AndroidInjector.Builder.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<KrisWorldSpotlightContinueWatchingSeeAllActivity> {}
    }
}
