/*
 * Fills the injected fields of an existing MembershipCardActivity. injectMembers pulls one value
 * from each of three providers. It sets the activity state handler through the base activity's
 * injector, then assigns the presenter and alert dialog factory directly. Providers are read at
 * injection time, so each call receives whatever they currently return.
 */
package com.quavalor.krisflyerdashboard.membershipcard;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MembershipCardActivity_MembersInjector implements MembersInjector<MembershipCardActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<MembershipCardContract.Presenter> presenterProvider;

  private final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  public MembershipCardActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider, Provider<MembershipCardContract.Presenter> presenterProvider, Provider<AlertDialogFactory> alertDialogFactoryProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
  }

  public static MembersInjector<MembershipCardActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider, Provider<MembershipCardContract.Presenter> presenterProvider, Provider<AlertDialogFactory> alertDialogFactoryProvider) {
    return new MembershipCardActivity_MembersInjector(activityStateHandlerProvider, presenterProvider, alertDialogFactoryProvider);
  }

  @Override
  public void injectMembers(MembershipCardActivity instance) {
    // The state handler field is set through the base activity's own injector, while the other two
    // are assigned here. The three assignments touch distinct fields and do not depend on each
    // other.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAlertDialogFactory(instance, alertDialogFactoryProvider.get());
  }

  /**
   * Writes the field directly from another class, so presenter must stay non-private and visible
   * within this package.
   */
  public static void injectPresenter(MembershipCardActivity instance,
      MembershipCardContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Like injectPresenter, this relies on alertDialogFactory being reachable from this package.
   */
  public static void injectAlertDialogFactory(MembershipCardActivity instance,
      AlertDialogFactory alertDialogFactory) {
    instance.alertDialogFactory = alertDialogFactory;
  }
}
