/*
 * Registers how ELibraryCatalogueSearchActivity is injected: its own subcomponent with
 * CatalogModule, created through a builder stored in the activity injector map.
 */
package com.quavalor.elibrary.di;

import com.quavalor.elibrary.catalogue.di.CatalogModule;
import com.quavalor.elibrary.search.view.ELibraryCatalogueSearchActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ELibraryModuleInjector_ELibraryCatalogueSearchActivity
        .ELibraryCatalogueSearchActivitySubcomponent.class)
public abstract class ELibraryModuleInjector_ELibraryCatalogueSearchActivity {
  private ELibraryModuleInjector_ELibraryCatalogueSearchActivity() {}

  /**
   * The class key is what the dispatching injector looks up when a search activity asks to be
   * injected. Duplicate keys would break the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(ELibraryCatalogueSearchActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ELibraryCatalogueSearchActivitySubcomponent.Builder builder);

  /**
   * One subcomponent exists per injected activity, so ActivityScoped objects are not shared
   * between two search screens.
   */
  @Subcomponent(modules = CatalogModule.class)
  @ActivityScoped
  public interface ELibraryCatalogueSearchActivitySubcomponent
      extends AndroidInjector<ELibraryCatalogueSearchActivity> {
    /**
     * The builder seeds the activity instance into the subcomponent before CatalogModule bindings
     * are resolved.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ELibraryCatalogueSearchActivity> {}
  }
}
