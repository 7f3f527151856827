/*
 * Registers KrisFlyerProfileFragment for member injection. The @Binds @IntoMap method places the
 * subcomponent builder into the injector factory map, keyed by the fragment class. The
 * subcomponent combines KrisFlyerModule, which binds the profile presenter, with
 * KrisFlyerDashboardModule, so both modules' bindings resolve for this fragment.
 */
package com.quavalor.krisflyerdashboard;

import com.quavalor.krisflyerdashboard.pageview.profile.KrisFlyerProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      KrisFlyerInjectorModule_ContributeKrisFlyerProfileFragment.KrisFlyerProfileFragmentSubcomponent
          .class
)
public abstract class KrisFlyerInjectorModule_ContributeKrisFlyerProfileFragment {
  private KrisFlyerInjectorModule_ContributeKrisFlyerProfileFragment() {}

  /**
   * If the class key differs from the fragment actually being injected, the lookup finds no
   * factory for that fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(KrisFlyerProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      KrisFlyerProfileFragmentSubcomponent.Builder builder);

  @Subcomponent(
    modules = {
      KrisFlyerModule.class,
      KrisFlyerDashboardModule.class,
    }
  )
  public interface KrisFlyerProfileFragmentSubcomponent
      extends AndroidInjector<KrisFlyerProfileFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<KrisFlyerProfileFragment> {}
  }
}
