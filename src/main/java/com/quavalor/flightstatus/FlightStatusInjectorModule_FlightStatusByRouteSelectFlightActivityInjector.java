/*
 * Registers the injector for FlightStatusByRouteSelectFlightActivity. The subcomponent's builder
 * is placed into Dagger's class-keyed map of injector factories, so injecting that activity picks
 * this builder by the activity's class. The resulting subcomponent includes FlightStatusModule, so
 * the activity's fields, such as its presenter, resolve from that module.
 */
package com.quavalor.flightstatus;

import com.quavalor.flightstatus.selectflight.FlightStatusByRouteSelectFlightActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FlightStatusInjectorModule_FlightStatusByRouteSelectFlightActivityInjector.FlightStatusByRouteSelectFlightActivitySubcomponent.class)
public abstract class FlightStatusInjectorModule_FlightStatusByRouteSelectFlightActivityInjector {
  private FlightStatusInjectorModule_FlightStatusByRouteSelectFlightActivityInjector() {}

  /**
   * Without this map entry, dagger-android would find no injector factory for the activity's class
   * and injection would fail.
   */
  @Binds
  @IntoMap
  @ClassKey(FlightStatusByRouteSelectFlightActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FlightStatusByRouteSelectFlightActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = FlightStatusModule.class
  )
  public interface FlightStatusByRouteSelectFlightActivitySubcomponent extends AndroidInjector<FlightStatusByRouteSelectFlightActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FlightStatusByRouteSelectFlightActivity> {
    }
  }
}
