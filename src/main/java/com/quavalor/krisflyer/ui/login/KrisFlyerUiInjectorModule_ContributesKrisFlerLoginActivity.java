/*
 * Backs the ContributesAndroidInjector method for KrisFlyerLoginActivity. It declares a
 * subcomponent installing KrisFlyerUiModule and maps its Builder, keyed by the activity class,
 * into the AndroidInjector factory map.
 */
package com.quavalor.krisflyer.ui.login;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = KrisFlyerUiInjectorModule_ContributesKrisFlerLoginActivity.KrisFlyerLoginActivitySubcomponent.class)
public abstract class KrisFlyerUiInjectorModule_ContributesKrisFlerLoginActivity {
  /**
   * Private constructor: the module holds only abstract bindings and a nested subcomponent, so it
   * is never instantiated.
   */
  private KrisFlyerUiInjectorModule_ContributesKrisFlerLoginActivity() {}

  @Binds
  @IntoMap
  @ClassKey(KrisFlyerLoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(KrisFlyerLoginActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = KrisFlyerUiModule.class
  )
  public interface KrisFlyerLoginActivitySubcomponent extends AndroidInjector<KrisFlyerLoginActivity> {
    @Subcomponent.Builder
    public abstract static class Builder extends AndroidInjector.Builder<KrisFlyerLoginActivity> {}
  }
}
