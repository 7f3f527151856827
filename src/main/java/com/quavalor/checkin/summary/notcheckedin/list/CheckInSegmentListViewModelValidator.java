/*
 * Decides whether the list may proceed and sets the error flags the rows show. At least one
 * passenger row and at least one confirmation row must be checked. A first pass gathers both
 * results and remembers the segment of the first passenger row. A second pass, which needs the
 * final passenger result, flags rows of that segment only.
 */
package com.quavalor.checkin.summary.notcheckedin.list;

import com.quavalor.checkin.common.list.CheckInListViewModel;
import com.quavalor.checkin.summary.notcheckedin.list.confirmation.CheckInConfirmationViewModel;
import com.quavalor.checkin.summary.notcheckedin.list.passenger.CheckInPassengerViewModel;
import com.quavalor.checkin.summary.notcheckedin.list.selectpassengers.CheckInSelectPassengersViewModel;

import java.util.List;

import javax.inject.Inject;

public class CheckInSegmentListViewModelValidator {

    @Inject
    public CheckInSegmentListViewModelValidator() {
        // empty constructor injection
    }

    /**
     * An empty list returns false and sets no flags.
     */
    public boolean isValid(List<CheckInListViewModel> viewModels) {
        boolean isPassengerValid = false;
        boolean isConfirmationValid = false;
        int currentSegmentIndex = -1;
        for (CheckInListViewModel checkInListViewModel : viewModels) {
            if (checkInListViewModel instanceof CheckInPassengerViewModel) {
                CheckInPassengerViewModel passengerViewModel = (CheckInPassengerViewModel) checkInListViewModel;
                isPassengerValid = passengerViewModel.getChecked() || isPassengerValid;
                if (currentSegmentIndex == -1) {
                    // Taken from the first passenger row in list order; it stays -1 if there is
                    // none.
                    currentSegmentIndex = passengerViewModel.getSegmentIndex();
                }
            } else if (checkInListViewModel instanceof CheckInConfirmationViewModel) {
                CheckInConfirmationViewModel confirmationViewModel = (CheckInConfirmationViewModel) checkInListViewModel;
                isConfirmationValid = confirmationViewModel.getChecked() || isConfirmationValid;
                // Set from the running result, so confirmations before the first checked one show
                // an error and later ones do not: unchecked, checked, unchecked gives true, false,
                // false.
                confirmationViewModel.setShouldShowCheckInError(!isConfirmationValid);
            }
        }

        for (CheckInListViewModel checkInListViewModel : viewModels) {
            if (checkInListViewModel instanceof CheckInSelectPassengersViewModel) {
                CheckInSelectPassengersViewModel passengersViewModel = (CheckInSelectPassengersViewModel) checkInListViewModel;
                if(currentSegmentIndex == passengersViewModel.getSegmentIndex()) {
                    passengersViewModel.setShouldShowCheckInError(!isPassengerValid);
                }
            } else if (checkInListViewModel instanceof CheckInPassengerViewModel) {
                CheckInPassengerViewModel passengerViewModel = (CheckInPassengerViewModel) checkInListViewModel;
                if(currentSegmentIndex == passengerViewModel.getSegmentIndex()) {
                    // A passenger row whose isComplete() is true never shows the error.
                    passengerViewModel.setShouldShowCheckInError(!isPassengerValid && !passengerViewModel.isComplete());
                }
            }
        }

        return isPassengerValid && isConfirmationValid;
    }

}
