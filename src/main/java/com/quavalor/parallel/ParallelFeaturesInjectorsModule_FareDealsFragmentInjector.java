/*
 * Registers how to member-inject a FareDealsFragment. A subcomponent whose graph includes
 * ParallelFeaturesModule and FareDealsModule is declared here. Its builder goes into the injector
 * factory map under the fragment's class, so injecting a FareDealsFragment builds that
 * subcomponent.
 */
package com.quavalor.parallel;

import com.quavalor.parallel.faredeals.FareDealsFragment;
import com.quavalor.parallel.faredeals.FareDealsModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ParallelFeaturesInjectorsModule_FareDealsFragmentInjector.FareDealsFragmentSubcomponent.class)
public abstract class ParallelFeaturesInjectorsModule_FareDealsFragmentInjector {
  /**
   * The class only carries declarations and is never instantiated.
   */
  private ParallelFeaturesInjectorsModule_FareDealsFragmentInjector() {}

  /**
   * A map lookup by FareDealsFragment.class returns this builder as an AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(FareDealsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
    FareDealsFragmentSubcomponent.Builder builder);

  @Subcomponent(
    modules = {
      ParallelFeaturesModule.class,
      FareDealsModule.class
    }
  )
  public interface FareDealsFragmentSubcomponent extends AndroidInjector<FareDealsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FareDealsFragment> {}
  }
}
