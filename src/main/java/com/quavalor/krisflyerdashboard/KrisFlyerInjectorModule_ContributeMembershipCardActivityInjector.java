/*
 * Contributes the injector for MembershipCardActivity. Its subcomponent builder is bound into the
 * class-keyed injector factory map. The subcomponent installs KrisFlyerModule, which binds the
 * membership card presenter, and KrisFlyerDashboardModule for the shared dashboard helpers, so
 * both resolve during the activity's injection.
 */
package com.quavalor.krisflyerdashboard;

import com.quavalor.krisflyerdashboard.membershipcard.MembershipCardActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      KrisFlyerInjectorModule_ContributeMembershipCardActivityInjector.MembershipCardActivitySubcomponent
          .class
)
public abstract class KrisFlyerInjectorModule_ContributeMembershipCardActivityInjector {
  private KrisFlyerInjectorModule_ContributeMembershipCardActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(MembershipCardActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MembershipCardActivitySubcomponent.Builder builder);

  @Subcomponent(
    modules = {
      KrisFlyerModule.class,
      KrisFlyerDashboardModule.class,
    }
  )
  public interface MembershipCardActivitySubcomponent
      extends AndroidInjector<MembershipCardActivity> {
    // The builder type is what the map entry above binds, so renaming or moving it means changing
    // that @Binds parameter as well.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MembershipCardActivity> {}
  }
}
