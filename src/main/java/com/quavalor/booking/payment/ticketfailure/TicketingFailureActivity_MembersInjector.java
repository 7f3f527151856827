/*
 * Fills a TicketingFailureActivity's injected fields from two Dagger providers. injectMembers
 * first sets the activity state handler through the base activity's injector, then sets the
 * presenter. Each call asks each provider once, so whether screens share a presenter depends only
 * on the provider's binding.
 */
package com.quavalor.booking.payment.ticketfailure;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketingFailureActivity_MembersInjector
    implements MembersInjector<TicketingFailureActivity> {

  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<TicketingFailureContract.Presenter> presenterProvider;

  /**
   * The providers are stored but not called, so nothing is created until injectMembers runs.
   */
  public TicketingFailureActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<TicketingFailureContract.Presenter> presenterProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TicketingFailureActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<TicketingFailureContract.Presenter> presenterProvider) {
    return new TicketingFailureActivity_MembersInjector(
        activityStateHandlerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TicketingFailureActivity instance) {
    BaseActivity_MembersInjector.injectActivityStateHandler(
        instance, activityStateHandlerProvider.get());
    // Writes the package-private field directly, which only works while this class stays in the
    // activity's package.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      TicketingFailureActivity instance, TicketingFailureContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
