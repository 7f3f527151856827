/*
 * Registers how to member-inject a FlightScheduleFragment. A subcomponent using
 * ParallelFeaturesModule is declared, and its builder is put into the injector factory map keyed
 * by the fragment's class. Injecting the fragment builds the subcomponent from that entry.
 */
package com.quavalor.parallel;

import com.quavalor.parallel.flightschedule.FlightScheduleFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ParallelFeaturesInjectorsModule_FlightScheduleFragmentInjector.FlightScheduleFragmentSubcomponent.class)
public abstract class ParallelFeaturesInjectorsModule_FlightScheduleFragmentInjector {
  /**
   * The class only carries declarations and is never instantiated.
   */
  private ParallelFeaturesInjectorsModule_FlightScheduleFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(FlightScheduleFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
    FlightScheduleFragmentSubcomponent.Builder builder);

  /**
   * Unlike the fare deals fragment, this graph omits FareDealsModule.
   */
  @Subcomponent(
    modules = ParallelFeaturesModule.class
  )
  public interface FlightScheduleFragmentSubcomponent extends AndroidInjector<FlightScheduleFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FlightScheduleFragment> {}
  }
}
