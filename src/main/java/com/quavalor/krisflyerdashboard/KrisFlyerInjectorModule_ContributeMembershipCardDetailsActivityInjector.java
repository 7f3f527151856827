/*
 * Registers MembershipCardDetailsActivity for injection. A subcomponent builder is bound into the
 * injector factory map under the activity's class. Both KrisFlyerModule and
 * KrisFlyerDashboardModule are installed in the subcomponent, so the details presenter and the
 * dashboard helpers resolve inside it.
 */
package com.quavalor.krisflyerdashboard;

import com.quavalor.krisflyerdashboard.membershipcard.details.MembershipCardDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      KrisFlyerInjectorModule_ContributeMembershipCardDetailsActivityInjector
          .MembershipCardDetailsActivitySubcomponent.class
)
public abstract class KrisFlyerInjectorModule_ContributeMembershipCardDetailsActivityInjector {
  private KrisFlyerInjectorModule_ContributeMembershipCardDetailsActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(MembershipCardDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MembershipCardDetailsActivitySubcomponent.Builder builder);

  @Subcomponent(
    modules = {
      KrisFlyerModule.class,
      KrisFlyerDashboardModule.class,
    }
  )
  public interface MembershipCardDetailsActivitySubcomponent
      extends AndroidInjector<MembershipCardDetailsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MembershipCardDetailsActivity> {}
  }
}
