/*
 * Turns a list of flight segments into the ordered item list for cancelling check-in.
 * getViewModels drives the build and asks FlightSegmentPassengerHelper which passengers qualify.
 * addOverview and addPassengers then add each segment's items, and getDisplayName picks the name
 * text for each passenger. The injected formatter, converter and helpers are held in final fields
 * and only read.
 */
package com.quavalor.checkin.cancel;

import com.quavalor.checkin.CheckInPassengerNameHelper;
import com.quavalor.checkin.FlightSegmentPassengerHelper;
import com.quavalor.checkin.cancel.list.button.CheckInCancelButtonViewModel;
import com.quavalor.checkin.cancel.list.confirmation.CheckInCancelConfirmationViewModel;
import com.quavalor.checkin.cancel.list.footer.CheckInCancelFooterViewModel;
import com.quavalor.checkin.cancel.list.overview.CheckInCancelOverviewViewModel;
import com.quavalor.checkin.cancel.list.passenger.CheckInCancelPassengerViewModel;
import com.quavalor.checkin.cancel.list.selectpassenger.CheckInCancelSelectPassengerViewModel;
import com.quavalor.checkin.cancel.list.warning.CheckInCancelWarningViewModel;
import com.quavalor.common.SegmentOdInfoFormatter;
import com.quavalor.flights.support.CabinClassCodeConverter;
import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.msl.checkin.segment.FlightSegmentPassenger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CheckInCancelViewModelFactory {

    private final SegmentOdInfoFormatter segmentOdInfoFormatter;
    private final CabinClassCodeConverter cabinClassCodeConverter;
    private final FlightSegmentPassengerHelper flightSegmentPassengerHelper;
    private final CheckInPassengerNameHelper checkInPassengerNameHelper;

    @Inject
    public CheckInCancelViewModelFactory(SegmentOdInfoFormatter segmentOdInfoFormatter,
                                  CabinClassCodeConverter cabinClassCodeConverter, FlightSegmentPassengerHelper flightSegmentPassengerHelper,
                                  CheckInPassengerNameHelper checkInPassengerNameHelper) {
        this.segmentOdInfoFormatter = segmentOdInfoFormatter;
        this.cabinClassCodeConverter = cabinClassCodeConverter;
        this.flightSegmentPassengerHelper = flightSegmentPassengerHelper;
        this.checkInPassengerNameHelper = checkInPassengerNameHelper;
    }

    /**
     * Item order is one warning, then for each segment with at least one qualifying passenger an
     * overview, a select-passenger item, one item per passenger and a footer, and finally a
     * confirmation and a button. An empty segment list yields only the warning, confirmation and
     * button.
     */
    public List<CheckInCancelViewModel> getViewModels(List<FlightSegment> flightSegmentList) {
        List<CheckInCancelViewModel> viewModels = new ArrayList<>();
        viewModels.add(new CheckInCancelWarningViewModel());
        // Starts at 1 and grows only for segments that add items, and passenger items carry this
        // number. With segments A (no qualifying passengers), B and C, B gets 1 and C gets 2.
        int flightIndex = 1;
        for (FlightSegment flightSegment : flightSegmentList) {
            List<FlightSegmentPassenger> passengers = flightSegmentPassengerHelper.getNonInfantCheckedInPassengers(flightSegment.getPassengers());

            // Segments for which the helper returns no passengers add no overview,
            // select-passenger or footer item, and they use up no index.
            if(passengers.isEmpty()) {
                continue;
            }

            addOverview(viewModels, flightSegment);
            viewModels.add(new CheckInCancelSelectPassengerViewModel());
            addPassengers(viewModels, flightSegment, passengers, flightIndex);
            viewModels.add(new CheckInCancelFooterViewModel());
            flightIndex++;
        }
        viewModels.add(new CheckInCancelConfirmationViewModel());
        viewModels.add(new CheckInCancelButtonViewModel());
        return viewModels;
    }

    /**
     * The header is built from the origin and destination city names. The cabin class code is
     * converted twice, once to a string resource and once to a colour drawable resource.
     */
    private void addOverview(List<CheckInCancelViewModel> viewModels, FlightSegment flightSegment) {
        viewModels.add(new CheckInCancelOverviewViewModel(
                segmentOdInfoFormatter.getHeader(flightSegment.getOrigin().getCityName(), flightSegment.getDestination().getCityName()),
                cabinClassCodeConverter.getClassStringRes(flightSegment.getCabinClassCode()),
                cabinClassCodeConverter.getClassColorDrawableRes(flightSegment.getCabinClassCode())));
    }

    private void addPassengers(List<CheckInCancelViewModel> viewModels, FlightSegment flightSegment, List<FlightSegmentPassenger> passengers, int flightIndex) {
        for(FlightSegmentPassenger passenger : passengers) {
            // The infant is looked up by id among all of the segment's passengers, not just the
            // filtered list. When the lookup gives null, the item gets a null infant flight id.
            FlightSegmentPassenger infantPassenger = flightSegmentPassengerHelper.getPassenger(passenger.getInfantPassengerId(), flightSegment.getPassengers());

            viewModels.add(new CheckInCancelPassengerViewModel(
                    getDisplayName(passenger, infantPassenger),
                    passenger.getFlightId(),
                    passenger.getPassengerId(),
                    infantPassenger != null ? infantPassenger.getFlightId() : null,
                    flightIndex,
                    flightSegment.getStopOver()));
        }
    }

    /**
     * Chooses the combined name whenever the passenger carries an infant id, and the plain full
     * name otherwise. The choice rests on that id alone, and infantPassenger is passed exactly as
     * the lookup returned it.
     */
    private String getDisplayName(FlightSegmentPassenger passenger, FlightSegmentPassenger infantPassenger) {
        boolean hasInfant = passenger.getInfantPassengerId() != null;

        if(hasInfant) {
            return checkInPassengerNameHelper.getFullNameWithInfant(passenger, infantPassenger);
        } else {
            return checkInPassengerNameHelper.getFullName(passenger);
        }
    }
}
