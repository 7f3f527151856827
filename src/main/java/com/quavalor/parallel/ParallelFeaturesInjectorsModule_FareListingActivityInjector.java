/*
 * Registers how to member-inject a FareListingActivity. A subcomponent built from FareDealsModule
 * is declared, and its builder is bound into the injector factory map under the listing activity's
 * class. Injecting the activity uses that entry to create the subcomponent.
 */
package com.quavalor.parallel;

import com.quavalor.parallel.faredeals.FareDealsModule;
import com.quavalor.parallel.faredeals.farelisting.FareListingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ParallelFeaturesInjectorsModule_FareListingActivityInjector.FareListingActivitySubcomponent.class)
public abstract class ParallelFeaturesInjectorsModule_FareListingActivityInjector {
  /**
   * The class holds declarations only and is never created.
   */
  private ParallelFeaturesInjectorsModule_FareListingActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(FareListingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
    FareListingActivitySubcomponent.Builder builder);

  /**
   * The listing screen shares its module list with the other fare activities but gets a separate
   * subcomponent.
   */
  @Subcomponent(
    modules = FareDealsModule.class
  )
  public interface FareListingActivitySubcomponent extends AndroidInjector<FareListingActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FareListingActivity> {}
  }
}
