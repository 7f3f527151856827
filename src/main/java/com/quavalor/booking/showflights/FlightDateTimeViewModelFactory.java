/*
 * Turns one ISO date-time string into the card's date-time data: the formatted time, date and day,
 * plus the original string so that later steps can parse it again.
 */
package com.quavalor.booking.showflights;

import com.quavalor.booking.FlightDepartureArrivalDateFormatter;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;

import javax.inject.Inject;

public class FlightDateTimeViewModelFactory {

  private final FlightDepartureArrivalDateFormatter departureArrivalDateFormatter;

  @Inject
  public FlightDateTimeViewModelFactory(
      FlightDepartureArrivalDateFormatter departureArrivalDateFormatter) {
    this.departureArrivalDateFormatter = departureArrivalDateFormatter;
  }

  public FlightViewModelV2.DateTime create(String isoDate) {
    // All three text parts come from the same injected formatter using the same input, and the
    // unchanged isoDate is stored last.
    return new FlightViewModelV2.DateTime(departureArrivalDateFormatter.getTime(isoDate),
        departureArrivalDateFormatter.getDate(isoDate), departureArrivalDateFormatter.getDay(isoDate), isoDate);
  }
}
