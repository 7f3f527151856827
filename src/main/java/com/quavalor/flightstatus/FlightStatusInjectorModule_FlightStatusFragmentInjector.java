/*
 * Registers the injector for FlightStatusFragment. Its subcomponent builder goes into Dagger's
 * class-keyed map of injector factories, and the fragment's AndroidSupportInjection.inject call in
 * onAttach finds it there.
 */
package com.quavalor.flightstatus;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FlightStatusInjectorModule_FlightStatusFragmentInjector.FlightStatusFragmentSubcomponent.class)
public abstract class FlightStatusInjectorModule_FlightStatusFragmentInjector {
  private FlightStatusInjectorModule_FlightStatusFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(FlightStatusFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FlightStatusFragmentSubcomponent.Builder builder);

  @Subcomponent(
      modules = FlightStatusModule.class
  )
  public interface FlightStatusFragmentSubcomponent extends AndroidInjector<FlightStatusFragment> {
    /**
     * The builder receives the fragment instance and builds a subcomponent whose inject call fills
     * the fragment's fields.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FlightStatusFragment> {
    }
  }
}
