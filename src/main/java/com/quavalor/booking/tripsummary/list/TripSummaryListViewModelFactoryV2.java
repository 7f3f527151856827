/*
 * Turns an itinerary of flights and their fare conditions into the flat, ordered list of rows that
 * the trip summary adapter shows. create makes two passes over the itinerary. The first pass adds
 * one flight card per flight. After a fare conditions header, the second pass adds an
 * origin–destination row for each flight, followed by one row per condition. Fixed disclaimer,
 * link and footer rows close the list. The injected converters and formatters turn codes into
 * drawables, string resources and display text.
 */
package com.quavalor.booking.tripsummary.list;

import com.quavalor.R;
import com.quavalor.booking.FareConditionTypeConverter;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.booking.tripsummary.FareConditionFormatter;
import com.quavalor.booking.tripsummary.TripSummaryOdHelper;
import com.quavalor.booking.tripsummary.list.fareconditions.flightinfo.FareConditionsFlightInfoViewModel;
import com.quavalor.booking.tripsummary.list.fareconditions.footer.FareConditionsFooterViewModel;
import com.quavalor.booking.tripsummary.list.fareconditions.header.FareConditionsHeaderViewModel;
import com.quavalor.booking.tripsummary.list.fareconditions.link.FareConditionsLinkViewModel;
import com.quavalor.booking.tripsummary.list.fareconditions.odinfo.FareConditionsOdInfoViewModel;
import com.quavalor.booking.tripsummary.list.fareconditions.otherinfo.FareConditionsOtherInfoViewModel;
import com.quavalor.booking.tripsummary.list.flightcard.TripSummaryFlightCardViewModel;
import com.quavalor.common.SegmentOdInfoFormatter;
import com.quavalor.flights.support.CabinClassCodeConverter;
import com.quavalor.flights.support.FareFamilyCodeConverter;
import com.quavalor.msl.flights.summary.Condition;
import com.quavalor.msl.flights.summary.FareCondition;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TripSummaryListViewModelFactoryV2 {

    private SegmentOdInfoFormatter segmentOdInfoFormatter;
    private CabinClassCodeConverter cabinClassCodeConverter;
    private TripSummaryOdHelper tripSummaryOdHelper;
    private FareFamilyCodeConverter fareFamilyCodeConverter;
    private FareConditionTypeConverter fareConditionTypeConverter;
    private FareConditionFormatter fareConditionFormatter;

    @Inject
    public TripSummaryListViewModelFactoryV2(
            SegmentOdInfoFormatter segmentOdInfoFormatter,
            CabinClassCodeConverter cabinClassCodeConverter,
            TripSummaryOdHelper tripSummaryOdHelper,
            FareFamilyCodeConverter fareFamilyCodeConverter,
            FareConditionTypeConverter fareConditionTypeConverter,
            FareConditionFormatter fareConditionFormatter) {
        this.segmentOdInfoFormatter = segmentOdInfoFormatter;
        this.cabinClassCodeConverter = cabinClassCodeConverter;
        this.tripSummaryOdHelper = tripSummaryOdHelper;
        this.fareFamilyCodeConverter = fareFamilyCodeConverter;
        this.fareConditionTypeConverter = fareConditionTypeConverter;
        this.fareConditionFormatter = fareConditionFormatter;
    }

    /**
     * Requires fareConditions to have at least as many entries as itinerary, matched by index, or
     * get(index) throws IndexOutOfBoundsException. Example: two flights whose fare conditions hold
     * 3 and 2 conditions give 2 cards, 1 header, 1+3 and 1+2 condition rows, 2 disclaimers, 1 link
     * and 1 footer, 14 rows in all. An empty itinerary still yields the 5 fixed rows.
     */
    public List<TripSummaryListViewModel> create(List<FlightViewModelV2> itinerary, List<FareCondition> fareConditions) {
        List<TripSummaryListViewModel> viewModels = new ArrayList<>();

        for (int index = 0; index < itinerary.size(); index++) {
            FlightViewModelV2 flightViewModel = itinerary.get(index);
            TripSummaryOdHelper.OdInfo odInfo = tripSummaryOdHelper.getOdInfo(flightViewModel);

            // The same origin–destination header text is built again in the second pass rather
            // than being stored between passes.
            String header = segmentOdInfoFormatter.getHeader(odInfo.getOriginCityName(), odInfo.getDestinationCityName());

            // Cabin class and fare family come from the flight's own fare family here. The second
            // pass takes the fare family code from the matching FareCondition instead.
            int cabinClassDrawableRes = cabinClassCodeConverter.getClassColorDrawableRes(flightViewModel.getFareFamily().getCabinClassCode());
            TripSummaryFlightCardViewModel flightCardViewModel =
                    new TripSummaryFlightCardViewModel(
                            header,
                            cabinClassDrawableRes,
                            flightViewModel,
                            fareFamilyCodeConverter.getFareFamilyStringRes(flightViewModel.getFareFamily().getFareFamilyCode()));
            viewModels.add(flightCardViewModel);
        }

        // Added after the first loop finishes, so every flight card precedes every fare condition
        // row.
        viewModels.add(new FareConditionsHeaderViewModel());

        for (int index = 0; index < itinerary.size(); index++) {
            FlightViewModelV2 flightViewModel = itinerary.get(index);
            TripSummaryOdHelper.OdInfo odInfo = tripSummaryOdHelper.getOdInfo(flightViewModel);
            String header = segmentOdInfoFormatter.getHeader(odInfo.getOriginCityName(), odInfo.getDestinationCityName());

            viewModels.add(new FareConditionsOdInfoViewModel(header, fareFamilyCodeConverter.getFareFamilyStringRes(fareConditions.get(index).getFareFamilyCode())));

            // Conditions keep the order the FareCondition returns them in. A flight with no
            // conditions gets only its origin–destination row.
            for (Condition condition : fareConditions.get(index).getConditions()) {
                viewModels.add(new FareConditionsFlightInfoViewModel(
                        fareConditionTypeConverter.getIconDrawableRes(condition.getType()),
                        fareConditionTypeConverter.getTypeStringRes(condition.getType()),
                        fareConditionFormatter.getValue(condition)));
            }
        }

        // These two disclaimers, the link and the footer are appended whatever the input, so the
        // list always ends with these four rows.
        viewModels.add(new FareConditionsOtherInfoViewModel(R.string.trip_summary_fare_conditions_sqmi_flights_disclaimer_text));
        viewModels.add(new FareConditionsOtherInfoViewModel(R.string.trip_summary_fare_conditions_mixed_fare_type_disclaimer_text));

        viewModels.add(new FareConditionsLinkViewModel(R.string.trip_summary_fare_conditions_full_fares));
        viewModels.add(new FareConditionsFooterViewModel());

        return viewModels;
    }
}
