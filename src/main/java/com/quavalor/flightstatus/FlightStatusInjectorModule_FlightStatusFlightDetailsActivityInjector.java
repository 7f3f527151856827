/*
 * Registers the injector for FlightStatusFlightDetailsActivity. The binding adds the subcomponent
 * builder to Dagger's map of injector factories, keyed by this activity class. Each injection of
 * the activity builds a fresh subcomponent with FlightStatusModule installed.
 */
package com.quavalor.flightstatus;

import com.quavalor.flightstatus.details.FlightStatusFlightDetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FlightStatusInjectorModule_FlightStatusFlightDetailsActivityInjector.FlightStatusFlightDetailsActivitySubcomponent.class)
public abstract class FlightStatusInjectorModule_FlightStatusFlightDetailsActivityInjector {
  private FlightStatusInjectorModule_FlightStatusFlightDetailsActivityInjector() {}

  /**
   * The key must match the runtime class of the activity being injected; a subclass would not
   * match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(FlightStatusFlightDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FlightStatusFlightDetailsActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = FlightStatusModule.class
  )
  public interface FlightStatusFlightDetailsActivitySubcomponent extends AndroidInjector<FlightStatusFlightDetailsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FlightStatusFlightDetailsActivity> {
    }
  }
}
