/*
 * Assigns FlightNumbersWidget's field-injected OalHelper, fetched from the Provider on each
 * injectMembers call.
 */
package com.quavalor.booking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightNumbersWidget_MembersInjector implements MembersInjector<FlightNumbersWidget> {
  private final Provider<OalHelper> oalHelperProvider;

  public FlightNumbersWidget_MembersInjector(Provider<OalHelper> oalHelperProvider) {
    this.oalHelperProvider = oalHelperProvider;
  }

  public static MembersInjector<FlightNumbersWidget> create(Provider<OalHelper> oalHelperProvider) {
    return new FlightNumbersWidget_MembersInjector(oalHelperProvider);
  }

  @Override
  public void injectMembers(FlightNumbersWidget instance) {
    injectOalHelper(instance, oalHelperProvider.get());
  }

  /**
   * Writes the package-private field directly; calling it twice simply overwrites the earlier
   * helper.
   */
  public static void injectOalHelper(FlightNumbersWidget instance, OalHelper oalHelper) {
    instance.oalHelper = oalHelper;
  }
}
