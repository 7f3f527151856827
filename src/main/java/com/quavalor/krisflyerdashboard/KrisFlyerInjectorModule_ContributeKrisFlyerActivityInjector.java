/*
 * Registers KrisFlyerActivity for injection. Its subcomponent builder is bound into the
 * class-keyed injector factory map, and the subcomponent installs only KrisFlyerModule. That
 * module is where the activity's presenter binding comes from.
 */
package com.quavalor.krisflyerdashboard;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = KrisFlyerInjectorModule_ContributeKrisFlyerActivityInjector.KrisFlyerActivitySubcomponent.class)
public abstract class KrisFlyerInjectorModule_ContributeKrisFlyerActivityInjector {
  private KrisFlyerInjectorModule_ContributeKrisFlyerActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(KrisFlyerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      KrisFlyerActivitySubcomponent.Builder builder);

  @Subcomponent(
    modules = {
      KrisFlyerModule.class,
    }
  )
  public interface KrisFlyerActivitySubcomponent extends AndroidInjector<KrisFlyerActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<KrisFlyerActivity> {}
  }
}
