/*
 * Puts a PassengerSelectionCountFormatter into a TotalFareWidget's formatter field. injectMembers
 * asks the provider for a value on each call and passes it to the static injectFormatter, which
 * can also be called directly. create only wraps the provider in a new injector.
 */
package com.quavalor.ui.widgets;

import com.quavalor.booking.flightsearch.PassengerSelectionCountFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TotalFareWidget_MembersInjector implements MembersInjector<TotalFareWidget> {
  private final Provider<PassengerSelectionCountFormatter> formatterProvider;

  public TotalFareWidget_MembersInjector(
      Provider<PassengerSelectionCountFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  public static MembersInjector<TotalFareWidget> create(
      Provider<PassengerSelectionCountFormatter> formatterProvider) {
    return new TotalFareWidget_MembersInjector(formatterProvider);
  }

  @Override
  public void injectMembers(TotalFareWidget instance) {
    injectFormatter(instance, formatterProvider.get());
  }

  public static void injectFormatter(
      TotalFareWidget instance, PassengerSelectionCountFormatter formatter) {
    // Assigns the field directly, so formatter in TotalFareWidget must stay non-private.
    instance.formatter = formatter;
  }
}
