/*
 * Backs the ContributesAndroidInjector method for VerificationActivity. It declares a subcomponent
 * installing KrisFlyerUiModule and binds its Builder into the AndroidInjector factory map under
 * the VerificationActivity class key.
 */
package com.quavalor.krisflyer.ui.login;

import com.quavalor.krisflyer.ui.login.verification.VerificationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = KrisFlyerUiInjectorModule_ContributesVerificationActivity.VerificationActivitySubcomponent.class)
public abstract class KrisFlyerUiInjectorModule_ContributesVerificationActivity {
  private KrisFlyerUiInjectorModule_ContributesVerificationActivity() {}

  @Binds
  @IntoMap
  @ClassKey(VerificationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VerificationActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = KrisFlyerUiModule.class
  )
  public interface VerificationActivitySubcomponent extends AndroidInjector<VerificationActivity> {
    /**
     * The Builder extends AndroidInjector.Builder, which seeds the subcomponent with the
     * VerificationActivity instance before injecting it.
     */
    @Subcomponent.Builder
    public abstract static class Builder extends AndroidInjector.Builder<VerificationActivity> {}
  }
}
