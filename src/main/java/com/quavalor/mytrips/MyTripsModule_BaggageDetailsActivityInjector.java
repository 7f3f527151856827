/*
 * Registers a subcomponent builder for BaggageDetailsActivity in the class-keyed injector map, so
 * a lookup by that class creates a subcomponent that injects its members.
 */
package com.quavalor.mytrips;

import com.quavalor.mytrips.baggagedetails.BaggageDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MyTripsModule_BaggageDetailsActivityInjector.BaggageDetailsActivitySubcomponent.class)
public abstract class MyTripsModule_BaggageDetailsActivityInjector {
  private MyTripsModule_BaggageDetailsActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(BaggageDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BaggageDetailsActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface BaggageDetailsActivitySubcomponent extends AndroidInjector<BaggageDetailsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BaggageDetailsActivity> {}
  }
}
