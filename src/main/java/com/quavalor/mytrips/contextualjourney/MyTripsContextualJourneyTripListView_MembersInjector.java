/*
 * Sets the trip list view's alert dialog factory field from a provider. injectMembers reads one
 * value from the provider on each call and hands it to the static injectAlertDialogFactory, which
 * callers can also use directly with a value they already hold.
 */
package com.quavalor.mytrips.contextualjourney;

import com.quavalor.baseui.AlertDialogFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTripsContextualJourneyTripListView_MembersInjector implements MembersInjector<MyTripsContextualJourneyTripListView> {
  private final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  public MyTripsContextualJourneyTripListView_MembersInjector(
      Provider<AlertDialogFactory> alertDialogFactoryProvider) {
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
  }

  public static MembersInjector<MyTripsContextualJourneyTripListView> create(
      Provider<AlertDialogFactory> alertDialogFactoryProvider) {
    return new MyTripsContextualJourneyTripListView_MembersInjector(alertDialogFactoryProvider);
  }

  @Override
  public void injectMembers(MyTripsContextualJourneyTripListView instance) {
    // The provider is asked for a value on every injection, so whether views share one factory
    // depends on how that provider is scoped.
    injectAlertDialogFactory(instance, alertDialogFactoryProvider.get());
  }

  public static void injectAlertDialogFactory(MyTripsContextualJourneyTripListView instance,
      AlertDialogFactory alertDialogFactory) {
    // Assigns the field directly, so the field must stay visible to this package, and it stores
    // whatever it is given, including null.
    instance.alertDialogFactory = alertDialogFactory;
  }
}
