/*
 * Provides injection for ELibraryFavouritesSeeAllActivity through a subcomponent that installs
 * CatalogModule, with its builder registered in the activity injector factory map.
 */
package com.quavalor.elibrary.di;

import com.quavalor.elibrary.catalogue.di.CatalogModule;
import com.quavalor.elibrary.catalogue.favouritesseeall.view.ELibraryFavouritesSeeAllActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ELibraryModuleInjector_ELibraryFavouritesSeeAllActivity
        .ELibraryFavouritesSeeAllActivitySubcomponent.class)
public abstract class ELibraryModuleInjector_ELibraryFavouritesSeeAllActivity {
  private ELibraryModuleInjector_ELibraryFavouritesSeeAllActivity() {}

  /**
   * The activity class is the lookup key used when the activity requests injection. A duplicate
   * key for the same class would stop the graph from building.
   */
  @Binds
  @IntoMap
  @ClassKey(ELibraryFavouritesSeeAllActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ELibraryFavouritesSeeAllActivitySubcomponent.Builder builder);

  /**
   * Each favourites activity gets its own subcomponent, so ActivityScoped bindings are never
   * shared between two of them.
   */
  @Subcomponent(modules = CatalogModule.class)
  @ActivityScoped
  public interface ELibraryFavouritesSeeAllActivitySubcomponent
      extends AndroidInjector<ELibraryFavouritesSeeAllActivity> {
    /**
     * The activity instance is handed to this builder first, which makes it injectable within
     * CatalogModule.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ELibraryFavouritesSeeAllActivity> {}
  }
}
