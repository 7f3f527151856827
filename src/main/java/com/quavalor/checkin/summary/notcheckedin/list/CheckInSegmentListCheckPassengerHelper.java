/*
 * Keeps one passenger's checked state consistent across segments when a passenger row is toggled.
 * Each method takes the list, the toggled row's position and its new state, changes matching rows
 * in place by passengerId, and returns whether any row changed. The two check methods act only
 * when checked is true, and the two uncheck methods only when it is false; otherwise they return
 * false.
 */
package com.quavalor.checkin.summary.notcheckedin.list;

import com.quavalor.checkin.common.list.CheckInListViewModel;
import com.quavalor.checkin.summary.notcheckedin.list.passenger.CheckInPassengerViewModel;

import java.util.List;

import javax.inject.Inject;

public class CheckInSegmentListCheckPassengerHelper {

    @Inject
    public CheckInSegmentListCheckPassengerHelper() {
        // empty constructor for injection
    }

    /**
     * Checks every row of the same passenger whose index is below the toggled row's. For example,
     * toggling index 2 for passenger P checks P's rows at indexes 0 and 1. It returns true on any
     * match, even if those rows were already checked.
     */
    public boolean checkPassengerEarlierSegments(List<CheckInListViewModel> viewModels, int position, boolean checked) {
        if (!checked) {
            return false;
        }

        boolean adapterChanged = false;
        CheckInPassengerViewModel checkInPassengerViewModel = (CheckInPassengerViewModel) viewModels.get(position);
        for (CheckInListViewModel viewModel : viewModels) {
            if (viewModel instanceof CheckInPassengerViewModel) {
                CheckInPassengerViewModel passenger = (CheckInPassengerViewModel) viewModel;
                if (passenger.getIndex() < checkInPassengerViewModel.getIndex()) {
                    if (passenger.getPassengerId().equals(checkInPassengerViewModel.getPassengerId())) {
                        passenger.setChecked(true);
                        adapterChanged = true;
                    }
                }
            }
        }

        return adapterChanged;
    }

    public boolean checkPassengerForNextWithoutStopOverSegments(List<CheckInListViewModel> viewModels, int position, boolean checked) {
        // The cast runs before the checked test, so a non-passenger row at position throws even
        // when checked is false.
        CheckInPassengerViewModel checkInPassengerViewModel = (CheckInPassengerViewModel) viewModels.get(position);
        if (!checked) {
            return false;
        }

        boolean adapterChanged = false;
        for (CheckInListViewModel viewModel : viewModels) {
            if (viewModel instanceof CheckInPassengerViewModel) {
                CheckInPassengerViewModel passenger = (CheckInPassengerViewModel) viewModel;
                // Walks the list in order and checks the same passenger's unchecked rows in later
                // segments, returning as soon as it meets an unchecked stop-over row. Rows that
                // are already checked are passed over. With rows in segments 1, 2 and 3, a
                // stop-over on segment 2 and segment 0 toggled, only segment 1 is checked.
                if (passenger.getSegmentIndex() > checkInPassengerViewModel.getSegmentIndex()
                        && passenger.getPassengerId().equals(checkInPassengerViewModel.getPassengerId())) {
                    if (!passenger.getChecked()) {
                        // A null stop-over flag counts as no stop-over.
                        if (passenger.getStopOver() == null || !passenger.getStopOver()) {
                            passenger.setChecked(true);
                            adapterChanged = true;
                        } else {
                            return adapterChanged;
                        }
                    }
                }
            }
        }

        return adapterChanged;
    }

    public boolean uncheckPassengerForEarlierWithoutStopOverSegments(List<CheckInListViewModel> viewModels, int position, boolean checked) {
        CheckInPassengerViewModel checkInPassengerViewModel = (CheckInPassengerViewModel) viewModels.get(position);
        if (checked) {
            return false;
        }

        boolean adapterChanged = false;
        // Walks backwards by list position, starting at the toggled row itself, and unchecks each
        // row of the same passenger. It stops right after unchecking a stop-over row. With rows at
        // positions 1, 4 and 7, a stop-over on 4 and position 7 toggled, rows 7 and 4 are
        // unchecked and row 1 is kept.
        for (int previousPosition = position; previousPosition >= 0; previousPosition--) {
            CheckInListViewModel viewModel = viewModels.get(previousPosition);
            if (viewModel instanceof CheckInPassengerViewModel) {
                CheckInPassengerViewModel passengerViewModel = (CheckInPassengerViewModel) viewModel;
                if (passengerViewModel.getPassengerId().equals(checkInPassengerViewModel.getPassengerId())) {
                    passengerViewModel.setChecked(false);
                    adapterChanged = true;
                    if (passengerViewModel.getStopOver() != null && passengerViewModel.getStopOver()) {
                        return adapterChanged;
                    }
                }
            }
        }
        return adapterChanged;
    }

    /**
     * Unchecks every row of the same passenger with a higher index, ignoring stop-overs.
     */
    public boolean uncheckPassengerLaterSegments(List<CheckInListViewModel> viewModels, int position, boolean checked) {
        if (checked) {
            return false;
        }

        boolean adapterChanged = false;
        CheckInPassengerViewModel checkInPassengerViewModel = (CheckInPassengerViewModel) viewModels.get(position);
        for (CheckInListViewModel viewModel : viewModels) {
            if (viewModel instanceof CheckInPassengerViewModel) {
                CheckInPassengerViewModel passengerViewModel = (CheckInPassengerViewModel) viewModel;
                if (passengerViewModel.getIndex() > checkInPassengerViewModel.getIndex()) {
                    if (passengerViewModel.getPassengerId().equals(checkInPassengerViewModel.getPassengerId())) {
                        passengerViewModel.setChecked(false);
                        adapterChanged = true;
                    }
                }
            }
        }

        return adapterChanged;
    }
}
