/*
 * Fills the injectable fields of FullFareConditionsActivity. injectMembers first sets the base
 * activity's state handler through the base class's own injector, then sets the presenter. Each
 * value is taken fresh from its Provider when injectMembers runs.
 */
package com.quavalor.booking.payment.details.termsandconditions.fullfareconditions;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullFareConditionsActivity_MembersInjector implements MembersInjector<FullFareConditionsActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<FullFareConditionsContract.Presenter> presenterProvider;

  public FullFareConditionsActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<FullFareConditionsContract.Presenter> presenterProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FullFareConditionsActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<FullFareConditionsContract.Presenter> presenterProvider) {
    return new FullFareConditionsActivity_MembersInjector(activityStateHandlerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FullFareConditionsActivity instance) {
    // The inherited field is filled before the subclass's own field, following the class
    // hierarchy.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This assigns the package-private presenter field directly. The field must stay non-private and
   * this class must stay in the same package as the activity, or this line stops compiling.
   */
  public static void injectPresenter(FullFareConditionsActivity instance, FullFareConditionsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
