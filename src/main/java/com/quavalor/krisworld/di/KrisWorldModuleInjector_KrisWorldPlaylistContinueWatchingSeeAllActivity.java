/*
 * Hooks KrisWorldPlaylistContinueWatchingSeeAllActivity into dagger-android. The module declares
 * an activity-scoped subcomponent that installs MediaModule and binds the subcomponent's builder
 * into the injector-factory map under the activity's class. When the activity is injected, that
 * factory builds the subcomponent, which then fills the activity's fields.
 */
package com.quavalor.krisworld.di;

import com.quavalor.krisworld.medialist.di.MediaModule;
import com.quavalor.krisworld.medialist.view.playlist.view.KrisWorldPlaylistContinueWatchingSeeAllActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = KrisWorldModuleInjector_KrisWorldPlaylistContinueWatchingSeeAllActivity.KrisWorldPlaylistContinueWatchingSeeAllActivitySubcomponent.class)
public abstract class KrisWorldModuleInjector_KrisWorldPlaylistContinueWatchingSeeAllActivity {
    private KrisWorldModuleInjector_KrisWorldPlaylistContinueWatchingSeeAllActivity() {}

    @Binds
    @IntoMap
    @ClassKey(KrisWorldPlaylistContinueWatchingSeeAllActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(KrisWorldPlaylistContinueWatchingSeeAllActivitySubcomponent.Builder builder);

    @ActivityScoped
    @Subcomponent(modules = MediaModule.class)
    public interface KrisWorldPlaylistContinueWatchingSeeAllActivitySubcomponent extends AndroidInjector<KrisWorldPlaylistContinueWatchingSeeAllActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<KrisWorldPlaylistContinueWatchingSeeAllActivity> {}
    }
}
