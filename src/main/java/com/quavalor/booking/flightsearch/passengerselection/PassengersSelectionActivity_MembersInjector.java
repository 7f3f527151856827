/*
 * Fills PassengersSelectionActivity's injected fields: the activity state handler declared by
 * BaseActivity and the presenter. Each injectMembers call takes fresh values from the two
 * providers.
 */
package com.quavalor.booking.flightsearch.passengerselection;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassengersSelectionActivity_MembersInjector implements MembersInjector<PassengersSelectionActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<PassengerSelectionContract.Presenter> presenterProvider;

  public PassengersSelectionActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider, 
      Provider<PassengerSelectionContract.Presenter> presenterProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PassengersSelectionActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider, 
      Provider<PassengerSelectionContract.Presenter> presenterProvider) {
    return new PassengersSelectionActivity_MembersInjector(activityStateHandlerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PassengersSelectionActivity instance) {
    // The base class field is filled before the subclass's presenter.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes straight to the presenter field, so that field cannot be private.
   */
  public static void injectPresenter(PassengersSelectionActivity instance,
      PassengerSelectionContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
