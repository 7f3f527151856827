/*
 * Registers KrisFlyerAboutQualificationActivity for injection through a subcomponent whose builder
 * is bound into the class-keyed map of injector factories. Only KrisFlyerModule is installed, so
 * the activity can get its qualification presenter. It cannot get the helpers from
 * KrisFlyerDashboardModule.
 */
package com.quavalor.krisflyerdashboard;

import com.quavalor.krisflyerdashboard.pageview.account.pager.about.KrisFlyerAboutQualificationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      KrisFlyerInjectorModule_ContributeKrisFlyerAboutQualificationActivityInjector.KrisFlyerAboutQualificationActivitySubcomponent
          .class
)
public abstract class KrisFlyerInjectorModule_ContributeKrisFlyerAboutQualificationActivityInjector {
  private KrisFlyerInjectorModule_ContributeKrisFlyerAboutQualificationActivityInjector() {}

  /**
   * The key must be the exact runtime class of the activity, because dagger.android looks up the
   * factory by that class when injecting.
   */
  @Binds
  @IntoMap
  @ClassKey(KrisFlyerAboutQualificationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      KrisFlyerAboutQualificationActivitySubcomponent.Builder builder);

  @Subcomponent(
    modules = {
      KrisFlyerModule.class,
    }
  )
  public interface KrisFlyerAboutQualificationActivitySubcomponent
      extends AndroidInjector<KrisFlyerAboutQualificationActivity> {
    // Extending AndroidInjector.Builder provides seedInstance, which binds the activity inside the
    // subcomponent before its members are injected.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<KrisFlyerAboutQualificationActivity> {}
  }
}
