/*
 * Registers DummyActivity for member injection. The @Binds @IntoMap method puts the subcomponent's
 * builder into the injector factory map, keyed by the activity's class. The subcomponent installs
 * only KrisFlyerModule, so the activity can reach the presenter bindings but not the dashboard
 * helpers.
 */
package com.quavalor.krisflyerdashboard;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import test.DummyActivity;

@dagger.Module(subcomponents = KrisFlyerInjectorModule_ContributeDummyActivityInjector.DummyActivitySubcomponent.class)
public abstract class KrisFlyerInjectorModule_ContributeDummyActivityInjector {
  /**
   * The module is abstract and has only this private constructor, so it is read for its bindings
   * and never instantiated.
   */
  private KrisFlyerInjectorModule_ContributeDummyActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(test.DummyActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DummyActivitySubcomponent.Builder builder);

  @Subcomponent(
    modules = {
      KrisFlyerModule.class,
    }
  )
  public interface DummyActivitySubcomponent extends AndroidInjector<DummyActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DummyActivity> {}
  }
}
