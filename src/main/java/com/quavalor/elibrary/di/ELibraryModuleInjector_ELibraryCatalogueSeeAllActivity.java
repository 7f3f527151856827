/*
 * Wires injection for ELibraryCatalogueSeeAllActivity by placing its subcomponent builder, which
 * installs CatalogModule, into the map of activity injector factories.
 */
package com.quavalor.elibrary.di;

import com.quavalor.elibrary.catalogue.common.ELibraryCatalogueSeeAllActivity;
import com.quavalor.elibrary.catalogue.di.CatalogModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ELibraryModuleInjector_ELibraryCatalogueSeeAllActivity
        .ELibraryCatalogueSeeAllActivitySubcomponent.class)
public abstract class ELibraryModuleInjector_ELibraryCatalogueSeeAllActivity {
  private ELibraryModuleInjector_ELibraryCatalogueSeeAllActivity() {}

  /**
   * The entry is found by the activity's class at injection time, and that class may appear only
   * once as a key.
   */
  @Binds
  @IntoMap
  @ClassKey(ELibraryCatalogueSeeAllActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ELibraryCatalogueSeeAllActivitySubcomponent.Builder builder);

  /**
   * Each see-all activity instance gets a fresh subcomponent, so its ActivityScoped bindings live
   * and die with that activity.
   */
  @Subcomponent(modules = CatalogModule.class)
  @ActivityScoped
  public interface ELibraryCatalogueSeeAllActivitySubcomponent
      extends AndroidInjector<ELibraryCatalogueSeeAllActivity> {
    /**
     * The builder receives the activity itself, making it available to bindings inside
     * CatalogModule.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ELibraryCatalogueSeeAllActivity> {}
  }
}
