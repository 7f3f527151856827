/*
 * Registers injection for ELibraryMainActivity through a CatalogModule subcomponent whose builder
 * sits in the activity injector map.
 */
package com.quavalor.elibrary.di;

import com.quavalor.elibrary.ELibraryMainActivity;
import com.quavalor.elibrary.catalogue.di.CatalogModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ELibraryModuleInjector_ELibraryMainActivity
        .ELibraryMainActivitySubcomponent.class)
public abstract class ELibraryModuleInjector_ELibraryMainActivity {
  private ELibraryModuleInjector_ELibraryMainActivity() {}

  /**
   * The main activity's class is the key the dispatching injector uses to find this builder, and
   * it must be unique in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(ELibraryMainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ELibraryMainActivitySubcomponent.Builder builder);

  /**
   * ActivityScoped bindings from CatalogModule are created once per main activity instance.
   */
  @Subcomponent(modules = CatalogModule.class)
  @ActivityScoped
  public interface ELibraryMainActivitySubcomponent extends AndroidInjector<ELibraryMainActivity> {
    /**
     * The builder takes the activity instance and exposes it to CatalogModule bindings.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ELibraryMainActivity> {}
  }
}
