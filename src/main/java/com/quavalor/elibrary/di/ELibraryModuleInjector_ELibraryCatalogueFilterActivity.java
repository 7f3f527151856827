/*
 * Registers how ELibraryCatalogueFilterActivity is injected: a subcomponent holding CatalogModule,
 * reached through its builder in the graph's map of activity injector factories.
 */
package com.quavalor.elibrary.di;

import com.quavalor.elibrary.catalogue.di.CatalogModule;
import com.quavalor.elibrary.filter.view.ELibraryCatalogueFilterActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ELibraryModuleInjector_ELibraryCatalogueFilterActivity
        .ELibraryCatalogueFilterActivitySubcomponent.class)
public abstract class ELibraryModuleInjector_ELibraryCatalogueFilterActivity {
  private ELibraryModuleInjector_ELibraryCatalogueFilterActivity() {}

  /**
   * Keying the builder by the activity class lets the dispatching injector find it from the
   * activity's own class. A second entry with the same key would make the graph fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(ELibraryCatalogueFilterActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ELibraryCatalogueFilterActivitySubcomponent.Builder builder);

  /**
   * ActivityScoped bindings from CatalogModule are made once per subcomponent, so each injected
   * filter activity gets its own set.
   */
  @Subcomponent(modules = CatalogModule.class)
  @ActivityScoped
  public interface ELibraryCatalogueFilterActivitySubcomponent
      extends AndroidInjector<ELibraryCatalogueFilterActivity> {
    /**
     * The builder takes the activity instance, so CatalogModule bindings can depend on it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ELibraryCatalogueFilterActivity> {}
  }
}
