/*
 * Connects ELibraryFilterSelectionActivity to injection: its CatalogModule subcomponent is reached
 * through a builder stored under the activity class in the injector map.
 */
package com.quavalor.elibrary.di;

import com.quavalor.elibrary.catalogue.di.CatalogModule;
import com.quavalor.elibrary.filter.view.ELibraryFilterSelectionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ELibraryModuleInjector_ELibraryFilterSelectionActivity
        .ELibraryFilterSelectionActivitySubcomponent.class)
public abstract class ELibraryModuleInjector_ELibraryFilterSelectionActivity {
  private ELibraryModuleInjector_ELibraryFilterSelectionActivity() {}

  /**
   * Injection of this activity finds the builder through this class key. Only one builder can be
   * registered per activity class.
   */
  @Binds
  @IntoMap
  @ClassKey(ELibraryFilterSelectionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ELibraryFilterSelectionActivitySubcomponent.Builder builder);

  /**
   * ActivityScoped bindings here live once per filter-selection activity instance.
   */
  @Subcomponent(modules = CatalogModule.class)
  @ActivityScoped
  public interface ELibraryFilterSelectionActivitySubcomponent
      extends AndroidInjector<ELibraryFilterSelectionActivity> {
    /**
     * The builder seeds the activity instance so that CatalogModule bindings can depend on it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ELibraryFilterSelectionActivity> {}
  }
}
