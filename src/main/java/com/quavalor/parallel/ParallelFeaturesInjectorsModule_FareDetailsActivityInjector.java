/*
 * Registers how to member-inject a FareDetailsActivity. A subcomponent using FareDealsModule is
 * declared, and its builder is put into the injector factory map keyed by the activity's class.
 * Injection looks up that key and builds the subcomponent.
 */
package com.quavalor.parallel;

import com.quavalor.parallel.faredeals.FareDealsModule;
import com.quavalor.parallel.faredeals.faredetails.FareDetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ParallelFeaturesInjectorsModule_FareDetailsActivityInjector.FareDetailsActivitySubcomponent.class)
public abstract class ParallelFeaturesInjectorsModule_FareDetailsActivityInjector {
  /**
   * The class holds only declarations, so it is never instantiated.
   */
  private ParallelFeaturesInjectorsModule_FareDetailsActivityInjector() {}

  /**
   * Exposing the builder as AndroidInjector.Factory lets the map hold builders for different
   * target types.
   */
  @Binds
  @IntoMap
  @ClassKey(FareDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
    FareDetailsActivitySubcomponent.Builder builder);

  @Subcomponent(
    modules = FareDealsModule.class
  )
  public interface FareDetailsActivitySubcomponent extends AndroidInjector<FareDetailsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FareDetailsActivity> {}
  }
}
