/*
 * Converts a flight card view model into the booking FlightModel. The overall origin is the first
 * leg of the first segment and the destination is the last leg of the last segment. Departure and
 * arrival come from the card's ISO strings, parsed into LocalDateTime. Each segment becomes a
 * SegmentModel holding a formatted flight number and LegModels built leg by leg in the card's
 * order.
 */
package com.quavalor.booking.showflights;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.FlightNumberFormatter;
import com.quavalor.booking.FlightModel;
import com.quavalor.booking.LegModel;
import com.quavalor.booking.SegmentModel;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2.FlightLegAirport;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2.LegInfo;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2.SegmentInfo;

import org.threeten.bp.LocalDateTime;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FlightModelConverterV2 {

  private final DateFormatter dateFormatter;
  private final FlightNumberFormatter flightNumberFormatter;

  @Inject
  public FlightModelConverterV2(DateFormatter dateFormatter,
      FlightNumberFormatter flightNumberFormatter) {
    this.dateFormatter = dateFormatter;
    this.flightNumberFormatter = flightNumberFormatter;
  }

  public FlightModel convert(FlightViewModelV2 flight) {

    // Requires at least one segment with at least one leg; an empty list throws
    // IndexOutOfBoundsException.
    FlightLegAirport firstAirport = flight.getSegmentInfos().get(0).getLegInfos().get(0).getOrigin();
    // A connecting flight reports its final airport, because the end point is the destination of
    // the last leg of the last segment.
    SegmentInfo lastSegment = flight.getSegmentInfos().get(flight.getSegmentInfos().size() - 1);

    FlightLegAirport lastAirport = lastSegment.getLegInfos()
        .get(lastSegment.getLegInfos().size() - 1)
        .getDestination();

    // The times are read from the card's stored ISO strings, not from the legs.
    LocalDateTime formattedDepartureDateTime = dateFormatter.formatIsoDateTime(flight.getDepartureDateTime().getIsoDate());
    LocalDateTime formattedArrivalDateTime = dateFormatter.formatIsoDateTime(flight.getArrivalDateTime().getIsoDate());

    // The headline flight number is the first segment's, formatted the same way as each segment's
    // number below.
    return new FlightModel(flight.getFlightId(), firstAirport.getCityName(),
        firstAirport.getAirportCode(), formattedDepartureDateTime,
        lastAirport.getCityName(), lastAirport.getAirportCode(), formattedArrivalDateTime,
        flight.getFareFamily().getFareFamilyCode(), flight.getFareFamily().getCabinClassCode(),
        flightNumberFormatter.formatFlightNumber(flight.getSegmentInfos().get(0).getFlightNumber()),
        flight.getSellingClass(), getSegmentModels(flight));
  }

  /**
   * Keeps the segment order of the card, so the index of each segment model matches its
   * SegmentInfo.
   */
  private List<SegmentModel> getSegmentModels(FlightViewModelV2 flight) {

    List<SegmentModel> segmentModels = new ArrayList<>();

    for (SegmentInfo segmentInfo : flight.getSegmentInfos()) {
      SegmentModel segmentModel = new SegmentModel(segmentInfo.getMarketingAirlineCode(),
          flightNumberFormatter.formatFlightNumber(segmentInfo.getFlightNumber()),
          getLegModels(segmentInfo.getLegInfos()));
      segmentModels.add(segmentModel);
    }

    return segmentModels;
  }

  /**
   * Returns an empty list for a segment with no legs, rather than failing.
   */
  private List<LegModel> getLegModels(List<LegInfo> legInfos) {

    List<LegModel> legModels = new ArrayList<>();

    for (LegInfo legInfo : legInfos) {

      // The constructor takes origin city, country and airport, then destination country, airport
      // and city. Swapping these string arguments would compile and mix up the fields without any
      // error.
      LegModel legModel =
          new LegModel(legInfo.getOrigin().getCityName(), legInfo.getOrigin().getCountryCode(),
              legInfo.getOrigin().getAirportCode(), legInfo.getDestination().getCountryCode(),
              legInfo.getDestination().getAirportCode(), legInfo.getDestination().getCityName());

      legModels.add(legModel);
    }

    return legModels;
  }
}
