/*
 * Builds the list of flight ids to check in from the list rows. It first collects the ids of
 * checked passenger rows, then walks the flight segments. For each passenger whose id was
 * collected, it asks the injected data helper for a linked infant and adds that infant's id as
 * well.
 */
package com.quavalor.checkin.summary.notcheckedin.list;

import com.quavalor.checkin.common.list.CheckInListViewModel;
import com.quavalor.checkin.summary.checkedin.CheckInSegmentPassengerDataHelper;
import com.quavalor.checkin.summary.notcheckedin.list.passenger.CheckInPassengerViewModel;
import com.quavalor.msl.checkin.passengers.CheckInConfirmPassengerDetails;
import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.msl.checkin.segment.FlightSegmentPassenger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CheckInCheckedFlightExtractor {

    private final CheckInSegmentPassengerDataHelper checkInSegmentPassengerDataHelper;

    @Inject
    public CheckInCheckedFlightExtractor(CheckInSegmentPassengerDataHelper checkInSegmentPassengerDataHelper) {
        this.checkInSegmentPassengerDataHelper = checkInSegmentPassengerDataHelper;
    }

    /**
     * The result keeps row order, followed by infant ids. For checked rows "A" and "B", and a
     * segment where "A" has an infant with id "C", it returns [A, B, C]. An infant id is appended
     * even when it is already in the list, so an id can appear twice.
     */
    public List<String> extractFlightIds(List<CheckInListViewModel> checkInListViewModels, List<FlightSegment> flightSegments) {
        List<String> flightIds = new ArrayList<>();
        for (CheckInListViewModel checkInListViewModel : checkInListViewModels) {
            if (checkInListViewModel instanceof CheckInPassengerViewModel) {
                CheckInPassengerViewModel checkedListViewModel = (CheckInPassengerViewModel) checkInListViewModel;
                if (checkedListViewModel.getChecked()) {
                    flightIds.add(checkedListViewModel.getFlightId());
                }
            }
        }

        for (FlightSegment flightSegment : flightSegments) {
            for (FlightSegmentPassenger eachPassenger : flightSegment.getPassengers()) {
                boolean contains = flightIds.contains(eachPassenger.getFlightId());
                if (contains) {
                    CheckInConfirmPassengerDetails infantPassenger = checkInSegmentPassengerDataHelper.getInfantPassenger(flightSegment.getPassengers(), eachPassenger);
                    boolean containsAnInfant = (infantPassenger != null);

                    if (containsAnInfant) {
                        flightIds.add(infantPassenger.getFlightId());
                    }
                }
            }

        }
        return flightIds;
    }

}
