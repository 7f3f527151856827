/*
 * Turns a Flight, or a list of its original Segments, into the ordered row list shown on the
 * details screen. Both public methods call getFlightViewModels, which emits a card header, one
 * flight info row taken from the first segment, and the per-segment detail rows with layover rows
 * between them. The injected formatters turn origin and destination data into display times, dates
 * and statuses, and the status finder picks the progress bar state of each segment.
 */
package com.quavalor.flightstatus.details;

import com.quavalor.baseui.DateTimeFormatter;
import com.quavalor.flightstatus.OdAESFormatter;
import com.quavalor.msl.flightstatus.Flight;
import com.quavalor.msl.flightstatus.OdInfo;
import com.quavalor.msl.flightstatus.Segment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FlightStatusFlightDetailsViewModelFactory {

    private final ProgressBarStatusFinder planeStatusFinder;
    private final OdAESFormatter odAESFormatter;
    private final DateTimeFormatter dateTimeFormatter;

    @Inject
    public FlightStatusFlightDetailsViewModelFactory(ProgressBarStatusFinder planeStatusFinder, OdAESFormatter odAESFormatter, DateTimeFormatter dateTimeFormatter) {
        this.planeStatusFinder = planeStatusFinder;
        this.odAESFormatter = odAESFormatter;
        this.dateTimeFormatter = dateTimeFormatter;
    }

    /**
     * Row order: optional reason banner, the flight card, then, if original segments exist, a
     * separator and the original-itinerary link, then a separator, the last-updated row and the
     * card footer. Example: two segments with no banner and no original segments give header,
     * info, item, layover, item, separator, last updated, footer.
     */
    public List<FlightStatusFlightDetailsViewModel> generateViewModels(Flight flight, String lastUpdated) {
        List<FlightStatusFlightDetailsViewModel> viewModels = new ArrayList<>();
        String reasonMessage = flight.getReasonBannerMessage();
        // Only a null message skips the banner row.
        if (reasonMessage != null) {
            viewModels.add(new FlightStatusFlightDetailsReasonMessageViewModel(reasonMessage));
        }
        viewModels.addAll(getFlightViewModels(flight.getSegments()));

        List<Segment> originalSegments = flight.getOriginalSegments();
        // A null list skips the link, while an empty list still adds it.
        if (originalSegments != null) {
            viewModels.add(new FlightStatusFlightDetailsCardSeparatorViewModel());
            viewModels.add(new FlightStatusFlightDetailsOriginalItineraryViewModel(originalSegments));
        }
        viewModels.add(new FlightStatusFlightDetailsCardSeparatorViewModel());
        viewModels.add(new FlightStatusFlightDetailsLastUpdatedViewModel(lastUpdated));
        viewModels.add(new FlightStatusFlightDetailsCardFooterViewModel());
        return viewModels;
    }

    /**
     * The original-itinerary-only screen gets just the card built from originalSegments and a
     * footer, with no banner, separators or last-updated row.
     */
    public List<FlightStatusFlightDetailsViewModel> generateViewModelsForOriginalItinerary(List<Segment> originalSegments) {
        List<FlightStatusFlightDetailsViewModel> viewModels = new ArrayList<>();
        viewModels.addAll(getFlightViewModels(originalSegments));
        viewModels.add(new FlightStatusFlightDetailsCardFooterViewModel());
        return viewModels;
    }

    /**
     * segments needs at least one element, since get(0) throws on an empty list; the card's flight
     * info comes from the first segment only.
     */
    private List<FlightStatusFlightDetailsViewModel> getFlightViewModels(List<Segment> segments) {
        List<FlightStatusFlightDetailsViewModel> viewModels = new ArrayList<>();
        viewModels.add(new FlightStatusFlightDetailsCardHeaderViewModel());
        viewModels.add(getFlightInfoViewModel(segments.get(0)));
        viewModels.addAll(getFlightDetailsViewModel(segments));
        return viewModels;
    }

    private FlightStatusFlightDetailsViewModel getFlightInfoViewModel(Segment segment) {
        return new FlightStatusFlightDetailsFlightInfoViewModel(
                segment.getAirlineName(),
                segment.getAirlineCode(),
                segment.getFlightNumber(),
                segment.getAircraftType());
    }

    private List<FlightStatusFlightDetailsViewModel> getFlightDetailsViewModel(List<Segment> segments) {
        List<FlightStatusFlightDetailsViewModel> viewModels = new ArrayList<>();
        for (int i = 0; i < segments.size(); i++) {
            Segment segment = segments.get(i);
            OdInfo originInfo = segment.getOrigin();
            OdInfo destinationInfo = segment.getDestination();
            // These formatted times feed both the time and the month-day fields below, while the
            // scheduled times are read straight from OdInfo.
            String originalTime = odAESFormatter.getOdTime(originInfo);
            String destinationTime = odAESFormatter.getOdTime(destinationInfo);

            viewModels.add(new FlightStatusFlightDetailsItemViewModel(
                    segment.getFlightStatus(),
                    segment.getReasonMessage(),
                    dateTimeFormatter.getSegmentTimeOnly(originInfo.getScheduledTime()),
                    odAESFormatter.getOdStatus(originInfo),
                    dateTimeFormatter.getSegmentTimeOnly(originalTime),
                    dateTimeFormatter.getSegmentDateMonthDayOnly(originalTime),
                    originInfo.getCityName(),
                    originInfo.getAirportName(),
                    originInfo.getAirportTerminal(),
                    planeStatusFinder.getProgressBarStatus(segment),
                    dateTimeFormatter.getSegmentTimeOnly(destinationInfo.getScheduledTime()),
                    odAESFormatter.getOdStatus(destinationInfo),
                    dateTimeFormatter.getSegmentTimeOnly(destinationTime),
                    dateTimeFormatter.getSegmentDateMonthDayOnly(destinationTime),
                    destinationInfo.getCityName(),
                    destinationInfo.getAirportName(),
                    destinationInfo.getAirportTerminal()));

            // Layovers go only between segments: with three segments, i = 0 and 1 add a layover
            // with that segment's destination city, and i = 2 adds none.
            if (i < segments.size() - 1)
                viewModels.add(new FlightStatusFlightDetailsLayoverViewModel(destinationInfo.getCityName()));
        }
        return viewModels;
    }
}
