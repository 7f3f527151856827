/*
 * Registers how to member-inject a FareDetailsPassengerSelectionActivity, under a class name
 * derived from the ChoosePax injector method. A subcomponent using FareDealsModule is declared,
 * and its builder enters the injector factory map keyed by the passenger selection activity's
 * class.
 */
package com.quavalor.parallel;

import com.quavalor.parallel.faredeals.FareDealsModule;
import com.quavalor.parallel.faredeals.faredetails.passengerselection.FareDetailsPassengerSelectionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ParallelFeaturesInjectorsModule_FareDetailsChoosePaxActivityInjector.FareDetailsPassengerSelectionActivitySubcomponent.class)
public abstract class ParallelFeaturesInjectorsModule_FareDetailsChoosePaxActivityInjector {
  /**
   * The class is never instantiated, since it only carries declarations.
   */
  private ParallelFeaturesInjectorsModule_FareDetailsChoosePaxActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(FareDetailsPassengerSelectionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
    FareDetailsPassengerSelectionActivitySubcomponent.Builder builder);

  @Subcomponent(
    modules = FareDealsModule.class
  )
  public interface FareDetailsPassengerSelectionActivitySubcomponent extends AndroidInjector<FareDetailsPassengerSelectionActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FareDetailsPassengerSelectionActivity> {}
  }
}
