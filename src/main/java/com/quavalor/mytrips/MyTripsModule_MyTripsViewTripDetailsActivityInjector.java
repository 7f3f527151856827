/*
 * Places the trip details activity's subcomponent builder into the class-keyed injector map; a
 * lookup by that activity class creates a subcomponent that fills its injected members.
 */
package com.quavalor.mytrips;

import com.quavalor.mytrips.details.MyTripsViewTripDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MyTripsModule_MyTripsViewTripDetailsActivityInjector.MyTripsViewTripDetailsActivitySubcomponent.class)
public abstract class MyTripsModule_MyTripsViewTripDetailsActivityInjector {
  private MyTripsModule_MyTripsViewTripDetailsActivityInjector() {}

  /**
   * Keyed by class, so adding another binding for the same activity class would fail the graph
   * with a duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(MyTripsViewTripDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyTripsViewTripDetailsActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface MyTripsViewTripDetailsActivitySubcomponent extends AndroidInjector<MyTripsViewTripDetailsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyTripsViewTripDetailsActivity> {}
  }
}
