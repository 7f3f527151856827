/*
 * Registers KrisWorldPlaylistMediaSeeAllActivity for injection: a MediaModule subcomponent scoped
 * with @ActivityScoped is declared, and its builder goes into the injector-factory map keyed by
 * the activity class, so each injection of the activity gets a fresh subcomponent.
 */
package com.quavalor.krisworld.di;

import com.quavalor.krisworld.medialist.di.MediaModule;
import com.quavalor.krisworld.medialist.view.playlist.view.KrisWorldPlaylistMediaSeeAllActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = KrisWorldModuleInjector_KrisWorldPlaylistMediaSeeAllActivity.KrisWorldPlaylistMediaSeeAllActivitySubcomponent.class)
public abstract class KrisWorldModuleInjector_KrisWorldPlaylistMediaSeeAllActivity {
    private KrisWorldModuleInjector_KrisWorldPlaylistMediaSeeAllActivity() {}

    @Binds
    @IntoMap
    @ClassKey(KrisWorldPlaylistMediaSeeAllActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(KrisWorldPlaylistMediaSeeAllActivitySubcomponent.Builder builder);

    /**
     * Extending AndroidInjector ties the subcomponent to this one activity type; its inject method
     * takes a KrisWorldPlaylistMediaSeeAllActivity and fills its fields.
     */
    @ActivityScoped
    @Subcomponent(modules = MediaModule.class)
    public interface KrisWorldPlaylistMediaSeeAllActivitySubcomponent extends AndroidInjector<KrisWorldPlaylistMediaSeeAllActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<KrisWorldPlaylistMediaSeeAllActivity> {}
    }
}
