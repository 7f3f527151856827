/*
 * Makes KrisWorldMediaListItemDetailsActivity injectable through dagger-android. A MediaModule
 * subcomponent is declared for the activity, and its builder is bound into the injector-factory
 * map under the activity's class, so each injection of a details screen creates a subcomponent of
 * its own.
 */
package com.quavalor.krisworld.di;

import com.quavalor.krisworld.medialist.detail.view.KrisWorldMediaListItemDetailsActivity;
import com.quavalor.krisworld.medialist.di.MediaModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = KrisWorldModuleInjector_KrisWorldMediaListDetailsActivity.KrisWorldMediaListItemDetailsActivitySubcomponent.class)
public abstract class KrisWorldModuleInjector_KrisWorldMediaListDetailsActivity {
  private KrisWorldModuleInjector_KrisWorldMediaListDetailsActivity() {}

  /**
   * The key must be the exact activity class that requests injection; the class name differs from
   * this module's name, and only the key counts.
   */
  @Binds
  @IntoMap
  @ClassKey(KrisWorldMediaListItemDetailsActivity.class)
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(KrisWorldMediaListItemDetailsActivitySubcomponent.Builder builder);

  @ActivityScoped
  @Subcomponent(modules = MediaModule.class)
  public interface KrisWorldMediaListItemDetailsActivitySubcomponent extends AndroidInjector<KrisWorldMediaListItemDetailsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<KrisWorldMediaListItemDetailsActivity> {}
  }
}
