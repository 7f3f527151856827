/*
 * Turns one flight into the ordered rows of the details list. generate walks each segment and adds
 * a segment row. For each of that segment's legs it then adds a leg row with origin and
 * destination airport, date and time, plus a layover row when the leg's layover duration is
 * non-zero. Only after the walk does it insert the header at index 0, because the header's stop
 * type needs the count the walk produces, and then it appends a single footer. The injected
 * formatters and cabin-class converter do the value formatting, and the context only supplies the
 * terminal format string.
 */
package com.quavalor.booking.showflights.flightdetails;

import android.content.Context;

import com.quavalor.R;
import com.quavalor.booking.FlightDepartureArrivalDateFormatter;
import com.quavalor.booking.FlightStopTypeFormatter;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.booking.showflights.flightdetails.list.FlightDetailsListViewModelV2;
import com.quavalor.booking.showflights.flightdetails.list.footer.FlightDetailsFooterViewModel;
import com.quavalor.booking.showflights.flightdetails.list.header.FlightDetailsHeaderViewModel;
import com.quavalor.booking.showflights.flightdetails.list.layover.FlightDetailsLayoverTimeViewModel;
import com.quavalor.booking.showflights.flightdetails.list.leg.FlightDetailsLegAirportViewModel;
import com.quavalor.booking.showflights.flightdetails.list.leg.FlightDetailsLegDateTimeViewModel;
import com.quavalor.booking.showflights.flightdetails.list.leg.FlightDetailsLegViewModel;
import com.quavalor.booking.showflights.flightdetails.list.segmentinfo.FlightDetailsSegmentViewModel;
import com.quavalor.common.DurationFormatter;
import com.quavalor.flights.support.CabinClassCodeConverter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FlightDetailsListViewModelFactoryV2 {

    private final Context context;
    private final DurationFormatter durationFormatter;
    private final FlightStopTypeFormatter flightStopTypeFormatter;
    private final FlightDepartureArrivalDateFormatter dateFormatter;
    private final CabinClassCodeConverter cabinClassCodeConverter;

    @Inject
    public FlightDetailsListViewModelFactoryV2(Context context,
                                             DurationFormatter durationFormatter,
                                             FlightStopTypeFormatter flightStopTypeFormatter,
                                             FlightDepartureArrivalDateFormatter dateFormatter,
                                             CabinClassCodeConverter cabinClassCodeConverter) {
        this.context = context;
        this.durationFormatter = durationFormatter;
        this.flightStopTypeFormatter = flightStopTypeFormatter;
        this.dateFormatter = dateFormatter;
        this.cabinClassCodeConverter = cabinClassCodeConverter;
    }

    public List<FlightDetailsListViewModelV2> generate(String originCode,
                                                     String destinationCode,
                                                     FlightViewModelV2 flight) {
        List<FlightDetailsListViewModelV2> viewModels = new ArrayList<>();
        // This is raised once per leg across all segments. Two segments of one leg each end with
        // 2, and that number goes to getStopType.
        int stops = 0;

        for (FlightViewModelV2.SegmentInfo segment : flight.getSegmentInfos()) {
            // The segment row is added before its legs, so each segment's legs follow their own
            // segment row. The selling class arrives already wrapped by getSellingClass.
            viewModels.add(new FlightDetailsSegmentViewModel(
                    durationFormatter.getDuration(segment.getSegmentDuration()),
                    segment.getCarrier(),
                    segment.getFlightNumber(),
                    cabinClassCodeConverter.getClassStringRes(segment.getCabinClassCode()),
                    getSellingClass(segment.getSellingClassCode()),
                    segment.getPlaneType(),
                    segment.getCarrierIcon()));

            for (FlightViewModelV2.LegInfo leg : segment.getLegInfos()) {
                stops++;
                // Origin and destination each get an airport model and a date-time model. Time,
                // date and day are formatted separately from the same dateTime value.
                viewModels.add(new FlightDetailsLegViewModel(
                        new FlightDetailsLegAirportViewModel(leg.getOrigin().getAirportCode(),
                                leg.getOrigin().getCityName(),
                                leg.getOrigin().getName(),
                                getTerminalName(leg.getOrigin().getTerminal())),
                        new FlightDetailsLegDateTimeViewModel(dateFormatter.getTime(leg.getOrigin().getDateTime()),
                                dateFormatter.getDate(leg.getOrigin().getDateTime()),
                                dateFormatter.getDay(leg.getOrigin().getDateTime())),
                        new FlightDetailsLegAirportViewModel(leg.getDestination().getAirportCode(),
                                leg.getDestination().getCityName(),
                                leg.getDestination().getName(),
                                getTerminalName(leg.getDestination().getTerminal())),
                        new FlightDetailsLegDateTimeViewModel(dateFormatter.getTime(leg.getDestination().getDateTime()),
                                dateFormatter.getDate(leg.getDestination().getDateTime()),
                                dateFormatter.getDay(leg.getDestination().getDateTime()))
                ));

                // Only an exact zero suppresses the row; any other value adds one. For a segment
                // whose legs have a non-zero layover and then a zero layover, the rows are
                // segment, leg, layover, leg.
                boolean hasLayover = leg.getLayoverDuration() != 0;
                if (hasLayover) {
                    viewModels.add(new FlightDetailsLayoverTimeViewModel(
                            durationFormatter.getDuration(leg.getLayoverDuration())));
                }
            }
        }

        // Inserting at 0 shifts every row built so far one place down. One segment with one leg
        // and no layover ends as header, segment, leg, footer.
        viewModels.add(0, new FlightDetailsHeaderViewModel(
                originCode,
                destinationCode,
                flightStopTypeFormatter.getStopType(stops),
                durationFormatter.getDuration(flight.getDuration())));
        viewModels.add(new FlightDetailsFooterViewModel());

        return viewModels;
    }

    /**
     * Returns null rather than an empty string for a null or empty terminal. Otherwise the
     * terminal is put into the select_flights_terminal string through String.format.
     */
    private String getTerminalName(String terminal) {
        return (terminal == null || terminal.isEmpty())
                ? null
                : String.format(context.getString(R.string.select_flights_terminal), terminal);
    }

    /**
     * Wraps the code in a leading space and parentheses, so "J" becomes " (J)". Only a null code
     * gives an empty string.
     */
    private String getSellingClass(String sellingClassCode) {
        return sellingClassCode != null ? " (" + sellingClassCode + ")" : "";
    }
}
