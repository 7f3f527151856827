/*
 * Collects the flight ids of every checked passenger row in the cancellation list for the
 * presenter to build a cancel request from.
 */
package com.quavalor.checkin.cancel;

import com.quavalor.checkin.cancel.list.passenger.CheckInCancelPassengerViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CheckInCancelPassengerViewModelHelper {

    @Inject
    public CheckInCancelPassengerViewModelHelper() {
    }

    public List<String> getCheckedPassengerFlightIds(List<CheckInCancelViewModel> cancelViewModels) {
        List<String> checkedFlightIds = new ArrayList<>();

        for (final CheckInCancelViewModel viewModel : cancelViewModels) {
            // Rows of any other type are skipped, whatever their state.
            if (viewModel instanceof CheckInCancelPassengerViewModel) {
                CheckInCancelPassengerViewModel passengerViewModel = (CheckInCancelPassengerViewModel) viewModel;

                if (passengerViewModel.isChecked()) {
                    checkedFlightIds.add(passengerViewModel.getFlightId());

                    // For example, a checked adult with flight id F1 and infant id F2 adds F1 then
                    // F2, and an unchecked row adds nothing.
                    if (passengerViewModel.getInfantFlightId() != null) {
                        checkedFlightIds.add(passengerViewModel.getInfantFlightId());
                    }
                }
            }
        }

        return checkedFlightIds;
    }
}
