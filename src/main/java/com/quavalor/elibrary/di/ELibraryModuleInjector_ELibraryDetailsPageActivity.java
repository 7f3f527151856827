/*
 * Sets up injection for ELibraryDetailsPageActivity: a CatalogModule subcomponent whose builder is
 * stored in the activity injector map under the activity class.
 */
package com.quavalor.elibrary.di;

import com.quavalor.elibrary.catalogue.details.view.ELibraryDetailsPageActivity;
import com.quavalor.elibrary.catalogue.di.CatalogModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ELibraryModuleInjector_ELibraryDetailsPageActivity
        .ELibraryDetailsPageActivitySubcomponent.class)
public abstract class ELibraryModuleInjector_ELibraryDetailsPageActivity {
  private ELibraryModuleInjector_ELibraryDetailsPageActivity() {}

  /**
   * The dispatching injector picks this builder by the details activity's class, and only one
   * entry per class is allowed.
   */
  @Binds
  @IntoMap
  @ClassKey(ELibraryDetailsPageActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ELibraryDetailsPageActivitySubcomponent.Builder builder);

  /**
   * ActivityScoped objects from CatalogModule are created once per details activity instance and
   * are not shared across instances.
   */
  @Subcomponent(modules = CatalogModule.class)
  @ActivityScoped
  public interface ELibraryDetailsPageActivitySubcomponent
      extends AndroidInjector<ELibraryDetailsPageActivity> {
    /**
     * The builder binds the activity instance so CatalogModule bindings can inject it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ELibraryDetailsPageActivity> {}
  }
}
