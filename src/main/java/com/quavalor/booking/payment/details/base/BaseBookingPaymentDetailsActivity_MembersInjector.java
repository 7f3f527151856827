/*
 * Supplies BaseBookingPaymentDetailsActivity's injected members through Dagger. It holds a
 * provider for the activity state handler, and for each instance passed to injectMembers it
 * fetches a value and hands it to the shared base-activity injector. The presenter and dialog
 * factory are not set here; they arrive through the activity's setters.
 */
package com.quavalor.booking.payment.details.base;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseBookingPaymentDetailsActivity_MembersInjector implements MembersInjector<BaseBookingPaymentDetailsActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  public BaseBookingPaymentDetailsActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
  }

  public static MembersInjector<BaseBookingPaymentDetailsActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider) {
    return new BaseBookingPaymentDetailsActivity_MembersInjector(activityStateHandlerProvider);
  }

  @Override
  public void injectMembers(BaseBookingPaymentDetailsActivity instance) {
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
  }
}
