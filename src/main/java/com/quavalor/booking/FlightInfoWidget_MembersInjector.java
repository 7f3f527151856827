/*
 * Assigns the field-injected DurationFormatter of a FlightInfoWidget, fetching it from the
 * Provider on each injectMembers call.
 */
package com.quavalor.booking;

import com.quavalor.common.DurationFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightInfoWidget_MembersInjector implements MembersInjector<FlightInfoWidget> {
  private final Provider<DurationFormatter> durationFormatterProvider;

  public FlightInfoWidget_MembersInjector(Provider<DurationFormatter> durationFormatterProvider) {
    this.durationFormatterProvider = durationFormatterProvider;
  }

  public static MembersInjector<FlightInfoWidget> create(
      Provider<DurationFormatter> durationFormatterProvider) {
    return new FlightInfoWidget_MembersInjector(durationFormatterProvider);
  }

  @Override
  public void injectMembers(FlightInfoWidget instance) {
    // Each injection asks the provider again, so whether widgets share one formatter depends on
    // how that provider is scoped.
    injectDurationFormatter(instance, durationFormatterProvider.get());
  }

  /**
   * Writes the widget's package-private field directly, which is why that field cannot be made
   * private.
   */
  public static void injectDurationFormatter(
      FlightInfoWidget instance, DurationFormatter durationFormatter) {
    instance.durationFormatter = durationFormatter;
  }
}
