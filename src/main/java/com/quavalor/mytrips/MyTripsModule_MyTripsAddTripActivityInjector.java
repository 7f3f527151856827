/*
 * Adds MyTripsAddTripActivity to the class-keyed injector map, so a lookup by that class yields a
 * builder whose subcomponent injects the activity's members.
 */
package com.quavalor.mytrips;

import com.quavalor.mytrips.addtrip.MyTripsAddTripActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MyTripsModule_MyTripsAddTripActivityInjector.MyTripsAddTripActivitySubcomponent.class)
public abstract class MyTripsModule_MyTripsAddTripActivityInjector {
  private MyTripsModule_MyTripsAddTripActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(MyTripsAddTripActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyTripsAddTripActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface MyTripsAddTripActivitySubcomponent extends AndroidInjector<MyTripsAddTripActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyTripsAddTripActivity> {}
  }
}
