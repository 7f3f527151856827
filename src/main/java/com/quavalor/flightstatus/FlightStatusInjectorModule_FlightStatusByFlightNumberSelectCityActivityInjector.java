/*
 * Registers a subcomponent that injects FlightStatusByFlightNumberSelectCityActivity. The binding
 * below puts the subcomponent's builder into Dagger's map of injector factories, keyed by activity
 * class. When the activity asks to be injected, its class selects this builder. The builder then
 * creates a subcomponent with FlightStatusModule installed and fills the activity's fields.
 */
package com.quavalor.flightstatus;

import com.quavalor.flightstatus.selectcity.FlightStatusByFlightNumberSelectCityActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FlightStatusInjectorModule_FlightStatusByFlightNumberSelectCityActivityInjector.FlightStatusByFlightNumberSelectCityActivitySubcomponent.class)
public abstract class FlightStatusInjectorModule_FlightStatusByFlightNumberSelectCityActivityInjector {
  /**
   * Private constructor: the class is only read by Dagger for its annotations and is never
   * instantiated.
   */
  private FlightStatusInjectorModule_FlightStatusByFlightNumberSelectCityActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(FlightStatusByFlightNumberSelectCityActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FlightStatusByFlightNumberSelectCityActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = FlightStatusModule.class
  )
  public interface FlightStatusByFlightNumberSelectCityActivitySubcomponent extends AndroidInjector<FlightStatusByFlightNumberSelectCityActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FlightStatusByFlightNumberSelectCityActivity> {
    }
  }
}
