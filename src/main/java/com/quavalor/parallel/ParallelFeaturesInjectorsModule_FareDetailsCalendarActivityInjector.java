/*
 * Registers how to member-inject a FareDetailsCalendarActivity. A subcomponent built from
 * FareDealsModule is declared, and its builder is placed into the injector factory map under the
 * calendar activity's class. Injecting that activity creates the subcomponent through this
 * builder.
 */
package com.quavalor.parallel;

import com.quavalor.parallel.faredeals.FareDealsModule;
import com.quavalor.parallel.faredeals.faredetails.calendar.FareDetailsCalendarActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ParallelFeaturesInjectorsModule_FareDetailsCalendarActivityInjector.FareDetailsCalendarActivitySubcomponent.class)
public abstract class ParallelFeaturesInjectorsModule_FareDetailsCalendarActivityInjector {
  /**
   * The class holds declarations only and has no instances.
   */
  private ParallelFeaturesInjectorsModule_FareDetailsCalendarActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(FareDetailsCalendarActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
    FareDetailsCalendarActivitySubcomponent.Builder builder);

  /**
   * The calendar screen's graph holds FareDealsModule bindings only, and no ParallelFeaturesModule
   * bindings.
   */
  @Subcomponent(
    modules = FareDealsModule.class
  )
  public interface FareDetailsCalendarActivitySubcomponent extends AndroidInjector<FareDetailsCalendarActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FareDetailsCalendarActivity> {}
  }
}
