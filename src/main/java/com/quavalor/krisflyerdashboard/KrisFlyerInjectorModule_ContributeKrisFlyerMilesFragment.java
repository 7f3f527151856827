/*
 * Contributes the injector for KrisFlyerMilesFragment. The subcomponent builder is added to the
 * injector factory map under the fragment's class. The subcomponent installs KrisFlyerModule for
 * the miles presenter and KrisFlyerDashboardModule for the dashboard helpers, so both sets of
 * bindings resolve when the fragment is injected.
 */
package com.quavalor.krisflyerdashboard;

import com.quavalor.krisflyerdashboard.pageview.miles.KrisFlyerMilesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      KrisFlyerInjectorModule_ContributeKrisFlyerMilesFragment.KrisFlyerMilesFragmentSubcomponent
          .class
)
public abstract class KrisFlyerInjectorModule_ContributeKrisFlyerMilesFragment {
  private KrisFlyerInjectorModule_ContributeKrisFlyerMilesFragment() {}

  @Binds
  @IntoMap
  @ClassKey(KrisFlyerMilesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      KrisFlyerMilesFragmentSubcomponent.Builder builder);

  @Subcomponent(
    modules = {
      KrisFlyerModule.class,
      KrisFlyerDashboardModule.class,
    }
  )
  public interface KrisFlyerMilesFragmentSubcomponent
      extends AndroidInjector<KrisFlyerMilesFragment> {
    // AndroidInjector.Builder provides seedInstance, so the fragment being injected is itself
    // available as a binding within this subcomponent.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<KrisFlyerMilesFragment> {}
  }
}
