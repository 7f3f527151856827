/*
 * Wires KrisWorldFilterSelectionActivity into dagger-android by declaring an activity-scoped
 * subcomponent with MediaModule and binding its builder into the injector-factory map under the
 * activity class. When the activity asks to be injected, the factory found under that key creates
 * the subcomponent and fills the activity's fields.
 */
package com.quavalor.krisworld.di;

import com.quavalor.krisworld.medialist.di.MediaModule;
import com.quavalor.krisworld.medialist.view.filter.KrisWorldFilterSelectionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = KrisWorldModuleInjector_KrisWorldFilterSelectionActivity.KrisWorldFilterSelectionActivitySubcomponent.class)
public abstract class KrisWorldModuleInjector_KrisWorldFilterSelectionActivity {
    private KrisWorldModuleInjector_KrisWorldFilterSelectionActivity() {}

    @Binds
    @IntoMap
    @ClassKey(KrisWorldFilterSelectionActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(KrisWorldFilterSelectionActivitySubcomponent.Builder builder);

    @ActivityScoped
    @Subcomponent(modules = MediaModule.class)
    public interface KrisWorldFilterSelectionActivitySubcomponent extends AndroidInjector<KrisWorldFilterSelectionActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<KrisWorldFilterSelectionActivity> {}
    }
}
