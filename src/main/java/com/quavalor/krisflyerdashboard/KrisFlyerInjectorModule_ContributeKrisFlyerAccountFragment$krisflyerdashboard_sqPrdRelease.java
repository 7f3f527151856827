/*
 * Contributes the injector for KrisFlyerAccountFragment. The fragment's subcomponent builder goes
 * into the injector factory map, keyed by the fragment class. The subcomponent installs both
 * KrisFlyerModule and KrisFlyerDashboardModule, so the presenter bindings and the dashboard
 * helpers, such as the pager item factory and tier helper, resolve inside it.
 */
package com.quavalor.krisflyerdashboard;

import com.quavalor.krisflyerdashboard.pageview.account.KrisFlyerAccountFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      KrisFlyerInjectorModule_ContributeKrisFlyerAccountFragment$krisflyerdashboard_sqPrdRelease
          .KrisFlyerAccountFragmentSubcomponent.class
)
public abstract class KrisFlyerInjectorModule_ContributeKrisFlyerAccountFragment$krisflyerdashboard_sqPrdRelease {
  private KrisFlyerInjectorModule_ContributeKrisFlyerAccountFragment$krisflyerdashboard_sqPrdRelease() {}

  @Binds
  @IntoMap
  @ClassKey(KrisFlyerAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      KrisFlyerAccountFragmentSubcomponent.Builder builder);

  /**
   * Removing KrisFlyerDashboardModule from this list would leave any dashboard helper the fragment
   * injects without a binding in this subcomponent.
   */
  @Subcomponent(
    modules = {
      KrisFlyerModule.class,
      KrisFlyerDashboardModule.class,
    }
  )
  public interface KrisFlyerAccountFragmentSubcomponent
      extends AndroidInjector<KrisFlyerAccountFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<KrisFlyerAccountFragment> {}
  }
}
