/*
 * Builds the flat row list for the not-checked-in check-in summary screen, and later clears error
 * flags on rows of that list. generateViewModels places one row per OD message first. Then, for
 * each segment whose passengers pass the helper's filter, it adds an overview row, a
 * select-passengers row, one row per passenger and a footer. Finally it adds a confirmation row
 * and a proceed row whenever the list is non-empty. hidePassengerError and hideConfirmationError
 * change rows in place and return the same list, so they act on whatever list generateViewModels
 * produced.
 */
package com.quavalor.checkin.summary.notcheckedin.list;

import com.quavalor.checkin.CheckInPassengerNameHelper;
import com.quavalor.checkin.FlightSegmentPassengerHelper;
import com.quavalor.checkin.common.list.CheckInListViewModel;
import com.quavalor.checkin.common.list.staticcontent.CheckInFlightFooterViewModel;
import com.quavalor.checkin.summary.notcheckedin.PassengerDetailCompletionValidator;
import com.quavalor.checkin.summary.notcheckedin.list.confirmation.CheckInConfirmationViewModel;
import com.quavalor.checkin.summary.notcheckedin.list.confirmation.overview.CheckInSegmentOverviewViewModel;
import com.quavalor.checkin.summary.notcheckedin.list.passenger.CheckInPassengerViewModel;
import com.quavalor.checkin.summary.notcheckedin.list.proceed.CheckInProceedViewModel;
import com.quavalor.checkin.summary.notcheckedin.list.selectpassengers.CheckInSelectPassengersViewModel;
import com.quavalor.checkin.summary.odmessage.CheckInOdMessageViewModel;
import com.quavalor.common.SegmentOdInfoFormatter;
import com.quavalor.flights.support.CabinClassCodeConverter;
import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.msl.checkin.segment.FlightSegmentPassenger;
import com.quavalor.msl.odmessages.OdMessage;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CheckInSummaryNotCheckedInListViewModelFactory {

    private final SegmentOdInfoFormatter headerFormatter;
    private final CabinClassCodeConverter cabinClassCodeConverter;
    private final FlightSegmentPassengerHelper passengerHelper;
    private final PassengerDetailCompletionValidator completionValidator;
    private final CheckInPassengerNameHelper passengerNameHelper;

    /**
     * Injection builds this with its five collaborators; each is kept for the factory's lifetime
     * and used on every generateViewModels call.
     */
    @Inject
    public CheckInSummaryNotCheckedInListViewModelFactory(
            SegmentOdInfoFormatter headerFormatter,
            CabinClassCodeConverter cabinClassCodeConverter,
            FlightSegmentPassengerHelper passengerHelper,
            PassengerDetailCompletionValidator completionValidator,
            CheckInPassengerNameHelper passengerNameHelper) {
        this.headerFormatter = headerFormatter;
        this.cabinClassCodeConverter = cabinClassCodeConverter;
        this.passengerHelper = passengerHelper;
        this.completionValidator = completionValidator;
        this.passengerNameHelper = passengerNameHelper;
    }

    /**
     * segments must not be null; odMessages may be null or empty. segmentIndex counts every
     * segment, skipped ones included, while passengerIndex counts only emitted passenger rows. With
     * segments holding 2, 0 and 1 eligible passengers, the rows get (passengerIndex, segmentIndex)
     * of (0,0), (1,0) and (2,2).
     */
    public List<CheckInListViewModel> generateViewModels(List<FlightSegment> segments, List<OdMessage> odMessages, boolean southAfricaTC) {
        // Holds the IDs of passengers already emitted in earlier segments; it is a list, so each
        // lookup is linear in the rows produced so far.
        List<String> passengerIds = new ArrayList<>();
        // OD message rows come first, ahead of every segment block.
        List<CheckInListViewModel> generatedViewModels = new ArrayList<>(getOdMessageViewModels(odMessages));
        int segmentIndex = 0;
        int passengerIndex = 0;

        for (FlightSegment segment : segments) {
            String header = headerFormatter.getHeader(segment.getOrigin().getCityName(), segment.getDestination().getCityName());
            // Both values are resource IDs resolved from the same cabin class code: a string for
            // the class label and a drawable for its colour icon.
            int flightClass = cabinClassCodeConverter.getClassStringRes(segment.getCabinClassCode());
            int flightIcon = cabinClassCodeConverter.getClassColorDrawableRes(segment.getCabinClassCode());
            // Only passengers returned by this helper get rows; a segment whose filtered list is
            // empty adds nothing but still advances segmentIndex.
            List<FlightSegmentPassenger> flightPassenger = passengerHelper.getNonInfantNonCheckedInPassengers(segment.getPassengers());

            //for not showing flight destination and flight class list that has no passenger list
            if (!flightPassenger.isEmpty()) {
                generatedViewModels.add(new CheckInSegmentOverviewViewModel(header, flightClass, flightIcon));
                generatedViewModels.add(new CheckInSelectPassengersViewModel(segmentIndex));
                for (FlightSegmentPassenger passenger : flightPassenger) {
                    // Looks up the infant linked to this passenger among the same segment's
                    // passengers, so the name and the completeness check both account for that
                    // infant.
                    FlightSegmentPassenger infant = passengerHelper.getPassenger(passenger.getInfantPassengerId(), segment.getPassengers());
                    String passengerFullName = passengerNameHelper.getFullNameWithInfant(passenger, infant);
                    final boolean isPassengerComplete = completionValidator.isComplete(passenger, infant);
                    // The last argument is true only for the first row of a passenger ID: if
                    // passenger P is in segments 0 and 1, P's row in segment 0 gets true and the
                    // row in segment 1 gets false. passengerIndex is post-incremented, so rows are
                    // numbered 0, 1, 2 in emission order.
                    CheckInPassengerViewModel checkInPassengerViewModel = new CheckInPassengerViewModel(passenger.getPassengerId(), passenger.getFlightId(), passengerFullName, isPassengerComplete, passengerIndex++, segmentIndex, segment.getStopOver(), !passengerIds.contains(passenger.getPassengerId()));

                    //Only passengers of the first segment show the check-in error when incomplete
                    if (0 == segmentIndex) {
                        // segmentIndex also counts skipped segments, so if the first segment has no
                        // eligible passengers, no row gets this error.
                        checkInPassengerViewModel.setShouldShowCheckInError(!isPassengerComplete);
                    }
                    // Complete passengers start ticked and incomplete ones unticked.
                    checkInPassengerViewModel.setChecked(isPassengerComplete);
                    generatedViewModels.add(checkInPassengerViewModel);
                    // Added after the row is built, so the contains check above sees only earlier
                    // rows.
                    passengerIds.add(passenger.getPassengerId());
                }
                generatedViewModels.add(new CheckInFlightFooterViewModel());
            }
            segmentIndex++;
        }

        // OD message rows count here too. With no eligible passengers but one OD message, the
        // result is the message, confirmation and proceed rows; with neither, the list is empty.
        if (generatedViewModels.size() > 0) {
            generatedViewModels.add(new CheckInConfirmationViewModel(southAfricaTC));
            generatedViewModels.add(new CheckInProceedViewModel());
        }
        return generatedViewModels;
    }

    /**
     * Returns a new list with one row per message in input order; a null or empty input gives an
     * empty list, which is what lets generateViewModels accept null.
     */
    private ArrayList<CheckInListViewModel> getOdMessageViewModels(List<OdMessage> odMessages) {
        ArrayList<CheckInListViewModel> messageViewModels = new ArrayList<>();
        if (odMessages != null && odMessages.size() > 0) {
            for (OdMessage odMessage : odMessages) {
                messageViewModels.add(new CheckInOdMessageViewModel(odMessage));
            }
        }

        return messageViewModels;
    }

    /**
     * Turns off the error flag on every passenger and select-passengers row and leaves other rows
     * as they are; the list is changed in place and returned for chaining.
     */
    public List<CheckInListViewModel> hidePassengerError(List<CheckInListViewModel> generatedViewModels) {
        for (CheckInListViewModel checkInListViewModel : generatedViewModels) {
            if (checkInListViewModel instanceof CheckInPassengerViewModel) {
                ((CheckInPassengerViewModel) checkInListViewModel).setShouldShowCheckInError(false);
            } else if (checkInListViewModel instanceof CheckInSelectPassengersViewModel) {
                ((CheckInSelectPassengersViewModel) checkInListViewModel).setShouldShowCheckInError(false);
            }
        }

        return generatedViewModels;
    }

    /**
     * Clears only the confirmation row's error flag, in place, and returns the same list.
     */
    public List<CheckInListViewModel> hideConfirmationError(List<CheckInListViewModel> generatedViewModels) {
        for (CheckInListViewModel checkInListViewModel : generatedViewModels) {
            if (checkInListViewModel instanceof CheckInConfirmationViewModel) {
                ((CheckInConfirmationViewModel) checkInListViewModel).setShouldShowCheckInError(false);
            }
        }

        return generatedViewModels;
    }
}
