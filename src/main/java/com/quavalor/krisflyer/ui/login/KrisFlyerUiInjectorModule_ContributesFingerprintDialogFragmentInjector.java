/*
 * Backs the ContributesAndroidInjector method for FingerprintDialogFragment. It declares a
 * subcomponent that installs KrisFlyerUiModule and binds that subcomponent's Builder into the
 * multibound map of AndroidInjector factories under the fragment's class key.
 */
package com.quavalor.krisflyer.ui.login;

import com.quavalor.krisflyer.ui.login.fingerprint.FingerprintDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = KrisFlyerUiInjectorModule_ContributesFingerprintDialogFragmentInjector.FingerprintDialogFragmentSubcomponent.class)
public abstract class KrisFlyerUiInjectorModule_ContributesFingerprintDialogFragmentInjector {
  private KrisFlyerUiInjectorModule_ContributesFingerprintDialogFragmentInjector() {}

  /**
   * The key must be the fragment class itself, because dagger.android looks the factory up by the
   * runtime class of the object being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(FingerprintDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FingerprintDialogFragmentSubcomponent.Builder builder);

  @Subcomponent(
      modules = KrisFlyerUiModule.class
  )
  public interface FingerprintDialogFragmentSubcomponent extends AndroidInjector<FingerprintDialogFragment> {
    @Subcomponent.Builder
    public abstract static class Builder extends AndroidInjector.Builder<FingerprintDialogFragment> {}
  }
}
